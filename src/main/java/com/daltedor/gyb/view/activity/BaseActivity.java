/*
 * Gives every screen the same groundwork. onCreate reads the saved user into isLogin, and the
 * screen reaches the application-wide Dagger component through AppApplication. It also offers
 * helpers for toasts, a loading HUD, a login prompt and the status bar. The login state comes from
 * the user stored through SharePreferenceManager, so it reflects whatever LoginActivity last
 * saved. showLoadingDialog and hiddenLoadingDialog share the hud field, so at most one HUD opened
 * through them is showing at a time.
 */
package com.daltedor.gyb.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.internal.components.ApplicationComponent;
import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.utils.CustomToast;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.yanzhenjie.statusview.StatusUtils;
import com.yanzhenjie.statusview.StatusView;

/**
 * Base of the app's screens: the Dagger graph, the login state, toasts, the loading dialog and the
 * status bar. Subclasses fill in the four setup hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A snapshot taken once in onCreate and not refreshed by this class; checkUserLogin rereads
     * the stored user instead.
     */
    protected boolean isLogin;
    /**
     * The HUD most recently created by showLoadingDialog; it stays referenced after being
     * dismissed.
     */
    protected KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, so a subclass's onCreate sees the value as soon as its
        // own super call returns.
        isLogin = isUserLogin();
    }

    protected abstract void setupTopBar();

    protected abstract void setupViews();

    protected abstract void initData();

    protected abstract void setListeners();

    /**
     * Called with the new login state by screens that follow it; nothing to do by default.
     */
    protected void loginStatus(int loginStatus) {
    }

    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the app's Application class to be AppApplication; any other class
        // throws ClassCastException here.
        return ((AppApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        // A new module is built on every call, bound to this activity.
        return new ActivityModule(this);
    }

    protected boolean isUserLogin() {
        // A stored user whose userId is 0 counts as logged out, and any other id counts as logged
        // in.
        return SharePreferenceManager.getUserInfo(this).userId != 0;
    }

    public boolean checkUserLogin() {
        return isUserLogin();
    }

    /**
     * Offers the login screen. A forced dialog cannot be dismissed without choosing.
     */
    protected void showLoginDialog(boolean isForce) {
        new AlertDialog.Builder(this)
                .setMessage("您还没有登录,登录后才能操作哦!")
                .setCancelable(!isForce)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 2; LoginActivity finishes with result 3 on success, so a
                        // subclass's onActivityResult can match on both.
                        startActivityForResult(new Intent(BaseActivity.this, LoginActivity.class), 2);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void showToast(String message) {
        CustomToast.showToast(this, message, Toast.LENGTH_SHORT);
    }

    protected void showLoadingDialog(String label) {
        // Closes any HUD still showing before the field is overwritten, so the earlier one is not
        // left on screen.
        hiddenLoadingDialog();
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setDimAmount(0.5f);
        // With a null or empty label the spinner shows without text.
        if (label != null && label.length() > 0) {
            hud.setDetailsLabel(label);
        }
        hud.show();
    }

    protected void hiddenLoadingDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    protected void setTranslucentStatus(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setStatusBarBackGroundColor(int colorRes) {
        // colorRes is a resource id, resolved to its color value before it reaches StatusUtils.
        StatusUtils.setStatusBarColor(this, getResources().getColor(colorRes));
    }

    /**
     * Lays the screen under the status bar and paints the StatusView that stands in its place.
     */
    protected void setCommStatus(StatusView statusView, Activity activity) {
        // Lets the content draw under the system status bar; the StatusView painted below then
        // supplies the bar's background.
        StatusUtils.setFullToStatusBar(activity);
        statusView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }
}
