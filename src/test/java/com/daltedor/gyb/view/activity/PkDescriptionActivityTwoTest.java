/*
 * Robolectric tests drive PkDescriptionActivityTwo: loading the contest header, tabs and entry
 * grid, gating the publish button on login, the pick-compress-upload flow, sharing, and the dialog
 * for picking one's own works. start() saves a user only when it is given a non-zero id and then
 * waits until the grid has rows, because loading is asynchronous. waitFor polls by sleeping and
 * idling the main looper, and it fails the test on timeout. Shares are checked through
 * ShareSDK.getShares(), whose latest record lastShare() returns. withText and tapInDialog locate
 * and click dialog options by their exact text.
 */
package com.daltedor.gyb.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.daltedor.gyb.bean.UserInfo;
import com.daltedor.gyb.BackendRule;
import com.daltedor.gyb.view.component.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PkDescriptionActivityTwoTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private ActivityController<PkDescriptionActivityTwo> controller;
    private PkDescriptionActivityTwo activity;

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    private void start(long userId) throws Exception {
        // An id of 0 means logged out: no user is saved, so the activity starts without login.
        if (userId != 0) {
            UserInfo user = new UserInfo();
            user.userId = userId;
            user.token = "token-" + userId;
            SharePreferenceManager.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        }
        controller = Robolectric.buildActivity(PkDescriptionActivityTwo.class).setup();
        activity = controller.get();
        // Every test therefore begins after the first load has put at least one row in the grid.
        waitFor(() -> grid().getAdapter().getItemCount() > 0);
    }

    private RecyclerView grid() {
        return (RecyclerView) activity.findViewById(R.id.id_message_recyclerView);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 250 rounds of 20 ms, about 5 s. The sleep lets background threads finish, and the
        // idle runs the callbacks they posted to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more here, so a timeout fails the test instead of letting
        // it continue.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals the
     * argument, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a choice of the latest dialog. */
    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click goes to the matching view inside the latest dialog's decor view; the idle then
        // runs whatever work the click posted.
        withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] lastShare() {
        // getShares() returns copies, oldest first, so the last element is the most recent share;
        // returns null when nothing has been shared.
        List<String[]> shares = ShareSDK.getShares();
        return shares.isEmpty() ? null : shares.get(shares.size() - 1);
    }

    @Test
    public void loadingFillsHeaderTabsAndGrid() throws Exception {
        start(0);
        assertEquals("春季绘画PK赛", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("上传你的作品，邀请好友投票", ((TextView) activity.findViewById(R.id.tv_three_content)).getText().toString());
        // Only the prefix of the countdown is checked, because the remaining time changes while
        // the test runs.
        assertTrue(((TextView) activity.findViewById(R.id.countDownTimer)).getText().toString().startsWith("距开始 "));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_layout).getVisibility());
        SlidingTabLayout tabs = (SlidingTabLayout) activity.findViewById(R.id.childSlidingTab);
        assertTrue(withText(tabs, "参赛作品") != null && withText(tabs, "排行榜") != null);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.classifyDetailViewPager)).getAdapter().getCount());
        assertEquals(2, grid().getAdapter().getItemCount());
        // The grid is not attached to a real window; measuring it and laying it out at 1080×1800
        // binds view holders, so findViewHolderForAdapterPosition(0) is not null.
        grid().measure(0, 0);
        grid().layout(0, 0, 1080, 1800);
        View first = grid().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Lina", ((TextView) first.findViewById(R.id.tv_pk_name)).getText().toString());
        assertEquals("8 票", ((TextView) first.findViewById(R.id.tv_pk_votes)).getText().toString());
    }

    @Test
    public void withoutLoginTheButtonsOnlyTell() throws Exception {
        start(0);
        activity.findViewById(R.id.img_publish).performClick();
        // Without login the publish button only shows a toast, and no activity is started.
        assertEquals("您还没有登录,登录后才能操作哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickedImageIsCompressedUploadedAndEntered() throws Exception {
        start(1001);
        activity.findViewById(R.id.img_publish).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // A cancelled pick is delivered first and must not start anything; otherwise the later
        // wait would pick up the wrong started activity.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, new Intent());

        // 900×1200 pixels of seeded random noise compress poorly as PNG, so the saved copy is
        // large and the JPEG compression that follows is expected to come out smaller.
        Bitmap bitmap = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        int[] pixels = new int[900 * 1200];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        bitmap.setPixels(pixels, 0, 900, 0, 0, 900, 1200);
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = picked.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers the picked file the way ImagePicker reports items: its result code and a list
        // under EXTRA_RESULT_ITEMS.
        shadowOf(activity).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

        // peek leaves the start queued, so the next line can still pop it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PubishSuccessForTicketShareActivity.class.getName(), success.getComponent().getClassName());
        // The new entry is the third in the server's "entries" list, after the two preloaded ones,
        // and the success screen receives its id, 503.
        assertEquals(503L, success.getLongExtra("id", 0));
        JsonObject entry = backend.server.data.getAsJsonArray("entries").get(2).getAsJsonObject();
        assertEquals(1001, entry.get("userId").getAsLong());
        assertTrue(entry.get("image").getAsString().contains("/image/gok4?name="));
        waitFor(() -> grid().getAdapter().getItemCount() == 3);
        // The activity keeps a copy at temp/img/headIcon.png and a compressed copy at
        // compressed/headIcon.jpg; the compressed copy must be non-empty and smaller than the
        // saved one.
        File saved = new File(activity.getCacheDir(), "temp/img/headIcon.png");
        File compressed = new File(activity.getCacheDir(), "compressed/headIcon.jpg");
        waitFor(compressed::exists);
        assertTrue(compressed.length() > 0 && compressed.length() < saved.length());
    }

    @Test
    public void shareToFriendSendsTheServersText() throws Exception {
        start(0);
        activity.findViewById(R.id.ll_message).performClick();
        tapInDialog("微信好友");
        // The share is recorded only after the server's text is available, so the wait is for a
        // record whose title matches the header, not just for any record.
        waitFor(() -> lastShare() != null && "春季绘画PK赛".equals(lastShare()[1]));
        String[] share = lastShare();
        assertEquals("Wechat", share[0]);
        assertEquals("上传你的作品，邀请好友投票", share[2]);
        // Record fields are {platform, title, text, url, imageUrl}; the URL must end with the path
        // for contest 7.
        assertTrue(share[3].endsWith("/pk?contest=7"));
    }

    @Test
    public void myWorksPickerSelectsAndSharesTheWork() throws Exception {
        start(1002);
        // For user 1002 the picker dialog appears once that user's works have loaded, and it holds
        // exactly one work.
        activity.findViewById(R.id.img_pk).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycle_give_ticket_share) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.recycle_give_ticket_share)).getAdapter().getItemCount());
        assertTrue(tapWork(0));
        picker.findViewById(R.id.bt_sure_share).performClick();
        tapInDialog("朋友圈");
        // Confirming opens the platform dialog; the share title combines the work owner's name
        // with the work title.
        waitFor(() -> lastShare() != null && lastShare()[1].startsWith("Lucas"));
        assertArrayEquals(new String[] {"WechatMoments", "Lucas的作品《春天的花园》"}, new String[] {lastShare()[0], lastShare()[1]});

        // A later, shorter picker starts with nothing tapped.
        activity.getPkDetaliListData(works(2));
        tapWork(1);
        activity.getPkDetaliListData(works(1));
        assertTrue(tapWork(0));
    }

    /**
     * Builds count works with ids counting up from 900, each with a title and an image URL.
     */
    private static List<PkDescriptionListBean> works(int count) {
        List<PkDescriptionListBean> works = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PkDescriptionListBean work = new PkDescriptionListBean();
            work.id = 900 + i;
            work.title = "work " + i;
            work.image = "http://127.0.0.1/none.png";
            works.add(work);
        }
        return works;
    }

    /** Taps a work of the latest picker; true if it is then shown selected. */
    private static boolean tapWork(int position) {
        RecyclerView works = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycle_give_ticket_share);
        works.measure(0, 0);
        // A wide layout gives the tapped position a bound view holder.
        works.layout(0, 0, 4000, 800);
        works.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is looked up again after the idle, because the click can cause the row to be
        // rebound.
        return works.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fl_share_work).isSelected();
    }

    @Test
    public void emptyListIsToldAndTheButtonsStillAnswer() throws Exception {
        start(1001);
        // An empty list must give the no-data toast while leaving img_pk able to open a dialog.
        activity.getPkDetaliListData(new ArrayList<>());
        assertEquals("没有数据啦", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_pk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
