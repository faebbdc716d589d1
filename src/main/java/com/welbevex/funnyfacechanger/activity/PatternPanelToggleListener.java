/*
 * Toggles the pattern panel with the same text guard and animation steps as the other panel
 * listeners, then hides the font, colour and effect panels. Every click, whether it opens or
 * closes the panel, rebinds the pattern grid with a new adapter over the activity's patternIds and
 * a new item listener. Picking a grid item decodes the matching drawable into a repeating bitmap
 * shader on the preview's paint. It then has the activity reapply the text style with the active
 * sticker and the current colour, size and alpha. Errors, including OutOfMemoryError and
 * StackOverflowError, are printed and swallowed at each step.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;

import sticker.lib.ui.adapter.PatternGridAdapter;

class PatternPanelToggleListener
implements View.OnClickListener {

	/**
	 * Constructor
	 */
	PatternPanelToggleListener(AddTextAndStickerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {

		// The panel opens only when the preview has text and the edit layout is GONE.
		if (activity.textPreview.getText().toString().equalsIgnoreCase("") || activity.textEditLayout.getVisibility() != View.GONE) {
			try {
				Toast.makeText(activity.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
				// A caught error here skips the return, so the click falls through to the toggle
				// below.
				return;
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}catch(ArrayIndexOutOfBoundsException e){
				e.printStackTrace();
			}catch(Resources.NotFoundException e){
				e.printStackTrace();
			}catch(NullPointerException e ){
				e.printStackTrace();
			} catch (StackOverflowError e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}

		int visibility = 
				activity.patternPanel.getVisibility();
		try {
			if (visibility == View.GONE) {
				activity.patternPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_out));

				// The view keeps only the animation set last, so push_up_in is what plays when
				// showing the panel.
				activity.patternPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_in));

				activity.patternPanel.setVisibility(View.VISIBLE);
			}
			else {
				activity.patternPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_in));

				// Likewise push_up_out, set last, is what plays when hiding.
				activity.patternPanel.startAnimation(
						AnimationUtils.loadAnimation(
								activity.getApplicationContext(),
								R.anim.push_up_out));

				activity.patternPanel.setVisibility(View.GONE);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}catch(ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
		}catch(Resources.NotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e ){
			e.printStackTrace();
		} catch (StackOverflowError e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		
		// These run regardless of which way the pattern panel went, so the other panels end up
		// closed.
		activity.fontPanel.setVisibility(View.GONE);
		activity.colorPanel.setVisibility(View.GONE);
		activity.effectPanel.setVisibility(View.GONE);

		// Each click replaces the adapter and the listener, so the grid always reflects the
		// current patternIds array.
		activity.patternGrid.setAdapter(
				new PatternGridAdapter(activity, activity.patternIds));

		activity.patternGrid.setOnItemClickListener(
				new PatternSelectListener());
	}

	/**
	 * The clicked position indexes patternIds directly, so the grid must show the ids in array
	 * order. For example, position 2 decodes patternIds[2]. A position past the array's end ends
	 * in the caught ArrayIndexOutOfBoundsException.
	 */
	class PatternSelectListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(
				AdapterView<?> parent, View view, int position, long id) {
			try {
				 // REPEAT in both directions tiles the bitmap across the text's glyphs, so text
				 // wider or taller than the pattern image is still filled.
				 activity.textPreview.getPaint().setShader(
						new BitmapShader(
								BitmapFactory.decodeResource(
										activity.getResources(), 
										activity.patternIds[position]
												), 
												Shader.TileMode.REPEAT,
												Shader.TileMode.REPEAT));
				 // Re-apply the current text style after the pattern change
				 activity.setTextStyle(activity.activeSticker, activity.textColor, activity.textSize, activity.textAlpha);
		} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		catch(ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
		}catch(Resources.NotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e ){
			e.printStackTrace();
		} catch (StackOverflowError e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
			
		}
	}
	/**
	 * The main activity live here.
	 */
	final AddTextAndStickerActivity activity;

}
