/*
 * Shows a contest page with header text, a countdown, two tabbed fragment pages and a two-column
 * grid, and lets a logged-in user upload an image entry or share. onCreate binds the views,
 * injects the UserInfoPresenter and asks it for the list. The presenter answers through the
 * PkdescriptionView callbacks, chiefly getPkDetaliListData, which either fills the page or opens a
 * picker of the user's works. Click handlers read the stored list's first element to choose
 * between dialogs and the image picker. A picked image is scaled, saved to the cache and handed to
 * the presenter for upload. Share menus record shareType, which getPkDescriptionShareData reads
 * later to choose the WeChat target.
 */
package com.daltedor.gyb.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.compressor.Compressor;
import com.daltedor.gyb.bean.ClassFixBean;
import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.daltedor.gyb.internal.HasComponent;
import com.daltedor.gyb.internal.components.DaggerUserInfoComponent;
import com.daltedor.gyb.internal.components.UserInfoComponent;
import com.daltedor.gyb.manager.ShareThridManager;
import com.daltedor.gyb.presenter.UserInfoPresenter;
import com.daltedor.gyb.share.model.ShareModel;
import com.daltedor.gyb.utils.CustomCountDownTimerTwo;
import com.daltedor.gyb.utils.ImageUtil;
import com.daltedor.gyb.utils.PicassoImageLoader;
import com.daltedor.gyb.utils.QuickOpenActUtil;
import com.daltedor.gyb.utils.ToastUtils;
import com.daltedor.gyb.view.adapter.GiveTicketRankShareAdapter;
import com.daltedor.gyb.view.adapter.PkDescriptionAdapter;
import com.daltedor.gyb.view.adapter.StudentWorkListFragmentAdapter;
import com.daltedor.gyb.view.component.SlidingTabLayout;
import com.daltedor.gyb.view.component.bottomDialog.BottomDialog;
import com.daltedor.gyb.view.component.bottomDialog.Item;
import com.daltedor.gyb.view.component.bottomDialog.OnItemClickListener;
import com.daltedor.gyb.view.dialogfragment.PkTipDiamondDlg;
import com.daltedor.gyb.view.dialogfragment.PkTipDiamondDlgTwo;
import com.daltedor.gyb.view.fragment.ActiveCenterWorkFragment;
import com.daltedor.gyb.view.message.Message;
import com.daltedor.gyb.view.modledata.PkdescriptionView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.statusview.StatusView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity is the click listener for four views and registers itself with the presenter as the
 * view that receives its callbacks.
 */
public class PkDescriptionActivityTwo extends BaseActivity implements View.OnClickListener, GiveTicketRankShareAdapter.OnItemLongClickListener, PkdescriptionView, HasComponent<UserInfoComponent> {
    /**
     * Request code for the image picker; onActivityResult handles only results that carry it.
     */
    private static final int PICK_PHOTO = 5;
    @Inject
    UserInfoPresenter mPresenter;
    @Bind(R.id.status_view)
    StatusView mStatusView;
    @Bind(R.id.id_message_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_pk)
    ImageView img_pk;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.img_publish)
    ImageView img_publish;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_three_content)
    TextView tv_three_content;
    @Bind(R.id.ll_message)
    LinearLayout ll_message;
    @Bind(R.id.ll_setting)
    LinearLayout ll_setting;
    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;
    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;
    @Bind(R.id.classifyDetailViewPager)
    ViewPager viewPager;
    @Bind(R.id.childSlidingTab)
    SlidingTabLayout childSlidingTab;
    @Bind(R.id.countDownTimer)
    CustomCountDownTimerTwo countDownTimer;
    @Bind(R.id.relative_layout)
    RelativeLayout relative_layout;
    @Bind(R.id.fragme_pk)
    FrameLayout fragme_pk;

    /**
     * Holds the last contest list from the presenter and stays null until the first response. The
     * click handlers read hasUploaded on element 0. The share-picker branch of the callback does
     * not replace it.
     */
    private List<PkDescriptionListBean> list;
    private ActiveCenterWorkFragment studentWorkFragment;
    private StudentWorkListFragmentAdapter mAdapter;

    /**
     * When true, the next list response goes to the adapter's setList and the flag is cleared;
     * otherwise clearList receives the list.
     */
    private boolean isLoadMore;
    /**
     * Set to 1 for a WeChat friend or 2 for Moments by the share menus, and read when share data
     * arrives. Any value other than 1, including the initial 0, shares to Moments.
     */
    private int shareType;
    private float borderId;
    /**
     * Id of the work last tapped in the share picker, sent when the confirm button is pressed; 0
     * until a work is tapped.
     */
    private long shareId;
    private PkDescriptionAdapter pkDescriptionAdapter;
    /**
     * Index of the selected item in the share picker, or -1 when none; it is used to clear the
     * previous item's isSelect flag.
     */
    private int lastPostion = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_description_two);
        // Views are bound before initData because the presenter's callbacks write to the bound
        // fields. Registering on the bus lets a String posted later trigger a reload.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        EventBus.getDefault().register(this);
        initData();
        setupTopBar();
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
        setCommStatus(mStatusView, this);
        // tv_content is made focusable in touch mode and then asked for focus, so focus starts on
        // this text view.
        tv_content.setFocusableInTouchMode(true);
        tv_content.requestFocus();
    }

    @Override
    protected void setupViews() {
        // Two columns laid out vertically. Items go into the column with space, so neighbouring
        // heights may differ.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created once here; later responses only replace its list.
        pkDescriptionAdapter = new PkDescriptionAdapter(this);
        mRecyclerView.setAdapter(pkDescriptionAdapter);
    }

    @Override
    protected void initData() {
        // Dagger builds a component from the application and activity modules and fills the
        // @Inject field. The presenter must exist before setPkDescriptionView and the first
        // request run.
        DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setPkDescriptionView(this);
        // First load with zeros and false; the same call repeats after a login event and after a
        // successful upload.
        mPresenter.pkGetList(0, 0, false);
    }

    @Override
    protected void setListeners() {
        img_pk.setOnClickListener(this);
        img_publish.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        ll_message.setOnClickListener(this);
    }

    /**
     * Rebuilds the two-page pager on every filled list response. The previous adapter's
     * removeFragments runs first. Then two ActiveCenterWorkFragment pages get positions 0 and 1
     * and tab titles in the same order, and the pager and tabs both return to page 0.
     */
    private void initFragment() {
        removeLastFragmentList();
        StudentWorkListFragmentAdapter adapter = new StudentWorkListFragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < 2; i++) {
            studentWorkFragment = new ActiveCenterWorkFragment();
            Bundle bundle = new Bundle();
            // Each fragment reads its index from the position argument: 0 for the first tab, 1 for
            // the second.
            bundle.putSerializable("position", i);
            studentWorkFragment.setArguments(bundle);
            adapter.fragments.add(studentWorkFragment);
        }
        mAdapter = adapter;
        adapter.notifyDataSetChanged();
        viewPager.removeAllViews();
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // There must be one title per fragment, in page order, because the tab layout pairs titles
        // with pages by index.
        ArrayList<ClassFixBean> fixBeanArrayList = new ArrayList<>();
        ClassFixBean classFixBean = new ClassFixBean();
        classFixBean.value="参赛作品";
        fixBeanArrayList.add(classFixBean);
        ClassFixBean classFixBean2 = new ClassFixBean();
        classFixBean2.value="排行榜";
        fixBeanArrayList.add(classFixBean2);
        childSlidingTab.setTabPadding(65);
        childSlidingTab.setViewPager(viewPager, getChildTitle(fixBeanArrayList));
        viewPager.setCurrentItem(0);
        childSlidingTab.setCurrentTab(0);
    }

    private void removeLastFragmentList() {
        if(mAdapter!=null){
            mAdapter.removeFragments();
        }
    }

    /**
     * Copies each value into an array of the same size and order; an empty list gives an empty
     * array.
     */
    private String[] getChildTitle(List<ClassFixBean> mItemList){
        String [] strings = new String[mItemList.size()];
        for (int i=0;i<mItemList.size();i++){
            strings[i]=mItemList.get(i).value;
        }
        return strings;
    }

    private void reRfeshLayout() {

    }

    @Override
    public void onClick(View v) {
        // Handles the four views registered in setListeners; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_setting:
                finish();
                break;
            case R.id.ll_message:
                // The overload without a work id: the share menu leads to the presenter's
                // one-argument getSharesPkDescription.
                showShare();
                break;
            case R.id.img_pk:
                // Login is checked before any list state. When the user is not logged in, only the
                // toast shows and nothing else runs.
                if (!checkUserLogin()) {
                    ToastUtils.showToast(this, "您还没有登录,登录后才能操作哦!");
                    return;
                }
                // Element 0 of the last loaded list decides the branch. If the user has uploaded,
                // the presenter fetches their work list; otherwise, or before any list has
                // arrived, a tip dialog is shown.
                if (list != null && !list.isEmpty() && list.get(0).hasUploaded) {
                    mPresenter.getShareMyWorkList(0);
                } else {
                    // Both callbacks are empty, so the user's answer triggers nothing here.
                    PkTipDiamondDlgTwo cardTipDiamondDlg = new PkTipDiamondDlgTwo();
                    cardTipDiamondDlg.showDialog(this);
                    cardTipDiamondDlg.setSendCardInterface(new PkTipDiamondDlgTwo.SendCardInterface() {
                        @Override
                        public void sendCardClickYes() {
                        }

                        @Override
                        public void sendCardClickNo() {
                        }
                    });
                }
                break;
            case R.id.img_publish:
                if (!checkUserLogin()) {
                    ToastUtils.showToast(this, "您还没有登录,登录后才能操作哦!");
                    return;
                }
                // If the user has already uploaded, a confirmation dialog comes first and the
                // picker opens only on "yes". Otherwise, or before any list has arrived, the picker
                // opens directly. The two picker setups are identical and must be kept in step.
                if (list != null && !list.isEmpty() && list.get(0).hasUploaded) {
                    // Only the yes callback opens the picker; no does nothing here.
                    PkTipDiamondDlg cardTipDiamondDlg = new PkTipDiamondDlg();
                    cardTipDiamondDlg.showDialog(this);
                    cardTipDiamondDlg.setSendCardInterface(new PkTipDiamondDlg.SendCardInterface() {
                        @Override
                        public void sendCardClickYes() {
                            // 配置单选图片选择器后打开选图页
                            ImagePicker imagePicker = ImagePicker.getInstance();
                            imagePicker.setImageLoader(new PicassoImageLoader());
                            imagePicker.setShowCamera(true);
                            imagePicker.setCrop(false);
                            imagePicker.setSaveRectangle(true);
                            imagePicker.setSelectLimit(1);
                            imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                            imagePicker.setFocusWidth(800);
                            imagePicker.setFocusHeight(800);
                            imagePicker.setOutPutX(1000);
                            imagePicker.setOutPutY(1000);
                            final Intent intentPick = new Intent(PkDescriptionActivityTwo.this, ImageGridActivity.class);
                            startActivityForResult(intentPick, PICK_PHOTO);
                        }

                        @Override
                        public void sendCardClickNo() {

                        }
                    });
                } else {
                    // Same setup as the dialog path. The shared ImagePicker singleton is
                    // reconfigured on each tap: camera offered, at most one image, no crop step.
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new PicassoImageLoader());
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true);
                    imagePicker.setSelectLimit(1);
                    imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                    imagePicker.setFocusWidth(800);
                    imagePicker.setFocusHeight(800);
                    imagePicker.setOutPutX(1000);
                    imagePicker.setOutPutY(1000);
                    final Intent intentPick = new Intent(this, ImageGridActivity.class);
                    // The result comes back to onActivityResult under PICK_PHOTO.
                    startActivityForResult(intentPick, PICK_PHOTO);
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(String userLoginMsg) {
        if (userLoginMsg != null) {
            mPresenter.pkGetList(0, 0, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Entered only when the picker reports items with data. The request code then limits
        // handling to PICK_PHOTO.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == PICK_PHOTO) {
                // 获取返回的图片列表
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first item is used, which matches the selection limit of one. Its local
                // path becomes a file Uri for scaling.
                String imgUrl = images.get(0).path;
                Uri imgUri = Uri.fromFile(new File(imgUrl));
                // Passed to ImageUtil.getScaledBitmap as the maximum width and height, with
                // ARGB_8888 pixels.
                float maxWidth = 612;
                float maxHeight = 816;
                Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
                Bitmap bmp = ImageUtil.getScaledBitmap(this, imgUri, maxWidth, maxHeight, bitmapConfig);
                // Each pick writes to the same headIcon.png in the cache folder, replacing the
                // previous image.
                String path = saveFile(bmp, "headIcon.png");
                // Runs on the io scheduler and returns at once, so the upload on the next line
                // starts without waiting for it. Nothing is uploaded if the image was not saved.
                if (path != null) {
                    compressOneImage(path);
                    mPresenter.upLoadHeadIcon(path);
                    showLoading();
                }
                // The bitmap is recycled after saving to free its pixel memory, so it must not be
                // used after this point.
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
        }
    }

    /**
     * Writes bm as PNG into the cache temp folder and returns the absolute path. The quality of 80
     * has no effect because PNG is lossless. On a failure the stack trace is printed and null is
     * returned.
     */
    public String saveFile(Bitmap bm, String fileName) {
        File myCaptureFile = null;
        // Creates the folder chain on first use. The result of mkdirs is not checked; a failure
        // surfaces as an exception in the try below and a null result.
        File fileSDCard = new File(getHeadTempPath());
        if (!fileSDCard.exists()) {
            fileSDCard.mkdirs();
        }
        try {
            // Because the name is fixed, each call overwrites the earlier file; opening
            // FileOutputStream truncates it.
            myCaptureFile = new File(getHeadTempPath() + fileName);
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            // try-with-resources closes the stream even if compress or flush throws.
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile))) {
                bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
                bos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return myCaptureFile == null ? null : myCaptureFile.getAbsolutePath();
    }

    private String getHeadTempPath() {
        // getCacheDir is the app's private cache folder. The trailing slash lets saveFile append
        // the file name directly.
        return getCacheDir() + "/temp/img/";
    }

    private void compressOneImage(String path) {
        // Results arrive on the main thread so the error toast can run there. The compressed File
        // is ignored on success; on failure the throwable's message is shown.
        Compressor.getDefault(this)
                .compressToFileAsObservable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File compressedFile) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getUpLoadPkProduction(String path) {
        mPresenter.pkUpLoad(path, "我正在参加漫画PK大比拼，大家快来给我投票吧");
    }

    @Override
    public void showPkUploadProgressBar() {

    }

    @Override
    public void hidePkUploadProgressBar() {

    }

    /**
     * Presenter callback for the contest list. If element 0 has non-null content, the header,
     * countdown, tabs and grid are filled; an empty list only shows the no-data toast. If it is
     * null, a dialog lists the user's works so one can be picked for sharing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getPkDetaliListData(List<PkDescriptionListBean> list) {
        String status = list.isEmpty() ? null : list.get(0).content;
        if (status !=null || list.isEmpty()) {
            this.list = list;
            if (list.size() == 0) {
                // Both no-data views are hidden either way. The empty case only toasts and
                // returns, before the header, countdown and pager change.
                image_nosearch.setVisibility(View.GONE);
                tv_nosearch.setVisibility(View.GONE);
                showToast("没有数据啦");
                return;
            } else {
                image_nosearch.setVisibility(View.GONE);
                tv_nosearch.setVisibility(View.GONE);
            }
            // Element 0 supplies the header: content into tv_three_content, title into tv_content,
            // and starttime into the countdown.
            tv_three_content.setText(list.get(0).content);
            tv_content.setText(list.get(0).title);
            countDownTimer.setVisibility(View.VISIBLE);
            countDownTimer.setTime(list.get(0).starttime);
            relative_layout.setVisibility(View.VISIBLE);
            // The pager is rebuilt on every filled response, not only the first.
            initFragment();
            if (isLoadMore) {
                pkDescriptionAdapter.setList(list);
                isLoadMore = false;
            } else {
                pkDescriptionAdapter.clearList(list);
            }
        }else {
            // Share-picker branch. The dialog is built fresh on each response, with nothing tapped.
            final Dialog customizeDialog = new Dialog(this);
            // Reset so the first tap in the new dialog does not clear an index left from an
            // earlier dialog's list.
            lastPostion = -1;
            countDownTimer.setVisibility(View.VISIBLE);
            relative_layout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.activity_give_ticket_share, null);
            customizeDialog.setContentView(view);
            customizeDialog.create();
            // Both views are found inside the inflated dialog layout, not in the activity's
            // layout.
            RecyclerView recycle_give_ticket_share = (RecyclerView) view.findViewById(R.id.recycle_give_ticket_share);
            final Button bt_sure_share = (Button) view.findViewById(R.id.bt_sure_share);
            // For an empty list no adapter is set and the dialog is never shown, though its button
            // below is still wired.
            if (list.size() > 0) {
                final GiveTicketRankShareAdapter adapter = new GiveTicketRankShareAdapter(this, list);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                adapter.setOnItemLongClickListener(this);
                recycle_give_ticket_share.setLayoutManager(manager);
                recycle_give_ticket_share.setAdapter(adapter);
                customizeDialog.show();
                adapter.setOnItemLongClickListener(new GiveTicketRankShareAdapter.OnItemLongClickListener() {
                    @Override
                    public void selectImageToShare(long id, int postion, ImageView imageView, FrameLayout fm) {
                        shareId = id;
                        // Example: tap position 2, and item 2 is selected with lastPostion 2. Tap
                        // 0, and item 2 is cleared, item 0 set, and lastPostion becomes 0. Tap 0
                        // again, and the flags stay as they are but the adapter still redraws.
                        if (lastPostion != postion) {
                            if (lastPostion != -1) list.get(lastPostion).isSelect = false;
                            list.get(postion).isSelect = true;
                        }
                        lastPostion = postion;
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            bt_sure_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends shareId with type 0, then closes the dialog. shareId is not reset
                    // between dialogs, so without a tap it keeps the last value from an earlier
                    // dialog, or 0 if none was ever tapped.
                    showShare(shareId, 0);
                    customizeDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void selectImageToShare(long id, int postion, ImageView imageView, FrameLayout fm) {

    }

    @Override
    public void showProgressBar() {
        showLoadingDialog("");
    }

    @Override
    public void hideProgressBar() {
        hiddenLoadingDialog();
    }

    @Override
    public void upLoadSuccess(long id) {
        closeLoading();
        mPresenter.pkGetList(0, 0, false);
        QuickOpenActUtil.openNexCardPage(this, PubishSuccessForTicketShareActivity.class, id);
    }

    @Override
    public void getPkDescriptionShareData(ShareModel model) {
        showToast("正在分享...");
        // shareType comes from the last menu item tapped in either share sheet.
        if (shareType == 1) {
            ShareThridManager.getInstance().wechatShare(model);
        } else {
            ShareThridManager.getInstance().WechatMomentsShare(model);
        }
    }

    /**
     * Shows an upload loading indicator that is dismissed after a short delay
     */
    public void showLoading() {
        // hud is inherited and reassigned on each call. The Handler posts to the calling thread's
        // looper, and after 800 ms the runnable dismisses whichever HUD the field holds at that
        // moment.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setDetailsLabel("正在上传")
                .show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hud.dismiss();
            }
        }, 800);

    }

    public void closeLoading() {

    }

    /**
     * Share sheet for a chosen work. Each menu item records shareType and then asks the presenter
     * for share data with the id and type.
     */
    private void showShare(final long shareId, final int type) {
        BottomDialog bottomDialog = new BottomDialog(this)
                .title("分享到")
                .layout(BottomDialog.GRID)
                .orientation(BottomDialog.VERTICAL)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.friend://分享给微信好友
                                shareType = 1;
                                // Converts the long id to int through its decimal text; an id
                                // outside the int range makes parseInt throw
                                // NumberFormatException.
                                mPresenter.getSharesPkDescription(Integer.parseInt(String.valueOf(shareId)), type);
                                break;
                            case R.id.circle://分享到朋友圈
                                shareType = 2;
                                mPresenter.getSharesPkDescription(Integer.parseInt(String.valueOf(shareId)), type);
                                break;
                        }
                    }
                });
        bottomDialog.show();
    }

    /**
     * Share sheet with no work id. Items record shareType and call the one-argument
     * getSharesPkDescription with 0.
     */
    private void showShare() {
        BottomDialog bottomDialog = new BottomDialog(this)
                .title("分享到")
                .layout(BottomDialog.GRID)
                .orientation(BottomDialog.VERTICAL)
                .inflateMenu(R.menu.menu_share, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        switch (item.getId()) {
                            case R.id.friend:
                                shareType = 1;
                                mPresenter.getSharesPkDescription(0);
                                break;
                            case R.id.circle:
                                shareType = 2;
                                mPresenter.getSharesPkDescription(0);
                                break;
                        }
                    }
                });
        bottomDialog.show();
    }

    @Override
    public UserInfoComponent getComponent() {
        // Builds a new component on each call, separate from the one that injected this activity
        // in initData.
        return DaggerUserInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HiddeAndShow(Message messageEvent) {

    }
}
