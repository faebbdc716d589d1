/*
 * Handles taps on the earring category button. On the first tap after another category it loads
 * the earring stickers into the activity's grid, and every tap then flips the earring panel
 * between shown and hidden. Every decision reads EditorState statics that the other category
 * listeners share, so the order here matters. When a refill is needed it runs first and assigns
 * activity.stickerList, and the toggle afterwards animates whatever list that field holds.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;
import com.welbevex.funnyfacechanger.activity.FunnyFaceChangerActivity.StickerAdapter;

import java.util.List;

/**
 * Toggles the earring sticker panel. earringIndex marks the loaded category, and earringPanelOpen
 * is this panel's open flag: 0 is closed and 1 is open.
 */
class EarringToggleListener implements View.OnClickListener {
    /**
     * The editor whose sticker list and slide animations every click uses. It is set once by the
     * constructor and never reassigned.
     */
    final FunnyFaceChangerActivity activity;

    EarringToggleListener(FunnyFaceChangerActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        // Refill the list only when this category is not already the selected one
        if (EditorState.earringIndex == 0) {
            // Only the refill is guarded. If one of the caught throwables occurs it is printed,
            // and the toggle below still runs with whatever stickerList already held.
            try{
                // A refill gets twelve new items, because getEarringStickers builds a new list on
                // each call.
                List<FilterItem> stickerItems = EditorState.getEarringStickers();
                RecyclerView.LayoutManager layoutManager;
                // Three stickers per row.
                layoutManager = new GridLayoutManager(activity, 3);
                // The list field is reassigned only when refilling. The toggle reuses the stored
                // reference.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                // The panel's size does not change with the number of stickers.
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // StickerAdapter is an inner class of the activity, so it is created through
                // activity.new and is bound to that instance.
                StickerAdapter stickerAdapter = activity.new StickerAdapter(activity, stickerItems);
                // Setting the adapter replaces the previous category's adapter, so the grid now
                // shows only earrings.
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
                e.printStackTrace();
            }
        }

        // Records panel 3 as the last one tapped.
        EditorState.selectedCategory = 3;
        // The panel flag decides whether the list slides in or out
        if (EditorState.earringPanelOpen == 0) {
            // Setting earringIndex to 1 in both branches stops a repeat tap from reloading.
            // Zeroing the other indexes makes their next tap refill the list.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 1;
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

            // Visibility is set before the slide-up so the animation is seen.
            activity.stickerList.setVisibility(View.VISIBLE);
            activity.stickerList.startAnimation(activity.slideUpAnimation);

            // Opening clears the other panels' open flags and the remaining shared fields. A later
            // tap on another panel therefore opens it instead of closing it.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 1;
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
        } else if (EditorState.earringPanelOpen == 1) {
            // Closing also leaves earringIndex at 1, so reopening skips the refill and shows the
            // grid still holding the earrings.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 1;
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

            // Only earringPanelOpen is reset on close.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);

            // For example, one tap opens the panel, moving the flag from 0 to 1 and making the
            // list visible. A second tap moves it from 1 to 0 and hides the list. A third tap
            // opens it again with no refill, because earringIndex stayed 1.
            EditorState.earringPanelOpen = 0;
        }
    }
}
