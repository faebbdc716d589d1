/*
 * Handles taps on the cap button. When cap is not the loaded category, it rebuilds the shared
 * sticker RecyclerView with cap stickers, then slides the list in or out according to
 * capPanelOpen. The refill runs before the toggle because it is the only step in this listener
 * that reassigns activity.stickerList. State is kept in static EditorState fields shared with the
 * other category listeners. Each tap here rewrites their index and, when opening, their open
 * flags. selectedCategory becomes 2 on every tap, whether the refill ran, was skipped or failed.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;
import com.welbevex.funnyfacechanger.activity.FunnyFaceChangerActivity.StickerAdapter;

import java.util.List;

/**
 * Toggles the cap sticker panel. capIndex marks the loaded category, and capPanelOpen is this
 * panel's open flag: 0 is closed and 1 is open.
 */
class CapToggleListener implements View.OnClickListener {
    /**
     * Used for the list view, the slide animations and creating the inner StickerAdapter.
     */
    final FunnyFaceChangerActivity activity;


    CapToggleListener(FunnyFaceChangerActivity context) {
        this.activity = context;
    }

    public void onClick(View view) {
        // Refill the list only when this category is not already the selected one
        if (EditorState.capIndex == 0) {
            // Failures while building the list are printed and dropped, and the toggle still runs
            // on the previous stickerList.
            try{
                List<FilterItem> stickerItems = EditorState.getCapStickers();
                RecyclerView.LayoutManager layoutManager;
                // Three stickers per row.
                layoutManager = new GridLayoutManager(activity, 3);
                // The list field is reassigned only on this refill path. The toggle below reuses
                // the existing reference.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                // The panel's size does not depend on the adapter contents.
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // The inner-class adapter needs the activity as its enclosing instance.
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
                // NoSuchMethodError is an Error rather than an Exception, so it passes the
                // Exception clause and is caught here.
                e.printStackTrace();
            }
        }

        // Records panel 2 as the last one tapped. This runs after the refill, unlike in the beard
        // listener.
        EditorState.selectedCategory = 2;
        // The panel flag decides whether the list slides in or out
        if (EditorState.capPanelOpen == 0) {
            // capIndex is set to 1 in both branches, so repeat taps toggle without reloading. All
            // other category indexes go to 0 so their next tap refills.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 1;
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

            // Shown before animating so the slide-up is visible.
            activity.stickerList.setVisibility(View.VISIBLE);
            // Tapping cap while another category's panel is open also reaches this branch, since
            // that open zeroed capPanelOpen. The visible list is refilled and slides up again
            // instead of closing.
            activity.stickerList.startAnimation(activity.slideUpAnimation);

            // Opening zeroes every other panel's open flag and the remaining shared fields. This
            // way, only this panel is marked open.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 1;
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
        } else if (EditorState.capPanelOpen == 1) {
            // Same index writes as the open branch, so cap stays the loaded category after
            // closing.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 1;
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

            // Only capPanelOpen is cleared on close. The other fields stay as they were.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);

            // With capIndex left at 1, reopening after a close skips the refill and shows the same
            // adapter.
            EditorState.capPanelOpen = 0;
        }
    }

}
