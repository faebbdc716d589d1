/*
 * Differs from the base listener only in colour: R.color.swatch10, which ContextCompat resolves on
 * each tap.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g10 shows.
 */
class ColorSwatch10ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch10ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch10);
    }
}
