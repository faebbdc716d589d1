/*
 * Turns a list of FilterItem entries into grid cells, each an ImageView showing the entry's image
 * resource. The list is kept by reference, not copied, so entries added to it later reach the grid
 * once the adapter is notified.
 */
package app.ui.grid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welbevex.funnyfacechanger.activity.FilterItem;

import java.util.List;

/**
 * The sticker grid of the add-text screen: one image per item.
 */
public class GridItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<FilterItem> items;

    public GridItemAdapter(Context context, List<FilterItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to ImageView, so only views built here may come back to
        // this method; each bind sets its image again.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(items.get(position).getImageResource());
        return imageView;
    }
}
