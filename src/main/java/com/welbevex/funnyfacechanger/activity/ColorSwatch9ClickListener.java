/*
 * Changes only the colour resource, to R.color.swatch9; everything run on a tap is inherited from
 * ColorSwatch1ClickListener.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g9 shows.
 */
class ColorSwatch9ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch9ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch9);
    }
}
