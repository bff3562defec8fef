/*
 * Launches the app through its manifest launcher intent, with a local backend from BackendRule.
 * After setup, the test polls until MainActivity has stored the version answer. It then checks the
 * home fragment and its highlighted tab, reads the version bean, and checks the activity id that
 * the started intent carries.
 */
package com.daltedor.gyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltedor.gyb.view.activity.ActiveRuleActivity;
import com.daltedor.gyb.view.activity.AppApplication;
import com.daltedor.gyb.view.activity.MainActivity;
import com.daltedor.gyb.view.fragment.ClassifyFragment;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts as Android starts it: its own Application, then the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void launcherShowsHomeTabAndReceivesStartUpAnswers() throws Exception {
        // Robolectric creates the application class named in the manifest before the test runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.daltedor.gyb");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Field version = MainActivity.class.getDeclaredField("apkUpdateBeans");
        version.setAccessible(true);
        // Polls up to 300 times at 20 ms each, about 6 seconds. The main looper is idled each time
        // so that callbacks posted to the main thread are delivered.
        for (int i = 0; i < 300 && version.get(activity) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("fragmentHome");
        assertTrue(home instanceof ClassifyFragment);
        assertTrue(home.isVisible());
        assertEquals(R.mipmap.levels_yes, shadowOf(((ImageView) activity.findViewById(R.id.img_home)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.status_color_two), ((TextView) activity.findViewById(R.id.tv_home)).getCurrentTextColor());

        Object bean = version.get(activity);
        // getField only finds a public field, so versionCode must be public on the bean.
        Field code = bean.getClass().getField("versionCode");
        assertEquals(2, ((Number) code.get(bean)).intValue());
        // Robolectric records the started activity instead of launching it, so
        // getNextStartedActivity can read its intent and extras.
        activity.goActivity();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveRuleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302L, ((Number) next.getExtras().get("id")).longValue());
    }
}
