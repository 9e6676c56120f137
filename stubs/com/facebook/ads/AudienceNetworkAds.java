// Stand-in for the ad network SDK, which is not rebuilt: it reaches no server, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Empty in this stub; the real call sets up the SDK.
     */
    public static void initialize(Context context) {
    }
}
