/*
 * Handles events for one sticker view by working on the activity's stickerViews list, stickerLayer
 * and activeSticker. remove drops this handler's own sticker from both the list and the layer.
 * moveToTop shifts a given sticker to the end of the list. select moves the editing state from the
 * active sticker to another one.
 */
package com.welbevex.funnyfacechanger.activity;

import sticker.lib.view.widget.StickerView;

class StickerEventHandler implements StickerView.StickerEventListener {
    
        StickerEventHandler(
            FunnyFaceChangerActivity activity,
            StickerView           sticker) {
    
            this.activity = activity;
            this.sticker = sticker;
        }

        @Override
        public void remove() {

            try {
                // The list is updated before the layer. If the first call throws, the second is
                // skipped and the exception is only printed.
                activity.stickerViews.remove(this.sticker);
                activity.stickerLayer.removeView(this.sticker);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void moveToTop(StickerView sticker) {

            int position =
                activity.stickerViews.indexOf(sticker);

            // indexOf gives -1 for an absent sticker. That matches this test only when the list is
            // empty; otherwise remove(-1) throws and the exception is caught below.
            if (position == activity.stickerViews.size() -1) {
                // sticker is already on top
                return;
            }

            // remove sticker
            try {
                // For the list [a, b, c], moving a removes index 0 to leave [b, c], then adds it
                // at index 2 to give [b, c, a]. Only the list order changes here, not the layer's
                // child order.
                StickerView temp =
                    activity.stickerViews.remove(position);

                // and add it to top
                activity.stickerViews.add(
                    activity.stickerViews.size(), temp);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void select(StickerView sticker) {

            // activeSticker must already be set before the first select, or this call throws.
            // Selecting the active sticker again leaves it in edit, because true is set last.
            activity.activeSticker.setInEdit(false);
            activity.activeSticker = sticker;
            activity.activeSticker.setInEdit(true);
        }
        
        /**
         * The main activity live here.
         */
        final FunnyFaceChangerActivity activity;
        
        /**
         * The sticker live here.
         */
        final StickerView sticker;
    };
