/*
 * Grid adapter over drawable resource ids. getItem returns the id itself, and each cell is an
 * ImageView showing that drawable.
 */
package sticker.lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The text patterns of the add-text dialog, one tile per drawable id.
 */
public class PatternGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] patternIds;

    public PatternGridAdapter(Context context, int[] patternIds) {
        this.context = context;
        this.patternIds = patternIds;
    }

    @Override
    public int getCount() {
        return patternIds.length;
    }

    @Override
    public Object getItem(int position) {
        return patternIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so every property is set again on each call.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // Full column width and a fixed height of 96 pixels. CENTER_CROP fills the tile and cuts
        // off what overflows.
        imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(patternIds[position]);
        return imageView;
    }
}
