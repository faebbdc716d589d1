/*
 * Rebuilds the sticker grid from the primary item source when clicked. It clears the activity's
 * shared gridItems list, refills it through loadGridItems, and sets a new GridItemAdapter over
 * that list on the grid. The listed errors and exceptions are only printed, so a failure leaves
 * the grid as far as the steps got.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;

import app.ui.grid.adapter.GridItemAdapter;

class TextStickerRefreshListener implements View.OnClickListener {
    final AddTextAndStickerActivity activity;
    final GridView gridView;

    TextStickerRefreshListener(AddTextAndStickerActivity mainActivity, GridView gridView) {
        this.activity = mainActivity;
        this.gridView = gridView;
    }

    public void onClick(View view) {

        try{
            // Clearing first keeps the reload from adding to the items already in the list.
            activity.gridItems.clear();
            activity.loadGridItems();
            // A fresh adapter is made and stored on the activity so later code reaches the one now
            // shown.
            activity.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), activity.gridItems);
            this.gridView.setAdapter(activity.gridAdapter);
        }catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (StackOverflowError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }
}
