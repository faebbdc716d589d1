/*
 * Applies a blur style to the text preview's paint whenever a radio button in the blur group is
 * checked. The None button removes any mask filter, and each of the other four buttons hands one
 * BlurMaskFilter.Blur mode to applyBlurMaskFilter. Each branch catches and prints its own
 * exception, so a failed change leaves the preview as it was without stopping the listener.
 */
package com.welbevex.funnyfacechanger.activity;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.RadioGroup;

import com.welbevex.funnyfacechanger.R;

class BlurStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AddTextAndStickerActivity activity;

    BlurStyleChangeListener(AddTextAndStickerActivity context) {
        this.activity = context;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Separate ifs act like a switch here because checkedId can match at most one of these
        // distinct resource IDs, and an ID matching none of them does nothing.
        if (checkedId == R.id.rbNone) {
            try {
                // Uses a software layer and a null mask filter so the text draws with no blur at
                // all.
                activity.textPreview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                activity.textPreview.getPaint().setMaskFilter(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (checkedId == R.id.rbInner) {
            try {
                activity.applyBlurMaskFilter(activity.textPreview, BlurMaskFilter.Blur.INNER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (checkedId == R.id.rbNormal) {
            try {
                activity.applyBlurMaskFilter(activity.textPreview, BlurMaskFilter.Blur.NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (checkedId == R.id.rbOuter) {
            try {
                activity.applyBlurMaskFilter(activity.textPreview, BlurMaskFilter.Blur.OUTER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (checkedId == R.id.rbSolid) {
            try {
                activity.applyBlurMaskFilter(activity.textPreview, BlurMaskFilter.Blur.SOLID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
