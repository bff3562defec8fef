/*
 * An activity whose four setup hooks are all empty; its only member, the injected
 * HomeWorkFragDataMapper, stays null until something injects it.
 */
package com.daltedor.gyb.view.activity;

import com.daltedor.gyb.mapper.HomeWorkFragDataMapper;

import javax.inject.Inject;

public class SelectHomeWorkActivity extends BaseActivity {
    @Inject
    HomeWorkFragDataMapper mDataMapper;

    @Override
    protected void setupTopBar() {
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
    }
}
