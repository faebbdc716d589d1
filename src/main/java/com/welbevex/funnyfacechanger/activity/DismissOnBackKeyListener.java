/*
 * Closes the text dialog when the Back key is released and leaves every other key event to the
 * dialog's default handling.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    final AddTextAndStickerActivity activity;

    DismissOnBackKeyListener(AddTextAndStickerActivity mainActivity) {
        this.activity = mainActivity;
    }

    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only an uncanceled ACTION_UP of the Back key counts, so the press and a canceled release
        // fall through with false.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || keyEvent.isCanceled()) {
            return false;
        }
        activity.textDialog.dismiss();
        // Returning true consumes the event so the dialog does no further Back handling.
        return true;
    }
}
