/*
 * Tests SplashADActivity as MainActivity opens it. openSplash checks that launching MainActivity
 * registers it in JSBridge and asks for the splash screen. It then builds the splash from that
 * same intent and runs the work already posted. Each test follows one way out: the ad is
 * dismissed, no ad comes, or the ad is clicked.
 */
package demo.VivoSDKImport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import demo.JSBridge;
import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashADActivityTest {

    private static SplashADActivity openSplash() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, JSBridge.mMainActivity);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashADActivity.class.getName(), intent.getComponent().getClassName());
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class, intent).setup().get();
        // idle runs only tasks already due, so the ad is presented but its 5-second dismissal
        // stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void startPresentsTheAdAndFinishesWhenItIsDismissed() {
        SplashADActivity splash = openSplash();
        assertEquals("广告展示成功", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertTrue(splash.needStatistics(true) && splash.needStatistics(false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("广告消失", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAnAdFinishesAtOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the splash ad's load fails, so the splash should finish without
        // ever presenting.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(openSplash().isFinishing());
    }

    @Test
    public void afterAClickFinishes200msLater() {
        SplashADActivity splash = openSplash();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The ad's view is the content's first child because the ad placed it with setContentView
        // on the splash activity.
        content.getChildAt(0).performClick();
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
    }
}
