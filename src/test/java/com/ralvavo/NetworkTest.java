/*
 * Checks the screens that load records over HTTP, each run against a ReplacementServer created
 * before and stopped after every test. Screens are built directly, opened with an id extra, or
 * reached by a click followed through Screens.follow. Answers arrive on OkHttp's threads and are
 * posted to the main looper, so every read of loaded data goes through Screens.waitFor rather than
 * a single idle. The last test stops the server part way through to reach the no-network state.
 */
package com.ralvavo;

import static com.ralvavo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralvavo.activity.ChanPingActivity;
import com.ralvavo.activity.ChanPingDesActivity;
import com.ralvavo.activity.FindActivity;
import com.ralvavo.activity.GongQiuDesActivity;
import com.ralvavo.activity.MengActivity;
import com.ralvavo.activity.MengDesActivity;
import com.ralvavo.activity.PinPaiActivity;
import com.ralvavo.activity.PinpaiDesActivity;
import com.ralvavo.activity.QiYeDesActivity;
import com.ralvavo.activity.RenCaiActivity;
import com.ralvavo.activity.RencaiDesActivity;
import com.ralvavo.activity.ZhanHuiActivity;
import com.ralvavo.activity.ZhanhuiDesActivity;
import com.ralvavo.activity.ZhaoShangDesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import replacement.ReplacementServer;

/**
 * The jobs that read from the network, answered by the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * A new server per test, so one test's requests never reach another test's server.
     */
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = new ReplacementServer();
    }

    @After
    public void stopServer() {
        // Also runs after faultsShowTheErrorAndNoNetworkViews has stopped the server itself, so
        // stop must accept a second call.
        server.stop();
    }

    /**
     * Detail screens read the record's id from the "id" extra as a String, for example
     * open(QiYeDesActivity.class, "801").
     */
    private static <T extends Activity> T open(Class<T> screen, String id) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
    }

    /**
     * Waits for a list's rows and returns their texts.
     */
    private static List<String> rows(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter may be set only once the answer arrives, hence the null check; an answer
        // with no rows runs into the ten-second timeout.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Only the rows the RecyclerView has laid out are read, in screen order.
        return Screens.texts(list);
    }

    private static void waitForTitle(Activity activity) throws InterruptedException {
        // A non-empty title is taken as the sign that the record is bound; the other fields are
        // read straight after, so they must be filled in the same main-thread step.
        Screens.waitFor(() -> text(activity, R.id.tv_title).length() > 0);
    }

    @Test
    public void dreamSearchListsMatchesAndOpensOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.find_layout).performClick();
        FindActivity find = Screens.follow(main, FindActivity.class);
        EditText keyword = find.findViewById(R.id.et_find);
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词!", ShadowToast.getTextOfLatestToast());
        // The blank keyword must start nothing; the toast is read at once because the refusal
        // happens without a request.
        assertNull(shadowOf(find).getNextStartedActivity());

        keyword.setText("鬼神");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MengActivity results = Screens.follow(find, MengActivity.class);
        assertEquals("鬼神", results.getTitle().toString());
        // Each result row gives its title and then its text, so two matches give four strings.
        assertEquals(Arrays.asList("鬼神 梦见土地公", "梦见土地公，家宅平安。", "鬼神 梦见观音", "梦见观音，心愿得偿。"),
                rows(results));

        // The tag search is started from the same FindActivity, and follow takes the intents in
        // the order they were started.
        find.findViewById(R.id.tv_zw).performClick();
        MengActivity tag = Screens.follow(find, MengActivity.class);
        assertEquals("植物", tag.getTitle().toString());
        assertEquals(Arrays.asList("植物 梦见竹子", "梦见竹子，节节高升。"), rows(tag));

        keyword.setText("飞机");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.follow(find, MengActivity.class);
        // The screen from the third search is not kept; its toast comes only when the answer is
        // handled, so the test waits for it instead of reading it at once.
        Screens.waitFor(() -> "没有查到相关数据".equals(ShadowToast.getTextOfLatestToast()));

        // Goes back to the first results screen, which is still alive, and opens its second row.
        Screens.clickRow(results.findViewById(R.id.rv_list), 1);
        MengDesActivity dream = Screens.follow(results, MengDesActivity.class);
        assertEquals(Arrays.asList("梦见观音，心愿得偿。", "向观音求签，表示心中有所期盼。"), rows(dream));
    }

    @Test
    public void productsListChannelsItemsAndAnItem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.selectTab(main, 2);
        RecyclerView channels = Screens.shownList(main);
        // getItemCount is called with no null check, so the channel fragment must set its adapter
        // before its answer arrives.
        Screens.waitFor(() -> channels.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("茶叶", "瓷器"), Screens.texts(channels));

        Screens.clickRow(channels, 0);
        ChanPingActivity channel = Screens.follow(main, ChanPingActivity.class);
        assertEquals("茶叶", channel.getTitle().toString());
        // Two items, each giving its name and then its description.
        assertEquals(Arrays.asList("明前绿茶", "春季新茶，清香爽口", "陈年普洱", "存放十年，醇厚回甘"), rows(channel));

        Screens.clickRow(channel.findViewById(R.id.rv_list), 1);
        ChanPingDesActivity item = Screens.follow(channel, ChanPingDesActivity.class);
        waitForTitle(item);
        assertEquals("陈年普洱", text(item, R.id.tv_title));
        assertEquals("干仓存放十年，茶汤红浓，滋味醇厚。", text(item, R.id.tv_des));
    }

    @Test
    public void brandsListAndOpenABrand() throws Exception {
        PinPaiActivity brands = Robolectric.buildActivity(PinPaiActivity.class).setup().get();
        assertEquals(Arrays.asList("山泉茶庄", "古窑瓷坊"), rows(brands));
        Screens.clickRow(brands.findViewById(R.id.rv_list), 1);
        PinpaiDesActivity brand = Screens.follow(brands, PinpaiDesActivity.class);
        waitForTitle(brand);
        assertEquals("古窑瓷坊", text(brand, R.id.tv_title));
        assertEquals("传承古法烧制，每件瓷器独一无二。", text(brand, R.id.tv_des));
    }

    @Test
    public void talentListsPostsAndOpensOne() throws Exception {
        RenCaiActivity posts = Robolectric.buildActivity(RenCaiActivity.class).setup().get();
        // Each post gives its title and then its date.
        assertEquals(Arrays.asList("招聘茶艺师", "2026-11-02", "招聘瓷器彩绘师", "2026-11-20"), rows(posts));
        Screens.clickRow(posts.findViewById(R.id.rv_list), 1);
        RencaiDesActivity post = Screens.follow(posts, RencaiDesActivity.class);
        waitForTitle(post);
        assertEquals("招聘瓷器彩绘师", text(post, R.id.tv_title));
        assertEquals("2026-11-20", text(post, R.id.tv_time));
        assertEquals("要求有三年以上手绘经验。", text(post, R.id.tv_des));
    }

    @Test
    public void exhibitionsListAndOpenOne() throws Exception {
        ZhanHuiActivity shows = Robolectric.buildActivity(ZhanHuiActivity.class).setup().get();
        // Each exhibition row gives three strings.
        assertEquals(Arrays.asList("春季茶博会", "茶叶协会", "会展中心一号馆", "陶瓷艺术展", "陶瓷学会", "美术馆三楼"),
                rows(shows));
        Screens.clickRow(shows.findViewById(R.id.rv_list), 0);
        ZhanhuiDesActivity show = Screens.follow(shows, ZhanhuiDesActivity.class);
        waitForTitle(show);
        assertEquals("春季茶博会", text(show, R.id.tv_title));
        assertEquals("2027-03-10~2027-03-13", text(show, R.id.tv_time));
        assertEquals("汇集各地名茶，现场品鉴。", text(show, R.id.tv_des));
    }

    @Test
    public void detailScreensStartedWithAnId() throws Exception {
        // These detail screens are opened straight from an intent, with no list before them.
        GongQiuDesActivity need = open(GongQiuDesActivity.class, "701");
        waitForTitle(need);
        assertEquals("求购白茶五百斤", text(need, R.id.tv_title));
        assertEquals("2026-12-01", text(need, R.id.tv_time));
        assertEquals("求购三年以上白茶，长期合作。", text(need, R.id.tv_des));

        ZhaoShangDesActivity investment = open(ZhaoShangDesActivity.class, "3001");
        waitForTitle(investment);
        assertEquals("招商标题", text(investment, R.id.tv_titlename));
        // For this record the picture view is expected to be GONE.
        assertEquals(View.GONE, investment.findViewById(R.id.iv_pic).getVisibility());
        assertEquals("茶饮连锁招商", text(investment, R.id.tv_title));
        assertEquals("提供选址、培训与供货支持，欢迎加盟。", text(investment, R.id.tv_des));

        QiYeDesActivity company = open(QiYeDesActivity.class, "801");
        waitForTitle(company);
        assertEquals("公司名称", text(company, R.id.tv_titlename));
        assertEquals("清源茶业有限公司", text(company, R.id.tv_title));
        assertEquals("集种植、加工、销售于一体的茶叶企业。", text(company, R.id.tv_des));
    }

    @Test
    public void faultsShowTheErrorAndNoNetworkViews() throws Exception {
        // The server holds no record for this id; the screen must show the resource error text and
        // none of its labelled fields.
        QiYeDesActivity missing = open(QiYeDesActivity.class, "999");
        String error = missing.getString(R.string.xloading_error_text);
        Screens.waitFor(() -> Screens.texts(missing).contains(error));
        assertFalse(Screens.texts(missing).contains("公司名称"));

        // With the server stopped the request cannot connect, and the screen must show the
        // no-network text instead of the error text.
        server.stop();
        ChanPingDesActivity offline = open(ChanPingDesActivity.class, "1001");
        String noNetwork = offline.getString(R.string.xloading_no_network_text);
        Screens.waitFor(() -> Screens.texts(offline).contains(noNetwork));
        assertFalse(Screens.texts(offline).contains("产品名称"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.selectTab(main, 2);
        // The product tab reports the failure with a toast and leaves its channel list empty.
        Screens.waitFor(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView channels = Screens.shownList(main);
        assertTrue(Screens.texts(channels).isEmpty());
    }
}
