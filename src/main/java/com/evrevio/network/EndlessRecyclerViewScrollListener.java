/*
 * Asks a subclass for more rows when a linear or grid list is scrolled down to its last item.
 * onScrolled acts only on downward movement, reads visible, first-visible and total counts from
 * the stored layout manager and, while the public loading flag is true, clears it and calls the
 * abstract onLoadMore once. Nothing more is requested until loading is set true again, either by
 * the subclass after its data arrives or through resetState.
 */
package com.evrevio.network;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Utils.Constant;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    public boolean loading = true;
    private int previousTotalItemCount = 0;
    private int startingPageIndex = 0;
    /**
     * Starts at Constant.lazyLoadingLimit; the grid constructor scales it by span count, e.g. 10
     * with 3 spans becomes 30.
     */
    private int visibleThreshold = Constant.lazyLoadingLimit;
    private int currentPage = 0;
    private boolean loading1 = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    LinearLayoutManager mLayoutManager;

    /**
     * GridLayoutManager is a LinearLayoutManager, so both constructors feed the same field.
     */
    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Returns the largest entry, e.g. {4, 7, 5} gives 7; an empty array gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }


    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Positive dy is downward movement, so upward scrolls and layout passes with dy 0 never
        // trigger a load.
        if (dy > 0) //check for scroll down
        {
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // True once the last item is on screen, e.g. 8 visible children starting at
                // position 42 of 50 items gives 50 >= 50.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = false;
                    Log.v("...", "Last Item Wow !");
                    // End has been reached
                    onLoadMore(currentPage, totalItemCount, view);
                }
            }
        }
    }

    /**
     * Resets the paging state so that loading can be triggered again
     */
    public void resetState() {
        // Restores currentPage to startingPageIndex, zeroes the stored total and re-arms loading
        // for a fresh list.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
