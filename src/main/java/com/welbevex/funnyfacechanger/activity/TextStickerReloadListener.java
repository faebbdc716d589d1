/*
 * Rebuilds the sticker grid from the alternate item source when clicked. It clears the shared
 * gridItems list, refills it through loadAlternateGridItems, then sets a new GridItemAdapter built
 * on that list. Apart from the loader it calls, it matches TextStickerRefreshListener, and any
 * caught error is only printed.
 */
package com.welbevex.funnyfacechanger.activity;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;

import app.ui.grid.adapter.GridItemAdapter;

class TextStickerReloadListener implements View.OnClickListener {
    final AddTextAndStickerActivity activity;
    final GridView gridView;

    TextStickerReloadListener(AddTextAndStickerActivity mainActivity, GridView gridView) {
        this.activity = mainActivity;
        this.gridView = gridView;
    }

    public void onClick(View view) {

        try{
            // Clearing first means the grid shows only the alternate items, not both sets mixed
            // together.
            activity.gridItems.clear();
            activity.loadAlternateGridItems();
            // The new adapter replaces activity.gridAdapter, so other code using that field sees
            // this list's adapter.
            activity.gridAdapter = new GridItemAdapter(activity.getApplicationContext(), activity.gridItems);
            this.gridView.setAdapter(activity.gridAdapter);
        } catch (OutOfMemoryError e) {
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
