/*
 * A subclass that only fixes the colour, R.color.swatch5; resolving and applying it happen in the
 * inherited onClick.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g5 shows.
 */
class ColorSwatch5ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch5ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch5);
    }
}
