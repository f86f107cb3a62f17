/*
 * Holds the ID strings that the ad classes pass to the SDK builders: banner, interstitial and
 * reward video IDs in ADManager, and the splash ID in SplashADActivity.
 */
package demo.VivoSDKImport;

public final class Constants {

    /**
     * Fields of an interface are implicitly public, static and final, so each ID is a compile-time
     * constant read as Constants.DefaultConfigValue.X.
     */
    public interface DefaultConfigValue {
        public static final String APP_ID = "YOUR_APP_ID";

        /**
         * banner
         */
        public static final String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

        public static final String NATIVE_STREAM_POSITION_ID = "YOUR_NATIVE_STREAM_POSITION_ID";

        public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

        public static final String VIDEO_INTERSTITIAL_POSITION_ID = "YOUR_VIDEO_INTERSTITIAL_POSITION_ID";

        public static final String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

        public static final String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

        public static final String FLOAT_ICON = "YOUR_FLOAT_ICON_ID";

        public static final String MEDIA_ID = "YOUR_MEDIA_ID";

    }

}
