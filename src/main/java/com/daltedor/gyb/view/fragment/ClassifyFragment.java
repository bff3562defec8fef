/*
 * Shows a course classification screen: a banner and four sections (arts, music, dance, sculpture)
 * of four course cards each, all taken from the first ClassifyFragBean it is given. onCreate
 * injects the presenter and opens the ACache. onCreateView inflates and binds the layout,
 * registers this fragment as the presenter's view, shows the loading dialog and requests the data.
 * renderClassifyFragView, disMissProgressBar and the two cache methods implement ClassifyFragView:
 * they fill the cards, hide the dialog, and store or read raw JSON under one shared key. Each
 * section's list is kept in a field that onClick indexes to open CourseDetailActivity; category
 * entries open ClassifyDetailActivity with a gyb code.
 */
package com.daltedor.gyb.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.ACache;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.ClassifyFragBean;
import com.daltedor.gyb.bean.HomeFragItemBean;
import com.daltedor.gyb.bean.Mybean;
import com.daltedor.gyb.internal.components.HomeFragComponent;
import com.daltedor.gyb.presenter.ClassifyPresenter;
import com.daltedor.gyb.utils.QuickOpenActUtil;
import com.daltedor.gyb.view.activity.AppApplication;
import com.daltedor.gyb.view.activity.ClassifyDetailActivity;
import com.daltedor.gyb.view.activity.CourseDetailActivity;
import com.daltedor.gyb.view.activity.SearchActivity;
import com.daltedor.gyb.view.component.bannerview.ConvenientBanner;
import com.daltedor.gyb.view.component.bannerview.NetworkImageHolderView;
import com.daltedor.gyb.view.component.bannerview.holder.CBViewHolderCreator;
import com.daltedor.gyb.view.component.bannerview.listener.OnItemClickListener;
import com.daltedor.gyb.view.modledata.ClassifyFragView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分类
 */
public class ClassifyFragment extends BaseFragment implements ClassifyFragView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by the HomeFragComponent injection in onCreate and null before it. onCreateView and the
     * refresh handler depend on onCreate having run first, which the fragment lifecycle
     * guarantees.
     */
    @Inject
    ClassifyPresenter classifyPresenter;

    /**
     * Factory that stores the given bundle as the fragment's arguments before it is attached.
     */
    public static ClassifyFragment newInstance(Bundle bundle) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first so classifyPresenter exists when onCreateView calls setView
        // and getClassifyFragData on it.
        getComponent(HomeFragComponent.class).inject(this);
        // The host activity, used as the Context for every Intent in onClick and goToSearchAct,
        // for the SharePreferenceManager calls and for the banner click handlers.
        mContext = getActivity();
        // The cache behind saveNetWorkDataForCache and getDiskCacheData is obtained once here from
        // the activity context.
        aCache = ACache.get(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is not attached here and its layout_ attributes
        // are not turned into layout params at this point.
        View view = inflater.inflate(R.layout.main_classify_frag, null);
        // Binding must precede initFragView and reFreshOrLoadMore, which use the bound search_bar
        // and swipe_refresh fields.
        ButterKnife.bind(this, view);
        // initFragView registers this fragment with the presenter before initClassifyFragmentData
        // sends the request. initData opens the dialog that disMissProgressBar later closes.
        initFragView(view);
        initData();
        initClassifyFragmentData();
        reFreshOrLoadMore();
        return view;
    }


    /**
     * Wires the TwinklingRefreshLayout: pulling down re-requests the data after a delay, and
     * pulling up only shows a no-more-content toast.
     */
    private void reFreshOrLoadMore() {
        swipe_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // new Handler() attaches to the looper of the thread running onRefresh. After 2000
                // ms the Runnable asks the presenter again and reopens the loading dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classifyPresenter.getClassifyFragData();
                        initData();
                        // The header is closed right after the request is issued, without waiting
                        // for any callback from the presenter.
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more never fetches anything: after 10 ms it shows the no-more-content toast
                // and closes the footer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showToast("没更多内容啦");
                        refreshLayout.finishLoadmore();
                    }
                }, 10);
            }
        });
    }

    /**
     * Connects the fragment to the presenter and wires the views ButterKnife does not bind. The
     * banner, the three test-level images and the four category icons are found by id, and
     * together with search_bar they all use this fragment's onClick.
     */
    private void initFragView(View view) {
        classifyPresenter.setView(this);
        search_bar.setOnClickListener(this);
        View title_layout = view.findViewById(R.id.title_layout);
        // setPadding replaces all four paddings: the top gets marginTopValue from BaseFragment,
        // and any left, right or bottom padding from the layout is reset to 0.
        title_layout.setPadding(0, marginTopValue(), 0, 0);
        homeBanner = (ConvenientBanner) view.findViewById(R.id.homeBanner);
        iv_testLevel_paint = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_paint);
        iv_testLevel_music = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_music);
        iv_testLevel_dance = (SimpleDraweeView) view.findViewById(R.id.iv_testLevel_dance);
        sdv_Paint = (ImageView) view.findViewById(R.id.sdv_Paint);
        sdv_Music = (ImageView) view.findViewById(R.id.sdv_Music);
        sdv_Dance = (ImageView) view.findViewById(R.id.sdv_Dance);
        sdv_More = (ImageView) view.findViewById(R.id.sdv_More);
        sdv_Paint.setOnClickListener(this);
        sdv_Music.setOnClickListener(this);
        sdv_Dance.setOnClickListener(this);
        sdv_More.setOnClickListener(this);
        iv_testLevel_paint.setOnClickListener(this);
        iv_testLevel_music.setOnClickListener(this);
        iv_testLevel_dance.setOnClickListener(this);
    }

    private Context mContext;
    private KProgressHUD hud;
    @Bind(R.id.swipe_refresh)
    TwinklingRefreshLayout swipe_refresh;
    @Bind(R.id.search_bar)
    RelativeLayout search_bar;
    private Handler handler = new Handler();
    private ConvenientBanner homeBanner;
    /**
     * Width-to-height ratio of the banner: height = screen width / 2.2, cut down by the int cast.
     * For example, a 1080-pixel width gives 490.9, so 490.
     */
    final float WID_HEI = 2.2f;

    private void initBanner() {
        //获得屏幕分辨率大小
        int screenWidth = AppApplication.getInstance().getScreenSize().screenWidth;
        float dimension = screenWidth / WID_HEI;

        // These are LinearLayout params, so homeBanner must sit directly inside a LinearLayout for
        // this size to take effect.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) dimension);
        layoutParams.width = screenWidth;
        layoutParams.height = (int) dimension;
        homeBanner.setLayoutParams(layoutParams);
    }

    /**
     * Opens the loading dialog with an empty message. It stays up until disMissProgressBar reaches
     * scheduleDismiss, both on first load and after each pull-to-refresh.
     */
    private void initData() {
        showLoadingDialog("");
    }

    private ImageView sdv_Paint, sdv_Music, sdv_Dance, sdv_More;
    private SimpleDraweeView iv_testLevel_paint, iv_testLevel_music, iv_testLevel_dance;

    /**
     * Closes the dialog opened by initData; disMissProgressBar is its only caller here.
     */
    private void scheduleDismiss() {
        hiddenLoadingDialog();
    }

    /**
     * Starts the first load. The pull-to-refresh handler repeats the same presenter call later.
     */
    private void initClassifyFragmentData() {
        classifyPresenter.getClassifyFragData();
    }

    /**
     * Only the first bean is used, so an empty list throws IndexOutOfBoundsException. Every
     * section list also needs at least four entries, because each show method reads indexes 0 to
     * 3.
     */
    @Override
    public void renderClassifyFragView(List<ClassifyFragBean> beanList) {
        ClassifyFragBean bean = beanList.get(0);
        // homeBanner comes from findViewById and is null if the layout lacks that id. The section
        // views, by contrast, were required by the binder.
        if (homeBanner != null) {
            showBanner(bean);
        }
        showMeishu(bean);
        showMusic(bean);
        showDance(bean);
        showDiaoSu(bean);
        // The four category labels become clickable only here, so they do not react to taps until
        // the first render.
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
    }

    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;

    //用于跳转
    private List<HomeFragItemBean> sculpture;

    //雕塑类别
    @Bind(R.id.iv_diaosu_img300)
    SimpleDraweeView iv_diaosu_img300;
    /**
     * Sculpture card images, filled by showDiaoSu. Their ids are onClick cases that read the
     * sculpture list at the same indexes.
     */
    @Bind(R.id.iv_diaosu_imgright300)
    SimpleDraweeView iv_diaosu_imgright300;
    @Bind(R.id.iv_diaosu_img2300)
    SimpleDraweeView iv_diaosu_img2300;
    @Bind(R.id.iv_diaosu_imgright2300)
    SimpleDraweeView iv_diaosu_imgright2300;

    /**
     * Each title view has a num_ partner that receives the colored learner count for the same
     * sculpture index.
     */
    @Bind(R.id.tv_diaosu_title_01300)
    TextView tv_diaosu_title_01300;
    @Bind(R.id.tv_diaosu_title_num_01300)
    TextView tv_diaosu_title_num_01300;
    @Bind(R.id.tv_diaosu_title_01right300)
    TextView tv_diaosu_title_01right300;
    @Bind(R.id.tv_diaosu_title_num_01right300)
    TextView tv_diaosu_title_num_01right300;
    @Bind(R.id.tv_diaosu_title_02)
    TextView tv_diaosu_title_02;
    @Bind(R.id.tv_diaosu_title_num_02300)
    TextView tv_diaosu_title_num_02300;
    @Bind(R.id.tv_diaosu_title_01right2)
    TextView tv_diaosu_title_01right2;
    @Bind(R.id.tv_diaosu_title_num_01right2)
    TextView tv_diaosu_title_num_01right2;

    //用于跳转
    private List<HomeFragItemBean> dance;

    /**
     * Dance cards, filled by showDance. onClick maps these four image ids to dance indexes 0 to 3.
     */
    @Bind(R.id.iv_PaintCircle_img300)
    SimpleDraweeView iv_PaintCircle_img300;
    @Bind(R.id.iv_PaintCircle_imgright300)
    SimpleDraweeView iv_PaintCircle_imgright300;
    @Bind(R.id.iv_PaintCircle_img2300)
    SimpleDraweeView iv_PaintCircle_img2300;
    @Bind(R.id.iv_PaintCircle_imgright2300)
    SimpleDraweeView iv_PaintCircle_imgright2300;

    @Bind(R.id.tv_paint_title_01300)
    TextView tv_paint_title_01300;
    @Bind(R.id.tv_paint_title_num_01300)
    TextView tv_paint_title_num_01300;
    @Bind(R.id.tv_paint_title_01right300)
    TextView tv_paint_title_01right300;
    @Bind(R.id.tv_paint_title_num_01right300)
    TextView tv_paint_title_num_01right300;
    @Bind(R.id.tv_paint_title_02)
    TextView tv_paint_title_02;
    @Bind(R.id.tv_paint_title_num_02300)
    TextView tv_paint_title_num_02300;
    @Bind(R.id.tv_paint_title_01right2)
    TextView tv_paint_title_01right2;
    @Bind(R.id.tv_paint_title_num_01right2)
    TextView tv_paint_title_num_01right2;

    //用于跳转
    private List<HomeFragItemBean> music;

    /**
     * Music cards, filled by showMusic with music indexes 0 to 3 in the field order shown here.
     */
    @Bind(R.id.iv_PaintCircle_img001)
    SimpleDraweeView iv_PaintCircle_img001;
    @Bind(R.id.iv_PaintCircle_imgright001)
    SimpleDraweeView iv_PaintCircle_imgright001;
    @Bind(R.id.iv_PaintCircle_img2002)
    SimpleDraweeView iv_PaintCircle_img2002;
    @Bind(R.id.iv_PaintCircle_imgright2002)
    SimpleDraweeView iv_PaintCircle_imgright2002;

    @Bind(R.id.tv_paint_title_001)
    TextView tv_paint_title_001;
    @Bind(R.id.tv_paint_title_num_001)
    TextView tv_paint_title_num_001;
    @Bind(R.id.tv_paint_title_01right001)
    TextView tv_paint_title_01right001;
    @Bind(R.id.tv_paint_title_num_01right001)
    TextView tv_paint_title_num_01right001;
    @Bind(R.id.tv_paint_title_02002)
    TextView tv_paint_title_02002;
    @Bind(R.id.tv_paint_title_num_02002)
    TextView tv_paint_title_num_02002;
    @Bind(R.id.tv_paint_title_01right2002)
    TextView tv_paint_title_01right2002;
    @Bind(R.id.tv_paint_title_num_01right2002)
    TextView tv_paint_title_num_01right2002;

    //用于跳转
    private List<HomeFragItemBean> arts;

    /**
     * Arts cards, filled by showMeishu. Their ids end in 010, and onClick switches on those ids
     * rather than on these field names.
     */
    @Bind(R.id.iv_PaintCircle_img010)
    SimpleDraweeView iv_PaintCircle_img;
    @Bind(R.id.iv_PaintCircle_imgright010)
    SimpleDraweeView iv_PaintCircle_imgright;
    @Bind(R.id.iv_PaintCircle_img2010)
    SimpleDraweeView iv_PaintCircle_img2;
    @Bind(R.id.iv_PaintCircle_imgright2010)
    SimpleDraweeView iv_PaintCircle_imgright2;

    @Bind(R.id.tv_paint_title_01010)
    TextView tv_paint_title_01010;
    @Bind(R.id.tv_paint_title_num_01010)
    TextView tv_paint_title_num_01010;
    @Bind(R.id.tv_paint_title_01right010)
    TextView tv_paint_title_01right010;
    @Bind(R.id.tv_paint_title_num_01right010)
    TextView tv_paint_title_num_01right010;
    @Bind(R.id.tv_paint_title_02010)
    TextView tv_paint_title_02010;
    @Bind(R.id.tv_paint_title_num_02010)
    TextView tv_paint_title_num_02010;
    @Bind(R.id.tv_paint_title_01right2010)
    TextView tv_paint_title_01right2010;
    @Bind(R.id.tv_paint_title_num_01right2010)
    TextView tv_paint_title_num_01right2010;

    /**
     * Stores bean.sculpture, then sets four posters and titles and writes each learner count as a
     * two-colored string. A list shorter than four throws IndexOutOfBoundsException partway
     * through, leaving the earlier views already updated.
     */
    private void showDiaoSu(ClassifyFragBean bean) {
        // The list is assigned before the listeners below are attached, so a click on these cards
        // cannot reach onClick before sculpture is set.
        sculpture = bean.sculpture;
        iv_diaosu_img300.setOnClickListener(this);
        iv_diaosu_imgright300.setOnClickListener(this);
        iv_diaosu_img2300.setOnClickListener(this);
        iv_diaosu_imgright2300.setOnClickListener(this);
        iv_diaosu_img300.setImageURI(sculpture.get(0).poster);
        iv_diaosu_imgright300.setImageURI(sculpture.get(1).poster);
        iv_diaosu_img2300.setImageURI(sculpture.get(2).poster);
        iv_diaosu_imgright2300.setImageURI(sculpture.get(3).poster);
        tv_diaosu_title_01300.setText(sculpture.get(0).title);
        tv_diaosu_title_01right300.setText(sculpture.get(1).title);
        tv_diaosu_title_02.setText(sculpture.get(2).title);
        tv_diaosu_title_01right2.setText(sculpture.get(3).title);
        //学习人数

        String bg = sculpture.get(0).studentNumber + "";
        // The count is converted to text and followed by a space and the suffix. With
        // studentNumber 125, bg is "125" (3 chars) and text is "125 人学习" (7 chars).
        String text = bg + " 人学习";
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        // In that example the first span colors [0, 3), the digits, with status_color, and the
        // second colors [3, 7) with status_colorggg. getResources needs the fragment to be
        // attached to its activity.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_diaosu_title_num_01300.setText(ss);

        // The four count blocks differ only in index and target view. A change to the format must
        // be repeated in all four blocks here and in the other three show methods.
        String bg1 = sculpture.get(1).studentNumber + "";
        String text1 = bg1 + " 人学习";
        SpannableStringBuilder ss1 = new SpannableStringBuilder(text1);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg1.length(), text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_diaosu_title_num_01right300.setText(ss1);

        String bg2 = sculpture.get(2).studentNumber + "";
        String text2 = bg2 + " 人学习";
        SpannableStringBuilder ss2 = new SpannableStringBuilder(text2);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg2.length(), text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_diaosu_title_num_02300.setText(ss2);

        String bg3 = sculpture.get(3).studentNumber + "";
        String text3 = bg3 + " 人学习";
        SpannableStringBuilder ss3 = new SpannableStringBuilder(text3);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg3.length(), text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_diaosu_title_num_01right2.setText(ss3);
    }

    /**
     * Same steps as showDiaoSu, using bean.dance and the 300/2300 PaintCircle images plus the
     * paint title views bound to the 300 group. The dance field is set before any listener is
     * attached, so onClick finds the list.
     */
    private void showDance(ClassifyFragBean bean) {
        dance = bean.dance;
        iv_PaintCircle_img300.setImageURI(dance.get(0).poster);
        iv_PaintCircle_imgright300.setImageURI(dance.get(1).poster);
        iv_PaintCircle_img2300.setImageURI(dance.get(2).poster);
        iv_PaintCircle_imgright2300.setImageURI(dance.get(3).poster);
        iv_PaintCircle_img300.setOnClickListener(this);
        iv_PaintCircle_imgright300.setOnClickListener(this);
        iv_PaintCircle_img2300.setOnClickListener(this);
        iv_PaintCircle_imgright2300.setOnClickListener(this);
        tv_paint_title_01300.setText(dance.get(0).title);
        tv_paint_title_01right300.setText(dance.get(1).title);
        tv_paint_title_02.setText(dance.get(2).title);
        tv_paint_title_01right2.setText(dance.get(3).title);
        //学习人数

        String bg = dance.get(0).studentNumber + "";
        // Count text for dance index 0: digits in status_color, then the space and suffix in
        // status_colorggg, exactly as in showDiaoSu.
        String text = bg + " 人学习";
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01300.setText(ss);

        String bg1 = dance.get(1).studentNumber + "";
        String text1 = bg1 + " 人学习";
        SpannableStringBuilder ss1 = new SpannableStringBuilder(text1);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg1.length(), text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right300.setText(ss1);

        String bg2 = dance.get(2).studentNumber + "";
        String text2 = bg2 + " 人学习";
        SpannableStringBuilder ss2 = new SpannableStringBuilder(text2);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg2.length(), text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02300.setText(ss2);

        String bg3 = dance.get(3).studentNumber + "";
        String text3 = bg3 + " 人学习";
        SpannableStringBuilder ss3 = new SpannableStringBuilder(text3);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg3.length(), text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2.setText(ss3);
    }

    /**
     * Fills the music cards from bean.music, using the same index-to-view mapping onClick relies
     * on: img001, imgright001, img2002 and imgright2002 take indexes 0 to 3.
     */
    private void showMusic(ClassifyFragBean bean) {
        music = bean.music;
        iv_PaintCircle_img001.setImageURI(music.get(0).poster);
        iv_PaintCircle_imgright001.setImageURI(music.get(1).poster);
        iv_PaintCircle_img2002.setImageURI(music.get(2).poster);
        iv_PaintCircle_imgright2002.setImageURI(music.get(3).poster);
        iv_PaintCircle_img001.setOnClickListener(this);
        iv_PaintCircle_imgright001.setOnClickListener(this);
        iv_PaintCircle_img2002.setOnClickListener(this);
        iv_PaintCircle_imgright2002.setOnClickListener(this);
        tv_paint_title_001.setText(music.get(0).title);
        tv_paint_title_01right001.setText(music.get(1).title);
        tv_paint_title_02002.setText(music.get(2).title);
        tv_paint_title_01right2002.setText(music.get(3).title);
        //学习人数

        String bg = music.get(0).studentNumber + "";
        // Worked case: studentNumber 8 gives bg "8" and text "8 人学习", so the digit span is [0, 1)
        // and the suffix span is [1, 5).
        String text = bg + " 人学习";
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_001.setText(ss);

        String bg1 = music.get(1).studentNumber + "";
        String text1 = bg1 + " 人学习";
        SpannableStringBuilder ss1 = new SpannableStringBuilder(text1);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg1.length(), text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right001.setText(ss1);

        String bg2 = music.get(2).studentNumber + "";
        String text2 = bg2 + " 人学习";
        SpannableStringBuilder ss2 = new SpannableStringBuilder(text2);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg2.length(), text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02002.setText(ss2);

        String bg3 = music.get(3).studentNumber + "";
        String text3 = bg3 + " 人学习";
        SpannableStringBuilder ss3 = new SpannableStringBuilder(text3);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg3.length(), text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2002.setText(ss3);
    }

    /**
     * Set in onCreate; the two cache methods need it to be non-null.
     */
    ACache aCache = null;
    /**
     * Kept in a field so the banner click handlers, which run later, can turn a page position into
     * its courseId.
     */
    private List<HomeFragItemBean> bannerList;

    /**
     * Fills the arts cards from bean.arts. Like the other show methods, it needs four entries and
     * must run on the UI thread while the views are bound.
     */
    private void showMeishu(ClassifyFragBean bean) {
        arts = bean.arts;
        iv_PaintCircle_img.setImageURI(arts.get(0).poster);
        iv_PaintCircle_imgright.setImageURI(arts.get(1).poster);
        iv_PaintCircle_img2.setImageURI(arts.get(2).poster);
        iv_PaintCircle_imgright2.setImageURI(arts.get(3).poster);
        iv_PaintCircle_img.setOnClickListener(this);
        iv_PaintCircle_imgright.setOnClickListener(this);
        iv_PaintCircle_img2.setOnClickListener(this);
        iv_PaintCircle_imgright2.setOnClickListener(this);
        tv_paint_title_01010.setText(arts.get(0).title);
        tv_paint_title_01right010.setText(arts.get(1).title);
        tv_paint_title_02010.setText(arts.get(2).title);
        tv_paint_title_01right2010.setText(arts.get(3).title);
        //学习人数

        String bg = arts.get(0).studentNumber + "";
        String text = bg + " 人学习";
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01010.setText(ss);

        String bg1 = arts.get(1).studentNumber + "";
        String text1 = bg1 + " 人学习";
        SpannableStringBuilder ss1 = new SpannableStringBuilder(text1);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg1.length(), text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right010.setText(ss1);

        String bg2 = arts.get(2).studentNumber + "";
        String text2 = bg2 + " 人学习";
        SpannableStringBuilder ss2 = new SpannableStringBuilder(text2);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg2.length(), text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_02010.setText(ss2);

        String bg3 = arts.get(3).studentNumber + "";
        String text3 = bg3 + " 人学习";
        SpannableStringBuilder ss3 = new SpannableStringBuilder(text3);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_color)), 0, bg3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.status_colorggg)), bg3.length(), text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_paint_title_num_01right2010.setText(ss3);
    }

    /**
     * Wraps each banner poster URL in a Mybean and keeps bannerList order, so a clicked page
     * position indexes the same entry in bannerList.
     */
    private void showBanner(ClassifyFragBean bean) {
        bannerList = bean.bannerList;
        ArrayList<String> localImages = new ArrayList<>();
        // The poster URLs are collected first and wrapped in a second loop, where each URL goes
        // into its Mybean through setVideourl.
        for (int i = 0; i < bannerList.size(); i++) {
            localImages.add(bannerList.get(i).poster);
        }
        ArrayList<Mybean> beanlist = new ArrayList<Mybean>();

        for (int i = 0; i < localImages.size(); i++) {
            String videourl = localImages.get(i);
            Log.e("--main--", videourl);
            Mybean mybean = new Mybean();
            mybean.setVideourl(videourl);
            beanlist.add(mybean);
        }

        // A single banner gets no auto turning, no looping and no page indicator. Any other count,
        // including zero, takes the else branch.
        if (bannerList.size() == 1) {
            homeBanner.stopTurning();
            homeBanner.getViewPager().setCanLoop(false);
            homeBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                                    @Override
                                    public NetworkImageHolderView createHolder() {
                                        return new NetworkImageHolderView();
                                    }
                                }, beanlist
            ).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes the bannerList field as it is at click time. With one page,
                    // it can only be 0.
                    QuickOpenActUtil.openNexCardPage(mContext, CourseDetailActivity.class, bannerList.get(position).courseId);
                }
            });
        } else {

            homeBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                                    @Override
                                    public NetworkImageHolderView createHolder() {
                                        return new NetworkImageHolderView();
                                    }
                                }, beanlist
            ).setPageIndicator(new int[]{R.drawable.banner_normal_circle, R.drawable.banner_selected_circle})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            QuickOpenActUtil.openNexCardPage(mContext, CourseDetailActivity.class, bannerList.get(position).courseId);
                        }
                    });
            // Auto turning starts only in this branch, after the pages and indicator are set; the
            // single-page branch stops it instead.
            homeBanner.startTurning(5000);
        }
    }

    /**
     * Stores the raw JSON under classify_frag_data with a lifetime of 2592000, which is 30 × 24 ×
     * 3600 seconds. getDiskCacheData reads the same key, so the two strings must change together.
     */
    @Override
    public void saveNetWorkDataForCache(String jsonData) {
        // 30 天
        aCache.put("classify_frag_data", jsonData, 2592000);
    }

    /**
     * Empty: the loading dialog is opened by initData instead, both at creation and on each
     * pull-to-refresh.
     */
    @Override
    public void showProgressBar() {
    }

    /**
     * Closes the loading dialog through scheduleDismiss.
     */
    @Override
    public void disMissProgressBar() {
        scheduleDismiss();
    }

    /**
     * Returns what ACache holds under the key written by saveNetWorkDataForCache.
     */
    @Override
    public String getDiskCacheData() {
        return aCache.getAsString("classify_frag_data");
    }

    /**
     * Required by SwipeRefreshLayout.OnRefreshListener but empty. Refreshing is driven by the
     * TwinklingRefreshLayout listener set in reFreshOrLoadMore.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * One handler for every clickable view on the screen, chosen by view id. Category entries open
     * ClassifyDetailActivity with an int gyb extra, course cards open CourseDetailActivity with
     * the card's id as the beanbean extra, and search_bar opens SearchActivity.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.search_bar:
                intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.sdv_Paint:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                // sdv_Paint, sdv_Music and sdv_Dance clear the stored value with cleaString11
                // before opening. sdv_More and textView1 to textView4 open the same screen without
                // clearing it.
                SharePreferenceManager.cleaString11(mContext);
                intent.putExtra("gyb", 108);
                startActivity(intent);
                break;
            case R.id.sdv_Music:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                intent.putExtra("gyb", 109);
                startActivity(intent);
                break;
            case R.id.sdv_Dance:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                intent.putExtra("gyb", 110);
                startActivity(intent);
                break;
            case R.id.sdv_More:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 111);
                startActivity(intent);
                break;
            // Each test-level image clears the stored value and then stores the same code it
            // passes as gyb (25, 26 or 27), so the stored value and the extra agree.
            case R.id.iv_testLevel_paint:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 25);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 25);
                startActivity(intent);
                break;
            case R.id.iv_testLevel_music:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 26);
                intent.putExtra("gyb", 26);
                startActivity(intent);
                break;
            case R.id.iv_testLevel_dance:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                SharePreferenceManager.cleaString11(mContext);
                SharePreferenceManager.setString11(mContext, 27);
                intent.putExtra("gyb", 27);
                startActivity(intent);
                break;
            // Arts cards: these ids map to arts indexes 0 to 3 exactly as showMeishu filled them.
            case R.id.iv_PaintCircle_img010:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", arts.get(0).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright010:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", arts.get(1).id);
                startActivity(intent);
                break;

            case R.id.iv_PaintCircle_img2010:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", arts.get(2).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright2010:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", arts.get(3).id);
                startActivity(intent);
                break;

            // These indexes must match the ones showMusic used for the same view ids.
            case R.id.iv_PaintCircle_img001:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", music.get(0).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright001:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", music.get(1).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_img2002:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", music.get(2).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright2002:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", music.get(3).id);
                startActivity(intent);
                break;

            // Dance cards read the dance list that showDance stored, at the indexes it used for
            // these ids.
            case R.id.iv_PaintCircle_img300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", dance.get(0).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", dance.get(1).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_img2300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", dance.get(2).id);
                startActivity(intent);
                break;
            case R.id.iv_PaintCircle_imgright2300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", dance.get(3).id);
                startActivity(intent);
                break;

            // Sculpture cards read the sculpture list that showDiaoSu stored, at the indexes it
            // used for these ids.
            case R.id.iv_diaosu_img300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", sculpture.get(0).id);
                startActivity(intent);
                break;
            case R.id.iv_diaosu_imgright300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", sculpture.get(1).id);
                startActivity(intent);
                break;
            case R.id.iv_diaosu_img2300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", sculpture.get(2).id);
                startActivity(intent);
                break;
            case R.id.iv_diaosu_imgright2300:
                intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("beanbean", sculpture.get(3).id);
                startActivity(intent);
                break;

            // The text labels send the same gyb codes, 108 to 111, as sdv_Paint, sdv_Music,
            // sdv_Dance and sdv_More.
            case R.id.textView1:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 108);
                startActivity(intent);
                break;
            case R.id.textView2:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 109);
                startActivity(intent);
                break;
            case R.id.textView3:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 110);
                startActivity(intent);
                break;
            case R.id.textView4:
                intent = new Intent(mContext, ClassifyDetailActivity.class);
                intent.putExtra("gyb", 111);
                startActivity(intent);
                break;

        }
    }

    /**
     * Opens SearchActivity the same way the search_bar case of onClick does.
     */
    public void goToSearchAct() {
        Intent intent = new Intent(mContext, SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pass the same page name to StatService, so each onPageStart is
        // paired with an onPageEnd. Changing one string without the other breaks that pairing.
        StatService.onPageStart(getActivity(), "主页课堂-视频教程");//统计分析
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "主页课堂-视频教程");
    }
}
