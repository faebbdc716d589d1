/*
 * Handles taps on the eye category button by turning the activity's shared sticker grid into an
 * eye-sticker panel that opens and closes on alternate taps. The listener holds only the activity.
 * All selection state lives in static EditorState fields that every category listener reads and
 * writes. The eye index decides whether the grid is refilled, and the open flag decides which way
 * it slides. A tap first refills the grid if needed, then records the category, then toggles.
 * Opening clears every other category's index and open flag, so only one panel counts as open.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;
import com.welbevex.funnyfacechanger.activity.FunnyFaceChangerActivity.StickerAdapter;

import java.util.List;

/**
 * Toggles the eye sticker panel. eyeIndex marks the loaded category. eyePanelOpen is this panel's
 * open flag: 0 is closed and 1 is open.
 */
class EyeToggleListener implements View.OnClickListener {
    /**
     * Supplies the RecyclerView field, the slide animations and the inner StickerAdapter; the
     * listener itself keeps no state between taps.
     */
    final FunnyFaceChangerActivity activity;

    EyeToggleListener(FunnyFaceChangerActivity context) {
        this.activity = context;
    }

    /**
     * Trace from a fresh state: the first tap sees eyeIndex 0 and fills the grid, then finds
     * eyePanelOpen 0 and opens, leaving both at 1. The second tap skips the refill and closes,
     * setting eyePanelOpen to 0. The third tap reopens without reloading. A flag value other than
     * 0 or 1 matches neither branch, so only the refill and selectedCategory take effect.
     */
    @Override
    public void onClick(View view) {
        // Refill the list only when this category is not already the selected one
        if (EditorState.eyeIndex == 0) {
            try {
                List<FilterItem> stickerItems = EditorState.getEyeStickers();
                RecyclerView.LayoutManager layoutManager;
                // Three stickers per row.
                layoutManager = new GridLayoutManager(activity, 3);
                // The list field is reassigned only when refilling. The toggle below relies on the
                // stored reference.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                // The panel's size is fixed regardless of how many stickers are loaded.
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // StickerAdapter is an inner class of the activity, hence the qualified new; it
                // receives the list from EditorState as returned.
                StickerAdapter stickerAdapter = activity.new StickerAdapter(activity, stickerItems);
                activity.stickerList.setAdapter(stickerAdapter);
            } catch (NoClassDefFoundError e) {
                // Every handler only prints the trace and falls through, so a failed refill still
                // reaches the toggle below and animates whatever list the activity field holds.
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

        // Records panel 6 as the last one tapped.
        EditorState.selectedCategory = 6;
        // The panel flag decides whether the list slides in or out
        if (EditorState.eyePanelOpen == 0) {
            // eyeIndex is set to 1 in both branches so repeat taps only toggle. The other indexes
            // go to 0 so their next tap reloads the list.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 1;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;

            // Shown before animating so the slide-up is visible.
            activity.stickerList.setVisibility(View.VISIBLE);
            activity.stickerList.startAnimation(activity.slideUpAnimation);

            // Opening clears the other panels' open flags.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 0;
            EditorState.earPanelOpen = 0;
            EditorState.eyelashPanelOpen = 0;
            EditorState.eyePanelOpen = 1;
            EditorState.eyewearPanelOpen = 0;
            EditorState.flowerCrownPanelOpen = 0;
            EditorState.hairPanelOpen = 0;
            EditorState.headPanelOpen = 0;
            EditorState.lipPanelOpen = 0;
            EditorState.maskPanelOpen = 0;
            EditorState.mouthPanelOpen = 0;
            EditorState.moustachePanelOpen = 0;
            EditorState.nosePanelOpen = 0;
        } else if (EditorState.eyePanelOpen == 1) {
            // Closing rewrites the indexes to the same values as opening, so eyeIndex stays 1 and
            // the next open skips the reload unless another category has since zeroed it.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 1;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;

            // Only eyePanelOpen is reset on close.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);

            // With the flag back at 0, the next tap takes the opening branch.
            EditorState.eyePanelOpen = 0;
        }
    }
}
