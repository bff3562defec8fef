/*
 * Robolectric tests drive MainActivity through tab taps, login checks, EventBus messages, the
 * back-key exit and a scan result. Each test builds and resumes the activity with start() or its
 * own controller, and tearDown destroys it. A tab switch is judged by which fragment shown()
 * finds, meaning added and not hidden, together with the text colour of that tab's label. Clicks
 * and posted events are followed by idle() so queued main-looper work, such as fragment
 * transactions, has run before anything is asserted.
 */
package com.daltedor.gyb.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.UserInfo;
import com.daltedor.gyb.bean.UserLoginMsg;
import com.daltedor.gyb.BackendRule;
import com.daltedor.gyb.view.dialog.RegisterSuccessDialog;
import com.daltedor.gyb.view.fragment.ClassifyFragment;
import com.daltedor.gyb.view.fragment.PaintingFragment;
import com.daltedor.gyb.view.fragment.UserCenterFragment;
import com.daltedor.gyb.view.message.Message;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // isQuit is a static field, so the back-key test can leave it set; resetting it before
        // every test means no test depends on the value an earlier one left.
        MainActivity.isQuit = false;
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before building the activity; destroy() takes
        // the activity through onDestroy so it does not stay live into the next test.
        if (controller != null) controller.destroy();
    }

    private MainActivity start() {
        // setup() runs create, start and resume in order, so the views and the initial fragment
        // exist when it returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so the effects of posted work are
        // visible to the asserts that follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type that is added and not hidden, or null; a tab
     * that was hidden rather than removed therefore also counts as not shown.
     */
    private Fragment shown(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private int color(int res) {
        return activity.getResources().getColor(res);
    }

    private int textColor(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsShowTheirFragmentsAndHighlight() {
        start();
        // Tapping the tutorial tab is expected to show PaintingFragment, hide ClassifyFragment and
        // colour tv_turtrial with status_color_two.
        activity.findViewById(R.id.layout_turtrial).performClick();
        idle();
        assertNotNull(shown(PaintingFragment.class));
        assertNull(shown(ClassifyFragment.class));
        assertEquals(color(R.color.status_color_two), textColor(R.id.tv_turtrial));

        activity.findViewById(R.id.layout_home).performClick();
        idle();
        assertNotNull(shown(ClassifyFragment.class));
        assertNull(shown(PaintingFragment.class));
        assertEquals(color(R.color.status_color_two), textColor(R.id.tv_home));

        // The test expects this call to land on the same state as tapping layout_turtrial:
        // PaintingFragment shown and tv_turtrial highlighted.
        activity.changeToClassifyFragment();
        idle();
        assertNotNull(shown(PaintingFragment.class));
        assertEquals(color(R.color.status_color_two), textColor(R.id.tv_turtrial));
    }

    @Test
    public void startPositionWithoutAFragmentOpensHome() {
        // A "currPostion" of 3 has no fragment of its own, and the activity is expected to fall
        // back to the home tab.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("currPostion", 3)).setup();
        activity = controller.get();
        assertNotNull(shown(ClassifyFragment.class));
        assertEquals(color(R.color.status_color_two), textColor(R.id.tv_home));
    }

    @Test
    public void userCenterWithoutUserOpensLoginAndResult3OpensIt() {
        start();
        activity.findViewById(R.id.layout_uesr_center).performClick();
        idle();
        // Pops the oldest start-for-result the activity recorded; for login the request code must
        // be 2.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2, login.requestCode);
        assertNull(shown(UserCenterFragment.class));

        UserInfo user = new UserInfo();
        user.userId = 1001;
        user.token = "token-1001";
        // The user is saved and the login message posted before the result arrives, so result code
        // 3 finds a logged-in user and must open UserCenterFragment.
        SharePreferenceManager.saveUserInfo(activity, user);
        UserLoginMsg msg = new UserLoginMsg();
        msg.isUserLogin = true;
        EventBus.getDefault().post(msg);
        shadowOf(activity).receiveResult(login.intent, 3, null);
        idle();
        assertNotNull(shown(UserCenterFragment.class));
    }

    @Test
    public void loginChecksOfferTheLoginScreen() {
        start();
        // With no saved user, both checks return false, and the next plain start recorded after
        // them must be LoginActivity.
        assertFalse(activity.validateUserLogin());
        assertFalse(activity.checkUserLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.showUserLoginDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2, login.requestCode);
    }

    @Test
    public void eventsSetLoginAndSwitchTabs() {
        start();
        UserLoginMsg msg = new UserLoginMsg();
        msg.isUserLogin = true;
        msg.isRegister = true;
        // With isRegister also true, the login message is expected to set isLogin and show a
        // RegisterSuccessDialog.
        EventBus.getDefault().post(msg);
        assertTrue(activity.isLogin);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RegisterSuccessDialog);

        EventBus.getDefault().post(new Message("toCourse", null));
        idle();
        assertNotNull(shown(PaintingFragment.class));
        assertNull(shown(ClassifyFragment.class));
        // Event-driven switches colour the label with status_color, unlike tab taps, which use
        // status_color_two.
        assertEquals(color(R.color.status_color), textColor(R.id.tv_turtrial));

        EventBus.getDefault().post(new Message("toHome", null));
        idle();
        assertNotNull(shown(ClassifyFragment.class));
        assertNull(shown(PaintingFragment.class));
        assertEquals(color(R.color.status_color), textColor(R.id.tv_home));
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        start();
        // The stored value must be cleared to "" after the second back press, as checked at the
        // end.
        SharePreferenceManager.setStringNew(activity, "Lily 1001");
        // The first press only shows the exit toast and leaves the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出" + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second press soon after cancels that toast and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        assertTrue(activity.isFinishing());

        // isQuit is reset off the test thread, so this polls for up to 150 × 20 ms = 3 s before
        // asserting that it is false again.
        for (int i = 0; i < 150 && MainActivity.isQuit; i++) Thread.sleep(20);
        assertFalse(MainActivity.isQuit);
        assertEquals("", SharePreferenceManager.getStringNew(activity));
    }

    @Test
    public void scanResultIsShown() {
        start();
        // Request code 2016 with a "codedContent" extra must produce a toast of the fixed prefix
        // followed by that content.
        activity.onActivityResult(2016, Activity.RESULT_OK, new Intent().putExtra("codedContent", "GYB-42"));
        assertEquals("扫描结果为：GYB-42", ShadowToast.getTextOfLatestToast());
    }
}
