// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private static final long DISPLAY_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only connectivity decides here whether an ad comes, while the real SDK fetches it from
        // its server.
        if (network == null || !network.isConnected()) {
            handler.post(() -> listener.onNoAD(new AdError(1, "no network")));
            return;
        }
        handler.post(() -> {
            TextView view = new TextView(activity);
            view.setText(params.appTitle + "\n" + params.appDesc);
            view.setOnClickListener(v -> listener.onADClicked());
            activity.setContentView(view);
            listener.onADPresent();
            handler.postDelayed(listener::onADDismissed, DISPLAY_MILLIS);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
