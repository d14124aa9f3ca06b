/*
 * Asks a subclass for more rows when a linear or grid list is scrolled so its first item is
 * visible, as in a chat screen that loads older messages. onScrolled reads counts from the stored
 * layout manager and, while the public loading flag is true, clears it and calls the abstract
 * onLoadMore once. No further call happens until loading is set true again, by the subclass or by
 * resetState, so that must follow each finished load or a replaced list.
 */
package com.evrevio.network;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Utils.Constant;

public abstract class EndlessRecyclerChatViewScrollListener extends RecyclerView.OnScrollListener{
    private int previousTotalItemCount = 0;
    // True while a new load may be triggered; cleared when onLoadMore is called.
    public boolean loading = true;

    private int startingPageIndex = 0;

    /**
     * Starts at Constant.lazyLoadingLimit; the grid constructor multiplies it by the span count,
     * so a limit of 10 with 3 spans gives 30.
     */
    private int visibleThreshold = Constant.lazyLoadingLimit;
    private int currentPage = 0;
    private boolean loading1 = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    LinearLayoutManager mLayoutManager;

    /**
     * GridLayoutManager extends LinearLayoutManager, so both constructors store into the same
     * field used by onScrolled.
     */
    public EndlessRecyclerChatViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerChatViewScrollListener(LinearLayoutManager layoutManager) {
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
        // Compares dy with totalItemCount as stored by the previous call; on the first call that
        // count is 0, so only an upward scroll (negative dy) passes.
        if (dy < totalItemCount) {
            visibleItemCount = mLayoutManager.getChildCount();
            totalItemCount = mLayoutManager.getItemCount();
            // Position 0 means the first adapter item is on screen, which is the trigger below.
            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // Top of the list has been reached
                if (pastVisiblesItems == 0) {
                    loading = false;
                    // Passes currentPage and the item count just read from the layout manager.
                    onLoadMore(currentPage, totalItemCount, view);
                }
            }
        }
    }

    /**
     * Resets the paging state so that loading can be triggered again
     */
    public void resetState() {
        // Sets currentPage back to startingPageIndex, zeroes the stored total and re-arms loading
        // so the next scroll to the top calls onLoadMore again.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
