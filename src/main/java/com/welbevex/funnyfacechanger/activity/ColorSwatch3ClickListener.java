/*
 * Hands R.color.swatch3 to ColorSwatch1ClickListener, reusing its onClick, which resolves the
 * colour each time it is tapped.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g3 shows.
 */
class ColorSwatch3ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch3ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch3);
    }
}
