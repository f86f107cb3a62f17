/*
 * Runs the whole app once under Robolectric in the order a player meets it: launcher, splash
 * screen, banner, interstitial, then reward video. It prints what it sees instead of asserting. Ad
 * callbacks are posted to the main looper and run only when idle advances it.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import demo.VivoSDKImport.ADManager;
import demo.VivoSDKImport.SplashADActivity;

/**
 * The start: launches the app as Android would, then asks for each ad as the game would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's onCreate asks for the splash screen, but Robolectric only records that
        // intent, so the splash activity is built here from it.
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle(10);
        System.out.println("Splash screen finished: " + splash.isFinishing());

        ADManager.getInstance().createBanner();
        ADManager.getInstance().showInterAD();
        idle(1);
        ShadowDialog.getLatestDialog().dismiss();
        ADManager.getInstance().showVideoAD();
        // Twenty seconds run past the video's fifteen-second length, so it plays to the end before
        // its dialog is dismissed.
        idle(20);
        ShadowDialog.getLatestDialog().dismiss();
        idle(1);
        System.out.println("Views in the banner container: " + main.mContainer.getChildCount());
        System.out.println("Last tip: " + ShadowToast.getTextOfLatestToast());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
