/*
 * Holds the context that BaseActivity supplies, so any code can show a toast without one. Both
 * info and error pass the text to SingleToast.
 */
package com.app.itssky.mylibrary.views;

import android.content.Context;

import com.app.itssky.mylibrary.utils.SingleToast;

/**
 * Toasts without a context argument; BaseActivity hands it the application context.
 */
public class XToast {
    /**
     * Set only by init. info and error rely on a BaseActivity having run onCreate first.
     */
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static void info(String text) {
        SingleToast.toast(context, text);
    }

    /**
     * Shows the text exactly as info does, with no separate styling.
     */
    public static void error(String text) {
        SingleToast.toast(context, text);
    }
}
