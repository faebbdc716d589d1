/*
 * Passes R.color.swatch8 to the shared base, which looks it up on each tap and sets it as
 * dialogImage's filter.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g8 shows.
 */
class ColorSwatch8ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch8ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch8);
    }
}
