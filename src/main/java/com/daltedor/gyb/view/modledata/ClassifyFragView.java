package com.daltedor.gyb.view.modledata;

import com.daltedor.gyb.bean.ClassifyFragBean;

import java.util.List;

/**
 * The home tab as ClassifyPresenter sees it.
 */
public interface ClassifyFragView {
    void renderClassifyFragView(List<ClassifyFragBean> beanList);

    /** Keeps the raw answer, so that a failed request can show it later. */
    void saveNetWorkDataForCache(String jsonData);

    void showProgressBar();

    void disMissProgressBar();

    /** The answer saveNetWorkDataForCache kept, or null. */
    String getDiskCacheData();

    void showToast(String message);
}
