/*
 * Shows a shop list in a RecyclerView with a link to the exchange records screen and a control
 * that closes the screen. onCreate binds the views, then setupTopBar styles the status view and
 * injects shopPresenter, then click listeners are set, and finally the list is given its layout
 * manager and adapter. onClick uses the clicked view's id to choose between opening the records
 * page and finishing.
 */
package com.daltedor.gyb.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltedor.gyb.R;
import com.daltedor.gyb.internal.components.DaggerReceiverAddressComponent;
import com.daltedor.gyb.presenter.ReceiverAddressPresenter;
import com.daltedor.gyb.utils.QuickOpenActUtil;
import com.daltedor.gyb.view.adapter.ShopAdapter;
import com.yanzhenjie.statusview.StatusView;

import javax.inject.Inject;

public class ShopManagerActivity extends BaseActivity implements View.OnClickListener {


    @Inject
    ReceiverAddressPresenter shopPresenter;
    @Bind(R.id.status_view)
    StatusView status_view;


    private ShopAdapter shopAdapter;

    @Bind(R.id.image_gold_money_shop_finish)
    LinearLayout image_gold_money_shop_finish;
    @Bind(R.id.tv_set_gold_money_shop)
    TextView tv_set_gold_money_shop;

    @Bind(R.id.go_to_next_records)
    LinearLayout go_to_next_records;
    @Bind(R.id.recycler_shop)
    RecyclerView recycler_shop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);

        ButterKnife.bind(this);

        // shopPresenter is injected inside setupTopBar, so code that needs the presenter must run
        // after this call.
        setupTopBar();
        setListeners();
        setupViews();

    }

    @Override
    protected void setupTopBar() {
        // setCommStatus receives this activity together with the bound status view, so views must
        // already be bound at this point.
        setCommStatus(status_view, this);
        DaggerReceiverAddressComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

    }

    @Override
    protected void setupViews() {

        shopAdapter = new ShopAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A RecyclerView lays out no items until it has a layout manager; this one stacks rows
        // vertically.
        recycler_shop.setLayoutManager(linearLayoutManager);
        recycler_shop.setAdapter(shopAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

        // Both controls share this activity's onClick, which tells them apart by view id.
        go_to_next_records.setOnClickListener(this);
        image_gold_money_shop_finish.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.go_to_next_records:
                // Opens ExchangeRecorderActivity through QuickOpenActUtil instead of calling
                // startActivity directly.
                QuickOpenActUtil.openNextRigthtToLeftPage(this, ExchangeRecorderActivity.class);
                break;
            case R.id.image_gold_money_shop_finish:

                finish();

                break;
        }
    }
}
