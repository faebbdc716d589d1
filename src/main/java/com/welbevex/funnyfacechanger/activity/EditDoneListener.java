/*
 * Ends in-edit mode on the activity's currently selected sticker when clicked. With no sticker
 * selected, the click does nothing.
 */
package com.welbevex.funnyfacechanger.activity;

import android.view.View;

class EditDoneListener implements View.OnClickListener {
    EditDoneListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.activeSticker != null) {
            this.activity.activeSticker.setInEdit(false);
        }

    }

    final FunnyFaceChangerActivity activity;
}
