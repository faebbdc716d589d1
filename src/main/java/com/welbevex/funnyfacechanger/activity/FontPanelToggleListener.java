/*
 * Toggles the text editor's font panel with the same guard and animation steps as the colour
 * toggle. It refuses with a toast while there is no preview text or the edit layout is showing.
 * Afterwards the colour, pattern and effect panels are hidden, so only the font panel can remain
 * open.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;

class FontPanelToggleListener implements
View.OnClickListener {

	/**
	 * Constructor
	 */
	FontPanelToggleListener(AddTextAndStickerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {

		// INVISIBLE is not GONE, so an edit layout that is merely hidden still blocks the toggle.
		if (activity.textPreview.getText().toString().equalsIgnoreCase("") || activity.textEditLayout.getVisibility() != View.GONE) {
			try {
				Toast.makeText(activity.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
				// Because the return is inside the try, a missing toast resource is printed and
				// the panel still toggles.
				return;
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}
		}

		int visibility =
				activity.fontPanel.getVisibility();

		try {
			if (visibility == View.GONE) {
				activity.fontPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_out));

				// The second startAnimation replaces the first on the view, so push_up_in is what
				// shows when opening.
				activity.fontPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_in));

				activity.fontPanel.setVisibility(View.VISIBLE);
			}
			else {
				activity.fontPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_in));

				// Here push_up_out is the last one set, so it plays while the panel goes away.
				activity.fontPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_out));

				activity.fontPanel.setVisibility(View.GONE);
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		
		
		// These run on both branches and keep the other panels closed whichever way the font panel
		// went.
		activity.colorPanel.setVisibility(View.GONE);
		activity.patternPanel.setVisibility(View.GONE);
		activity.effectPanel.setVisibility(View.GONE);
	}

	/**
	 * The main activity live here.
	 */
	final AddTextAndStickerActivity activity;

}
