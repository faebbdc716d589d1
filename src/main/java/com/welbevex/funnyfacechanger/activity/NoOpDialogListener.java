package com.welbevex.funnyfacechanger.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler with no action. The standard dialog buttons still close the dialog.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {

	/**
	 * The main activity live here.
	 */
	final FunnyFaceChangerActivity activity;

	/**
	 * Constructor
	 */
	NoOpDialogListener(FunnyFaceChangerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// no op
	}

}
