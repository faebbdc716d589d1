/*
 * Lets the user turn the text preview into a sticker when they tap Done. Empty text shows a toast
 * and stops. Otherwise the preview's drawing cache is wrapped in an ImageView and turned into a
 * bitmap. That bitmap is stored in the activity's static textBitmap, passed through prepareBitmap,
 * added as a sticker, and the text dialog is then closed.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;

class AddTextDoneListener implements View.OnClickListener {
    final AddTextAndStickerActivity activity;

    AddTextDoneListener(AddTextAndStickerActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // The return sits inside the try, so if the toast's string resource is missing, the
        // exception is printed and the sticker is still built from the empty text.
        if (activity.textPreview.getText().toString().equals("")) {
            try {
                Toast.makeText(activity.context, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
                return;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        ImageView imageView = new ImageView(activity.getApplicationContext());
        // The cache must be built before getDrawingCache so that the bitmap holds the preview's
        // current rendering.
        activity.textPreview.buildDrawingCache();
        imageView.setImageBitmap(activity.textPreview.getDrawingCache());
        imageView.setVisibility(View.GONE);
        // textBitmap is a static field, so the last sticker rendered stays visible to any other
        // code that reads it.
        AddTextAndStickerActivity.textBitmap = AddTextAndStickerActivity.bitmapFromView(imageView);
        AddTextAndStickerActivity.textBitmap = activity.prepareBitmap(AddTextAndStickerActivity.textBitmap);
        activity.addStickerView(AddTextAndStickerActivity.textBitmap);
        activity.textDialog.dismiss();
    }
}
