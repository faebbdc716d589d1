/*
 * Passes R.color.swatch4 up; the inherited onClick resolves it through ContextCompat and tints
 * dialogImage with it.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g4 shows.
 */
class ColorSwatch4ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch4ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch4);
    }
}
