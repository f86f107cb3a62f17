// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private static final long VIDEO_MILLIS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    private boolean online() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void loadAd() {
        if (!online()) {
            handler.post(() -> listener.onAdFailed(new VivoAdError(1, "no network")));
            return;
        }
        handler.post(() -> {
            mediaListener.onVideoCached();
            listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        Runnable end = () -> {
            mediaListener.onVideoCompletion();
            // The reward is verified with the ad server, so only when online.
            if (online()) {
                listener.onRewardVerify();
            }
        };
        TextView view = new TextView(activity);
        view.setText("Video ad");
        view.setOnClickListener(v -> listener.onAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            listener.onAdClose();
        });
        dialog.show();
        listener.onAdShow();
        mediaListener.onVideoStart();
        // In this stub the video always ends after a fixed 15 seconds of looper time, and the
        // reward depends only on connectivity at that moment.
        handler.postDelayed(end, VIDEO_MILLIS);
    }
}
