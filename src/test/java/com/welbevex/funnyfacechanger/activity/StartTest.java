/*
 * Checks the start screen's pick and creations buttons, the crop screen's hand-off to the editor,
 * the bundled title font and the pinned view ids. Pictures and the shared typeface pass between
 * screens in static EditorState fields, which the tests read directly. Each font loaded from the
 * asset is a new Typeface object, so fonts are compared by the width they give one title string.
 */
package com.welbevex.funnyfacechanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.welbevex.funnyfacechanger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;

import app.ids.ViewIds;
import gms.resources.PlayServicesIds;

/** Jobs 1, 2, 13 and 14: the start screen, the crop screen, the bundled font and the pinned ids. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Sample text whose measured width tells the fonts apart.
     */
    private static final String TITLE = "Funny Face Changer";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Width in pixels of TITLE at the default paint text size.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        return paint.measureText(TITLE);
    }

    @Test
    public void aPickedPhotoReachesTheCropScreenAndACancelledPickStays() throws IOException {
        StartActivity start = Screens.pickPhoto(folder.getRoot(), 400, 300, Color.GREEN);
        // The picked photo is kept at its full 400×300 size, not yet cropped.
        assertEquals(400, EditorState.backgroundBitmap.getWidth());
        assertEquals(300, EditorState.backgroundBitmap.getHeight());
        Screens.open(Screens.next(start), CropActivity.class);

        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        again.findViewById(R.id.btn_pick).performClick();
        Intent pick = shadowOf(again).getNextStartedActivity();
        // A cancelled pick with no data starts nothing.
        shadowOf(again).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(Screens.next(again));
    }

    @Test
    public void myCreationsButtonOpensMyCreations() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_creations).performClick();
        Screens.open(Screens.next(start), MyFunnyFaceChangerActivity.class);
    }

    @Test
    public void cropDoneHandsTheSquareCropToTheEditorAtOnceAndHomeGoesBack() throws IOException {
        CropActivity crop = Screens.open(Screens.next(Screens.pickPhoto(folder.getRoot(), 400, 300, Color.GREEN)),
                CropActivity.class);
        Screens.menu(crop, R.id.Done);
        // Read right after Done, before the editor opens, so the square crop must already be
        // stored in the static field.
        Bitmap square = EditorState.previewBitmap;
        assertEquals(square.getWidth(), square.getHeight());
        assertTrue(square.getWidth() > 0);
        // The photo is plain green, so any part of it that is cropped shows green at the centre.
        assertEquals(Color.GREEN, square.getPixel(square.getWidth() / 2, square.getHeight() / 2));
        Screens.open(Screens.next(crop), FunnyFaceChangerActivity.class);

        // The same crop screen after Done: its up button still leads to the start screen.
        Screens.menu(crop, android.R.id.home);
        Intent home = Screens.next(crop);
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void toolbarTitlesShowTheBundledFont() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        float bundled = width(Typeface.createFromAsset(start.getAssets(), "AVENIRLTSTD-MEDIUM.OTF"));
        // The bundled font must differ from the default by more than half a pixel on the title, or
        // the checks below could not tell the two apart.
        assertNotEquals(width(Typeface.DEFAULT), bundled, 0.5f);
        // The shared typeface held in EditorState is the bundled font.
        assertEquals(bundled, width(EditorState.typeface), 0.01f);
        // MetaFont sets the font itself when a layout inflates it.
        TextView title = new MetaFont(start, Robolectric.buildAttributeSet().build());
        assertEquals(bundled, width(title.getTypeface()), 0.01f);
        // The toolbar title inflated from the start screen's layout shows the bundled font too.
        assertEquals(bundled, width(((TextView) start.findViewById(R.id.toolbar_title)).getTypeface()), 0.01f);
    }

    @Test
    public void pinnedIdsEqualTheResourceTable() throws Exception {
        int checked = 0;
        for (Field field : ViewIds.class.getFields()) {
            // Each public field of ViewIds must name an R.id entry and hold its value. A name with
            // no entry throws NoSuchFieldException, and the field name labels any mismatch.
            assertEquals(field.getName(), R.id.class.getField(field.getName()).getInt(null), field.getInt(null));
            checked++;
        }
        // The count is fixed, so adding or dropping a pinned id fails here until the number is
        // changed to match.
        assertEquals(108, checked);
        assertEquals(R.string.common_google_play_services_unknown_issue,
                PlayServicesIds.common_google_play_services_unknown_issue);
    }
}
