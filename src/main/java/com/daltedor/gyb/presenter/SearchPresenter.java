/*
 * Runs the search screen's requests through JsonCommonService, each subscribed on an io thread and
 * answered on the main thread, where the JSON envelope's "code" and "message" are read. Every
 * request carries the login token, read from SharePreferenceManager when the request is built. The
 * search either renders a HomeSearchAllBean from "data" or toasts the refusal, and it closes the
 * progress bar in both cases. Follow and unfollow share one handler that only toasts.
 * setSearchView must run before any answer arrives.
 */
package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.HomeSearchAllBean;
import com.daltedor.gyb.view.modledata.SearchView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The search screen's calls: user search by nickname (homepage/search), follow and unfollow.
 */
public class SearchPresenter {
    private final Context context;
    private final JsonCommonService service;
    private SearchView searchView;

    @Inject
    public SearchPresenter(Context context, JsonCommonService service) {
        this.context = context;
        this.service = service;
    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Asks for the page after borderId (the first page when null) of the users matching keyword.
     * The server decides the page size; number and isLoadMore are not sent.
     */
    public void getClassifyDetailData(Integer borderId, int number, String keyword, boolean isLoadMore) {
        // token() runs here, on the calling thread, before the request is subscribed.
        service.getSearchResult(token(), borderId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        if (answer.get("code").getAsInt() != 0) {
                            searchView.showToast(answer.get("message").getAsString());
                        } else {
                            // The whole "data" object maps to one HomeSearchAllBean; the view gets
                            // the same call for a first page and for a later one.
                            searchView.renderFragByListData(new Gson().fromJson(answer.get("data"), HomeSearchAllBean.class));
                        }
                        searchView.dissProgressbar();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure toasts a fixed message and closes the progress bar; unlike the
                        // home tab, it has no cached answer to fall back on.
                        searchView.showToast("网络连接失败");
                        searchView.dissProgressbar();
                    }
                });
    }

    /** The next page after borId; same request and answer as the first page. */
    public void getCourseDetailData(Integer borId, int number, String keyword, boolean isLoadMore) {
        getClassifyDetailData(borId, number, keyword, isLoadMore);
    }

    public void addConcer(long userId) {
        concern(service.addConcer(token(), userId));
    }

    public void cancleConer(int userId) {
        concern(service.cancelFollowFrind(token(), userId));
    }

    /** Shows the answer's message, the server's word on the new state or on its refusal. */
    private void concern(Observable<String> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        // The message is shown whatever the code is, so success and refusal reach
                        // the user only as different texts.
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        searchView.showToast(answer.get("message").getAsString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        searchView.showToast("网络连接失败");
                    }
                });
    }

    /**
     * Reads the stored user info on each call rather than once, so a token saved after
     * construction still reaches later requests.
     */
    private String token() {
        return SharePreferenceManager.getUserInfo(context).token;
    }
}
