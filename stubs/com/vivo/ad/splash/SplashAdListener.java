// Stand-in for the vivo ad SDK.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADPresent();

    void onNoAD(AdError error);

    void onADDismissed();

    void onADClicked();
}
