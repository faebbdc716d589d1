/*
 * Maps a seek bar position onto the opacity of the activity's dialog image. The touch start and
 * stop callbacks do nothing.
 */
package com.welbevex.funnyfacechanger.activity;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onProgressChanged(android.widget.SeekBar, int, boolean)
	 */
	@Override
	public void onProgressChanged(
			SeekBar    seekBar,
			int        progress,
			boolean    fromUser) {

		try {
			// Dividing by the float 255f turns a 0 to 255 progress into an alpha from 0 to 1, so
			// 128 becomes about 0.50. Dividing by an int would give 0 for every value below 255.
			activity.dialogImage.setAlpha(
					progress / 255f);
		}
		catch (Exception e) {
			// Any failure while applying the alpha is printed and swallowed, so the drag goes on.
			e.printStackTrace();
		}
	}

	/**
	 * Constructor
	 */
	AlphaSeekBarListener(FunnyFaceChangerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android.widget.SeekBar)
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/* (non-Javadoc)
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android.widget.SeekBar)
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * The main activity live here.
	 */
	final FunnyFaceChangerActivity activity;

}
