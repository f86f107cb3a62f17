/*
 * Checks ADManager's banner, interstitial and reward-video paths against the ad classes. Each test
 * builds a fresh MainActivity first, so JSBridge.mMainActivity already points at it, then calls
 * ADManager.Init and takes the instance. Ad callbacks are posted to the main looper and run only
 * when idle advances it, so every check follows an idle. Results are read from the banner
 * container, the latest toast or dialog, and the scripts sent to the game.
 */
package demo.VivoSDKImport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private MainActivity main;
    private ADManager ads;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ADManager.Init();
        ads = ADManager.getInstance();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * ConchJNI.RunJS logs each script under this tag, so the list holds one entry per result sent
     * to the game, in the order they were sent.
     */
    private static List<ShadowLog.LogItem> gameCalls() {
        return ShadowLog.getLogsForTag("ConchJNI");
    }

    @Test
    public void secondBannerReplacesTheFirst() {
        ads.createBanner();
        ads.createBanner();
        idle(1);
        assertEquals(1, main.mContainer.getChildCount());
        assertEquals("Banner准备就绪", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialIsShownWhenReady() {
        ads.showInterAD();
        idle(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("广告展示成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoWatchedToTheEndRewardsOnce() {
        ads.showVideoAD();
        idle(16);
        ShadowDialog.getLatestDialog().dismiss();
        idle(1);
        assertEquals(1, gameCalls().size());
        // Only one script arrives, carrying true and the close message, although completion and
        // verification both came before the dismiss.
        assertEquals("VideoResultCallBack(true,\"广告被关闭\")", gameCalls().get(0).msg);
    }

    @Test
    public void videoClosedEarlyReportsFailure() {
        ads.showVideoAD();
        idle(5);
        ShadowDialog.getLatestDialog().dismiss();
        // The extra 16 seconds pass the video's 15-second end. Dismissing removed the pending end
        // callback, so no later success can arrive.
        idle(16);
        assertEquals(1, gameCalls().size());
        assertEquals("VideoResultCallBack(false,\"广告被关闭\")", gameCalls().get(0).msg);
    }

    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void videoWatchedToTheEndWithoutVerifyRewardsOnClose() {
        ads.showVideoAD();
        idle(5);
        // Offline at the end, the video still completes but onRewardVerify is skipped, so this
        // ties the reward to completion alone.
        goOffline();
        idle(16);
        ShadowDialog.getLatestDialog().dismiss();
        idle(1);
        assertEquals(1, gameCalls().size());
        assertEquals("VideoResultCallBack(true,\"广告被关闭\")", gameCalls().get(0).msg);
    }

    @Test
    public void videoLoadFailureReportsFailure() {
        goOffline();
        ads.showVideoAD();
        idle(1);
        // The toast is built from the error's code 1 and its message.
        assertEquals("广告加载失败:1  no network", ShadowToast.getTextOfLatestToast());
        assertEquals(1, gameCalls().size());
        assertEquals("VideoResultCallBack(false,\"广告加载失败\")", gameCalls().get(0).msg);
    }
}
