/*
 * Robolectric tests of AddTextAndStickerActivity. Before each test the editor is opened on a
 * temporary folder, Done is chosen from its menu, and the intent started next is opened as the
 * add-text screen. The text tests type into the latest dialog and read the finished sticker from
 * the static AddTextAndStickerActivity.textBitmap. The sticker tests tap the sticker grid and
 * count the children of stickerLayer. Screens.idle is called after each action before results are
 * checked.
 */
package com.welbevex.funnyfacechanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.welbevex.funnyfacechanger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** Jobs 8 to 10: the add-text screen, reached through the editor's Done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AddTextAndStickerActivity screen;

    @Before
    public void openAddText() throws IOException {
        FunnyFaceChangerActivity editor = Screens.openEditor(folder.getRoot());
        Screens.menu(editor, R.id.Done);
        screen = Screens.open(Screens.next(editor), AddTextAndStickerActivity.class);
    }

    /**
     * With null the dialog is left empty, to test the refusals. Otherwise OK is pressed after
     * typing, before any panel or Done is used.
     */
    private Dialog openTextDialog(String text) {
        screen.findViewById(R.id.btn_add_text).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.text_input)).setText(text);
            dialog.findViewById(R.id.btn_text_ok).performClick();
        }
        Screens.idle();
        return dialog;
    }

    /**
     * An action run on the open text dialog between typing and Done; an empty one gives the plain
     * sticker.
     */
    private interface Choice {
        void make(Dialog dialog);
    }

    /** The text sticker that Done adds after the choice was made in the text dialog. */
    private Bitmap textSticker(Choice choice) {
        // Every call opens a new dialog with the same text, so the bitmaps differ only by the
        // choice and by settings kept from earlier calls.
        Dialog dialog = openTextDialog("Funny");
        choice.make(dialog);
        Screens.idle();
        dialog.findViewById(R.id.btn_text_done).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        // textBitmap is static and overwritten by each Done, so each caller keeps the returned
        // reference before the next call.
        return AddTextAndStickerActivity.textBitmap;
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Exact ARGB comparison, scanned row by row and stopping at the first match; an empty bitmap
     * returns false.
     */
    private static boolean hasPixel(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void doneAddsTheTypedTextAsAStickerAndRefusesNoText() {
        Dialog dialog = openTextDialog(null);
        int[] panelButtons = {R.id.btn_font, R.id.btn_color, R.id.btn_pattern, R.id.btn_effect};
        int[] panels = {R.id.font_panel, R.id.color_panel, R.id.pattern_panel, R.id.effect_panel};
        // Each panel button, pressed with no text, must show the toast and leave its own panel
        // hidden.
        for (int i = 0; i < panels.length; i++) {
            ShadowToast.reset();
            click(dialog, panelButtons[i]);
            assertEquals(screen.getString(R.string.please_add_text_first), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, dialog.findViewById(panels[i]).getVisibility());
        }
        // Done without text is refused: a toast appears, the dialog keeps showing, and no sticker
        // is added.
        click(dialog, R.id.btn_text_done);
        assertEquals(screen.getString(R.string.add_text_first_to_continue), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, screen.stickerLayer.getChildCount());

        Bitmap sticker = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
            }
        });
        assertEquals(1, screen.stickerLayer.getChildCount());
        // With no choice made, the text is drawn in black.
        assertTrue(hasPixel(sticker, Color.BLACK));
    }

    @Test
    public void eachChoiceShowsOnTheTextSticker() {
        Bitmap plain = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
            }
        });
        Bitmap font = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_font);
                assertEquals(View.VISIBLE, screen.fontPanel.getVisibility());
                assertEquals(screen.fontPaths.length, screen.fontList.getAdapter().getCount());
                // Choosing font item 2 must change the sticker's width compared with the default
                // font.
                screen.fontList.performItemClick(null, 2, 2);
            }
        });
        assertTrue(font.getWidth() != plain.getWidth());
        Bitmap pattern = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_pattern);
                assertEquals(6, screen.patternGrid.getAdapter().getCount());
                screen.patternGrid.performItemClick(null, 1, 1);
            }
        });
        // Pattern 1 must put pixels of #1E88E5 on the text.
        assertTrue(hasPixel(pattern, Color.parseColor("#1E88E5")));
        Bitmap blur = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_effect);
                ((RadioGroup) dialog.findViewById(R.id.blur_group)).check(R.id.rbOuter);
            }
        });
        // The outer blur changes pixels but not the sticker's width.
        assertEquals(plain.getWidth(), blur.getWidth());
        assertFalse(blur.sameAs(plain));
        Bitmap unblurred = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_effect);
                ((RadioGroup) dialog.findViewById(R.id.blur_group)).check(R.id.rbOuter);
                ((RadioGroup) dialog.findViewById(R.id.blur_group)).check(R.id.rbNone);
            }
        });
        // Choosing rbNone after rbOuter gives back exactly the plain sticker, so the blur choice
        // can be undone.
        assertTrue(unblurred.sameAs(plain));
        // Colour and size stay chosen for the next text too, so they come last.
        Bitmap colour = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_pattern);
                screen.patternGrid.performItemClick(null, 1, 1);
                click(dialog, R.id.btn_color);
                // Colour swatch 2 is chosen after pattern 1, and the result must have #F44336
                // pixels and no black.
                screen.colorPanel.getChildAt(2).performClick();
            }
        });
        assertTrue(hasPixel(colour, Color.parseColor("#F44336")));
        assertFalse(hasPixel(colour, Color.BLACK));
        Bitmap size = textSticker(new Choice() {
            @Override
            public void make(Dialog dialog) {
                click(dialog, R.id.btn_effect);
                ((SeekBar) dialog.findViewById(R.id.text_size_seekbar)).setProgress(40);
            }
        });
        // Seek bar progress 40 must make the text more than twice as tall as the default.
        assertTrue(size.getHeight() > plain.getHeight() * 2);
    }

    @Test
    public void backClosesTheTextDialog() {
        Dialog dialog = openTextDialog("Funny");
        // Back is sent as a down and up key pair on the dialog itself.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertFalse(dialog.isShowing());
        // Closing by Back adds no sticker, even though text was typed and confirmed.
        assertEquals(0, screen.stickerLayer.getChildCount());
    }

    @Test
    public void theGridSwitchesBetweenItsTwoSetsAndATapAddsAStickerThatCanBeDeleted() {
        GridView grid = (GridView) screen.findViewById(R.id.sticker_grid);
        // The grid starts on the mouth stickers and switches to the eye stickers; the first button
        // brings the mouth set back.
        assertEquals(EditorState.getMouthStickers().size(), grid.getAdapter().getCount());
        screen.findViewById(R.id.btn_more_stickers).performClick();
        assertEquals(EditorState.getEyeStickers().size(), grid.getAdapter().getCount());
        screen.findViewById(R.id.btn_stickers).performClick();
        assertEquals(EditorState.getMouthStickers().size(), grid.getAdapter().getCount());

        // Two taps on different cells add two stickers.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        Screens.idle();
        assertEquals(2, screen.stickerLayer.getChildCount());
        View canvas = screen.findViewById(R.id.save_layout);
        float quarter = canvas.getWidth() / 4f;
        // For a square sticker on a square canvas, placement puts the sticker's top-left corner at
        // a quarter of the side on both axes. StickerView draws the delete control there, so this
        // touch removes one sticker.
        Screens.touch(canvas, MotionEvent.ACTION_DOWN, quarter, quarter);
        assertEquals(1, screen.stickerLayer.getChildCount());
    }

    @Test
    public void doneSavesTheCanvasAsAPngAndOpensItInTheShareScreen() {
        GridView grid = (GridView) screen.findViewById(R.id.sticker_grid);
        grid.performItemClick(null, 0, 0);
        Screens.idle();
        Screens.menu(screen, R.id.Done);
        Intent share = Screens.next(screen);
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        // 1 marks the add-text screen as the share origin; My creations uses 2.
        assertEquals(1, EditorState.shareOrigin);
        File file = new File(Uri.parse(share.getStringExtra("uri")).getPath());
        assertEquals(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(saved);
        // The saved PNG matches the save_layout width on both sides, so the canvas is square.
        int side = screen.findViewById(R.id.save_layout).getWidth();
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        Bitmap sticker = BitmapFactory.decodeResource(screen.getResources(), EditorState.getMouthStickers().get(0).getImageResource());
        // The centre of the saved picture must match the sticker resource at (48, 48), and the
        // quarter point must read Color.GREEN, so no red delete control is saved there.
        assertEquals(sticker.getPixel(48, 48), saved.getPixel(side / 2, side / 2));
        assertEquals(Color.GREEN, saved.getPixel(side / 4, side / 4));
    }
}
