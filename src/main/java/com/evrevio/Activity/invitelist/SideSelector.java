/*
 * A plain View that only forwards the three standard constructors, so it can be created in code or
 * inflated with attributes and a default style. It adds no drawing, measuring or touch handling of
 * its own.
 */
package com.evrevio.Activity.invitelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The side selector view that MainBinding declares beside its list view. No code drives it, so it
 * has only the constructors that inflation needs.
 */
public class SideSelector extends View {

    public SideSelector(Context context) {
        super(context);
    }

    public SideSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
