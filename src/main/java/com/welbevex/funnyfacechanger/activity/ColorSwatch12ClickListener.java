/*
 * Supplies R.color.swatch12 to the base constructor, which stores it for the inherited onClick to
 * resolve per tap.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g12 shows.
 */
class ColorSwatch12ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch12ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch12);
    }
}
