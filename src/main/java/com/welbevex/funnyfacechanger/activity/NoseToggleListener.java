/*
 * Toggles the nose sticker panel and records in EditorState that nose is the current category. A
 * tap while the panel is closed, or the first tap after another category was used, rebuilds the
 * RecyclerView with the nose stickers. Then the panel slides up or down depending on
 * nosePanelOpen. All category indexes and panel flags are static fields shared with the other
 * toggle listeners, so each tap zeroes the others' entries to keep one category active.
 */
package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

/**
 * Toggles the nose sticker grid. It works the same way as MoustacheToggleListener, but
 * nosePanelOpen is its open flag and noseIndex is its category.
 */
class NoseToggleListener implements View.OnClickListener {
    NoseToggleListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }

    /**
     * Trace from a fresh state (noseIndex 0, nosePanelOpen 0): tap 1 rebuilds the grid and opens
     * the panel, tap 2 skips the rebuild and closes it, and tap 3 opens it again without a
     * rebuild.
     */
    @Override
    public void onClick(View view) {
        // noseIndex stays 1 after any tap here, and MoustacheToggleListener resets it to 0. The grid
        // is rebuilt only when switching in from another category.
        if (EditorState.noseIndex == 0) {
            try {
                List<FilterItem> stickers = EditorState.getNoseStickers();
                // Three columns. The adapter is an inner class of the activity, hence activity.new
                // below.
                GridLayoutManager manager = new GridLayoutManager(this.activity, 3);
                // Stored on the activity field that both branches below show, hide and animate.
                this.activity.stickerList = (RecyclerView)this.activity.findViewById(R.id.recycler_view);
                this.activity.stickerList.setHasFixedSize(true);
                this.activity.stickerList.setLayoutManager(manager);
                FunnyFaceChangerActivity.StickerAdapter adapter = this.activity.new StickerAdapter(this.activity, stickers);
                this.activity.stickerList.setAdapter(adapter);
            } catch (NoClassDefFoundError e) {
                // Failures are only logged. The show/hide step below still runs on the current
                // stickerList.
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

        // Set to 15 on every tap. MoustacheToggleListener sets 14.
        EditorState.selectedCategory = 15;
        // nosePanelOpen is 0 when the panel is closed and 1 when it is open. Other values skip both
        // branches.
        if (EditorState.nosePanelOpen == 0) {
            // Only noseIndex is left non-zero, which is what the check at the top of onClick reads
            // on the next tap.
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
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 1;
            // 0 is View.VISIBLE. The list is shown before the slide-up starts.
            this.activity.stickerList.setVisibility(View.VISIBLE);
            this.activity.stickerList.startAnimation(this.activity.slideUpAnimation);
            // Opening zeroes moustachePanelOpen, the open flag of MoustacheToggleListener, so that
            // panel counts as closed next time.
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
            EditorState.mouthPanelOpen = 0;
            EditorState.moustachePanelOpen = 0;
            // Marks this panel open, so the next tap takes the closing branch.
            EditorState.nosePanelOpen = 1;
        } else if(EditorState.nosePanelOpen == 1) {
            // Closing repeats the index reset, so nose stays the selected category even with the
            // panel hidden.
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
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 1;
            // Only this panel's flag changes when closing; the other categories' flags are left as
            // they were.
            this.activity.stickerList.startAnimation(this.activity.slideDownAnimation);
            // 8 is View.GONE.
            this.activity.stickerList.setVisibility(View.GONE);
            EditorState.nosePanelOpen = 0;
        }

    }

    /**
     * The editor screen whose stickerList and slide animations this listener drives.
     */
    final FunnyFaceChangerActivity activity;
}
