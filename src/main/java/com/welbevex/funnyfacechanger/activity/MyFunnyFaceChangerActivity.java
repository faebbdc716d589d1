/*
 * Shows every PNG in the app's external Pictures directory as a grid of images and hands the
 * tapped one to ShareImageActivity as a file URI string under the extra "uri". Before starting the
 * share screen it sets EditorState.shareOrigin, static state the share screen can read. The Up
 * button goes back to StartActivity instead of the previous screen.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbevex.funnyfacechanger.R;

import java.io.File;
import java.io.FilenameFilter;

/**
 * My creations: the pictures that the add-text screen saved. Tapping one opens it in the share
 * screen, which comes back here.
 */
public class MyFunnyFaceChangerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myfunnyfacechangeractivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes on the layout's own TextView in the shared typeface, so StartActivity
        // must already have loaded EditorState.typeface; the action bar's built-in title is hidden
        // below.
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("My creations");
        toolbarTitle.setTypeface(EditorState.typeface);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // listFiles returns null when the directory can't be listed; the adapter then gets an
        // empty array and the grid is simply empty. Only names ending in ".png" are kept, and the
        // match is case-sensitive.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".png");
            }
        });
        // Resource id 0 is never inflated because getView is overridden: each call builds a new
        // ImageView from the file URI and ignores convertView.
        final ArrayAdapter<File> adapter = new ArrayAdapter<File>(this, 0, files == null ? new File[0] : files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageURI(Uri.fromFile(getItem(position)));
                return imageView;
            }
        };
        GridView grid = (GridView) findViewById(R.id.creations_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 2 marks My creations as the origin; the add-text screen sets 1, as AddTextTest
                // checks.
                EditorState.shareOrigin = 2;
                Intent intent = new Intent(getApplicationContext(), ShareImageActivity.class);
                intent.putExtra("uri", Uri.fromFile(adapter.getItem(position)).toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP returns to an existing StartActivity in the task rather than stacking a
            // new one, and finish drops this screen.
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
