/*
 * Loads the home tab's course list through JsonCommonService. The request runs on an io thread and
 * its answer is handled on the main thread, where the JSON envelope's "code" decides between a
 * toast of its "message" and rendering the "data" list. A successful answer is also handed to the
 * view as raw JSON for its disk cache, and a failed request re-reads that cache through the same
 * parse step. Every outcome ends by dismissing the progress bar, and setView must run before the
 * answer arrives because both callbacks use the view.
 */
package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.bean.ClassifyFragBean;
import com.daltedor.gyb.view.modledata.ClassifyFragView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the home tab (course/homepage); a failed request falls back to the cached answer.
 */
public class ClassifyPresenter {
    private final Context context;
    private final JsonCommonService service;
    private ClassifyFragView view;

    @Inject
    public ClassifyPresenter(Context context, JsonCommonService service) {
        this.context = context;
        this.service = service;
    }

    public void setView(ClassifyFragView view) {
        this.view = view;
    }

    public void getClassifyFragData() {
        service.getClassifyFragData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        if (answer.get("code").getAsInt() != 0) {
                            view.showToast(answer.get("message").getAsString());
                        } else {
                            // Saved before rendering, as the exact string received, so the failure
                            // branch can parse it again like an ordinary answer.
                            view.saveNetWorkDataForCache(json);
                            view.renderClassifyFragView(parse(answer));
                        }
                        view.disMissProgressBar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // null means nothing was cached yet; in that case only the fixed failure
                        // message is shown.
                        String cached = view.getDiskCacheData();
                        if (cached != null) {
                            view.renderClassifyFragView(parse(JsonParser.parseString(cached).getAsJsonObject()));
                        } else {
                            view.showToast("网络不给力，请稍后再试");
                        }
                        view.disMissProgressBar();
                    }
                });
    }

    /**
     * The TypeToken keeps the element type, so Gson builds ClassifyFragBean objects from the
     * "data" array instead of generic maps.
     */
    private static List<ClassifyFragBean> parse(JsonObject answer) {
        return new Gson().fromJson(answer.get("data"), new TypeToken<List<ClassifyFragBean>>() {
        }.getType());
    }
}
