/*
 * AppBarLayout behavior that changes how nested flings are reported to the app bar. When the fling
 * target is a scrolling view, the fling counts as consumed unless it is a downward fling on
 * content already at its top.
 */
package com.evrevio.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingBehavior() {
        super();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof ScrollingView ) {
            ScrollingView scrollingView = ((ScrollingView) target);
            // For example, velocityY -1200 with offset 0 gives consumed false, while the same
            // fling with offset 300 gives true. Any positive velocity also gives true. A target
            // that is not a ScrollingView keeps the caller's flag.
            consumed = (velocityY > 0 || scrollingView.computeVerticalScrollOffset() > 0);
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }


}
