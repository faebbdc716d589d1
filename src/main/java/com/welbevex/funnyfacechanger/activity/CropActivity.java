/*
 * Lets the user crop the picture in EditorState.backgroundBitmap to a square and passes the result
 * on to FunnyFaceChangerActivity. onCreate builds the toolbar, fills the crop view, and creates
 * and requests a Facebook interstitial ad. Choosing Done shows that ad if it has loaded and
 * otherwise returns the crop at once. The result travels through the static
 * EditorState.previewBitmap, not the Intent, and Up goes back to StartActivity.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.welbevex.funnyfacechanger.R;
import com.facebook.ads.InterstitialAd;

public class CropActivity extends android.support.v7.app.AppCompatActivity {

    CropImageView cropImageView;
    Bitmap croppedImage;
    /**
     * Facebook Interstitial ad displayed before leaving Activity
     */
    private InterstitialAd interstitialAd;


    /**
     * Load Facebook interstitial ad
     */
    private void loadInterstitialAd() {
        // Skips the request while an ad is ready; interstitialAd must already exist, so this can
        // run only after onCreate constructs it.
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Return croppedImage to FunnyFaceChangerActivity
     */
    final void returnCroppedImage() {
        croppedImage = cropImageView.getCroppedImage();
        Intent funnyfacechanger = new Intent(getApplicationContext(),
                FunnyFaceChangerActivity.class);
        // Stored before startActivity so the started activity can read it; the Intent carries no
        // extras.
        EditorState.previewBitmap = croppedImage;
        startActivity(funnyfacechanger);
    }

    /**
     * Trigger FAN interstitial ad
     */
    private void showAdThenReturn() {
        // With no loaded ad, for instance while the request is still pending, the crop is returned
        // at once; when the ad is shown, this method returns without cropping.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            returnCroppedImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropactivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Crop");
        textView.setTypeface(EditorState.typeface);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        cropImageView = (CropImageView) findViewById(R.id.cropimage);
        try {
            // Any failure here, errors like OutOfMemoryError included, is only logged, so the
            // activity goes on without the image set.
            cropImageView.setImageBitmap(EditorState.backgroundBitmap);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setAspectRatio(1, 1);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.INTERSTITIAL_PLACEMENT_ID));
        // Set the listener for the ad
        interstitialAd.setAdListener(new CropAdDismissListener(this));
        // Request the ad unless it is already loaded
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(CropActivity.this, StartActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing StartActivity in the
            // task, and finish() removes this one too.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }

        if (item.getItemId() == R.id.Done) {
            showAdThenReturn();
        }

        return super.onOptionsItemSelected(item);
    }
}
