// Stand-in for the ad network SDK, which is not rebuilt: it reaches no server, so no ad ever loads.
// The banner is a plain empty view that a container can hold.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty in this stub, which never requests a banner; the real SDK loads one from the network.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
