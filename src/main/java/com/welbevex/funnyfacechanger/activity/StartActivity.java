/*
 * Loads the shared toolbar typeface into EditorState, then offers two paths. The pick button
 * starts a gallery pick for a result, and onActivityResult decodes the chosen image into
 * EditorState.backgroundBitmap before opening CropActivity. The creations button opens
 * MyFunnyFaceChangerActivity directly. The bitmap travels through static state, not the intent, so
 * CropActivity depends on it having been set first.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welbevex.funnyfacechanger.R;

import java.io.FileNotFoundException;

/**
 * Launcher: picks a photo from the gallery for the crop screen, or opens My creations. It loads
 * the bundled font that every toolbar title uses.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Request code sent with the pick and matched in onActivityResult; results carrying any other
     * code are ignored there.
     */
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);
        // Runs before any other screen can open, so their toolbars read an EditorState.typeface
        // that is already loaded.
        EditorState.typeface = Typeface.createFromAsset(getAssets(), EditorState.fontAsset);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Funny Face Changer");
        toolbarTitle.setTypeface(EditorState.typeface);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_PICK with an image MIME type lets the user choose any image from a
                // gallery app.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
        findViewById(R.id.btn_creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MyFunnyFaceChangerActivity.class));
            }
        });
    }

    /**
     * The picked photo becomes EditorState.backgroundBitmap and the crop screen opens; a cancelled
     * pick stays here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            EditorState.backgroundBitmap = BitmapFactory.decodeStream(
                    getContentResolver().openInputStream(data.getData()));
            startActivity(new Intent(getApplicationContext(), CropActivity.class));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
