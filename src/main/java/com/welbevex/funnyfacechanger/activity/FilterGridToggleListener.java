package com.welbevex.funnyfacechanger.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welbevex.funnyfacechanger.R;

import java.util.List;

class FilterGridToggleListener
implements View.OnClickListener {
    final FunnyFaceChangerActivity activity;

    FilterGridToggleListener(FunnyFaceChangerActivity funnyFaceChangerActivity) {
        this.activity = funnyFaceChangerActivity;
    }

    @Override
    public void onClick(View view) {
        // The grid is built only while eyewearIndex is 0. Both branches below set it to 1, so
        // later clicks reuse the existing adapter.
        if (StickerCatalog.eyewearIndex == 0) {
            try {
                List<FilterItem> list = StickerCatalog.getEyewearStickers();
                // The sticker grid has three columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
                this.activity.stickerList = (RecyclerView)this.activity.findViewById(R.id.recycler_view);
                this.activity.stickerList.setHasFixedSize(true);
                this.activity.stickerList.setLayoutManager(gridLayoutManager);
                FunnyFaceChangerActivity.StickerAdapter adapter = this.activity.new StickerAdapter(this.activity, list);
                this.activity.stickerList.setAdapter(adapter);
            }
            catch (NoClassDefFoundError noClassDefFoundError) {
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
        StickerCatalog.screenHeight = 7;
        int n = StickerCatalog.scaleFactor;
        // scaleFactor works as an open/closed flag. 0 opens the grid and sets it to 1, 1 closes it
        // and sets it to 0, and any other value changes neither.
        if (n == 0) {
            // Every category index is cleared except eyewearIndex, which becomes 1 to mark eyewear
            // as the active category.
            StickerCatalog.beardIndex = 0;
            StickerCatalog.capIndex = 0;
            StickerCatalog.earringIndex = 0;
            StickerCatalog.earIndex = 0;
            StickerCatalog.eyelashIndex = 0;
            StickerCatalog.eyeIndex = 0;
            StickerCatalog.eyewearIndex = 1;
            StickerCatalog.flowerCrownIndex = 0;
            StickerCatalog.hairIndex = 0;
            StickerCatalog.headIndex = 0;
            StickerCatalog.lipIndex = 0;
            StickerCatalog.maskIndex = 0;
            StickerCatalog.mouthIndex = 0;
            StickerCatalog.moustacheIndex = 0;
            StickerCatalog.noseIndex = 0;
            // The list is made VISIBLE before the slide-up starts so the animation is seen.
            this.activity.stickerList.setVisibility(0);
            this.activity.stickerList.startAnimation(this.activity.slideUpAnimation);
            // Only opening resets the crop, touch, rotation, pan, view size and drag state to
            // zero; closing keeps them.
            StickerCatalog.cropLeft = 0;
            StickerCatalog.cropTop = 0;
            StickerCatalog.cropRight = 0;
            StickerCatalog.cropBottom = 0;
            StickerCatalog.touchX = 0;
            StickerCatalog.touchY = 0;
            StickerCatalog.scaleFactor = 1;
            StickerCatalog.rotationAngle = 0;
            StickerCatalog.panOffsetX = 0;
            StickerCatalog.panOffsetY = 0;
            StickerCatalog.viewWidth = 0;
            StickerCatalog.viewHeight = 0;
            StickerCatalog.lastTouchX = 0;
            StickerCatalog.lastTouchY = 0;
            StickerCatalog.dragMode = 0;
        } else if (n == 1) {
            StickerCatalog.beardIndex = 0;
            StickerCatalog.capIndex = 0;
            StickerCatalog.earringIndex = 0;
            StickerCatalog.earIndex = 0;
            StickerCatalog.eyelashIndex = 0;
            StickerCatalog.eyeIndex = 0;
            StickerCatalog.eyewearIndex = 1;
            StickerCatalog.flowerCrownIndex = 0;
            StickerCatalog.hairIndex = 0;
            StickerCatalog.headIndex = 0;
            StickerCatalog.lipIndex = 0;
            StickerCatalog.maskIndex = 0;
            StickerCatalog.mouthIndex = 0;
            StickerCatalog.moustacheIndex = 0;
            StickerCatalog.noseIndex = 0;
            // The slide-down starts before the list goes GONE.
            this.activity.stickerList.startAnimation(this.activity.slideDownAnimation);
            this.activity.stickerList.setVisibility(8);
            StickerCatalog.scaleFactor = 0;
        }
    }
}
