/*
 * Passes the context and orientation straight to DividerItemDecoration and adds nothing of its
 * own.
 */
package com.app.itssky.mylibrary.views;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A divider between the rows of a list, in the theme's list divider.
 */
public class MyItemDecoration extends DividerItemDecoration {
    /**
     * orientation is DividerItemDecoration.HORIZONTAL or VERTICAL.
     */
    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
