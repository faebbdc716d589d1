/*
 * Keeps one colour resource id. On each tap, it resolves that id against the activity and sets the
 * result as the colour filter of activity.dialogImage, replacing any earlier filter. The
 * one-argument constructor defaults to swatch1, and subclasses pass their own id through the other
 * constructor.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g1 shows. The other eleven swatch
 * listeners extend this one with their own colour.
 */
class ColorSwatch1ClickListener implements View.OnClickListener {
    final FunnyFaceChangerActivity activity;
    private final int colorRes;

    ColorSwatch1ClickListener(FunnyFaceChangerActivity activity) {
        this(activity, R.color.swatch1);
    }

    ColorSwatch1ClickListener(FunnyFaceChangerActivity activity, int colorRes) {
        this.activity = activity;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View view) {
        activity.dialogImage.setColorFilter(ContextCompat.getColor(activity, colorRes));
    }
}
