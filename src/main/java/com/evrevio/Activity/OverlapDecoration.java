/*
 * Gives every RecyclerView item but the first a negative left offset, so it overlaps its
 * neighbour.
 */
package com.evrevio.Activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the avatars of a horizontal member strip over each other: every item after the first is
 * pulled left so that it covers part of the one before it.
 */
public class OverlapDecoration extends RecyclerView.ItemDecoration {

    private final static int vertOverlap = -40;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            return;
        }
        // A left inset of vertOverlap (-40) pulls the item 40 pixels onto the one before it; the
        // other sides stay 0.
        outRect.set(vertOverlap, 0, 0, 0);
    }
}
