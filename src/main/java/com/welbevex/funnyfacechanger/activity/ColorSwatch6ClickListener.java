/*
 * Supplies R.color.swatch6 to the base constructor; the tap behaviour comes entirely from
 * ColorSwatch1ClickListener.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g6 shows.
 */
class ColorSwatch6ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch6ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch6);
    }
}
