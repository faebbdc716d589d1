/*
 * Drives the head button: it loads the head category's stickers into the activity's shared
 * RecyclerView when that list holds another category, then slides the view up or down. It keeps no
 * state of its own. headIndex and headPanelOpen in EditorState decide, in that order, whether to
 * rebuild and whether to show or hide. Because every category listener writes the same static
 * fields, opening here zeroes all other indices and open flags, which hands the one list to the
 * head category.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

/**
 * Click handler that opens or closes the shared sticker panel for the head category.
 * EditorState.headPanelOpen serves as this panel's open flag: 0 means closed, 1 means open.
 */
class HeadToggleListener implements View.OnClickListener {
    /**
     * Reference to the activity whose stickerList, animations and inner StickerAdapter class each
     * tap uses.
     */
    final FunnyFaceChangerActivity activity;

    HeadToggleListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The list is rebuilt only when this category is not already the current one. A repeat tap
        // reuses the adapter already attached.
        if (EditorState.headIndex == 0) {

            // Any failure while building the list is printed and swallowed, so the toggle below
            // still runs.
            try {
                // Runs only while headIndex is 0, which is the value every other listener writes
                // into it when opening its own panel.
                final List<FilterItem> categoryStickers = EditorState.getHeadStickers();
                // Three stickers per row.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                // Stored back on the activity. When this block is skipped, the code below relies
                // on the view assigned by an earlier rebuild.
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(layoutManager);
                // Created as an inner class through the activity. Attaching it discards the
                // previous category's adapter on the shared list.
                FunnyFaceChangerActivity.StickerAdapter adapter = activity.new StickerAdapter(
                        activity, categoryStickers);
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
        // Every panel listener writes its own value here, 10 for this one, marking which panel was
        // tapped last.
        EditorState.selectedCategory = 10;
        // Opening clears the other categories' indices and the other panels' open flags, so only
        // one panel counts as open.
        if (EditorState.headPanelOpen == 0) {
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            // With headIndex now 1, repeat taps on this button toggle visibility without
            // rebuilding the adapter.
            EditorState.headIndex = 1;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // Made visible before the slide-up starts so the animation is drawn.
            activity.stickerList.setVisibility(View.VISIBLE);
            activity.stickerList.startAnimation(activity.slideUpAnimation);
            // The other panels' open flags are zeroed on every open.
            EditorState.beardPanelOpen = 0;
            EditorState.capPanelOpen = 0;
            EditorState.earringPanelOpen = 0;
            EditorState.earPanelOpen = 0;
            EditorState.eyelashPanelOpen = 0;
            EditorState.eyePanelOpen = 0;
            EditorState.eyewearPanelOpen = 0;
            EditorState.flowerCrownPanelOpen = 0;
            EditorState.hairPanelOpen = 0;
            EditorState.headPanelOpen = 1;
            EditorState.lipPanelOpen = 0;
            EditorState.maskPanelOpen = 0;
            EditorState.mouthPanelOpen = 0;
            EditorState.moustachePanelOpen = 0;
            EditorState.nosePanelOpen = 0;
        } else if (EditorState.headPanelOpen == 1) {
            // Example: the panel is open, so this tap lands here, slides the list down and sets
            // headPanelOpen to 0. The next tap finds headIndex still 1 and headPanelOpen 0, so it
            // skips the rebuild and slides the same list back up.
            EditorState.beardIndex = 0;
            EditorState.capIndex = 0;
            EditorState.earringIndex = 0;
            EditorState.earIndex = 0;
            EditorState.eyelashIndex = 0;
            EditorState.eyeIndex = 0;
            EditorState.eyewearIndex = 0;
            EditorState.flowerCrownIndex = 0;
            EditorState.hairIndex = 0;
            EditorState.headIndex = 1;
            EditorState.lipIndex = 0;
            EditorState.maskIndex = 0;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // Only this panel's flag is cleared after hiding. The other flags keep whatever values
            // the opening step left them at.
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);
            EditorState.headPanelOpen = 0;
        }
    }
}
