/*
 * Adapter for a list of font asset paths. Each row is a TextView showing the file name without
 * folder or extension, drawn in that font.
 */
package common.ui.font.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Lists the bundled fonts, given as paths under assets/, each by its name shown in that font.
 */
public class FontListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontPaths;

    public FontListAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        // Takes the text after the last '/', or the whole path if there is none. For example,
        // "fonts/Example.ttf" gives "Example.ttf", and the next step cuts at the last '.' to give
        // "Example". Each name must therefore contain a dot.
        String name = fontPaths[position].substring(fontPaths[position].lastIndexOf('/') + 1);
        textView.setText(name.substring(0, name.lastIndexOf('.')));
        textView.setTextSize(20);
        textView.setPadding(16, 16, 16, 16);
        // The typeface is loaded from assets again on every getView call.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        return textView;
    }
}
