/*
 * Before each test, takes a picture through editor Done and add-text Done to the share screen and
 * keeps the intent that opened it. The tests install packages through the shadow package manager,
 * so each app button switches from its not-found toast to a share through the app's content
 * provider. Other tests check the overflow menu's intents and use EditorState.shareOrigin to see
 * where back and home lead. The last test opens the saved picture again from My creations and
 * compares its uri extra with the one from saving.
 */
package com.welbevex.funnyfacechanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import com.welbevex.funnyfacechanger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

/** Jobs 11 and 12: the share screen, reached by saving on the add-text screen, and My creations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Each button is paired by index with the package name it shares to.
     */
    private static final int[] BUTTONS = {R.id.btn_fb, R.id.btn_insta, R.id.btn_whatsapp, R.id.btn_twitter};
    private static final String[] APPS = {"com.facebook.katana", "com.instagram.android", "com.whatsapp",
            "com.twitter.android"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Kept so that the creations test can compare the uri extra of the picture it opens.
     */
    private Intent shareIntent;
    private ShareImageActivity share;

    @Before
    public void saveAPicture() throws IOException {
        FunnyFaceChangerActivity editor = Screens.openEditor(folder.getRoot());
        Screens.menu(editor, R.id.Done);
        AddTextAndStickerActivity addText = Screens.open(Screens.next(editor), AddTextAndStickerActivity.class);
        Screens.menu(addText, R.id.Done);
        shareIntent = Screens.next(addText);
        share = Screens.open(shareIntent, ShareImageActivity.class);
    }

    /**
     * Returns the intent wrapped in the chooser the button started, or null if the button started
     * nothing.
     */
    private Intent sent(int button) {
        share.findViewById(button).performClick();
        Intent chooser = Screens.next(share);
        if (chooser == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachAppButtonSharesThroughTheProviderWhenInstalledElseSaysAppNotFound() throws IOException {
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());
        for (int i = 0; i < BUTTONS.length; i++) {
            // Cleared so that the toast read below comes from this button's click.
            ShadowToast.reset();
            // Without the app installed, the button starts nothing and shows the not-found
            // message.
            assertNull(sent(BUTTONS[i]));
            assertEquals(share.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());

            PackageInfo app = new PackageInfo();
            app.packageName = APPS[i];
            // Installing the package is what makes the same button share instead.
            shadowOf(share.getPackageManager()).installPackage(app);
            Intent send = sent(BUTTONS[i]);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(APPS[i], send.getPackage());
            assertEquals("image/png", send.getType());
            // The receiving app can read the content Uri only through this grant.
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            assertEquals("com.welbevex.funnyfacechanger.provider", stream.getAuthority());
            // Opening the Uri through the content resolver and decoding it shows that the provider
            // serves a real image.
            try (InputStream in = share.getContentResolver().openInputStream(stream)) {
                assertNotNull(BitmapFactory.decodeStream(in));
            }
        }
        // The general share button is tied to no app, so its intent names no package.
        Intent all = sent(R.id.share_btn);
        assertEquals(Intent.ACTION_SEND, all.getAction());
        assertNull(all.getPackage());
    }

    @Test
    public void menuSharesTheAppOpensMoreAppsAndRateUsSaysWhenNoAppOpensIt() {
        Screens.menu(share, R.id.shareapp);
        Intent text = Screens.next(share);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The text is the share message and the store link joined with no separator.
        assertEquals(EditorState.shareMessage + EditorState.appStoreUrl, text.getStringExtra(Intent.EXTRA_TEXT));
        Screens.menu(share, R.id.moreapp);
        assertEquals(Uri.parse(EditorState.developerUrl), Screens.next(share).getData());
        Screens.menu(share, R.id.rateus);
        assertEquals(Uri.parse(EditorState.appStoreUrl), Screens.next(share).getData());

        // From here, startActivity throws ActivityNotFoundException for any intent that no
        // installed activity resolves, as on a device with no store app.
        shadowOf(share.getApplication()).checkActivities(true);
        Screens.menu(share, R.id.rateus);
        // Rate us catches the failure and shows this toast instead; the leading space is part of
        // the text.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndHomeReturnToTheScreenThatOpenedIt() {
        // With the origin left as the saving path set it, back returns to the add-text screen.
        share.onBackPressed();
        assertEquals(AddTextAndStickerActivity.class.getName(), Screens.next(share).getComponent().getClassName());
        // Origin 2 marks a share screen opened from My creations, so home goes there.
        EditorState.shareOrigin = 2;
        Screens.menu(share, android.R.id.home);
        assertEquals(MyFunnyFaceChangerActivity.class.getName(), Screens.next(share).getComponent().getClassName());
        // With origin 0, back starts no screen.
        EditorState.shareOrigin = 0;
        share.onBackPressed();
        assertNull(Screens.next(share));
    }

    @Test
    public void myCreationsShowsTheSavedPictureAndOpensItInShare() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_creations).performClick();
        MyFunnyFaceChangerActivity creations = Screens.open(Screens.next(start), MyFunnyFaceChangerActivity.class);
        GridView grid = (GridView) creations.findViewById(R.id.creations_grid);
        // The one picture saved before the test.
        assertEquals(1, grid.getAdapter().getCount());
        // Clicks position 0 with no view.
        grid.performItemClick(null, 0, 0);
        Intent opened = Screens.next(creations);
        // Opening from the grid sets the origin to 2 and passes the same uri extra that saving put
        // in the share intent.
        assertEquals(2, EditorState.shareOrigin);
        assertEquals(shareIntent.getStringExtra("uri"), opened.getStringExtra("uri"));
        Screens.open(opened, ShareImageActivity.class);
    }
}
