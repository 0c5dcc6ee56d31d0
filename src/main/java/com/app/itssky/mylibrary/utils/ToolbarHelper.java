/*
 * Wraps an activity so that BaseActivity subclasses can set the screen title through the object
 * passed to initToolbar.
 */
package com.app.itssky.mylibrary.utils;

import android.support.v7.app.AppCompatActivity;

/**
 * Titles an activity's action bar.
 */
public class ToolbarHelper {
    private final AppCompatActivity activity;

    public ToolbarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        // The title goes straight to Activity.setTitle.
        activity.setTitle(title);
    }
}
