package com.daltedor.gyb.view.modledata;

import com.daltedor.gyb.bean.HomeActivityAlertBean;

/**
 * The main screen as SplashPresenter sees it.
 */
public interface MainHomePage {
    boolean validateUserLogin();

    void showUserLoginDialog();

    /** The activity running now, as the server announced it. */
    void isShowActivityDialog(HomeActivityAlertBean homeActivityAlertBean);

    void changeToClassifyFragment();

    void showToast(String message);
}
