/*
 * Only the colour differs here: R.color.swatch2 goes to the base class, whose onClick applies it
 * on tap.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g2 shows.
 */
class ColorSwatch2ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch2ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch2);
    }
}
