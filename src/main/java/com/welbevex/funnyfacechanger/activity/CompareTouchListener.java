package com.welbevex.funnyfacechanger.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

/**
 * While the compare button is held, stickers are hidden to show the plain photo. On release, or
 * when the touch is cancelled, they are shown again.
 */
class CompareTouchListener implements View.OnTouchListener {
    
	CompareTouchListener(FunnyFaceChangerActivity activity) {
	    this.activity = activity;
	}
	
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			
			case MotionEvent.ACTION_DOWN:
				activity.stickerLayer.setVisibility(View.GONE);
				activity.compareImage.setBackgroundResource(R.drawable.compare1);
			    break;
			    
			case MotionEvent.ACTION_MOVE:
		        break;
		        
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				activity.stickerLayer.setVisibility(View.VISIBLE);
				activity.compareImage.setBackgroundResource(R.drawable.compare);
				break;
			
			default:
		}
		// Returning true consumes ACTION_DOWN, so ACTION_UP is also delivered to this listener.
		return true;
	}
	
    /**
     * The main activity live here.
     */
    final FunnyFaceChangerActivity activity;

}
