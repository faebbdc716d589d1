// Stand-in for the Facebook Audience Network SDK, which is not served here: nothing ever loads.
package com.facebook.ads;

/** The banner sizes that the app asks for. */
public class AdSize {
    /**
     * Holds no dimensions, unlike the SDK's.
     */
    public static final AdSize BANNER_320_50 = new AdSize();

    private AdSize() {
    }
}
