// Stand-in for the Facebook Audience Network SDK, which is not served here: nothing ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner: an empty layout, as loadAd() never brings an ad, so it takes no room. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Empty here; the SDK requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
