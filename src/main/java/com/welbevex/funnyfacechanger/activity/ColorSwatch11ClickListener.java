/*
 * Passes R.color.swatch11 up; the click handling that resolves and applies the colour is inherited
 * unchanged.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g11 shows.
 */
class ColorSwatch11ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch11ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch11);
    }
}
