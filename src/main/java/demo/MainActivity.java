package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import demo.VivoSDKImport.SplashADActivity;

/**
 * The launcher activity: registers itself with JSBridge, holds the banner container and opens
 * the splash screen over itself.
 */
public class MainActivity extends Activity {
    public FrameLayout mContainer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Banner ads are added to this container, and the tests count its children.
        mContainer = new FrameLayout(this);
        setContentView(mContainer);
        // Registered before the splash starts, so any ad code run later can reach this activity
        // through JSBridge.
        JSBridge.mMainActivity = this;
        startActivity(new Intent(this, SplashADActivity.class));
    }
}
