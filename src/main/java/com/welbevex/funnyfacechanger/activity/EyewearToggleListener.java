/*
 * Handles taps on the eyewear category button by loading eyewear stickers into the activity's
 * shared three-column grid and showing or hiding it on alternate taps. All decisions come from
 * static EditorState fields shared with the sibling category listeners. eyewearIndex gates the
 * reload, and eyewearPanelOpen sets the slide direction. A tap runs refill, then category record,
 * then toggle in that order. Opening clears every other category's index and open flag, so only
 * eyewear is marked active.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

/**
 * Keeps no state besides the activity reference, so all toggling depends on the shared EditorState
 * fields.
 */
class EyewearToggleListener
implements View.OnClickListener {
    /**
     * Provides stickerList, the two slide animations and the StickerAdapter inner class.
     */
    final FunnyFaceChangerActivity activity;

    EyewearToggleListener(FunnyFaceChangerActivity funnyFaceChangerActivity) {
        this.activity = funnyFaceChangerActivity;
    }

    /**
     * Example from a fresh state: tap 1 loads eyewear stickers and opens, leaving eyewearIndex and
     * eyewearPanelOpen at 1. Tap 2 skips loading and closes. Tap 3 reopens with the same adapter.
     * If the eye or eyelash panel opens in between, it zeroes eyewearIndex, so the next eyewear
     * tap reloads before toggling.
     */
    @Override
    public void onClick(View view) {
        // The grid is built only while eyewearIndex is 0. Both branches below set it to 1, so
        // later clicks reuse the existing adapter.
        if (EditorState.eyewearIndex == 0) {
            try {
                List<FilterItem> list = EditorState.getEyewearStickers();
                // The sticker grid has three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
                // The field is reassigned from the layout on every refill, so the toggle below
                // uses this reference; when the refill is skipped, it uses whichever reference a
                // previous load stored.
                this.activity.stickerList = (RecyclerView)this.activity.findViewById(R.id.recycler_view);
                this.activity.stickerList.setHasFixedSize(true);
                this.activity.stickerList.setLayoutManager(gridLayoutManager);
                FunnyFaceChangerActivity.StickerAdapter adapter = this.activity.new StickerAdapter(this.activity, list);
                this.activity.stickerList.setAdapter(adapter);
            }
            catch (NoClassDefFoundError noClassDefFoundError) {
                // Handlers only print; execution always continues to the toggle, even when the
                // grid was not refilled.
                noClassDefFoundError.printStackTrace();
            }
            catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
            catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
            catch (ClassCastException classCastException) {
                classCastException.printStackTrace();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            catch (NoSuchMethodError noSuchMethodError) {
                noSuchMethodError.printStackTrace();
            }
        }
        // Written on every tap, opening or closing, before the flag is examined.
        EditorState.selectedCategory = 7;
        // eyewearPanelOpen works as an open/closed flag. 0 opens the grid and sets it to 1, 1 closes
        // it and sets it to 0, and any other value changes neither.
        if (EditorState.eyewearPanelOpen == 0) {
            // Every category index is cleared except eyewearIndex, which becomes 1 to mark eyewear
            // as the active category.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 1;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // The list is made VISIBLE before the slide-up starts so the animation is seen.
            this.activity.stickerList.setVisibility(View.VISIBLE);
            this.activity.stickerList.startAnimation(this.activity.slideUpAnimation);
            // Only opening resets the other panels' open flags to zero; closing keeps them.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 0;
            EditorState.earPanelOpen = 0;
            EditorState.eyelashPanelOpen = 0;
            EditorState.eyePanelOpen = 0;
            EditorState.eyewearPanelOpen = 1;
            EditorState.flowerCrownPanelOpen = 0;
            EditorState.hairPanelOpen = 0;
            EditorState.headPanelOpen = 0;
            EditorState.lipPanelOpen = 0;
            EditorState.maskPanelOpen = 0;
            EditorState.mouthPanelOpen = 0;
            EditorState.moustachePanelOpen = 0;
            EditorState.nosePanelOpen = 0;
        } else if (EditorState.eyewearPanelOpen == 1) {
            // The closing branch repeats the opening index pattern, so eyewearIndex remains 1 and
            // reopening will not reload.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 1;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // The slide-down starts before the list goes GONE.
            this.activity.stickerList.startAnimation(this.activity.slideDownAnimation);
            this.activity.stickerList.setVisibility(View.GONE);
            // Only this panel's flag returns to 0, so the next tap opens again.
            EditorState.eyewearPanelOpen = 0;
        }
    }
}
