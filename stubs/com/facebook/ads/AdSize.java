// Stand-in for the ad network SDK, which is not rebuilt: it reaches no server, so no ad ever loads.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
