/*
 * Runs the face-sticker editing screen: a preview bitmap is shown on a square canvas, a category
 * button opens a sticker grid, and tapping a sticker hides the grid and opens a colour dialog that
 * shows the chosen sticker. onCreate resets the static per-category state in EditorState, sizes
 * the canvas and hands this activity to separate listener objects for the category buttons, canvas
 * taps, compare touches, colour swatches and dialog buttons. Those listeners and the sticker
 * holder share the package-visible view fields and EditorState. The Done menu item ends sticker
 * editing, copies the canvas into resultBitmap and starts AddTextAndStickerActivity.
 */
package com.welbevex.funnyfacechanger.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welbevex.funnyfacechanger.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import sticker.lib.view.widget.StickerView;

import java.util.ArrayList;
import java.util.List;

public class FunnyFaceChangerActivity extends AppCompatActivity {

    /**
     * Kept as a final field so the inner holder and adapter classes, and listeners built with this
     * activity, can reach the activity as a Context.
     */
    final Context context = this;
    RecyclerView stickerList;

    /**
     * Rebound each time showTattooColorDialog inflates a fresh dialog layout, so they point at the
     * swatches of the most recently opened dialog only.
     */
    ImageView colorSwatch1,colorSwatch2,colorSwatch3,colorSwatch4, colorSwatch5, colorSwatch6,colorSwatch7,
            colorSwatch8, colorSwatch9, colorSwatch10, colorSwatch11, colorSwatch12;
    /**
     * dialogImage is reassigned by every showTattooColorDialog call; it stays null until the first
     * dialog has been opened.
     */
    ImageView mainImage,dialogImage,compareImage;
    SeekBar colorSeekBar;
    Animation slideUpAnimation, slideDownAnimation;
    RelativeLayout mainLayout;
    RelativeLayout dialogSaveLayout;
    private FrameLayout canvasLayout;
    private Context appContext;
    private Resources appResources;
    private Display display;
    /**
     * Screen width in pixels from the default display, used for both sides of the square canvas.
     */
    int screenWidth;
    /**
     * The one sticker currently in edit mode, or null before any sticker is added;
     * setActiveSticker is the only method here that changes it.
     */
    StickerView activeSticker;
    FrameLayout stickerLayer;
    RelativeLayout beardLayout, capsLayout, earingsLayout, earsLayout, eyelashLayout, eyesLayout,
    eyewearLayout, flowerCrownLayout, hairLayout, headLayout, lipLayout, maskLayout,
    mouthLayout, mustacheLayout, noseLayout;

    /**
     * Every sticker created by addSticker, in the order it was added; the list lives for this
     * activity only.
     */
    ArrayList<StickerView> stickerViews;
    /**
     * Static, so the snapshot taken on Done stays reachable after this activity finishes and while
     * the next activity starts.
     */
    public static Bitmap resultBitmap;

    /**
     * Created in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having
     * reached the ad setup.
     */
    private AdView bannerAd;

    /**
     * One grid cell; it keeps a reference to the adapter's whole item list so a click can turn its
     * adapter position back into the FilterItem it shows.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        List<FilterItem> items;

        /**
         * Registers itself as the click listener of the whole cell, so a tap anywhere on the cell
         * reaches onClick.
         */
        public StickerViewHolder(View itemView, List<FilterItem> items) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.items = items;
            imageView = (ImageView) itemView.findViewById(R.id.iv_sticker);
        }

        /**
         * Hides the grid first, then calls showTattooColorDialog before setting the image, because
         * that call rebinds dialogImage to the new dialog's view; setting the image earlier would
         * change the previous dialog's view or hit a null field. A holder with no adapter position
         * gives -1, so items.get throws and the catch below logs it.
         */
        @Override
        public void onClick(View view) {
            stickerList.startAnimation(slideDownAnimation);
            stickerList.setVisibility(View.GONE);

            // Open the colour dialog with the chosen sticker for the current category
            try {
                // EditorState.selectedCategory holds the category code 1 to 15; each branch clears
                // that category's open flag and shows the colour dialog. Any other code does
                // nothing beyond hiding the grid. Failures are logged and swallowed, which can leave
                // the dialog open without its sticker image.
                if (EditorState.selectedCategory == 1) {
                    showTattooColorDialog();
                    EditorState.beardPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 2) {
                    showTattooColorDialog();
                    EditorState.capPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 3) {
                    showTattooColorDialog();
                    EditorState.earringPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 4) {
                    showTattooColorDialog();
                    EditorState.earPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 5) {
                    showTattooColorDialog();
                    EditorState.eyelashPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 6) {
                    showTattooColorDialog();
                    EditorState.eyePanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 7) {
                    showTattooColorDialog();
                    EditorState.eyewearPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 8) {
                    showTattooColorDialog();
                    EditorState.flowerCrownPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                } else if (EditorState.selectedCategory == 9) {
                    showTattooColorDialog();
                    EditorState.hairPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 10) {
                    showTattooColorDialog();
                    EditorState.headPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 11) {
                    showTattooColorDialog();
                    EditorState.lipPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 12) {
                    showTattooColorDialog();
                    EditorState.maskPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 13) {
                    showTattooColorDialog();
                    // Clearing mouthPanelOpen, the mouth toggle's shown flag, means the next tap on
                    // the mouth button opens the grid again.
                    EditorState.mouthPanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 14) {
                    showTattooColorDialog();
                    EditorState.moustachePanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }else if (EditorState.selectedCategory == 15) {
                    showTattooColorDialog();
                    EditorState.nosePanelOpen = 0;
                    dialogImage.setImageResource(items.get(getAdapterPosition()).getImageResource());
                }
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the FilterItem list to grid cells; each holder gets the same list so its click can
     * look up the tapped item.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
        private List<FilterItem> items;
        private Context context;

        /**
         * Keeps the caller's list as given, so the grid reflects that list's contents whenever it
         * is rebound.
         */
        public StickerAdapter(Context context, List<FilterItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            holder.imageView.setImageResource(items.get(position).getImageResource());
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, null);
            return new StickerViewHolder(view, items);
        }
    }

    /**
     * Wraps the bitmap in a new StickerView that fills the whole sticker layer, attaches a
     * StickerEventHandler holding this activity and the view, records it in stickerViews and makes
     * it the active sticker, so a newly added sticker always starts in edit mode.
     */
    void addSticker(Bitmap bitmapSticker) {
        final StickerView stickerView = new StickerView(FunnyFaceChangerActivity.this);
        stickerView.setBitmap(bitmapSticker);
        stickerView.setOperationListener(new StickerEventHandler(this,stickerView));
        stickerLayer.addView(stickerView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        stickerViews.add(stickerView);
        setActiveSticker(stickerView);
    }

    /**
     * Keeps at most one sticker in edit mode: the previous active one is switched off before the
     * new one is switched on. The null check covers the first sticker, and a failure while
     * switching the old one off is logged without stopping the change.
     */
    private void setActiveSticker(StickerView stickerView) {
        if (activeSticker != null) {
        try {
            activeSticker.setInEdit(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
        activeSticker = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Inflating with a null root is intended here because the AlertDialog supplies the parent for
     * the view set on it.
     */
    @SuppressLint("InflateParams")
    private void showTattooColorDialog(){
        final LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.dialog1, null);
        dialogImage = (ImageView)subView.findViewById(R.id.image0);
        colorSeekBar = (SeekBar)subView.findViewById(R.id.seekbar0);
        dialogSaveLayout = (RelativeLayout) subView.findViewById(R.id.save_layout0);
        colorSwatch1 = (ImageView)subView.findViewById(R.id.g1);
        colorSwatch2 = (ImageView)subView.findViewById(R.id.g2);
        colorSwatch3 = (ImageView)subView.findViewById(R.id.g3);
        colorSwatch4 = (ImageView)subView.findViewById(R.id.g4);
        colorSwatch5 = (ImageView)subView.findViewById(R.id.g5);
        colorSwatch6 = (ImageView)subView.findViewById(R.id.g6);
        colorSwatch7 = (ImageView)subView.findViewById(R.id.g7);
        colorSwatch8 = (ImageView)subView.findViewById(R.id.g8);
        colorSwatch9 = (ImageView)subView.findViewById(R.id.g9);
        colorSwatch10 = (ImageView)subView.findViewById(R.id.g10);
        colorSwatch11 = (ImageView)subView.findViewById(R.id.g11);
        colorSwatch12 = (ImageView)subView.findViewById(R.id.g12);


        // Each swatch gets its own listener class, built with this activity so it can reach the
        // rebound dialog fields.
        colorSwatch1.setOnClickListener(new ColorSwatch1ClickListener(this));
        colorSwatch12.setOnClickListener(new ColorSwatch12ClickListener(this));
        colorSwatch11.setOnClickListener(new ColorSwatch11ClickListener(this));
        colorSwatch10.setOnClickListener(new ColorSwatch10ClickListener(this));
        colorSwatch9.setOnClickListener(new ColorSwatch9ClickListener(this));
        colorSwatch2.setOnClickListener(new ColorSwatch2ClickListener(this));
        colorSwatch3.setOnClickListener(new ColorSwatch3ClickListener(this));
        colorSwatch4.setOnClickListener(new ColorSwatch4ClickListener(this));
        colorSwatch5.setOnClickListener(new ColorSwatch5ClickListener(this));
        colorSwatch6.setOnClickListener(new ColorSwatch6ClickListener(this));
        colorSwatch7.setOnClickListener(new ColorSwatch7ClickListener(this));
        colorSwatch8.setOnClickListener(new ColorSwatch8ClickListener(this));
        // The seek bar listener also receives this activity rather than the bar, so it works
        // through the activity's fields.
        colorSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Set Tattoo Color");
        alertDialogBuilder.setView(subView);
        // The dialog shown comes from show() below, which builds its own dialog after the buttons
        // have been added.
        alertDialogBuilder.create();
        // OK runs TattooColorOkListener; Cancel runs NoOpDialogListener; both get this activity.
        alertDialogBuilder.setPositiveButton("OK", new TattooColorOkListener(this));
        alertDialogBuilder.setNegativeButton("Cancel", new NoOpDialogListener(this));
        alertDialogBuilder.show();
    }

    /**
     * Returns true only when there is an active network and it is connected or connecting; with no
     * active network getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        try {
            Intent i = new Intent(getApplicationContext(), StartActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    /**
     * The deprecation suppression covers Display.getWidth, used below to read the screen width.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funnyfacechangeractivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Funny Face Changer");
        // The title font comes from the static EditorState.typeface, so it must be set before this
        // screen is created to take effect here.
        toolbarTitle.setTypeface(EditorState.typeface);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed by the line above, so it is non-null
        // at this point.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appContext = this;
        appResources = appContext.getResources();

        // For example, a display 1080 pixels wide gives screenWidth 1080 and a 1080 by 1080 canvas
        // below.
        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        // Sticker
        stickerViews = new ArrayList<>();
        // The category toggles keep their state in static fields: a new editor starts with no grid
        // loaded or open, or a toggle would show a grid that this screen never built.
        EditorState.beardIndex = EditorState.capIndex = EditorState.earringIndex = EditorState.earIndex =
                EditorState.eyelashIndex = EditorState.eyeIndex = EditorState.eyewearIndex =
                EditorState.flowerCrownIndex = EditorState.hairIndex = EditorState.headIndex =
                EditorState.lipIndex = EditorState.maskIndex = EditorState.mouthIndex =
                EditorState.moustacheIndex = EditorState.noseIndex = 0;
        // Setting every panel-open flag to 0 means the first tap on any category button finds its
        // grid closed.
        EditorState.beardPanelOpen = EditorState.capPanelOpen = EditorState.earringPanelOpen =
                EditorState.earPanelOpen = EditorState.eyelashPanelOpen = EditorState.eyePanelOpen =
                EditorState.eyewearPanelOpen = EditorState.flowerCrownPanelOpen =
                EditorState.hairPanelOpen = EditorState.headPanelOpen = EditorState.lipPanelOpen =
                EditorState.maskPanelOpen = EditorState.mouthPanelOpen =
                EditorState.moustachePanelOpen = EditorState.nosePanelOpen = 0;
        // Make the canvas a square as wide as the screen
        canvasLayout = (FrameLayout) findViewById(R.id.save_layout3);
        // Taps on the canvas and on the main layout below each go to their own EditDoneListener
        // built with this activity.
        canvasLayout.setOnClickListener(new EditDoneListener(this));
        RelativeLayout.LayoutParams canvasSize = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
        canvasSize.width = screenWidth;
        canvasSize.height = screenWidth;
        canvasLayout.setLayoutParams(canvasSize);

        // The slide animations are loaded once here and shared by the toggles and the sticker
        // click, which plays slideDownAnimation when hiding the grid.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up_animation);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down_animation);

        beardLayout = (RelativeLayout) findViewById(R.id.Beard);
        capsLayout = (RelativeLayout) findViewById(R.id.Caps);
        earingsLayout = (RelativeLayout) findViewById(R.id.Earings);
        earsLayout = (RelativeLayout) findViewById(R.id.Ears);
        eyelashLayout = (RelativeLayout) findViewById(R.id.Eyelash);
        eyesLayout = (RelativeLayout) findViewById(R.id.Eyes);
        eyewearLayout = (RelativeLayout) findViewById(R.id.Eyewear);
        flowerCrownLayout = (RelativeLayout) findViewById(R.id.FlowerCrown);
        hairLayout = (RelativeLayout) findViewById(R.id.Hair);
        headLayout = (RelativeLayout) findViewById(R.id.Head);
        lipLayout = (RelativeLayout) findViewById(R.id.Lip);
        maskLayout = (RelativeLayout) findViewById(R.id.Mask);
        mouthLayout = (RelativeLayout) findViewById(R.id.Mouth);
        mustacheLayout = (RelativeLayout) findViewById(R.id.Mustache);
        noseLayout = (RelativeLayout) findViewById(R.id.Nose);


        // compareImage, mainImage and mainLayout must be bound before their listeners are set
        // below.
        compareImage = (ImageView)findViewById(R.id.compare3);
        mainImage = (ImageView)findViewById(R.id.image3);
        mainLayout = (RelativeLayout) findViewById(R.id.layout_main3);

        stickerLayer = (FrameLayout) findViewById(R.id.flSticker);

        // The compare view uses a touch listener rather than a click listener, so it receives
        // press and release events separately.
        compareImage.setOnTouchListener(new CompareTouchListener(this));
        try {
            // A null preview bitmap clears the image; the catches log anything thrown and let
            // setup continue.
            mainImage.setImageBitmap(EditorState.previewBitmap);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        mainLayout.setOnClickListener(new EditDoneListener(this));

        // Each category button gets its own listener built with this activity; the sticker click
        // later branches on EditorState.selectedCategory to pick which panel flag to clear.
        beardLayout.setOnClickListener(new BeardToggleListener(this));
        capsLayout.setOnClickListener(new CapToggleListener(this));
        earingsLayout.setOnClickListener(new EarringToggleListener(this));
        earsLayout.setOnClickListener(new EarToggleListener(this));
        eyelashLayout.setOnClickListener(new EyelashToggleListener(this));
        eyesLayout.setOnClickListener(new EyeToggleListener(this));
        eyewearLayout.setOnClickListener(new EyewearToggleListener(this));
        flowerCrownLayout.setOnClickListener(new FlowerCrownToggleListener(this));
        hairLayout.setOnClickListener(new HairToggleListener(this));
        headLayout.setOnClickListener(new HeadToggleListener(this));

        lipLayout.setOnClickListener(new LipToggleListener(this));
        maskLayout.setOnClickListener(new MaskToggleListener(this));

        // The mouth toggle sets category code 13, which the sticker click maps to clearing
        // mouthPanelOpen.
        mouthLayout.setOnClickListener(new MouthToggleListener(this));
        mustacheLayout.setOnClickListener(new MoustacheToggleListener(this));
        noseLayout.setOnClickListener(new NoseToggleListener(this));

        // The ad is requested whether or not a network is up; only the container's visibility
        // depends on isNetworkAvailable, checked once here.
        final RelativeLayout banner = (RelativeLayout) findViewById(R.id.banner_container);
        // The placement id comes from a string resource and the size is the fixed 320 by 50
        // banner.
        bannerAd = new AdView(this, getString(R.string.BANNER_PLACEMENT_ID), AdSize.BANNER_320_50);
        banner.addView(bannerAd);
        bannerAd.loadAd();
        banner.setVisibility(isNetworkAvailable() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown, and only once, since
        // onDestroy runs once per instance.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_picker, menu);
        return true;
    }

    /**
     * Handles two items: the toolbar home arrow and Done. Every other id, and Done after it has
     * run, falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home does what back does minus the default back handling: StartActivity with CLEAR_TOP,
        // then this activity finishes and the method returns at once.
        if (id == android.R.id.home) {
            Intent upIntent = new Intent(FunnyFaceChangerActivity.this, StartActivity.class);
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(upIntent);
            finish();
            return true;
        }
        if (id == R.id.Done) {
            // Edit mode is switched off first so the snapshot below is taken with no sticker in
            // edit mode; a null active sticker means none was ever added and the step is skipped.
            if (activeSticker != null) {
            try {
                activeSticker.setInEdit(false);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            }
            // The drawing cache is turned on only for the capture and turned off again right after
            // it.
            canvasLayout.setDrawingCacheEnabled(true);
            // createBitmap copies the cached bitmap so the result does not depend on the cache
            // that is released when caching is turned off below.
            final Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());
            // Bitmap.setConfig exists from API 19, so older devices keep the copy's own config; a
            // failure there is logged and the copy is still used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    bitmap.setConfig(Bitmap.Config.ARGB_8888);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        canvasLayout.setDrawingCacheEnabled(false);
        // resultBitmap is set before AddTextAndStickerActivity starts, so the new activity finds
        // it when it is created.
        resultBitmap = bitmap;
            try {
                startActivity(new Intent(getApplicationContext(), AddTextAndStickerActivity.class));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
// Reached for unhandled ids and after Done, so Done returns the superclass result rather than
// true.
return super.onOptionsItemSelected(item);
        }
    }
