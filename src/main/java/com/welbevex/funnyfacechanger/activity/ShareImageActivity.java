/*
 * Shows a finished image passed as a "uri" string extra and shares it through a FileProvider
 * content URI. The image goes either to one of four apps named by package, after checking that app
 * is installed, or to the general chooser. Back and the toolbar up arrow return to the screen
 * recorded in EditorState.shareOrigin, using CLEAR_TOP. The options menu shares an app store link
 * as text and opens the developer or store page. onCreate sets up the toolbar and then calls
 * initViews, which must run before any share because shareToApp reads imageUri.
 */
package com.welbevex.funnyfacechanger.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;

import java.io.File;

public class ShareImageActivity extends AppCompatActivity implements
        View.OnClickListener {
	private ImageView imageView;
    /**
     * Stays null until initViews parses the intent extra.
     */
    private Uri imageUri = null;
	
    /**
     * Shares the image, optionally through the app with the given package.
     * @param packageName package of the target app, or "" to show the chooser for all apps
     */
    @SuppressLint("WrongConstant") 
	private void shareToApp(
			String packageName){
        
        Intent localIntent = new Intent(Intent.ACTION_SEND);
        // Only the path part of the URI is used, so the extra must name a file on local storage.
        File pic = new File(imageUri.getPath());
        localIntent.setType("image/png");
        // getUriForFile maps the file to a content URI under this authority. It throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        Uri photoURI = FileProvider.getUriForFile(this, "com.welbevex.funnyfacechanger.provider", pic);
        localIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The grant flags let the receiving app open the content URI without storage permission of
        // its own.
        localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        localIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // setPackage restricts the intent to that one app. With the empty name, the chooser lists
        // every app that accepts image/png.
        if(!"".equals(packageName))
        localIntent.setPackage(packageName);
        
        startActivity(Intent.createChooser(localIntent,getResources().getText(R.string.txt_shareImag).toString()));
    }
    
    /**
     * isAppInstalled method checks if application is installed or not.
     * @param pkg package name of the application
     * @return true if the application is installed
     */
    private  boolean isAppInstalled(String pkg) {
        try {
			  // getApplicationInfo throws NameNotFoundException for a package that isn't
			  // installed. The 0 flag asks for no extra info.
			  this.getPackageManager().getApplicationInfo(pkg, 0);
			  return true;
        } catch (PackageManager.NameNotFoundException e) {
			  return false;
        }
    }
    
    public void initViews() {

		imageView = (ImageView) findViewById(R.id.image);

		// The caller must put the image location under the "uri" extra as a string.
		String strImageUri = getIntent().getStringExtra("uri");
		imageUri = Uri.parse(strImageUri);
		imageView.setImageURI(imageUri);

		FrameLayout imageFrame = (FrameLayout) findViewById(R.id.image_frame);
		// post defers the sizing until after layout, when the frame's width and height are
		// measured rather than 0. The image view then takes the frame's exact size.
		imageFrame.post(new Runnable() {
			@Override
			public void run() {

				int width = imageFrame.getWidth();
				int height = imageFrame.getHeight();
				
				ViewGroup.LayoutParams lp = imageView.getLayoutParams();
				lp.width = width;
				lp.height = height;
				imageView.setLayoutParams(lp);
			}
		});

		// All five buttons route to this activity's onClick, which tells them apart by view id.
		this.findViewById(R.id.btn_fb).setOnClickListener(this);
		this.findViewById(R.id.btn_insta).setOnClickListener(this);
		this.findViewById(R.id.btn_whatsapp).setOnClickListener(this);
		this.findViewById(R.id.btn_twitter).setOnClickListener(this);
		this.findViewById(R.id.share_btn).setOnClickListener(this);
	}
    
    /** 
	 * Listen for click of hardware back button.
	 */
    @Override
	public void onBackPressed() {

    	// In both mapped cases, CLEAR_TOP returns to an existing instance of the target and drops
    	// the screens above it, and finish closes this one.
    	Intent intent = null;
		
		// shareOrigin records which screen opened this one: 1 means AddTextAndStickerActivity and
		// 2 means MyFunnyFaceChangerActivity. Any other value leaves this screen as Back usually
		// does.
		switch (EditorState.shareOrigin) {
		case 1:
			intent = new Intent(getApplicationContext(), AddTextAndStickerActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
			
		case 2:
			 intent = new Intent(getApplicationContext(),MyFunnyFaceChangerActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;


		default:
			super.onBackPressed();
			break;
		}
	}    
    
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
    	
        switch (v.getId()) {
        // Each app button checks its package first, so a missing app produces a toast instead of a
        // share intent.
        case R.id.btn_fb:
			// Each button checks its app first. A missing app gives a toast.
			if (this.isAppInstalled("com.facebook.katana"))
				shareToApp("com.facebook.katana");
			else
				Toast.makeText(this, getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
			break;
		case R.id.btn_insta:
			if (this.isAppInstalled("com.instagram.android"))
				shareToApp("com.instagram.android");
			else
				Toast.makeText(this, getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
			break;
		case R.id.btn_whatsapp:
			if (this.isAppInstalled("com.whatsapp"))
				shareToApp("com.whatsapp");
			else
				Toast.makeText(this, getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
			break;
		case R.id.btn_twitter:
			if (this.isAppInstalled("com.twitter.android"))
				shareToApp("com.twitter.android");
			else
				Toast.makeText(this, getResources().getString(R.string.app_not_found), Toast.LENGTH_LONG).show();
			break;

		case R.id.share_btn:
			 // An empty package name means no target restriction, so the user picks from all image
			 // receivers.
			 shareToApp("");
			break;
		default:
			break;
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.funnyfacechangerpreview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Share");
        // The title uses the shared typeface held in EditorState, which must be set before this
        // screen opens.
        toolbarTitle.setTypeface(EditorState.typeface);

        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        initViews();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Unlike Back, any unmapped shareOrigin value simply finishes this activity. The method
        // returns true without calling the superclass.
        if (id == android.R.id.home) {

			Intent intent = null;
			
			// Same mapping as onBackPressed: 1 and 2 select the screen to return to, and other
			// values close this screen.
			switch (EditorState.shareOrigin) {
			case 1:
				intent = new Intent(getApplicationContext(), AddTextAndStickerActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
				
			case 2:
				 intent = new Intent(getApplicationContext(),MyFunnyFaceChangerActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;

			default:
				finish();
				break;
			}
			
			return true;
		}else if (id == R.id.shareapp) {

			// The message and the store URL are joined directly, so any space between them has to
			// come from shareMessage.
			String shareBody = EditorState.shareMessage+EditorState.appStoreUrl;

			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(sharingIntent);
		} else if (id == R.id.moreapp) {

			final String launchUrl = EditorState.developerUrl;
			Uri webpage = Uri.parse(launchUrl);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);

			try {
				// The catch turns a missing browser or store app into a toast instead of a crash.
				startActivity(myIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}

		} else if (id == R.id.rateus) {

			final String launchUrl = EditorState.appStoreUrl;
			Uri webpage = Uri.parse(launchUrl);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
			try {
				startActivity(myIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
			}
		}

        // The share, more-apps and rate items don't return early, so they also reach the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

}
