/*
 * Exercises the rows of MainActivity's fifth tab, the fourth tab's web page, and the push receiver
 * and service. Every row test builds a fresh MainActivity through tapMeRow. It then either follows
 * the started intent into the next screen or inspects that intent directly, so no test depends on
 * another's screen state. Only the font test relies on state kept across activities: the index it
 * picks must still be there after the activity is destroyed and rebuilt.
 */
package com.ralvavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvavo.activity.StarActivity;
import com.ralvavo.activity.YiJianActivity;
import com.ralvavo.activity.ZiTiActivity;
import com.ralvavo.utils.fontsliderbar.FontSliderBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The "me" tab's rows, the CBA page and the push classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MeCbaAndPushTest {

    /**
     * Each call builds and sets up a new MainActivity; position is the zero-based tab index in
     * tab_main.
     */
    private static MainActivity showTab(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.selectTab(main, position);
        return main;
    }

    /**
     * Opens the 我的 tab and taps one of its rows.
     */
    private static MainActivity tapMeRow(int id) {
        MainActivity main = showTab(4);
        // The id is looked up only in the shown fragment's view, so an id from another tab gives
        // null here and a NullPointerException on the click.
        Screens.shown(main).getView().findViewById(id).performClick();
        Screens.idle();
        return main;
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        YiJianActivity feedback = Screens.follow(tapMeRow(R.id.tv_fk), YiJianActivity.class);
        EditText idea = feedback.findViewById(R.id.et_idea);
        // Spaces alone must be refused like an empty field: the toast appears and the screen stays
        // open.
        idea.setText("   ");
        feedback.findViewById(R.id.bt_submit).performClick();
        Screens.idle();
        assertEquals("请输入投诉或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        idea.setText("希望多些星座内容");
        feedback.findViewById(R.id.bt_submit).performClick();
        Screens.idle();
        assertEquals("感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareOffersAChooserWithTheAppsName() {
        // getNextStartedActivity removes the intent it returns, so each test reads only the one
        // intent its tap started.
        Intent chooser = shadowOf(tapMeRow(R.id.tv_fx)).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("解梦星座"));
    }

    @Test
    public void rateOpensTheMarketInANewTask() {
        Intent market = shadowOf(tapMeRow(R.id.tv_hp)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ralvavo", market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void favouritesOpenStarActivity() {
        StarActivity favourites = Screens.follow(tapMeRow(R.id.tv_sc), StarActivity.class);
        assertEquals("收藏夹", favourites.getTitle().toString());
    }

    /**
     * A tap is a down and an up at the same x and at y 10, with one timestamp; the slider is
     * expected to pick its index from x alone.
     */
    private static void touch(FontSliderBar slider, float x) {
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void fontSliderResizesTheSampleAndIsKept() {
        Intent open = shadowOf(tapMeRow(R.id.tv_zt)).getNextStartedActivity();
        assertEquals(ZiTiActivity.class.getName(), open.getComponent().getClassName());
        // Built from the started intent so it gets the same extras; the controller is kept so this
        // instance can be destroyed later.
        ActivityController<ZiTiActivity> controller = Robolectric.buildActivity(ZiTiActivity.class, open).setup();
        FontSliderBar slider = controller.get().findViewById(R.id.fontSliderBar);
        TextView sample = controller.get().findViewById(R.id.tv_title);
        assertEquals(1, slider.getCurrentIndex());
        float standard = sample.getTextSize();

        touch(slider, 0);
        assertEquals(0, slider.getCurrentIndex());
        float smallest = sample.getTextSize();
        // With four stops spread over the width, x = width / 3 lands on stop 1. For a width of
        // 300, x values of 0, 100, 200 and 300 give indexes 0 to 3, so this restores the standard
        // size to within half a pixel.
        touch(slider, slider.getWidth() / 3f);
        assertEquals(standard, sample.getTextSize(), 0.5f);
        touch(slider, slider.getWidth());
        assertEquals(3, slider.getCurrentIndex());
        assertTrue(smallest < sample.getTextSize());

        // Tearing the first instance down fully before building a second shows that the chosen
        // index is stored outside the activity instance.
        controller.pause().stop().destroy();
        ZiTiActivity again = Robolectric.buildActivity(ZiTiActivity.class, open).setup().get();
        assertEquals(3, ((FontSliderBar) again.findViewById(R.id.fontSliderBar)).getCurrentIndex());
    }

    @Test
    public void cbaPageLoadsWithJavaScript() {
        WebView web = Screens.shown(showTab(3)).getView().findViewById(R.id.web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The shadow records the last URL passed to loadUrl; nothing is fetched.
        assertEquals("https://apph5.ttplus.cn/index.html#/matches/basket/5", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pushClassesAreRegisteredAndReached() {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("com.ralvavo")
                .setPackage("com.ralvavo");
        // get(0) throws if the manifest declares no matching receiver, which also fails the test.
        assertEquals(MyReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(message, 0).get(0).activityInfo.name);
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage("com.ralvavo");
        assertEquals(MyService.class.getName(),
                app.getPackageManager().queryIntentServices(service, 0).get(0).serviceInfo.name);

        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(message);
        assertTrue(receivers.get(0) instanceof MyReceiver);
        app.sendBroadcast(message);
        Screens.idle();
        // Only delivery is checked, through the pending result Robolectric sets on the receiver;
        // what MyReceiver does with the message is not asserted.
        assertNotNull("the broadcast was delivered", receivers.get(0).getPendingResult());
        // Runs MyService through create, one start with flags 0 and start id 1, and destroy; the
        // test passes if none of these throws.
        Robolectric.buildService(MyService.class).create().startCommand(0, 1).destroy();
    }
}
