/*
 * Lets the user search for people, shows the matches in a list with pull-to-refresh and load-more,
 * and shows a grid of previously opened profiles. onCreate binds the views, injects the presenter,
 * and builds the history grid and list listeners in initData. It then registers the activity with
 * the presenter in setListeners. Results come back through renderFragByListData, which reads the
 * flag and isLoadmore fields set just before each request. Tapping a result opens the profile
 * screen and prepends that person to the stored history string that initData parses on the next
 * launch.
 */
package com.daltedor.gyb.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.ClassifyDetailBean;
import com.daltedor.gyb.bean.HomeSearchAllBean;
import com.daltedor.gyb.internal.components.DaggerSearchComponent;
import com.daltedor.gyb.presenter.SearchPresenter;
import com.daltedor.gyb.utils.CustomToast;
import com.daltedor.gyb.utils.ListDataSave;
import com.daltedor.gyb.view.adapter.ClassifyDetailPagerAdapter;
import com.daltedor.gyb.view.adapter.SearchAdapter;
import com.daltedor.gyb.view.adapter.SearchGridHomeAdapter;
import com.daltedor.gyb.view.component.cptr.AutoLoadListener;
import com.daltedor.gyb.view.modledata.SearchView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's SearchView, the AutoLoadListener callback, the result list's click
 * listener, and the SearchAdapter.AddConcer callback whose follow and unfollow calls go straight
 * to the presenter.
 */
public class SearchActivity extends BaseActivity implements SearchView,AutoLoadListener.AutoLoadCallBack
        ,AdapterView.OnItemClickListener,SearchAdapter.AddConcer{

    @Inject
    SearchPresenter mPresenter;

    @Bind(R.id.search_input)
    EditText search_input;
    @Bind(R.id.search_gridView)
    ListView search_gridView;
    @Bind(R.id.image_nosearch)
    ImageView image_nosearch;
    @Bind(R.id.tv_nosearch)
    TextView tv_nosearch;
    @Bind(R.id.delect)
    ImageView delect;

    @Bind(R.id.grid_relv)
    RelativeLayout grid_relv;
    @Bind(R.id.nowyeornosearch)
    TextView nowyeornosearch;

    @Bind(R.id.grid_id)
    GridView grid_id;

    @Bind(R.id.relv_listview)
    RelativeLayout relv_listview;
    @Bind(R.id.swipe_refresh)
    TwinklingRefreshLayout swipe_refresh;

    private long newGriduserid;
    /**
     * borderId from the last result page. It stays null until the first page arrives, and
     * load-more requests are skipped while it is null.
     */
    private Integer borId;

    private SearchAdapter searchAdapter;

    ClassifyDetailPagerAdapter classifyDetailPagerAdapter; // 这里共用classifyDetailPagerAdapter

    /**
     * flag and isLoadmore are set together before every request: a search or refresh sets flag
     * true, and load-more sets isLoadmore true. renderFragByListData reads them to decide how to
     * treat the rows that arrive.
     */
    boolean isLoadmore;
    boolean flag;
    private SQLiteDatabase db;
    private ListDataSave dataSave;
    /**
     * Holds the HUD most recently shown by showProgressHud; scheduleDismiss dismisses that
     * instance.
     */
    private KProgressHUD hud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // Views must be bound before initData reads them. The injector then supplies mPresenter,
        // which the listeners created in initData only call later.
        ButterKnife.bind(this);
        initializeInjector();

        setTranslucentStatus(true);

        getIntent();
        initData();

        setupTopBar();

        // setListeners hands this activity to the presenter as its view, so presenter results can
        // only be rendered after this call.
        setListeners();
    }

    private void initializeInjector() {
        DaggerSearchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected void setupTopBar() {
        setStatusBarBackGroundColor(R.color.status_colored);
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {

        image_nosearch.setVisibility(View.GONE);
        tv_nosearch.setVisibility(View.GONE);
        searchAdapter = new SearchAdapter(this, this);
        classifyDetailPagerAdapter = new ClassifyDetailPagerAdapter(this);

        AutoLoadListener autoLoadListener = new AutoLoadListener(this);
        // For example, "Tom 12,Ann 7" splits into the nicknames [Tom, Ann] and the ids [12, 7]. An
        // empty string splits to one empty entry, which the length check below drops.
        String str = SharePreferenceManager.getStringNew(this);  // 格式: 昵称 id,昵称 id

        String[] strArray = str.split(",");
        List<String> stringArrayList = new ArrayList<String>();  // 昵称
        List<String> idArrayList = new ArrayList<String>(); // id
        for (int i = 0; i < strArray.length; i++) {
            Log.e("aaa", strArray[i]);
            String[] split = strArray[i].split(" ");
            // Only entries that split into exactly two parts are kept. This keeps the two lists
            // the same length and aligned by index.
            if (split.length==2){
                String str1 = split[0];
                String str2 = split[1];
                stringArrayList.add(str1);
                idArrayList.add(str2);
                Log.e("stringArrayList", str1);
                Log.e("idArrayList", str2);
            }

        }
        // With no usable history, the text view is shown and the grid gets no adapter or click
        // listener.
        if (stringArrayList.size() == 0) {
            nowyeornosearch.setVisibility(View.VISIBLE);
        } else {   // 有历史记录
            nowyeornosearch.setVisibility(View.GONE);
            SearchGridHomeAdapter searchGridHomeAdapter = new SearchGridHomeAdapter(this, stringArrayList);
            grid_id.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped grid position indexes idArrayList directly, which relies on the
                    // alignment kept by the parsing loop above.
                    String userID = idArrayList.get(position);
                    Intent intent = new Intent(SearchActivity.this, PersonalHomePageActivity.class);
                    long thGridId = Long.valueOf(userID);
                     intent.putExtra("userId", thGridId);
                    startActivity(intent);
                }
            });
            grid_id.setAdapter(searchGridHomeAdapter);
        }


        // Refresh sets flag (and ends load-more) so renderFragByListData replaces the list rather
        // than re-attaching it.
        // It then requests the first page again for the current input.
        swipe_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request runs 200 ms after the pull, and finishRefreshing is called right
                // after the request is issued, not when the results arrive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flag = true; isLoadmore = false;

                            mPresenter.getClassifyDetailData(null, 12, search_input.getText().toString(), false);

                        refreshLayout.finishRefreshing();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more waits 2000 ms. It sets isLoadmore so that an empty last page leaves
                // the existing rows and hides no results behind the empty hint.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadmore = true; flag = false;  // 加载更多
                        // borId is the cursor for the next page. Without a previous result there
                        // is nothing to continue from, so no request is made.
                        if (borId!=null){
                            mPresenter.getCourseDetailData(borId, 12, search_input.getText().toString(), false);
                        }
                        // The load-more indicator is closed even when no request was sent, so it
                        // never stays spinning.
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        search_gridView.setOnScrollListener(autoLoadListener);
        // The list starts on classifyDetailPagerAdapter; renderFragByListData swaps in
        // searchAdapter once results arrive.
        search_gridView.setAdapter(classifyDetailPagerAdapter);
        search_gridView.setOnItemClickListener(this);

    }

    @Override
    protected void setListeners() {
        mPresenter.setSearchView(this);
        search_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) search_input.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the window token of the currently focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    flag = true; isLoadmore = false;  // a new search replaces the rows
                    mPresenter.getClassifyDetailData(null, 12, search_input.getText().toString(), false);
                    showProgressHud();
                    return true;
                }
                return false;
            }
        });
    }

    private void onSearchAction() {

    }

    @OnClick({R.id.cancel_search, R.id.delect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_search:

                finish();

                break;
            case R.id.delect:
                // Only the input text is cleared; the rows already shown stay until the next
                // search.
                search_input.setText("");
                break;
        }
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(this, message, Toast.LENGTH_SHORT);
    }

    //自动加载回调
    @Override
    public void execute() {
        loadMoreData(); // 加载更多就execute
    }

    private void loadMoreData() {
        // 12 is the same value passed to the presenter with each request. Fewer rows than that in
        // the adapter, or a next-page index of 0, ends the method early.
        if (classifyDetailPagerAdapter.getCount() < 12) {
            return;
        }
        if (classifyDetailPagerAdapter.getNextPageIndex() == 0) {
            return;
        }
    }


    @Override
    public void renderFragByListData(HomeSearchAllBean bean) {
        image_nosearch.setVisibility(View.GONE);
        tv_nosearch.setVisibility(View.GONE);
        List<ClassifyDetailBean> fragRecyclerViewAdapterList = bean.list;
        // The new borderId is stored before any branch runs, so the next load-more continues from
        // this page even when the page is empty.
        borId = bean.borderId;

        // Any result, including an empty one, hides the history grid and shows the result list.
        grid_relv.setVisibility(View.GONE);
        relv_listview.setVisibility(View.VISIBLE);
        if (fragRecyclerViewAdapterList.size() > 0) {
            if (flag) {                          // 下拉刷新
                searchAdapter.clearList(fragRecyclerViewAdapterList);
            } else {
                searchAdapter.setData(fragRecyclerViewAdapterList);
                search_gridView.setAdapter(searchAdapter);
            }
        } else {
            // isLoadmore is true only for load-more requests, so an empty page reached that way
            // returns before the adapter is re-attached.
            if (isLoadmore) {                          // 解决加载更多时，加载完最后一页时再次调用接口弹出无搜索内容
                return;
            }
            // An empty result from a search or refresh clears the rows by passing the empty list
            // and shows the no-results image and text.
            searchAdapter.clearList(fragRecyclerViewAdapterList);
            image_nosearch.setVisibility(View.VISIBLE);
            tv_nosearch.setVisibility(View.VISIBLE);
        }
        // The click listener and searchAdapter are attached again on every non-returning path,
        // replacing the initial classifyDetailPagerAdapter.
        search_gridView.setOnItemClickListener(this);
        search_gridView.setAdapter(searchAdapter);
    }




    @Override
    public void dissProgressbar() {
        // The HUD is dismissed 10 ms after the presenter signals completion.
        scheduleDismiss();
    }

    @Override
    public void renderFragByAddData(List<ClassifyDetailBean> fragRecyclerViewAdapterList) {
        // get(0) requires a non-empty list; an empty one throws IndexOutOfBoundsException.
        ClassifyDetailBean classifyDetailBean = fragRecyclerViewAdapterList.get(0);
        Log.e("2222borad", classifyDetailBean.borderId + "");
        Log.e("111borad", classifyDetailBean.nickName);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes searchAdapter's data, which matches what is shown once
        // renderFragByListData has attached that adapter.
        List<ClassifyDetailBean> list = searchAdapter.getData();
        String nickName = list.get(position).nickName;
        long userId = list.get(position).userId;    // 点击查看个人详情，个人主页展示的


        /** 进入个人详情页面 */
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
         intent.putExtra("userId", userId);
        startActivity(intent);


        /** 缓存搜索记录*/
        String str = SharePreferenceManager.getStringNew(this);
          /*首先获取本地集合是否包含要添加的名称*/
        if (("," + str).contains("," + nickName + " ")) {
            return;
        } else {
            // The new entry is prepended. For example, "Bob 5" with stored "Tom 12" gives "Bob
            // 5,Tom 12". With empty storage this gives "Bob 5,", and split drops the trailing
            // empty part when initData parses it.
            SharePreferenceManager.setStringNew(this, nickName+" "+userId+","+str);
            String stringNew = SharePreferenceManager.getStringNew(this);

            Log.e("shared",stringNew);


        }

    }       // 查看个人详情


    /**
     * 点击跳转到课程详情页面
     */
    public void skipToCourseActivity(ClassifyDetailBean classifyDetailBean) {
        Intent intent = new Intent(this, CourseDetailActivity.class);
        Bundle bundle = new Bundle();
        // The bean is nested under "bean" inside a Bundle stored as extra "data", so the receiver
        // must read that bundle first. putSerializable requires ClassifyDetailBean to be
        // Serializable.
        bundle.putSerializable("bean", classifyDetailBean);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }    //Intent 作动作用，Bundle作移动值用


    @Override
    public void addconcer(long id) {
         // The adapter received this activity at construction; follow requests from it are passed
         // to the presenter unchanged.
         mPresenter.addConcer(id);
    }         // 添加选中关注的好友id

    public void showProgressHud() {
        hud = KProgressHUD.create(SearchActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }       // 显示加载进度框
    private void scheduleDismiss() {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismisses whichever HUD showProgressHud created last.
                hud.dismiss();
            }
        }, 10);
    }    // 延时关闭加载进度框

    @Override
    public void cancleconer(int id) {
        mPresenter.cancleConer(id);
    }


}
