/*
 * Makes two start-up requests through JsonCommonService, each subscribed on an io thread and
 * handled on the main thread, where the JSON envelope's "code" is checked before "data" is read.
 * The version check reports only to the SplashPageView and the activity alert only to the
 * MainHomePage, so each method needs its own setter called first; either view may be unset while
 * the other is in use. A refusal toasts its "message" and a failure toasts a fixed text, and
 * neither is retried.
 */
package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.bean.ApkVersionInfoBean;
import com.daltedor.gyb.bean.HomeActivityAlertBean;
import com.daltedor.gyb.view.modledata.MainHomePage;
import com.daltedor.gyb.view.modledata.SplashPageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The main screen's start-up calls: the version check and the activity alert.
 */
public class SplashPresenter {
    private final JsonCommonService service;
    /**
     * One Gson instance is reused for both answers and keeps no per-call state here.
     */
    private final Gson gson = new Gson();
    private MainHomePage mainHomePage;
    private SplashPageView splashPageView;

    /**
     * The context is part of every presenter's injected constructor; this one does not need it.
     */
    @Inject
    public SplashPresenter(Context context, JsonCommonService service) {
        this.service = service;
    }

    public void setMainHomePage(MainHomePage mainHomePage) {
        this.mainHomePage = mainHomePage;
    }

    public void setSplashPageView(SplashPageView splashPageView) {
        this.splashPageView = splashPageView;
    }

    /**
     * Asks for the latest app version and hands it to upDateViewContent.
     */
    public void checkVersionUpdateInfo() {
        service.fetchVersionUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        if (answer.get("code").getAsInt() != 0) {
                            splashPageView.showToast(answer.get("message").getAsString());
                            // Returns before "data" is read, so a refusal never reaches
                            // upDateViewContent.
                            return;
                        }
                        // This only maps "data" to ApkVersionInfoBean; deciding whether that
                        // version is newer is left to the view.
                        splashPageView.upDateViewContent(gson.fromJson(answer.get("data"), ApkVersionInfoBean.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        splashPageView.showToast("网络连接失败");
                    }
                });
    }

    /**
     * Asks for the activity running now; when there is one, hands it to isShowActivityDialog.
     */
    public void collectCardActy() {
        service.collectCardActy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        if (answer.get("code").getAsInt() != 0) {
                            mainHomePage.showToast(answer.get("message").getAsString());
                            return;
                        }
                        JsonElement data = answer.get("data");
                        // An absent or JSON-null "data" means no activity is running, and then
                        // nothing is shown, neither a dialog nor a toast.
                        if (data != null && !data.isJsonNull()) {
                            mainHomePage.isShowActivityDialog(gson.fromJson(data, HomeActivityAlertBean.class));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This failure toasts on the home page, not on the splash view.
                        mainHomePage.showToast("网络连接失败");
                    }
                });
    }
}
