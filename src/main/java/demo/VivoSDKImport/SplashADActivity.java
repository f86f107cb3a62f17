/*
 * Activity that loads a portrait splash ad when it is created and finishes itself when the ad is
 * missing, dismissed or clicked. After a click it finishes either from a runnable delayed by 200
 * ms, if the activity was not paused, or on the next onResume. The clicked and paused flags carry
 * that state between the listener and the lifecycle methods.
 */
package demo.VivoSDKImport;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashADActivity extends Activity {

    private VivoSplashAd vivoSplashAd;
    private SplashAdParams.Builder builder;
    /**
     * Set on click; from then on onADDismissed does not finish, and onResume does.
     */
    public boolean clicked = false;
    public boolean paused = false;
    /**
     * Both thresholds in needStatistics compare against this count.
     */
    private int mStartedCount = 0;

    private Handler handler = new Handler();

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        
        @Override public void onADPresent() {
            showTip("广告展示成功");
        }
        
        // With no ad, the SDK object is closed if it exists and the activity finishes at once.
        @Override public void onNoAD(AdError error) {
            showTip("没有广告：" + error.toString());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
           toNextActivity();
        }

        @Override public void onADDismissed() {
            showTip("广告消失");
            // next finishes only when no click happened, leaving a clicked ad's exit to the
            // delayed runnable or onResume.
            next();
        }

        @Override public void onADClicked() {
            showTip("广告被点击");
            //点击开屏广告后延迟跳转，若页面未暂停则关闭
            clicked = true;
            // If the click opened another screen, onPause sets paused within the 200 ms, so the
            // runnable does nothing and onResume finishes later; otherwise the activity finishes
            // after 200 ms.
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    if(!paused){
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    /**
     * The limit is 1 when vivo is true and 2 otherwise; with mStartedCount at 0, both return true.
     */
    public boolean needStatistics(boolean vivo) {
        if (vivo) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        fetchSplashAd();
    }

    @Override protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override protected void onResume() {
        super.onResume();
        paused = false;
        // Back from the clicked ad's target, so leave the splash screen.
        if (clicked) {
            toNextActivity();
        }
    }

    protected void showTip(String buf) {
        Toast.makeText(this, buf, Toast.LENGTH_SHORT).show();
    }

    /**
     * 拉取开屏广告 参数1:此参数填写 Activity 对象（必填） 参数2:此参数填写 VivoAdListener（必填） 参数3:SplashAdParams (必填：自渲染参数)
     */
    public void fetchSplashAd() {
        builder = new SplashAdParams.Builder(Constants.DefaultConfigValue.SPLASH_POSITION_ID);
        // Fetch timeout of 4000 ms.
        builder.setFetchTimeout(4000);
        //应用标题 （必填）
        builder.setAppTitle( "打字我最溜" );
        //应用描述 （必填）
        builder.setAppDesc( "休闲打字首选游戏" );
        // Fixes the ad to portrait to match the app.
        builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);//设置广告方向
        vivoSplashAd = new VivoSplashAd(this, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        finish();
    }
}
