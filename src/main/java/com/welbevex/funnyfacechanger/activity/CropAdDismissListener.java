/*
 * Returns the cropped image once the full-screen ad shown by the crop screen is closed, by calling
 * the activity's returnCroppedImage. Every other ad callback, including errors, is left empty.
 */
package com.welbevex.funnyfacechanger.activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class CropAdDismissListener
implements InterstitialAdListener {
    final CropActivity activity;

    CropAdDismissListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the only callback here that does anything, so a load error alone never returns
        // the image.
        this.activity.returnCroppedImage();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
