/*
 * Bakes the dialog preview into a new bitmap of the same size and passes it to the editor's
 * addSticker.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/**
 * OK of the colour dialog: puts the dialog's sticker on the canvas as the dialog shows it, with
 * the swatch's tint and the seek bar's alpha.
 */
class TattooColorOkListener implements DialogInterface.OnClickListener {
    final FunnyFaceChangerActivity activity;

    TattooColorOkListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog image must hold a BitmapDrawable, or this cast fails.
        Bitmap source = ((BitmapDrawable) activity.dialogImage.getDrawable()).getBitmap();
        Bitmap sticker = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(activity.dialogImage.getColorFilter());
        // View alpha runs from 0 to 1 and Paint alpha from 0 to 255; for example, 0.5 becomes
        // Math.round(127.5) = 128.
        paint.setAlpha(Math.round(activity.dialogImage.getAlpha() * 255));
        new Canvas(sticker).drawBitmap(source, 0, 0, paint);
        activity.addSticker(sticker);
    }
}
