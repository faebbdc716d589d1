/*
 * Handles taps on the ear button. It refills the shared sticker RecyclerView with ear stickers
 * when earIndex shows ear is not the loaded category, then slides the list in or out according to
 * earPanelOpen. The refill must precede the toggle, since it is the only step here that reassigns
 * activity.stickerList, which the toggle animates. The index and open flags are static EditorState
 * fields written by every category listener, so opening one panel marks all others closed and
 * unloaded. selectedCategory becomes 4 on every tap, even when the refill is skipped or throws.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;
import com.welbevex.funnyfacechanger.activity.FunnyFaceChangerActivity.StickerAdapter;

import java.util.List;

/**
 * Toggles the ear sticker panel. earIndex marks the loaded category, and earPanelOpen is this
 * panel's open flag: 0 is closed and 1 is open.
 */
class EarToggleListener implements View.OnClickListener {
    /**
     * Gives access to the list view, both slide animations and the inner StickerAdapter class.
     */
    final FunnyFaceChangerActivity activity;

    EarToggleListener(FunnyFaceChangerActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        // Refill the list only when this category is not already the selected one
        if (EditorState.earIndex == 0) {
            // Anything thrown while building the list is printed and swallowed. The toggle below
            // then still acts on the previous stickerList.
            try {
                List<FilterItem> stickerItems = EditorState.getEarStickers();
                RecyclerView.LayoutManager layoutManager;
                // Three stickers per row.
                layoutManager = new GridLayoutManager(activity, 3);
                // The list field is reassigned only when refilling. The toggle below uses the
                // current reference.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                // The panel's size is independent of the adapter contents.
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // StickerAdapter is an inner class, so it is created through this activity
                // instance.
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
                // NoSuchMethodError is an Error rather than an Exception, so it skips the
                // Exception clause and lands here.
                e.printStackTrace();
            }
        }

        // Records panel 4 as the last one tapped.
        EditorState.selectedCategory = 4;
        // The panel flag decides whether the list slides in or out
        if (EditorState.earPanelOpen == 0) {
            // earIndex stays 1 in both branches, so repeat taps only toggle. The other categories
            // are reset to 0 so switching to one of them refills the list.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 1;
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

            // The list is shown before the slide-up starts so the animation is visible.
            activity.stickerList.setVisibility(View.VISIBLE);
            // Switching from another open panel also reaches this branch, because that panel's
            // open zeroed earPanelOpen. The already visible list is refilled and slides up again
            // rather than closing.
            activity.stickerList.startAnimation(activity.slideUpAnimation);

            // Opening zeroes the other panels' open flags and the remaining shared fields, leaving
            // only this panel marked open.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 0;
            EditorState.earPanelOpen = 1;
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
        } else if (EditorState.earPanelOpen == 1) {
            // The index writes match the open branch, so ear remains the loaded category after
            // closing.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 1;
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

            // Only earPanelOpen is cleared on close.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);

            // earIndex stays 1, so tapping ear again after closing skips the refill and reopens
            // the same list.
            EditorState.earPanelOpen = 0;
        }
    }
}
