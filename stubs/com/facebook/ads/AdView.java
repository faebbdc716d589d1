// Stand-in for the Facebook Audience Network SDK, which is not served here: nothing ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, since loadAd() never brings an ad. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
