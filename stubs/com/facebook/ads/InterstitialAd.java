// Stand-in for the ad network SDK, which is not rebuilt: it reaches no server, so no ad ever loads.
// Every load before destroy() reports "no fill" through the listener's onError; nothing is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Called at once inside loadAd; the real SDK reports its result later.
            listener.onError(this, new AdError("No Fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
