/*
 * Reuses the base click handling, with R.color.swatch7 as the resource that each tap resolves and
 * applies.
 */
package com.welbevex.funnyfacechanger.activity;

import com.welbevex.funnyfacechanger.R;

/**
 * Tints the colour dialog's sticker with the colour that swatch g7 shows.
 */
class ColorSwatch7ClickListener extends ColorSwatch1ClickListener {
    ColorSwatch7ClickListener(FunnyFaceChangerActivity activity) {
        super(activity, R.color.swatch7);
    }
}
