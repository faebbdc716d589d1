/*
 * Takes each screen the way a user would, where every screen after the first is built from the
 * intent the one before it started, so a wrong route fails at the next open. openEditor chains
 * them: a photo is written and picked on the start screen, its intent opens the crop screen, and
 * the crop screen's Done starts the editor. After every action the paused main looper runs for a
 * while, so posted work and layout finish before a test looks at views.
 */
package com.welbevex.funnyfacechanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.welbevex.funnyfacechanger.R;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Runs the app's screens as a user does: each one started by the intent that the last one sent. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen that the intent names, with that intent, and shows it. */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Fails with a message if the previous screen started nothing. It checks the target class
        // before building, so a screen reached by the wrong route is caught here.
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Takes the oldest started intent not yet read, or null if there is none. Each call consumes
     * one, so a second call sees the next one.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs what the screen has posted, its next frames (layout) included. */
    static void idle() {
        // Advances the paused main looper by 500 ms of fake time, running the messages that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void menu(Activity activity, int id) {
        // Calls the handler directly with a fake item that carries only the id, with no menu
        // inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    /** A photo of the given size and colour, picked from the gallery on the start screen. */
    static StartActivity pickPhoto(File dir, int width, int height, int color) throws IOException {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        // Calls that use the same folder overwrite this one file.
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_pick).performClick();
        Intent pick = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands the file's Uri back as if the gallery had returned it. By then the returned start
        // screen has queued whatever it starts next.
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return start;
    }

    /** Start, a picked green photo, the crop screen's Done: the editor as a user reaches it. */
    static FunnyFaceChangerActivity openEditor(File dir) throws IOException {
        // A plain green 400×300 photo.
        CropActivity crop = open(next(pickPhoto(dir, 400, 300, Color.GREEN)), CropActivity.class);
        menu(crop, R.id.Done);
        return open(next(crop), FunnyFaceChangerActivity.class);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at (x, y) in the view's coordinates with no meta state, recycled
        // once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** Touches down, moves and lifts, as a finger does. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // A single move step.
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static void tap(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    static Bitmap draw(View view) {
        // The view must be laid out first, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
