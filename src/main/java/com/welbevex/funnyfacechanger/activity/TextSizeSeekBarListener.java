/*
 * Maps the seek bar position to the activity's text size and applies it to the preview straight
 * away.
 */
package com.welbevex.funnyfacechanger.activity;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextAndStickerActivity activity;

    TextSizeSeekBarListener(AddTextAndStickerActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The 30 offset sets the floor, so progress 0 gives size 30 and progress 20 gives 50.
        activity.textSize = progress + 30;
        activity.textPreview.setTextSize(activity.textSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
