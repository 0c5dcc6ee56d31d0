/*
 * Runs the app's asset-backed screens under Robolectric, starting each one the way the app does.
 * Most tests build MainActivity, pick a tab and row, follow the started activity with
 * Screens.follow and check the views that were filled from the asset JSON; the star-sign tests
 * start XZActivity directly with extras. Expected strings come from the bundled asset files, so
 * editing those files changes what these tests require.
 */
package com.ralvavo;

import static com.ralvavo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ralvavo.activity.JMActivity;
import com.ralvavo.activity.JMDesActivity;
import com.ralvavo.activity.SXActivity;
import com.ralvavo.activity.Web3Activity;
import com.ralvavo.activity.XZActivity;
import com.ralvavo.activity.YBJMActivity;
import com.ralvavo.activity.YBJMDesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The jobs that read the asset files, each from where the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    @Test
    public void dreamCategoryListsItsEntriesAndOpensOne() {
        // setup drives the activity through create, start and resume, so BaseActivity.onCreate and
        // all its hooks have run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first row on the first tab is the category opened here.
        Screens.clickRow(Screens.shownList(main), 0);
        JMActivity category = Screens.follow(main, JMActivity.class);
        assertEquals("自然类", category.getTitle().toString());
        RecyclerView entries = category.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("下雨", "彩虹"), Screens.texts(entries));

        Screens.clickRow(entries, 1);
        JMDesActivity entry = Screens.follow(category, JMDesActivity.class);
        assertEquals("梦见彩虹", text(entry, R.id.tv_title));
        String content = text(entry, R.id.tv_des);
        // Requires the detail text to show the content without <p> tags.
        assertTrue(content, content.startsWith("梦见彩虹，好运将至") && !content.contains("<p>"));
    }

    @Test
    public void lastCategoryOpensTheOriginalDreamBook() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 10 is the last category on the first tab, and it leads to YBJMActivity instead of
        // JMActivity.
        Screens.clickRow(Screens.shownList(main), 10);
        YBJMActivity book = Screens.follow(main, YBJMActivity.class);
        assertEquals("原版解梦", book.getTitle().toString());
        RecyclerView chapters = book.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("天象篇", "地理篇", "人物篇"), Screens.texts(chapters));

        Screens.clickRow(chapters, 1);
        YBJMDesActivity chapter = Screens.follow(book, YBJMDesActivity.class);
        // The chapter screen is titled with the tapped chapter's name, passed on from the list.
        assertEquals("地理篇", chapter.getTitle().toString());
        assertTrue(text(chapter, R.id.tv_des).startsWith("山川河流：梦见登山"));
    }

    @Test
    public void zodiacItemOpensThatAnimal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 shows fragments[1] in MainActivity, which is Fragment3.
        Screens.selectTab(main, 1);
        Screens.clickRow(Screens.shownList(main), 2);
        SXActivity animal = Screens.follow(main, SXActivity.class);
        assertEquals("寅虎", animal.getTitle().toString());
        assertEquals("寅虎", text(animal, R.id.tv_name));
        // Each year is followed by a space, including the last one, so the trailing space is part
        // of the expected text.
        assertEquals("1962 1974 1986 1998 2010 2022 ", text(animal, R.id.tv_time));
        assertEquals("五行：木", text(animal, R.id.tv_wx));
        assertEquals("吉祥方位：西", text(animal, R.id.tv_jxfw));
        assertTrue(text(animal, R.id.tv_zhys).startsWith("属虎的人"));
        assertTrue(text(animal, R.id.tv_yd).startsWith("优点："));
        assertTrue(text(animal, R.id.tv_jk).startsWith("健康："));
        // The same trailing-space joining applies to the names in the pair lists.
        assertEquals("猪 马 狗 ", text(animal, R.id.tv_yp));
        assertTrue(text(animal, R.id.tv_ypdes).startsWith("宜配"));
        assertEquals("猴 蛇 ", text(animal, R.id.tv_jp));
        assertTrue(text(animal, R.id.tv_jpdes).startsWith("忌配"));
    }

    private static XZActivity starSign(String titleName) {
        // titleName reaches BaseActivity.titleName, and "time" is shown unchanged in tv_time.
        Intent intent = new Intent().putExtra("titleName", titleName).putExtra("time", "3.21-4.19");
        return Robolectric.buildActivity(XZActivity.class, intent).setup().get();
    }

    @Test
    public void starSignFillsItsListsAndAKeywordOpensItsPage() {
        XZActivity sign = starSign("白羊座");
        // The expected name is titleName without its last character.
        assertEquals("白羊", text(sign, R.id.tv_name));
        assertEquals("3.21-4.19", text(sign, R.id.tv_time));
        assertEquals(Arrays.asList("元素:", "火", "守护星:", "火星", "幸运颜色:", "蓝色", "幸运数字:", "1"),
                Screens.texts(sign.findViewById(R.id.rv_1)));
        // Only the count of keyword rows is checked, not their text.
        assertEquals(4, Screens.texts(sign.findViewById(R.id.rv_2)).size());
        assertEquals(Arrays.asList("3月21日-4月19日"), Screens.texts(sign.findViewById(R.id.rv_3)));
        assertEquals(Arrays.asList("白羊座的爱情", "白羊座的性格", "白羊座的开运"),
                Screens.texts(sign.findViewById(R.id.rv_4)));

        // Tapping a keyword row opens Web3Activity titled with that keyword. getLastLoadedUrl
        // reports the URL passed to loadUrl.
        Screens.clickRow(sign.findViewById(R.id.rv_2), 1);
        Web3Activity page = Screens.follow(sign, Web3Activity.class);
        assertEquals("勇敢", page.getTitle().toString());
        WebView web = page.findViewById(R.id.web);
        assertEquals("http://xingzuo.example/aries/keyword/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void starSignWithoutAFileLeavesTheListsEmpty() {
        // A sign with no matching asset file must leave all four lists empty and must not finish
        // the activity; the name still comes from titleName.
        XZActivity sign = starSign("未知座");
        for (int id : new int[]{R.id.rv_1, R.id.rv_2, R.id.rv_3, R.id.rv_4}) {
            List<String> rows = Screens.texts(sign.findViewById(id));
            assertTrue(rows.toString(), rows.isEmpty());
        }
        assertFalse(sign.isFinishing());
        assertEquals("未知", text(sign, R.id.tv_name));
    }
}
