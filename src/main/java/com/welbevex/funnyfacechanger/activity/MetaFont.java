/*
 * A compat TextView that loads its typeface from the bundled AVENIRLTSTD-MEDIUM.OTF asset whenever
 * it is built with an attribute set, as in XML inflation.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MetaFont extends android.support.v7.widget.AppCompatTextView {
    // Applies the bundled font when the view is inflated from XML.
    private void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, TEXT_ATTRS);
            // The font file is read from assets again for each view that is inflated. The typed
            // array is recycled straight after, as TypedArray requires.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "AVENIRLTSTD-MEDIUM.OTF"));
            typedArray.recycle();
        }
    }

    private static final int[] TEXT_ATTRS = new int[]{android.R.attr.textSize, android.R.attr.text, android.R.attr.textColor};

    public MetaFont(Context context) {
        super(context);
        // Passing null skips the typeface step, so a view created in code keeps the default font.
        applyAttributes(null);
    }

    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public MetaFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }
}
