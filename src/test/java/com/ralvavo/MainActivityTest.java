/*
 * Builds MainActivity under Robolectric and checks that the first tab shows Fragment1 with 11
 * categories. It then switches to the second tab and back. The shown fragment must change, and the
 * first fragment must return as the same instance with its list intact.
 */
package com.ralvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.ralvavo.fragment.Fragment1;
import com.ralvavo.fragment.Fragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheDreamCategoriesAndTabsSwitchFragments() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted during setup, so the fragment and its list exist
        // before they are read.
        Screens.idle();
        Fragment first = Screens.shown(activity);
        assertTrue(first instanceof Fragment1);
        RecyclerView categories = Screens.shownList(activity);
        assertEquals(11, categories.getAdapter().getItemCount());
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("自然类") && texts.contains("原版解梦"));

        TabLayout tabs = activity.findViewById(R.id.tab_main);
        assertEquals(5, tabs.getTabCount());
        tabs.getTabAt(1).select();
        Screens.idle();
        assertTrue(Screens.shown(activity) instanceof Fragment3);
        assertTrue(Screens.texts(activity).contains("子鼠"));
        // Holds only if the hidden Fragment1's views stop being VISIBLE, because Screens.texts
        // skips any view that is not.
        assertFalse(Screens.texts(activity).contains("自然类"));

        tabs.getTabAt(0).select();
        Screens.idle();
        assertSame(first, Screens.shown(activity));
        assertEquals(11, categories.getAdapter().getItemCount());
    }
}
