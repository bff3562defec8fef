/*
 * Callbacks SearchPresenter uses on the search screen: a whole result bean, a list of
 * ClassifyDetailBean to add, hiding the progress bar, and toasts.
 */
package com.daltedor.gyb.view.modledata;

import com.daltedor.gyb.bean.ClassifyDetailBean;
import com.daltedor.gyb.bean.HomeSearchAllBean;

import java.util.List;

/**
 * What SearchPresenter reports to the search screen.
 */
public interface SearchView {
    void showToast(String message);

    void renderFragByListData(HomeSearchAllBean bean);

    void dissProgressbar();

    void renderFragByAddData(List<ClassifyDetailBean> list);
}
