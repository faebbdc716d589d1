/*
 * Drives the face editor through a real user path and checks what it draws and keeps. Before each
 * test a fresh editor is opened from a green 400×300 photo that was picked on the start screen and
 * cropped. Helpers then tap category buttons to fill the one shared sticker grid, pick a sticker
 * and answer its colour dialog. Results are read from the editor's own fields (stickerViews,
 * activeSticker, stickerLayer, dialogImage) and from bitmaps of the sticker layer drawn at test
 * time, so pixel checks see exactly what the layer paints.
 */
package com.welbevex.funnyfacechanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.welbevex.funnyfacechanger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import sticker.lib.view.widget.StickerView;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Jobs 3 to 7: the editor, reached from the launcher through the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The fifteen category buttons, in the same order as the sticker lists in the first test,
     * which pairs them by index.
     */
    private static final int[] CATEGORIES = {R.id.Beard, R.id.Caps, R.id.Earings, R.id.Ears, R.id.Eyelash,
            R.id.Eyes, R.id.Eyewear, R.id.FlowerCrown, R.id.Hair, R.id.Head, R.id.Lip, R.id.Mask, R.id.Mouth,
            R.id.Mustache, R.id.Nose};
    /**
     * The twelve colour swatches of the sticker dialog; the swatch test expects each one to show a
     * different colour.
     */
    private static final int[] SWATCHES = {R.id.g1, R.id.g2, R.id.g3, R.id.g4, R.id.g5, R.id.g6, R.id.g7,
            R.id.g8, R.id.g9, R.id.g10, R.id.g11, R.id.g12};

    /**
     * A new empty folder for each test, where Screens writes the picked photo file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Replaced before every test, so no sticker or open grid carries over from one test to the
     * next.
     */
    private FunnyFaceChangerActivity editor;

    @Before
    public void openEditor() throws IOException {
        editor = Screens.openEditor(folder.getRoot());
    }

    /**
     * Every category fills and toggles the same recycler view, so the returned view is one
     * instance whatever the id. The idle step lets the grid lay out so that its view holders
     * exist.
     */
    private RecyclerView tapCategory(int id) {
        editor.findViewById(id).performClick();
        Screens.idle();
        return (RecyclerView) editor.findViewById(R.id.recycler_view);
    }

    /**
     * The holder at adapter position 0 exists only once the grid is laid out. Compared with the
     * first entry of a sticker list, its first item's image resource shows which category the grid
     * now holds.
     */
    private int firstSticker(RecyclerView grid) {
        return ((FunnyFaceChangerActivity.StickerViewHolder) grid.findViewHolderForAdapterPosition(0))
                .items.get(0).getImageResource();
    }

    /** Taps a sticker of the category and answers the colour dialog with swatch, alpha and button. */
    private AlertDialog pickSticker(int category, int position) {
        RecyclerView grid = tapCategory(category);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
        // Picking a sticker closes the grid before its dialog is returned.
        assertEquals(View.GONE, grid.getVisibility());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Adds the first beard sticker tinted with the given swatch. The alpha runs from 0 to 255 and
     * goes to the editor's seek bar, not to a view in the dialog.
     */
    private void addSticker(int swatch, int alpha) {
        AlertDialog dialog = pickSticker(R.id.Beard, 0);
        dialog.findViewById(swatch).performClick();
        editor.colorSeekBar.setProgress(alpha);
        // The positive button places the sticker; idling afterwards lets the new sticker view lay
        // out before callers draw or touch it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void eachCategoryOpensItsStickersThreeARowAndASecondTapClosesThem() {
        // Built in the order of CATEGORIES, so index i holds the stickers of button i.
        List<List<FilterItem>> stickers = Arrays.asList(EditorState.getBeardStickers(),
                EditorState.getCapStickers(), EditorState.getEarringStickers(), EditorState.getEarStickers(),
                EditorState.getEyelashStickers(), EditorState.getEyeStickers(), EditorState.getEyewearStickers(),
                EditorState.getFlowerCrownStickers(), EditorState.getHairStickers(), EditorState.getHeadStickers(),
                EditorState.getLipStickers(), EditorState.getMaskStickers(), EditorState.getMouthStickers(),
                EditorState.getMoustacheStickers(), EditorState.getNoseStickers());
        for (int i = 0; i < CATEGORIES.length; i++) {
            RecyclerView grid = tapCategory(CATEGORIES[i]);
            assertEquals(View.VISIBLE, grid.getVisibility());
            // Three columns for every category.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(stickers.get(i).size(), grid.getAdapter().getItemCount());
            assertEquals(stickers.get(i).get(0).getImageResource(), firstSticker(grid));
            // A second tap on the open category hides the grid again, so it is closed when the
            // loop reaches the next category.
            assertEquals(View.GONE, tapCategory(CATEGORIES[i]).getVisibility());
        }
    }

    @Test
    public void anotherCategorySwitchesTheOpenGrid() {
        tapCategory(R.id.Beard);
        RecyclerView grid = tapCategory(R.id.Nose);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(EditorState.getNoseStickers().get(0).getImageResource(), firstSticker(grid));
        // Tapping a category other than the open one keeps the grid visible and swaps its content
        // rather than closing it.
        assertEquals(View.VISIBLE, tapCategory(R.id.Beard).getVisibility());
        // The grid taken earlier now holds the beard stickers, since every category reuses one
        // recycler view.
        assertEquals(EditorState.getBeardStickers().get(0).getImageResource(), firstSticker(grid));
    }

    @Test
    public void eachSwatchTintsTheDialogStickerWithTheColourItShows() {
        // Collects each swatch's colour, so any two equal swatches would leave fewer than twelve
        // entries.
        Set<Integer> colours = new HashSet<>();
        for (int swatch : SWATCHES) {
            // Each swatch gets its own dialog for the second eye sticker, closed again by Cancel
            // below.
            AlertDialog dialog = pickSticker(R.id.Eyes, 1);
            assertTrue(dialog.isShowing());
            View view = dialog.findViewById(swatch);
            view.performClick();
            // The colour a swatch applies is the one its background shows. The preview must carry
            // it as an SRC_ATOP filter, which recolours only where the sticker image is opaque.
            int colour = ((ColorDrawable) view.getBackground()).getColor();
            assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), editor.dialogImage.getColorFilter());
            colours.add(colour);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        assertEquals(12, colours.size());
    }

    @Test
    public void okPutsTheStickerOnTheCanvasAsTheDialogShowsItAndCancelAddsNothing() {
        AlertDialog dialog = pickSticker(R.id.Beard, 1);
        // The drawable of the tapped sticker, position 1 of the beard list, decoded straight from
        // resources.
        Bitmap tapped = ((BitmapDrawable) ContextCompat.getDrawable(editor,
                EditorState.getBeardStickers().get(1).getImageResource())).getBitmap();
        // sameAs compares size, config and pixels, so the dialog's bitmap must match the tapped
        // sticker's bitmap pixel for pixel.
        assertTrue(tapped.sameAs(((BitmapDrawable) editor.dialogImage.getDrawable()).getBitmap()));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel leaves the canvas empty.
        assertEquals(0, editor.stickerLayer.getChildCount());

        // Swatch 5 at alpha 128, about half opacity.
        addSticker(R.id.g5, 128);
        assertEquals(1, editor.stickerViews.size());
        assertEquals(1, editor.stickerLayer.getChildCount());
        assertSame(editor.stickerViews.get(0), editor.activeSticker);
        // Drawn on a transparent bitmap without the photo, so the centre pixel is the sticker
        // alone.
        Bitmap canvas = Screens.draw(editor.stickerLayer);
        int pixel = canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2);
        int swatch = ContextCompat.getColor(editor, R.color.swatch5);
        // The centre pixel should carry alpha 128 and the swatch's colour. The small tolerances
        // allow for rounding in blending, so 128 may read as 127 or 129.
        assertEquals(128, Color.alpha(pixel), 2);
        assertEquals(Color.red(swatch), Color.red(pixel), 3);
        assertEquals(Color.green(swatch), Color.green(pixel), 3);
        assertEquals(Color.blue(swatch), Color.blue(pixel), 3);
    }

    /** The red delete control of a sticker in edit mode, whose top-left corner is at (x, y). */
    private boolean deleteControlAt(float x, float y) {
        // Draws the layer again and looks for pure red 16 pixels left of the corner, on the
        // corner's row. Any other colour, partly transparent red included, counts as no control.
        return Screens.draw(editor.stickerLayer).getPixel((int) x - 16, (int) y) == Color.RED;
    }

    @Test
    public void stickersMoveSelectAndDelete() {
        addSticker(R.id.g7, 255);
        View canvas = editor.findViewById(R.id.save_layout3);
        // For a 400-pixel-wide canvas, quarter is 100 and mid is 200, and the test expects the
        // centred sticker's top-left corner at (100, 100).
        float quarter = canvas.getWidth() / 4f;
        float mid = 2 * quarter;
        // Placed centred with its longer side half the canvas, the one sticker in edit mode.
        assertTrue(deleteControlAt(quarter, quarter));
        // Dragging from the centre 60 pixels up and left moves the active sticker. In the
        // 400-pixel example its corner goes to (40, 40) and its right edge from 300 to 240.
        Screens.drag(canvas, mid, mid, mid - 60, mid - 60);
        Bitmap moved = Screens.draw(editor.stickerLayer);
        // In that example (260, 200) now lies past the sticker's right edge and is transparent,
        // while (90, 140) is covered by the moved sticker and fully opaque.
        assertEquals(0, Color.alpha(moved.getPixel((int) mid + 60, (int) mid)));
        assertEquals(255, Color.alpha(moved.getPixel((int) mid - 110, (int) mid - 60)));
        // The delete control followed the sticker to its new corner.
        assertTrue(deleteControlAt(quarter - 60, quarter - 60));

        // A second sticker lands at the centre and becomes active. The first leaves edit mode, so
        // its control is no longer drawn.
        addSticker(R.id.g2, 255);
        StickerView first = editor.stickerViews.get(0);
        StickerView second = editor.stickerViews.get(1);
        assertSame(second, editor.activeSticker);
        assertFalse(deleteControlAt(quarter - 60, quarter - 60));
        // Touching the other sticker selects it and puts it on top of the list.
        Screens.tap(canvas, mid - 110, mid - 60);
        assertSame(first, editor.activeSticker);
        assertEquals(Arrays.asList(second, first), editor.stickerViews);
        assertTrue(deleteControlAt(quarter - 60, quarter - 60));
        // The second sticker, now inactive, no longer shows a control at its centred corner.
        assertFalse(deleteControlAt(quarter, quarter));
        // The canvas outside every sticker takes the active one out of edit mode.
        Screens.tap(canvas, canvas.getWidth() - 20, 20);
        assertFalse(deleteControlAt(quarter - 60, quarter - 60));

        // Selects the first sticker again so that its delete control is drawn.
        Screens.tap(canvas, mid - 110, mid - 60);
        // A single ACTION_DOWN on the control, with no move or up, is enough to delete the
        // sticker.
        Screens.touch(canvas, MotionEvent.ACTION_DOWN, quarter - 60, quarter - 60);
        // Deletion removes the sticker from both the list and the layer, leaving the second one as
        // the only child.
        assertEquals(Arrays.asList(second), editor.stickerViews);
        assertEquals(1, editor.stickerLayer.getChildCount());
        assertSame(second, editor.stickerLayer.getChildAt(0));
    }

    @Test
    public void holdingCompareHidesTheStickers() {
        addSticker(R.id.g1, 255);
        View compare = editor.findViewById(R.id.compare3);
        // Only the down event is sent at first: the layer stays hidden while the button is held
        // and comes back on the up event.
        Screens.touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.GONE, editor.stickerLayer.getVisibility());
        // Samples one pixel of the button's background while it is held, to show that the button
        // swaps its image between held and released.
        int held = ((BitmapDrawable) compare.getBackground()).getBitmap().getPixel(5, 22);
        Screens.touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.VISIBLE, editor.stickerLayer.getVisibility());
        assertNotEquals(held, ((BitmapDrawable) compare.getBackground()).getBitmap().getPixel(5, 22));
    }

    @Test
    public void doneHandsASquareSnapshotWithTheStickersToTheAddTextScreen() {
        // Swatch 1 at full opacity, so the centre of the snapshot should equal the swatch colour
        // exactly.
        addSticker(R.id.g1, 255);
        Screens.menu(editor, R.id.Done);
        Screens.open(Screens.next(editor), AddTextAndStickerActivity.class);
        // The snapshot is handed over in a static field, not through the intent that starts the
        // next screen.
        Bitmap result = FunnyFaceChangerActivity.resultBitmap;
        // The snapshot is as wide as save_layout3 and as tall as it is wide.
        int side = editor.findViewById(R.id.save_layout3).getWidth();
        assertEquals(side, result.getWidth());
        assertEquals(side, result.getHeight());
        int sticker = ContextCompat.getColor(editor, R.color.swatch1);
        assertEquals(sticker, result.getPixel(side / 2, side / 2));
        // No sticker in edit mode: the corner shows the photo, not the delete control.
        assertEquals(Color.GREEN, result.getPixel(side / 4, side / 4));
    }

    @Test
    public void backAndHomeGoToStartAndTheBannerSitsInItsContainer() throws IOException {
        // The banner ad view is already the container's first child once the editor is set up.
        RelativeLayout banner = (RelativeLayout) editor.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The toolbar's up button.
        Screens.menu(editor, android.R.id.home);
        Intent home = Screens.next(editor);
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A second editor, so the back press is checked on a screen that has not already handled
        // home.
        FunnyFaceChangerActivity again = Screens.openEditor(folder.getRoot());
        again.onBackPressed();
        assertEquals(StartActivity.class.getName(), Screens.next(again).getComponent().getClassName());
    }
}
