/*
 * Toggles a font-choice panel on the text-and-sticker screen once text has been entered, and lets
 * the user pick a font for that text. The click handler reads and writes views and fields held on
 * the owning activity. It first shows a toast and stops when the text field is empty or the edit
 * layout is showing. Otherwise it flips the font panel between GONE and VISIBLE, hides the colour,
 * pattern and effect panels, and binds the font list to a fresh adapter over the activity's font
 * paths. Picking an item loads that asset as a typeface, applies it to the text field and redraws
 * the preview.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Toast;

import com.welbevex.funnyfacechanger.R;
import common.ui.font.adapter.FontListAdapter;

/**
 * Keeps no state beyond the activity reference, so each click acts on whatever the activity's
 * views and fields hold at that moment.
 */
class AddTextPanelToggleListener
implements View.OnClickListener {
    /**
     * The inner item listener uses this same reference through the enclosing instance.
     */
    final AddTextAndStickerActivity activity;

    AddTextPanelToggleListener(AddTextAndStickerActivity addTextAndStickerActivity) {
        this.activity = addTextAndStickerActivity;
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty string counts as no text, so whitespace-only input still opens the
        // panel.
        // While the edit panel is not GONE, the font panel is held back just as it is for empty
        // text.
        if (this.activity.textInput.getText().toString().equalsIgnoreCase("")
                || this.activity.textEditLayout.getVisibility() != View.GONE) {
            try {
                Toast.makeText(this.activity.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                return;
            }
            catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
            }
            catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
            catch (StackOverflowError stackOverflowError) {
                stackOverflowError.printStackTrace();
            }
            catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
            }
        }
        // Any value other than GONE, including INVISIBLE, takes the else branch and hides the
        // panel.
        int visibility = this.activity.fontPanel.getVisibility();
        try {
            if (visibility == View.GONE) {
                this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.fontPanel.setVisibility(View.VISIBLE);
            } else {
                this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.fontPanel.setVisibility(View.GONE);
            }
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            arrayIndexOutOfBoundsException.printStackTrace();
        }
        catch (Resources.NotFoundException notFoundException) {
            notFoundException.printStackTrace();
        }
        catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        catch (StackOverflowError stackOverflowError) {
            stackOverflowError.printStackTrace();
        }
        catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
        // These three panels are hidden whether the font panel was just opened or just closed, so
        // after a click the font panel is the only one of the four that can be showing.
        this.activity.colorPanel.setVisibility(View.GONE);
        this.activity.patternPanel.setVisibility(View.GONE);
        this.activity.effectPanel.setVisibility(View.GONE);
        // A new adapter and item listener are bound on every click that passes the text check,
        // including the click that closes the panel.
        FontListAdapter adapter = new FontListAdapter(this.activity, this.activity.fontPaths);
        this.activity.fontList.setAdapter(adapter);
        this.activity.fontList.setOnItemClickListener(new FontItemClickListener());
    }

    /**
     * Declared as an inner class, not a static one, so that it can reach the outer listener's
     * activity field.
     */
    class FontItemClickListener
    implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // position indexes the same fontPaths array the adapter was built from. If
                // loading throws, selectedTypeface keeps its previous value.
                activity.selectedTypeface = Typeface.createFromAsset(activity.getAssets(), activity.fontPaths[position]);
                activity.textInput.setTypeface(activity.selectedTypeface);
                // The typeface is set on the text field first, and then the activity redraws its
                // preview from the container, the preview view and the stored preview width and
                // height.
                activity.refreshTextPreview(activity.textContainer, activity.textPreview, activity.previewWidth, activity.previewHeight);
            }
            catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                arrayIndexOutOfBoundsException.printStackTrace();
            }
            catch (Resources.NotFoundException notFoundException) {
                notFoundException.printStackTrace();
            }
            catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
            catch (StackOverflowError stackOverflowError) {
                stackOverflowError.printStackTrace();
            }
            catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
            }
        }
    }

}
