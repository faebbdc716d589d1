/*
 * Handles taps on the beard button. When beard is not the loaded category, it refills the shared
 * sticker RecyclerView with beard stickers, then slides that list in or out. All state lives in
 * static EditorState fields that every category listener reads and writes: one index per category
 * saying which one the list holds, and one open flag per panel. The refill must come first,
 * because the toggle works on activity.stickerList, which only the refill reassigns in this
 * listener. selectedCategory is set on every tap, even when the refill is skipped or fails.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;
import com.welbevex.funnyfacechanger.activity.FunnyFaceChangerActivity.StickerAdapter;

import java.util.List;

/**
 * Toggles the beard sticker panel. beardIndex marks which category's stickers are loaded in the
 * list. beardPanelOpen is this panel's open flag: 0 is closed and 1 is open.
 */
class BeardToggleListener implements View.OnClickListener {
    /**
     * Used to reach the list view, the two slide animations and the StickerAdapter inner class.
     */
    final FunnyFaceChangerActivity activity;

    BeardToggleListener(FunnyFaceChangerActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        // Records that panel 1 was the last one tapped. The other category listeners store 2 to 15
        // here.
        EditorState.selectedCategory = 1;
        // Refill the list only when this category is not already the selected one
        if (EditorState.beardIndex == 0) {
            // Any failure while building the list is printed and swallowed. The toggle below still
            // runs on stickerList as it was before.
            try {
                List<FilterItem> stickerItems = EditorState.getBeardStickers();
                RecyclerView.LayoutManager layoutManager;
                // Three stickers per row.
                layoutManager = new GridLayoutManager(activity, 3);
                // The list field is looked up and reassigned only when refilling. The toggle below
                // reuses whatever it already holds.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                // The panel's size does not depend on how many stickers the adapter holds.
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // StickerAdapter is an inner class, so it is created through the activity instance
                // it belongs to.
                StickerAdapter stickerAdapter = activity.new StickerAdapter(activity, stickerItems);
                activity.stickerList.setAdapter(stickerAdapter);
            } catch (NoClassDefFoundError e) {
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
                // NoSuchMethodError is an Error, not an Exception, so the Exception clause above
                // does not catch it and this clause is still reached.
                e.printStackTrace();
            }
        }
        // The panel flag decides whether the list slides in or out
        if (EditorState.beardPanelOpen == 0) {
            // Both branches mark beard as the loaded category, so a second tap only toggles and
            // does not reload. Every other category index is zeroed, so tapping that category
            // later refills the list.
            EditorState.beardIndex = 1;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;

            // The list is made visible before the slide-up starts so the animation can be seen.
            activity.stickerList.setVisibility(View.VISIBLE);
            // Switching from another open panel, such as cap, also lands in this branch, because
            // cap's open set beardPanelOpen to 0. The list, already visible and just refilled,
            // plays the slide-up again instead of closing.
            activity.stickerList.startAnimation(activity.slideUpAnimation);

            // Opening takes over the shared flags. The other panels' open flags are zeroed, so
            // their next tap opens instead of closing.
            EditorState.beardPanelOpen = 1;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 0;
            EditorState.earPanelOpen = 0;
            EditorState.eyelashPanelOpen = 0;
            EditorState.eyePanelOpen = 0;
            EditorState.eyewearPanelOpen = 0;
            EditorState.flowerCrownPanelOpen = 0;
            EditorState.hairPanelOpen = 0;
            EditorState.headPanelOpen = 0;
            EditorState.lipPanelOpen = 0;
            EditorState.maskPanelOpen = 0;
            EditorState.mouthPanelOpen = 0;
            EditorState.moustachePanelOpen = 0;
            EditorState.nosePanelOpen = 0;
        } else if (EditorState.beardPanelOpen == 1) {
            // These index writes repeat the open branch, so beard stays the loaded category
            // whichever way the panel moves.
            EditorState.beardIndex = 1;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 0;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;

            // The slide-down starts before the list is hidden. Closing clears only this panel's
            // flag and leaves the other fields unchanged.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);
            // beardIndex is still 1, so the next tap skips the refill and reopens the same list.
            // For example, three taps in a row give refill and open, then close, then open.
            EditorState.beardPanelOpen = 0;
        }
    }
}
