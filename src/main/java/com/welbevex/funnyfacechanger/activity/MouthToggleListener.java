/*
 * Handles the mouth button: it loads mouth stickers into the activity's single RecyclerView when
 * needed, then shows or hides that view with the activity's slide animations. Everything it
 * decides comes from static EditorState fields that all category listeners write, so a tap here
 * also claims the shared list for the mouth category by zeroing the other categories' indices.
 * Switching categories works because each listener zeroes the others' indices, which forces a
 * fresh adapter on the next tap of a different category.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

/**
 * Toggles the mouth sticker grid. EditorState.mouthPanelOpen acts as its shown flag here: 0 means
 * hidden, 1 means shown.
 */
class MouthToggleListener implements View.OnClickListener {
    /**
     * Final reference set by the constructor. The listener keeps no state of its own beyond it.
     */
    final FunnyFaceChangerActivity activity;
    MouthToggleListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {
        // Load the mouth stickers into the grid unless they are already shown
        if (EditorState.mouthIndex == 0) {
            try {
                // Both branches below set mouthIndex to 1, so the grid and adapter are built only
                // while mouthIndex is 0; later taps reuse the existing grid.
                final List<FilterItem> stickerItems = EditorState.getMouthStickers();
                // Three spans per row, so seven stickers, for instance, fill rows of 3, 3 and 1.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
                // Fetched again on each rebuild and kept on the activity, so the show and hide
                // code below and any later tap that skips this block use the same view.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(linearLayoutManager);

                // Built with activity.new because StickerAdapter is an inner class. setAdapter
                // then replaces whatever category adapter the shared list held.
                FunnyFaceChangerActivity.StickerAdapter adapter = activity.new StickerAdapter(activity, stickerItems);
                activity.stickerList.setAdapter(adapter);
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
        // Category code 13 makes the sticker click clear mouthPanelOpen, so picking a sticker puts
        // this toggle back in its hidden state.
        EditorState.selectedCategory = 13;
        // A mouthPanelOpen value other than 0 or 1 matches neither branch, leaving visibility and
        // flags unchanged apart from selectedCategory.
        if (EditorState.mouthPanelOpen == 0) {
            // Panel is hidden: show it
            EditorState.beardIndex = 0;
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
            EditorState.mouthIndex = 1;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // The view becomes visible first, so the slide-up has a shown view to play on.
            activity.stickerList.setVisibility(View.VISIBLE);
            activity.stickerList.startAnimation(activity.slideUpAnimation);
            // These are the fields the sticker click clears for codes 1 to 15; zeroing them and
            // then setting mouthPanelOpen to 1 marks only this grid as shown.
            EditorState.beardPanelOpen = 0;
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
            EditorState.mouthPanelOpen = 1;
            EditorState.moustachePanelOpen = 0;
            EditorState.nosePanelOpen = 0;

        } else if (EditorState.mouthPanelOpen == 1) {
            // Panel is shown: hide it
            EditorState.beardIndex = 0;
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
            EditorState.mouthIndex = 1;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // Example: a second mouth tap finds mouthPanelOpen 1, slides the list down and hides
            // it. A third tap finds mouthIndex still 1, skips the rebuild and slides the same list
            // up again.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);
            // Only mouthPanelOpen is reset when hiding; the other flags stay as they were.
            EditorState.mouthPanelOpen = 0;
        }

    }
}
