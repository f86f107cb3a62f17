/*
 * Shows three kinds of ads through the ad SDK on the activity held in JSBridge.mMainActivity,
 * which must be set before any ad method or showTip runs. A single instance is made lazily by
 * getInstance through Init. createBanner puts a banner view in the activity's container, and
 * showInterAD loads an interstitial that its listener shows once it is ready. showVideoAD loads a
 * reward video, plays it as soon as it is ready and sends its outcome to
 * JSBridge.VideoResultCallBack. The flags isSuccess and isVideoReady are shared by the reward
 * listener and mediaListener to decide that outcome.
 */
package demo.VivoSDKImport;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;

public class ADManager {
    private static final String TAG = "MainActivity";
    private static ADManager adManager;
    /**
     * Rebuilt on every showInterAD call; it is static, so every instance shares it.
     */
    private static AdParams imageAdParams;
    public static Activity splashActivity;
    UnifiedVivoRewardVideoAd mUnifiedVivoRewardVideoAd;
    UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Holds at most one banner; createBanner destroys the old one before it replaces it.
     */
    public VivoBannerAd mVivoBanner = null;
    
    //单例
    public static ADManager getInstance(){
        // Lazy creation on first use. Init itself always builds a new object, so calling it
        // directly drops the current instance along with its ads and flags.
        if (adManager == null) {
            Init();
        }
        return adManager;
    }
    
    public static void Init(){
        adManager = new ADManager();
    }

    
    //Banner广告
    public void createBanner() {
        // Destroys the previous banner before the field is overwritten, so repeated calls keep
        // only one live banner referenced here.
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
        BannerAdParams.Builder builder = new BannerAdParams.Builder( Constants.DefaultConfigValue.BANNER_POSITION_ID );
        // Passes 15 as the refresh interval in seconds.
        builder.setRefreshIntervalSeconds(15);
        mVivoBanner = new VivoBannerAd( JSBridge.mMainActivity , builder.build(), adListener );
        View adView = mVivoBanner.getAdView();//获取创建的banner广告View
        // getAdView can return null; then no view is added, and load results come only through
        // adListener.
        if (adView != null) {
            //成功创建
            Log.e(TAG, "createBanner: Success");
            JSBridge.mMainActivity.mContainer.addView(adView);
        }
    }

    ///插屏广告;
    public void showInterAD() {
        // Each call builds fresh params and a fresh interstitial. loadAd only starts loading; the
        // ad is shown later in interAdListener.onAdReady.
        AdParams.Builder builder = new AdParams.Builder(Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);
        builder.setBackUrlInfo(new BackUrlInfo("", ""));
        imageAdParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(JSBridge.mMainActivity, imageAdParams, interAdListener);
        vivoInterstitialAd.loadAd();
    }

    //激励视频广告
    public void showVideoAD() {

        // Each call creates a new reward ad whose listener plays it the moment it is ready, so one
        // call yields at most one play.
        AdParams.Builder builder = new AdParams.Builder(Constants.DefaultConfigValue.VIDEO_POSITION_ID);
        mUnifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(JSBridge.mMainActivity , builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override public void onAdShow() {
                Log.i("showVideoAD", "showVideoADonAdShow");
                showTip("广告展示成功");

            }

            @Override public void onAdReady() {
                Log.i("showVideoAD", "showVideoADonAdReady");
                showTip("广告加载成功");
                mUnifiedVivoRewardVideoAd.showAd( JSBridge.mMainActivity );
                // Starts a new pending result: isVideoReady marks that a callback is still owed,
                // and isSuccess stays false until onVideoCompletion or onRewardVerify sets it.
                isVideoReady = true;
                isSuccess = false;
            }

            @Override public void onAdClick() {
                Log.i("MainActivity", "onAdClick");
                showTip("广告被点击");
            }

            @Override public void onAdClose() {
                Log.d("showVideoAD", "onAdClose: onAdCloseonAdClose");
                showTip("广告被关闭");
                // Reports on close unless onRewardVerify already did: success if onVideoCompletion
                // set isSuccess since the video became ready, else failure.
                if (isVideoReady || !isSuccess)
                    JSBridge.VideoResultCallBack(isSuccess, "广告被关闭" );
                isVideoReady = false;
                

            }

            @Override public void onRewardVerify() {
                Log.d("MainActivity", "onRewardVerify");
                showTip("onRewardVerify");
                // Trace: ready (ready=true, success=false), then verify reports true and clears
                // ready, then close tests false || !true and skips a second report.
                isSuccess =true;
                if (isVideoReady) {
                    JSBridge.VideoResultCallBack(isSuccess, "广告被关闭" );
                    isVideoReady = false;
                }
            }

            @Override public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i("MainActivity", "onAdFailed:" + vivoAdError.toString());
                showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                // Load failure always reports false and leaves both flags unchanged.
                JSBridge.VideoResultCallBack(false, "广告加载失败" );
            }
        });
        // Attached before loadAd, so onVideoCompletion and onVideoError can change isSuccess
        // during the play that onAdReady starts.
        mUnifiedVivoRewardVideoAd.setMediaListener(mediaListener);
        mUnifiedVivoRewardVideoAd.loadAd();
        Log.i("showVideoAD", "showVideoAD");
    }

    // 广告监听器;
    private IAdListener adListener = new IAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow: "+"Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
                Log.d(TAG, "reason: "+"Bottom"+error);
                showTip( error.toString() );
        }

        @Override
        public void onAdReady() {
            showTip("Banner准备就绪");
            Log.d(TAG, "onAdReady: "+"Bottom");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick: "+"Bottom");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed: "+"Bottom");
        }
    };

    private UnifiedVivoInterstitialAdListener interAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdShow(){
            Log.i(TAG, "onAdShow");
            showTip("广告展示成功");
        }

        @Override
        public void onAdReady(boolean b){
            Log.i(TAG, "onAdReady");
            showTip("广告加载成功");
            // vivoInterstitialAd is assigned before loadAd, so it normally holds the ad being
            // loaded here.
            if (vivoInterstitialAd != null) {

                vivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError){
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
            showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
        }

        @Override
        public void onAdClick(){
            Log.i(TAG, "onAdClick");
            showTip("广告被点击");

        }

        @Override
        public void onAdClose(){
            Log.i(TAG, "onAdClose");
            showTip("广告被关闭");
        }
    };


    /**
     * Written by onAdReady, onRewardVerify and the media callbacks, and read by onAdClose and
     * onRewardVerify to pick the reported result.
     */
    private boolean isSuccess = false;
    /**
     * True from onAdReady until a result is reported by onRewardVerify or onAdClose.
     */
    private boolean isVideoReady = false;   //视频加载完成

    /**
     * Set only by onVideoError, to the text of the last playback error.
     */
    private String msg = "";

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            showTip("开始播放视频广告");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.toString());
            showTip("视频播放错误");
            // A playback error makes a later onAdClose report false, unless onRewardVerify sets
            // isSuccess back to true first.
            isSuccess = false;
            msg = "视频播放错误";
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            showTip("视频播放完成");
            // Completion alone is enough for onAdClose to report true, even if onRewardVerify
            // never fires.
            isSuccess = true;
        }

        @Override public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };
    
    

    //显示消息
    protected void showTip(String buf) {
        // Uses JSBridge.mMainActivity as the context, so toasts depend on that activity being set.
        Toast.makeText(JSBridge.mMainActivity, buf, Toast.LENGTH_SHORT).show();
    }

    
}
