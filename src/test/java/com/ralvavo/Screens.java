/*
 * Helpers, shared by the tests and StartApp, for reading what a Robolectric screen shows and
 * following where it leads. All of them work on the main looper. idle runs what is queued there,
 * follow turns the last started intent into a built activity, and waitFor repeats idle until
 * answers posted from other threads have landed.
 */
package com.ralvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests and the start example share: reading a screen and following what it starts.
 */
public class Screens {

    /**
     * The texts of the shown text views under a view, in screen order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Walks the tree depth first, parent before children. A view that is INVISIBLE or GONE is
     * dropped with its whole subtree, and text views with empty text add nothing. EditText and
     * Button count too, as they are TextViews.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static String text(Activity activity, int id) {
        // Throws a NullPointerException if the id is not found and a ClassCastException if the
        // view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Starts the activity that the given one asked for last, as Android would, after checking
     * that it is the expected one.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so two calls on the same activity
        // take its started intents in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        // An intent with no explicit component makes getComponent() null, and this line then
        // throws.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The one fragment that MainActivity shows in its container (Glide adds one of its own).
     */
    public static Fragment shown(MainActivity activity) {
        // Returns null when no fragment in fl_content is visible, and fails when more than one is.
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                assertNull("one fragment at a time", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /**
     * Chooses one of MainActivity's tabs, as a user would.
     */
    public static void selectTab(MainActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(position).select();
        idle();
    }

    public static RecyclerView shownList(MainActivity activity) {
        return shown(activity).getView().findViewById(R.id.rv_list);
    }

    /**
     * Taps the row at a position, as a user would.
     */
    public static void clickRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Runs the main thread's work until the condition holds, for the answers of the replacement
     * server, which arrive from OkHttp's threads; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each try idles first, so a condition already met returns without sleeping. 500 tries of
        // 20 ms set the limit, and the sleep gives OkHttp's threads time to post their answers.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
