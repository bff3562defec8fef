/*
 * Main screen with a bottom tab bar of three active positions: 0 home, 1 course and 2 user centre,
 * whose fragments swap inside R.id.frameLayout. onCreate injects the presenters, binds views,
 * registers for EventBus messages and picks the starting tab from the intent, then asks
 * SplashPresenter for the card activity and a version check. Tab changes come from onClick, the
 * Controller built in initData, the "toCourse"/"toHome" messages and a login result, and all of
 * them go through showFragment. showFragment hides every tagged fragment, then shows the fragment
 * for the position, creating it first if needed. The user centre needs a non-zero stored userId,
 * otherwise LoginActivity opens.
 */
package com.daltedor.gyb.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.ApkVersionInfoBean;
import com.daltedor.gyb.bean.HomeActivityAlertBean;
import com.daltedor.gyb.bean.HomePopsBean;
import com.daltedor.gyb.bean.UserLoginMsg;
import com.daltedor.gyb.internal.HasComponent;
import com.daltedor.gyb.internal.components.DaggerHomeFragComponent;
import com.daltedor.gyb.internal.components.DaggerSplashComponent;
import com.daltedor.gyb.internal.components.HomeFragComponent;
import com.daltedor.gyb.presenter.ShareDataPresenter;
import com.daltedor.gyb.presenter.SplashPresenter;
import com.daltedor.gyb.utils.CustomToast;
import com.daltedor.gyb.utils.DensityUtil;
import com.daltedor.gyb.view.component.pagerbottomtabstrip.Controller;
import com.daltedor.gyb.view.dialog.RegisterSuccessDialog;
import com.daltedor.gyb.view.dialogfragment.HomeActiveDiamondDlg;
import com.daltedor.gyb.view.fragment.BaseFragment;
import com.daltedor.gyb.view.fragment.ClassifyFragment;
import com.daltedor.gyb.view.fragment.PaintingFragment;
import com.daltedor.gyb.view.fragment.UserCenterFragment;
import com.daltedor.gyb.view.message.Message;
import com.daltedor.gyb.view.modledata.MainHomePage;
import com.daltedor.gyb.view.modledata.SplashPageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import site.site8.updateapk.updateapp.UpdateService;

public class MainActivity extends BaseActivity implements MainHomePage, SplashPageView, HasComponent<HomeFragComponent>, HomeActiveDiamondDlg.ToActivityInterface, View.OnClickListener {
    @Inject
    SplashPresenter mPresenter;
    @Inject
    ShareDataPresenter mSharePresenter;
    @Bind(R.id.layout_home)
    LinearLayout layout_home;
    @Bind(R.id.layout_live_home)
    LinearLayout layout_live_home;
    @Bind(R.id.layout_homework)
    LinearLayout layout_homework;
    @Bind(R.id.layout_turtrial)
    LinearLayout layout_turtrial;
    @Bind(R.id.layout_uesr_center)
    LinearLayout layout_uesr_center;
    @Bind(R.id.img_home)
    ImageView img_home;
    @Bind(R.id.img_live_room)
    ImageView img_live_room;
    @Bind(R.id.img_homework)
    ImageView img_homework;
    @Bind(R.id.img_turtrial)
    ImageView img_turtrial;
    @Bind(R.id.img_user)
    ImageView img_user;
    @Bind(R.id.tv_home)
    TextView tv_home;
    @Bind(R.id.tv_live_room)
    TextView tv_live_room;
    @Bind(R.id.tv_homework)
    TextView tv_homework;
    @Bind(R.id.tv_turtrial)
    TextView tv_turtrial;
    @Bind(R.id.tv_user)
    TextView tv_user;
    /**
     * Tags under which the fragment manager stores each fragment. Because showFragment looks a
     * fragment up by its tag before creating one, each tab's fragment is created once and then
     * reused.
     */
    private final String FRAG_HOME ="fragmentHome";
    private final String FRAG_CLASSIFY = "fragmentClassify";
    private final String FRAG_HOME_WORK ="fragmentHomeWork";
    private final String FRAG_USER_CENTER ="fragmentUserCenter";
    private final String FRAG_USER_VIP ="fragmentUserVip";
    /**
     * Tab-switching callback created in initData. changeToClassifyFragment goes through it to
     * select position 1.
     */
    Controller controller;
    private String[] fragTags;// fragment标签
    /**
     * Static, so other classes can read the width measured in onCreate. It is overwritten on every
     * creation.
     */
    public static int screenWidth;
    /**
     * True during the two seconds after a first back press, and a second press in that window
     * finishes the activity. Static, so every instance shares it.
     */
    public static Boolean isQuit = false;
    /**
     * Runs the task that resets isQuit. TimerTask code runs on the Timer's own thread, not the
     * main thread.
     */
    private Timer timer = new Timer();
    private int currPostion = 0;
    /**
     * Request code that onActivityResult matches to recognise a scan result.
     */
    private int ErCode = 2016;
    private List<HomePopsBean> popsList = new ArrayList<>();
    /**
     * Static reference to the most recently created instance, set in onCreate and finished on the
     * second back press.
     */
    public static MainActivity mainActivitys;
    private HomeFragComponent homeFragComponent;
    private FragmentManager mFragmentManager;
    /**
     * Last non-null version info passed to upDateViewContent, or null until one arrives.
     */
    private ApkVersionInfoBean apkUpdateBeans;
    /**
     * Set by isShowActivityDialog. goActivity reads its activityId, so it needs this set first.
     */
    private HomeActivityAlertBean homeActivityAlertBean;
    private AlertDialog signDialog;

    /**
     * Returns a plain intent for this activity and leaves serializableBean unused. No currPostion
     * extra is set, so onCreate opens position 0.
     */
    public static Intent getCallingIntent(Context context, Serializable serializableBean) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);

        // Records this instance in the static field that onKeyDown finishes.
        mainActivitys = this;
        // Registered before any message the subscribers below should receive. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        setTranslucentStatus(true);
        screenWidth = DensityUtil.getWidth(this);
        // 初始化数据  
        initData();
        // 初始化顶栏  
        setupTopBar();
        // 初始化视图  
        setupViews();
        // 设置监听  
        setListeners();

        // The starting position comes from the "currPostion" extra and defaults to 0. Only 0..2
        // have a fragment, so any other position opens 0.
        currPostion = getIntent().getIntExtra("currPostion", 0);//初始显示的fragment下标，可由Intent传入
        if (currPostion < 0 || currPostion > 2) currPostion = 0;
        if (currPostion == 0) {
            img_home.setImageResource(R.mipmap.levels_yes);
            tv_home.setTextColor(getResources().getColor(R.color.status_color_two));
        }
        //填充首页  
        showCurrentPosition(currPostion);
        // mFragmentManager is set in initData, so initData must run before this call.
        initFragment(currPostion);
        // mPresenter is injected in initData, which has already run.
        collectCardActivity();
        //检查更新  
        checkUpdateApk();

        // Statistics start here. onResume and onPause then report each visible period.
        stat();
        StatService.setOn(this, 1);
        StatService.setDebugOn(true);

    }

    private void collectCardActivity() {
        mPresenter.collectCardActy();
    }

    private void stat() {
        StatService.start(this);
    }

    /**
     * Shows the fragment at currentPosition in a new transaction without touching the tab
     * highlight. onActivityResult uses it for position 2.
     */
    private void initFragment(int currentPosition) {
        showFragment(currentPosition, mFragmentManager.beginTransaction());
    }

    public ShareDataPresenter getmSharePresenter() {
        return mSharePresenter;
    }

    /**
     * 版本检查更新
     */
    private void checkUpdateApk() {
        // Registers this activity as the presenter's splash view before the request is made.
        mPresenter.setSplashPageView(MainActivity.this);
        mPresenter.checkVersionUpdateInfo();
    }

    @Override
    protected void setupTopBar() {

    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {
        // Injection must come before mPresenter is used two lines below.
        initializeInjector();
        ButterKnife.bind(this);
        mPresenter.setMainHomePage(this);
        mFragmentManager = getSupportFragmentManager();
        // Index to tag: 0 FRAG_HOME, 1 FRAG_HOME_WORK, 2 FRAG_USER_CENTER, 3 FRAG_CLASSIFY, 4
        // FRAG_USER_VIP.
        fragTags = new String[]{FRAG_HOME, FRAG_HOME_WORK, FRAG_USER_CENTER, FRAG_CLASSIFY, FRAG_USER_VIP};
        // Moves both the highlight and the fragment to index. Only 0 to 2 create a fragment in
        // showFragment.
        controller = new Controller() {
            @Override
            public void setSelect(int index) {
                showCurrentPosition(index);
                showFragment(index, mFragmentManager.beginTransaction());
            }
        };
    }

    private void initializeInjector() {
        // Builds the component kept for the home fragments. A separate splash component then
        // injects mPresenter and mSharePresenter into this activity.
        homeFragComponent = DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        DaggerSplashComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected void setListeners() {
        // All five layouts get this listener, but onClick has cases only for home, course and user
        // centre.
        layout_home.setOnClickListener(this);
        layout_live_home.setOnClickListener(this);
        layout_homework.setOnClickListener(this);
        layout_turtrial.setOnClickListener(this);
        layout_uesr_center.setOnClickListener(this);
    }

    @Override
    protected void loginStatus(int loginStatus) {

    }

    /**
     * 跳转fragment
     *
     * @param currentPosition 点击下标位置
     * @param transaction     frags管理器
     * @return 当前显示的fragment
     */
    private BaseFragment showFragment(int currentPosition, FragmentTransaction transaction) {
        // 隐藏所有Fragments
        hideFragments(transaction);
        // A fragment found by its tag is reused together with its state. For example, the first
        // showFragment(1) finds nothing under "fragmentHomeWork", creates a PaintingFragment and
        // adds it under that tag. A later showFragment(1) finds it and only shows it.
        BaseFragment currentFragment = (BaseFragment) mFragmentManager
                .findFragmentByTag(fragTags[currentPosition]);
        // The bundle carrying the tag is passed only to PaintingFragment.
        Bundle bundle = new Bundle();
        bundle.putString("fragTag", fragTags[currentPosition]);
        // 如果要显示的Fragment还未加载  
        if (currentFragment == null) {
            // Positions 0, 1 and 2 map to ClassifyFragment, PaintingFragment and
            // UserCenterFragment. Callers pass only 0 to 2, since no other position gets a
            // fragment.
            if (currentPosition == 0) {
                currentFragment = new ClassifyFragment();
            } else if (currentPosition == 1) {
                currentFragment =  PaintingFragment.newInstance(bundle);
            } else if (currentPosition == 2) {
                currentFragment = new UserCenterFragment();
            }
            // 将Fragment加入到FragmentTransaction  
            transaction.add(R.id.frameLayout, currentFragment, fragTags[currentPosition]);
        }
        // 显示Fragment  
        transaction.show(currentFragment);
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved, for example when called from onActivityResult. The change may then be lost if the
        // state is restored.
        transaction.commitAllowingStateLoss();
        return currentFragment;
    }

    /**
     * 隐藏所有的Fragment页面
     *
     * @param mTransaction
     */
    private void hideFragments(FragmentTransaction mTransaction) {
        // Walks all five tags, including ones never created, and skips nulls. Whichever fragment
        // was visible is hidden in the same transaction as the new show.
        for (String fragTag : fragTags) {
            BaseFragment baseFragment = (BaseFragment) mFragmentManager.findFragmentByTag(fragTag);
            if (baseFragment != null) {
                mTransaction.hide(baseFragment);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UserLoginMsg userLoginMsg) {
        if (userLoginMsg != null) {
            // isLogin is the flag onActivityResult checks before opening the user centre after a
            // login.
            isLogin = userLoginMsg.isUserLogin;
            if (userLoginMsg.isRegister) {
                new RegisterSuccessDialog(MainActivity.this).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus no longer holds this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * 启动下载apk服务
     *
     * @param
     */
    private void startDownLoad(String url, int versionCode) {
        UpdateService.Builder.create(url).setVersionCode(versionCode).setIsForce(true).build(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // First press: sets isQuit, shows a toast and schedules a reset in 2000 ms that also
        // clears stored strings via cleaStringNew. For example, presses at 0 s and 1.5 s exit.
        // Presses at 0 s and 3 s do not exit, because the reset at 2 s makes the second press
        // count as a first press again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                CustomToast.showToast(getBaseContext(), "再次点击退出" + getString(R.string.app_name), Toast.LENGTH_SHORT);
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        SharePreferenceManager.cleaStringNew(MainActivity.this);
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                CustomToast.cancel();
                mainActivitys.finish();
                this.finish();
            }
        }
        // Returns false for every key, including back, so the event is not reported as handled.
        return false;
    }

    @Override
    public boolean validateUserLogin() {
        return isUserLogin();
    }

    @Override
    public void showUserLoginDialog() {
        showLoginDialog(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the isLogin flag set by onEventMainThread must hold. The tab
        // highlight is already on the user tab, because onClick set it before starting
        // LoginActivity.
        if (resultCode == 3 && isLogin) {//登陆返回3
            initFragment(2);//登陆成功之后跳转第三个fragment
        }

        // Checked independently of the login branch. Only RESULT_OK with non-null data shows the
        // scanned text.
        if (requestCode == ErCode) {//扫描结果返回
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    showToast("扫描结果为：" + content);
                }
            }
        }


    }

    @Override
    public void showToast(String mess) {
        CustomToast.showToast(mess, Toast.LENGTH_SHORT);
    }

    @Override
    public void upDateViewContent(ApkVersionInfoBean apkUpdateBean) {
        // A null result is ignored, so an earlier value is kept.
        if (apkUpdateBean != null){
            apkUpdateBeans = apkUpdateBean;
        }
    }

    @Override
    public void isShowActivityDialog(HomeActivityAlertBean homeActivityAlertBean) {
        this.homeActivityAlertBean = homeActivityAlertBean;

    }

    /**
     * 跳转到分类界面 classifyFragment
     */
    @Override
    public void changeToClassifyFragment() {
        // Position 1 holds PaintingFragment. Going through the controller moves the highlight and
        // the fragment together.
        controller.setSelect(1);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume in onResume so each visible period is reported.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public HomeFragComponent getComponent() {
        // Builds a new component on each call rather than returning homeFragComponent, so each
        // caller gets its own instance.
        return DaggerHomeFragComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void skipToMainPage() {

    }
    @Override
    public void goActivity(){
        // Needs isShowActivityDialog to have stored a bean first. The activity id travels under
        // the extra "id".
        Intent intent = new Intent(MainActivity.this,ActiveRuleActivity.class);
        intent.putExtra("id",homeActivityAlertBean.activityId);
        startActivity(intent);
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v){
        // Each case clears every highlight, highlights its own tab, then switches the fragment.
        // Clicks on layouts without a case do nothing.
        switch (v.getId()){
            case R.id.layout_home://首页
                clearState();
                img_home.setImageResource(R.mipmap.levels_yes);
                tv_home.setTextColor(getResources().getColor(R.color.status_color_two));
                showFragment(0, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_turtrial://画艺课程
                clearState();
                img_turtrial.setImageResource(R.mipmap.discuss_painting_yes);
                tv_turtrial.setTextColor(getResources().getColor(R.color.status_color_two));
                showFragment(1, mFragmentManager.beginTransaction());
                break;
            case R.id.layout_uesr_center://个人中心
                clearState();
                img_user.setImageResource(R.mipmap.my_user_yes);
                tv_user.setTextColor(getResources().getColor(R.color.status_color_two));
                // A userId of 0 means no login. LoginActivity starts with request code 2 and the
                // shown fragment stays as it is, even though the highlight has already moved.
                // onActivityResult opens position 2 once the result is 3 and isLogin is true.
                if (SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId==0){
                    Intent intent=new Intent(MainActivity.this, LoginActivity.class);
                    startActivityForResult(intent,2);
                }else{
                    showFragment(2, mFragmentManager.beginTransaction());
                }
                break;
        }
    }

    /**
     * Changes only the highlight, not the fragment. A position outside 0 to 2 leaves the current
     * highlight untouched.
     */
    private void showCurrentPosition(int currentPosition) {
        switch (currentPosition) {
            case 0:
                clearState();
                img_home.setImageResource(R.mipmap.levels_yes);
                tv_home.setTextColor(getResources().getColor(R.color.status_color_two));
                break;
            case 1:
                clearState();
                img_turtrial.setImageResource(R.mipmap.discuss_painting_yes);
                tv_turtrial.setTextColor(getResources().getColor(R.color.status_color_two));
                break;
            case 2:
                clearState();
                img_user.setImageResource(R.mipmap.my_user_yes);
                tv_user.setTextColor(getResources().getColor(R.color.status_color_two));
                break;
        }
    }
    /**
     * Resets the three active tabs to their unselected icon and text colour. The live-room and
     * homework views are never changed here.
     */
    private void clearState() {
        img_home.setImageResource(R.mipmap.levels_no);
        img_turtrial.setImageResource(R.mipmap.discuss_painting_no);
        img_user.setImageResource(R.mipmap.my_user_no);
        tv_home.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_turtrial.setTextColor(getResources().getColor(R.color.common_text_light_black));
        tv_user.setTextColor(getResources().getColor(R.color.common_text_light_black));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPopsBeanList(Message messageEvent) {
        // Both Message subscribers receive every posted Message, and each acts only on its own
        // codes. A code matching neither is ignored.
        String code = messageEvent.getCode();
        if (code.equals("posList")) {
            messageEvent.getPopsBeanList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToCourse(Message messageEvent) {
        String code = messageEvent.getCode();
        if (code.equals("toCourse")) {
            clearState();
            img_turtrial.setImageResource(R.mipmap.tab_turtrial_select_01);
            tv_turtrial.setTextColor(getResources().getColor(R.color.status_color));
            // Position 1 is the course tab. This uses different selected icons and colours from
            // onClick.
            showFragment(1, mFragmentManager.beginTransaction());
        }else if(code.equals("toHome")){
            // "toHome" shows position 0 using the alternate selected icon and status_color.
            clearState();
            img_home.setImageResource(R.mipmap.tab_paitting_selected);
            tv_home.setTextColor(getResources().getColor(R.color.status_color));
            showFragment(0, mFragmentManager.beginTransaction());
        }
    }

    @Override
    public boolean checkUserLogin() {
        // Reads the stored user. If the user is not logged in, LoginActivity starts without a
        // request code, so no result comes back to onActivityResult.
        if(SharePreferenceManager.getUserInfo(AppApplication.getInstance()).userId!=0){//判断是否登陆，0是未登陆
            return true;
        }else{
            Intent intent=new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            return false;
        }
    }
}
