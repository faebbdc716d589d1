/*
 * Shows the editor's result bitmap on a screen-wide square, puts movable sticker views over it,
 * and flattens the whole square into a PNG. Grid stickers are decoded from the tapped item's
 * resource and passed to addStickerView. That method makes each new sticker the single one in edit
 * mode through setActiveSticker. Text is composed in a dialog that is rebuilt on every open. Its
 * view fields are rebound each time, while colour, size and alpha live in activity fields and
 * carry over to the next dialog. Saving first clears edit mode so handles are not drawn, then
 * hands the file's URI to the share screen.
 */
package com.welbevex.funnyfacechanger.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.grid.adapter.GridItemAdapter;
import sticker.lib.view.widget.StickerView;

/**
 * Add-text screen: shows the editor's snapshot on a square canvas, adds styled text and grid
 * stickers to it, and on Done saves it as a PNG for the share screen.
 */
public class AddTextAndStickerActivity extends AppCompatActivity {

    /**
     * Kept so anonymous listeners, where this means the listener, can still reach the activity, as
     * the effect button's Toast does.
     */
    final Context context = this;
    /** The last text sticker made by the text dialog's Done. */
    static Bitmap textBitmap;

    /**
     * Every showTextDialog call reassigns the dialog fields, so they always point at the views of
     * the most recently opened dialog.
     */
    Dialog textDialog;
    /** The box typed into; OK copies its text to textPreview and closes textEditLayout. */
    EditText textInput;
    /** The text as the sticker will show it: Done captures this view. */
    TextView textPreview;
    View textEditLayout, fontPanel, patternPanel, effectPanel;
    LinearLayout colorPanel;
    FrameLayout textContainer;
    ListView fontList;
    GridView patternGrid;
    final String[] fontPaths = {"AVENIRLTSTD-MEDIUM.OTF", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};
    final int[] patternIds = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3,
            R.drawable.pattern4, R.drawable.pattern5, R.drawable.pattern6};
    Typeface selectedTypeface;
    /**
     * Both are set to the screen width in onCreate, matching the square canvas.
     */
    int previewWidth, previewHeight;
    /**
     * These are kept across dialogs: each new dialog applies them through setTextStyle, so it
     * opens with the last chosen colour, size and alpha.
     */
    int textColor = Color.BLACK, textSize = 30, textAlpha = 255;

    FrameLayout canvasLayout, stickerLayer;
    /**
     * The sticker currently in edit mode, or null before the first one is added; setActiveSticker
     * keeps it the only one with edit handles.
     */
    StickerView activeSticker;
    /**
     * Shared with gridAdapter by reference; the load methods append to it, and grid taps index
     * into it.
     */
    final List<FilterItem> gridItems = new ArrayList<>();
    GridItemAdapter gridAdapter;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addtextandstickeractivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Add Text");
        toolbarTitle.setTypeface(EditorState.typeface);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A square canvas as wide as the screen; the text preview may be as large.
        int side = getWindowManager().getDefaultDisplay().getWidth();
        previewWidth = side;
        previewHeight = side;
        canvasLayout = (FrameLayout) findViewById(R.id.save_layout);
        // Changing the returned params is not enough on its own; setLayoutParams applies them and
        // requests a new layout.
        ViewGroup.LayoutParams canvasSize = canvasLayout.getLayoutParams();
        canvasSize.width = side;
        canvasSize.height = side;
        canvasLayout.setLayoutParams(canvasSize);
        // Tapping the canvas outside any sticker takes the active sticker out of edit mode.
        // activeSticker still points at it, so a later setActiveSticker clears it again
        // harmlessly.
        canvasLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activeSticker != null) {
                    activeSticker.setInEdit(false);
                }
            }
        });
        ((ImageView) findViewById(R.id.image_result)).setImageBitmap(FunnyFaceChangerActivity.resultBitmap);
        stickerLayer = (FrameLayout) findViewById(R.id.sticker_layer);

        findViewById(R.id.btn_add_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextDialog();
            }
        });
        GridView stickerGrid = (GridView) findViewById(R.id.sticker_grid);
        findViewById(R.id.btn_stickers).setOnClickListener(new TextStickerRefreshListener(this, stickerGrid));
        findViewById(R.id.btn_more_stickers).setOnClickListener(new TextStickerReloadListener(this, stickerGrid));
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap decodes a new full bitmap from the item's resource, so two taps on one
                // item give two independent stickers. position indexes gridItems, the same list
                // the adapter shows.
                addStickerView(BitmapFactory.decodeResource(getResources(), gridItems.get(position).getImageResource()));
            }
        });
        // The list is filled before the adapter is attached, so the grid's first layout already
        // has the mouth stickers.
        loadGridItems();
        gridAdapter = new GridItemAdapter(this, gridItems);
        stickerGrid.setAdapter(gridAdapter);
    }

    /** The first set of the sticker grid. */
    void loadGridItems() {
        // Appends rather than replaces: a second call lists every sticker twice, and the grid
        // redraws only after the adapter is notified.
        gridItems.addAll(EditorState.getMouthStickers());
    }

    /** The second set of the sticker grid. */
    void loadAlternateGridItems() {
        // Also appends, so eye stickers follow whatever the list already holds unless it was
        // cleared first.
        gridItems.addAll(EditorState.getEyeStickers());
    }

    /**
     * Opens a new text dialog: type the text and press OK, style it with the font, colour, pattern
     * and effect panels, and Done adds it to the canvas as a sticker.
     */
    private void showTextDialog() {
        // A fresh dialog is made each time. Nothing typed in an earlier dialog is carried over;
        // only the style fields persist.
        textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.text_dialog);
        textEditLayout = textDialog.findViewById(R.id.text_edit_layout);
        textInput = (EditText) textDialog.findViewById(R.id.text_input);
        textContainer = (FrameLayout) textDialog.findViewById(R.id.text_container);
        textPreview = (TextView) textDialog.findViewById(R.id.text_preview);
        fontPanel = textDialog.findViewById(R.id.font_panel);
        colorPanel = (LinearLayout) textDialog.findViewById(R.id.color_panel);
        patternPanel = textDialog.findViewById(R.id.pattern_panel);
        effectPanel = textDialog.findViewById(R.id.effect_panel);
        fontList = (ListView) textDialog.findViewById(R.id.font_list);
        patternGrid = (GridView) textDialog.findViewById(R.id.pattern_grid);
        // Applies the remembered colour, size and alpha to the new preview. The sticker argument
        // is passed, but setTextStyle does not use it.
        setTextStyle(activeSticker, textColor, textSize, textAlpha);

        textDialog.findViewById(R.id.btn_text_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK copies the text and hides the input. The effect button checks both of these
                // before it opens.
                textPreview.setText(textInput.getText().toString());
                textEditLayout.setVisibility(View.GONE);
            }
        });
        textDialog.findViewById(R.id.btn_font).setOnClickListener(new AddTextPanelToggleListener(this));
        textDialog.findViewById(R.id.btn_color).setOnClickListener(new ColorPanelToggleListener(this));
        textDialog.findViewById(R.id.btn_pattern).setOnClickListener(new PatternPanelToggleListener(this));
        textDialog.findViewById(R.id.btn_effect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only after OK with some text. An empty preview, or an input layout still
                // showing, gets the toast and changes nothing.
                if (textPreview.getText().toString().equals("") || textEditLayout.getVisibility() != View.GONE) {
                    Toast.makeText(context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Toggles the effect panel and hides the other three, so at most one style panel
                // is showing.
                effectPanel.setVisibility(effectPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                fontPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                patternPanel.setVisibility(View.GONE);
            }
        });
        // Each colour choice is a view whose background shows its colour.
        for (int i = 0; i < colorPanel.getChildCount(); i++) {
            colorPanel.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every child of the colour panel needs a ColorDrawable background, or this
                    // cast throws ClassCastException.
                    textColor = ((ColorDrawable) view.getBackground()).getColor();
                    // A shader on the paint takes precedence over its colour, so a pattern would
                    // hide the new colour unless it is removed first.
                    textPreview.getPaint().setShader(null);
                    setTextStyle(activeSticker, textColor, textSize, textAlpha);
                }
            });
        }
        ((RadioGroup) textDialog.findViewById(R.id.blur_group)).setOnCheckedChangeListener(new BlurStyleChangeListener(this));
        ((SeekBar) textDialog.findViewById(R.id.text_size_seekbar)).setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        textDialog.findViewById(R.id.btn_text_done).setOnClickListener(new AddTextDoneListener(this));
        textDialog.setOnKeyListener(new DismissOnBackKeyListener(this));
        textDialog.show();
        // Sized after show so the window spans the screen width and wraps its content height.
        textDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the input's typeface on the preview, which stays within width × height. */
    void refreshTextPreview(FrameLayout container, TextView preview, int width, int height) {
        // The typeface comes from the input box, so whatever font was set there is what the
        // preview shows.
        preview.setTypeface(textInput.getTypeface());
        // These caps still limit the view when bitmapFromView measures it with UNSPECIFIED.
        preview.setMaxWidth(width);
        preview.setMaxHeight(height);
        container.requestLayout();
    }

    /**
     * Gives the preview text its colour, size in sp and alpha (0 to 255); the active sticker keeps
     * the look it was made with.
     */
    void setTextStyle(StickerView sticker, int color, int size, int alpha) {
        // The colour's own alpha is dropped and replaced: colour 0xFF112233 with alpha 128 gives
        // 0x80112233.
        textPreview.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        textPreview.setTextSize(size);
        textPreview.invalidate();
    }

    void applyBlurMaskFilter(TextView view, BlurMaskFilter.Blur style) {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view switches to a
        // software layer first.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The blur radius is a tenth of the text size in pixels: 30sp at density 2 is 60px, which
        // gives a 6px radius. Each call replaces any earlier mask filter.
        view.getPaint().setMaskFilter(new BlurMaskFilter(view.getTextSize() / 10, style));
        view.invalidate();
    }

    /** Draws a view, laid out at its own size, into a new bitmap. */
    static Bitmap bitmapFromView(View view) {
        // UNSPECIFIED lets the view report its natural size, limited only by its own max width and
        // height. If the view measures 0 wide or high, createBitmap throws.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // Laid out at the origin so drawing starts at the bitmap's top-left corner.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A mutable ARGB_8888 copy, so the sticker keeps its pixels whatever becomes of the source. */
    Bitmap prepareBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Adds a sticker to the canvas as the one sticker in edit mode. */
    void addStickerView(Bitmap bitmap) {
        // Each call makes a separate view, and stickers stack in the order they were added.
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.StickerEventListener() {
            @Override
            public void remove() {
                stickerLayer.removeView(stickerView);
            }

            @Override
            public void moveToTop(StickerView sticker) {
                // As on the editor screen, the layer keeps its order.
            }

            @Override
            public void select(StickerView sticker) {
                // Tapping a sticker makes it the active one and ends edit mode on the previous
                // one.
                setActiveSticker(sticker);
            }
        });
        // The sticker view fills the layer, so it can be dragged anywhere over the canvas.
        stickerLayer.addView(stickerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setActiveSticker(stickerView);
    }

    private void setActiveSticker(StickerView stickerView) {
        // Clearing the previous sticker first keeps at most one sticker with edit handles.
        // Reselecting the same sticker clears it and then sets it again, so it stays in edit mode.
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_picker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // If StartActivity is already in the task, CLEAR_TOP brings it forward and finishes
            // the activities above it; finish also ends this one.
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        if (item.getItemId() == R.id.Done) {
            saveImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the canvas, no sticker in edit mode, as a PNG in the app's pictures folder and opens
     * it in the share screen.
     */
    private void saveImage() {
        // Without this, the edit handles would be drawn into the saved picture.
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        // The bitmap matches the canvas's laid-out size, the screen-wide square set in onCreate.
        Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        canvasLayout.draw(new Canvas(bitmap));
        // Each save gets a new name from the current time in milliseconds, so earlier saves are
        // not overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "FunnyFace_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream either way. On IOException the trace is printed and
        // the share screen is not opened.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Written before startActivity so the value is already in place when the share screen
        // starts.
        EditorState.shareOrigin = 1;
        Intent intent = new Intent(getApplicationContext(), ShareImageActivity.class);
        // The file URI is passed as a string under the key uri.
        intent.putExtra("uri", Uri.fromFile(file).toString());
        startActivity(intent);
    }
}
