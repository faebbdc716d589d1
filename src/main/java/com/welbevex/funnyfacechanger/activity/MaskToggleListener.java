package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

/**
 * Click handler that opens or closes the shared sticker panel for the mask category.
 * EditorState.viewHeight serves as this panel's open flag: 0 means closed, 1 means open.
 */
class MaskToggleListener implements View.OnClickListener {
    final FunnyFaceChangerActivity activity;

    MaskToggleListener(FunnyFaceChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list is rebuilt only when this category is not already the current one. A repeat tap
        // reuses the adapter already attached.
        if (EditorState.maskIndex == 0) {

            // Any failure while building the list is printed and swallowed, so the toggle below
            // still runs.
            try {
                final List<FilterItem> categoryStickers = EditorState.getMaskStickers();
                // Three stickers per row.
                GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
                activity.stickerList = (RecyclerView) activity.findViewById(R.id.recycler_view);
                activity.stickerList.setHasFixedSize(true);
                activity.stickerList.setLayoutManager(mLayoutManager);
                FunnyFaceChangerActivity.StickerAdapter ira = activity.new StickerAdapter(
                        activity, categoryStickers);
                activity.stickerList.setAdapter(ira);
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
        // Every panel listener writes its own value here, 12 for this one, marking which panel was
        // tapped last.
        EditorState.screenHeight = 12;
        // Opening clears the other categories' indices and the other panels' open flags, so only
        // one panel counts as open.
        if (EditorState.viewHeight == 0) {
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
            EditorState.maskIndex = 1;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            // Made visible before the slide-up starts so the animation is drawn.
            activity.stickerList.setVisibility(View.VISIBLE);
            activity.stickerList.startAnimation(activity.slideUpAnimation);
            // The crop, touch, scale and drag fields are zeroed on every open.
            EditorState.cropLeft = 0;
            EditorState.cropTop = 0;
            EditorState.cropRight = 0;
            EditorState.cropBottom = 0;
            EditorState.touchX = 0;
            EditorState.touchY = 0;
            EditorState.scaleFactor = 0;
            EditorState.rotationAngle = 0;
            EditorState.panOffsetX = 0;
            EditorState.panOffsetY = 0;
            EditorState.viewWidth = 0;
            EditorState.viewHeight = 1;
            EditorState.lastTouchX = 0;
            EditorState.lastTouchY = 0;
            EditorState.dragMode = 0;
        } else if (EditorState.viewHeight == 1) {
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
            EditorState.maskIndex = 1;
            EditorState.mouthIndex = 0;
            EditorState.moustacheIndex = 0;
            EditorState.noseIndex = 0;
            activity.stickerList.startAnimation(activity.slideDownAnimation);
            activity.stickerList.setVisibility(View.GONE);
            EditorState.viewHeight = 0;
        }
    }
}
