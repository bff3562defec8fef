/*
 * Robolectric tests drive SearchActivity: keyword search, refresh and load-more paging, follow and
 * unfollow, search history, and a failed request. search() types a keyword, clears earlier toasts,
 * fires the keyboard search action and waits for the HUD dialog to close. rows() reads the
 * adapter's data list. refreshListener() pulls the refresh layout's listener out by reflection, so
 * tests call onRefresh and onLoadMore directly. Tests add users to backend.server.data before
 * opening the activity to shape what the server answers.
 */
package com.daltedor.gyb.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.ClassifyDetailBean;
import com.daltedor.gyb.bean.UserInfo;
import com.daltedor.gyb.BackendRule;
import com.daltedor.gyb.view.adapter.SearchAdapter;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private SearchActivity activity;

    /**
     * Unlike the other waitFor helpers, this one never fails by itself: after at most 200 rounds,
     * about 4 s, it returns and the caller's asserts decide. idleFor also advances the looper
     * clock by 20 ms, so delayed posts come due.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private SearchActivity open() {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        return activity;
    }

    /** Types keyword and presses the keyboard's search key; waits until the HUD is gone. */
    private void search(String keyword) throws InterruptedException {
        activity.search_input.setText(keyword);
        shadowOf(activity).setCurrentFocus(activity.search_input); // the typing field has the focus
        // Clearing toasts here means a toast checked afterwards can only come from this search.
        ShadowToast.reset();
        activity.search_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The latest dialog right after the action is taken to be the progress HUD; waiting for it
        // to close means the results have been applied.
        Dialog hud = ShadowDialog.getLatestDialog();
        waitFor(() -> !hud.isShowing());
    }

    private List<ClassifyDetailBean> rows() {
        return ((SearchAdapter) activity.search_gridView.getAdapter()).getData();
    }

    private RefreshListenerAdapter refreshListener() throws Exception {
        // Reads the private field named "listener" from the refresh layout's own class.
        Field field = activity.swipe_refresh.getClass().getDeclaredField("listener");
        field.setAccessible(true);
        return (RefreshListenerAdapter) field.get(activity.swipe_refresh);
    }

    @Test
    public void searchShowsMatchesThenAnEmptySearchShowsNoSearch() throws Exception {
        open();
        // "LI" must match two users, so the matching is expected to ignore case; once results
        // show, grid_relv is gone.
        search("LI");
        assertEquals(View.GONE, activity.grid_relv.getVisibility());
        assertEquals(2, activity.search_gridView.getAdapter().getCount());
        assertEquals("Lily", rows().get(0).nickName);
        assertEquals("Lina", rows().get(1).nickName);
        assertEquals(View.GONE, activity.image_nosearch.getVisibility());

        search("nobody");
        assertEquals(View.VISIBLE, activity.image_nosearch.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_nosearch.getVisibility());
        assertEquals(0, activity.search_gridView.getAdapter().getCount());
    }

    private void addUser(int i) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", 2000 + i);
        user.addProperty("nickName", "Pat" + i);
        user.addProperty("token", "pat-" + i);
        backend.server.data.getAsJsonArray("users").add(user);
    }

    @Test
    public void refreshReplacesAndLoadMoreAppendsTheNextPage() throws Exception {
        // 13 users match "pat" and a page holds 12 rows. After adding Pat0 there are 14 matches,
        // and a refresh still shows 12 rows, now starting with the newly added user. Load-more
        // then appends the last 2, giving 14 rows with the user from addUser(13) at index 13.
        for (int i = 1; i <= 13; i++) addUser(i);
        open();
        search("pat");
        assertEquals(12, rows().size());

        addUser(0);
        refreshListener().onRefresh(activity.swipe_refresh);
        // Runs the main looper 200 ms ahead so the refresh's delayed work runs; load-more below
        // needs 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> rows().get(0).nickName.equals("Pat0"));
        assertEquals(12, rows().size());

        refreshListener().onLoadMore(activity.swipe_refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> rows().size() > 12);
        assertEquals(14, rows().size());
        assertEquals("Pat13", rows().get(13).nickName);

        // A refresh uses the current input text, so an input with no matches must empty the rows
        // and show the no-search image.
        activity.search_input.setText("nobody");
        refreshListener().onRefresh(activity.swipe_refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> activity.image_nosearch.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.image_nosearch.getVisibility());
        assertEquals(0, rows().size());
    }

    @Test
    public void followThenUnfollowChangesServerStateAndRow() throws Exception {
        UserInfo me = new UserInfo();
        me.userId = 1001;
        me.token = "token-1001";
        // A saved login as user 1001 is needed for following. The "lina" search then shows user
        // 1003 as the only row.
        SharePreferenceManager.saveUserInfo(RuntimeEnvironment.getApplication(), me);
        open();
        search("lina");
        Button concern = activity.search_gridView.getChildAt(0).findViewById(R.id.bt_concern);
        assertEquals("关注", concern.getText().toString());

        concern.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.data.getAsJsonArray("follows").toString().contains("\"target\":1003"));
        // The row is rebound after the follow, so the button is fetched again before its new text
        // is read.
        concern = activity.search_gridView.getChildAt(0).findViewById(R.id.bt_concern);
        assertEquals("已关注", concern.getText().toString());

        ShadowToast.reset();
        concern.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.server.data.getAsJsonArray("follows").toString().contains("\"target\":1003"));
    }

    @Test
    public void resultTapOpensHomePageAndIsKeptAndShownAsHistory() throws Exception {
        open();
        // With no history, nowyeornosearch is visible.
        assertEquals(View.VISIBLE, activity.nowyeornosearch.getVisibility());
        search("lily");
        activity.search_gridView.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001L, started.getLongExtra("userId", 0));
        // Tapping the same row twice must store it only once: history holds one "nickname id,"
        // entry.
        activity.search_gridView.performItemClick(null, 0, 0);
        assertEquals("Lily 1001,", SharePreferenceManager.getStringNew(activity));

        // A fresh activity reads that history: nowyeornosearch hides, grid_id lists the saved
        // nickname, and tapping it opens the home page with the stored userId.
        open();
        assertEquals(View.GONE, activity.nowyeornosearch.getVisibility());
        assertEquals(1, activity.grid_id.getAdapter().getCount());
        assertEquals("Lily", activity.grid_id.getAdapter().getItem(0));
        activity.grid_id.performItemClick(null, 0, 0);
        assertEquals(1001L, shadowOf(activity).getNextStartedActivity().getLongExtra("userId", 0));
    }

    @Test
    public void failedRequestIsToldAndDeleteClearsAndCancelCloses() throws Exception {
        open();
        // With the server stopped, the search must end with the network-failure toast.
        backend.server.stop();
        search("li");
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

        activity.delect.performClick();
        assertEquals("", activity.search_input.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cancel_search).performClick();
        assertTrue(activity.isFinishing());
    }
}
