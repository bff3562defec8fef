package com.daltedor.gyb.view.modledata;

import com.daltedor.gyb.bean.ApkVersionInfoBean;

/**
 * The start-up view that receives the version check.
 */
public interface SplashPageView {
    /** The latest app version on the server. */
    void upDateViewContent(ApkVersionInfoBean apkVersionInfoBean);

    void skipToMainPage();

    void showToast(String message);
}
