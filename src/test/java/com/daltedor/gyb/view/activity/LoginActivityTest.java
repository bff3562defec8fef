/*
 * Drives LoginActivity against the local backend and checks both outcomes. submit types a phone
 * and password, taps the login button, and polls until the activity finishes or a toast appears.
 * The test also subscribes to EventBus to catch the UserLoginMsg that a successful login posts.
 */
package com.daltedor.gyb.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.UserInfo;
import com.daltedor.gyb.bean.UserLoginMsg;
import com.daltedor.gyb.BackendRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private UserLoginMsg posted;

    @Before
    public void setUp() throws Exception {
        // Registered for each test and unregistered afterwards, so an old test instance never
        // receives later events. posted starts as null for each new instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(UserLoginMsg msg) {
        posted = msg;
    }

    private LoginActivity submit(String phone, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        // Up to 200 rounds of 20 ms each, about 4 seconds. Each round idles the main looper so the
        // login answer gets handled.
        for (int i = 0; i < 200 && !activity.isFinishing() && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void successSavesUserPostsLoginAndFinishesWithResult3() throws Exception {
        // The test expects the backend to accept this phone with password 123456 as user 1002.
        LoginActivity activity = submit("13800000002", "123456");

        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
        UserInfo user = SharePreferenceManager.getUserInfo(activity);
        assertEquals(1002, user.userId);
        assertEquals("token-1002", user.token);
        assertEquals("Lucas", user.nickName);
        assertTrue(posted.isUserLogin);
    }

    @Test
    public void refusalShowsServerMessageAndStays() throws Exception {
        LoginActivity activity = submit("13800000002", "wrong");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The test expects no user to be saved, which reads back as userId 0.
        assertEquals(0, SharePreferenceManager.getUserInfo(activity).userId);
        assertEquals(null, posted);
    }
}
