package com.welbevex.funnyfacechanger.activity;

import android.widget.SeekBar;

/**
 * Maps seek bar progress to the preview's text size.
 */
class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AddTextAndStickerActivity activity;

    TextSizeSeekBarListener(AddTextAndStickerActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is offset so the smallest size is 30. For example, progress 0 gives 30 and
        // progress 20 gives 50.
        int progress = i + 30;
        activity.textSize = progress;
        activity.textPreview.setTextSize(activity.textSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
