/*
 * Serves the PK contest screen through JsonCommonService and routes every request through ask. ask
 * subscribes on an io thread, handles the answer on the main thread and runs the Answer's end
 * hook. It then toasts the envelope's "message" when "code" is not 0, or otherwise passes "data"
 * to the Answer's data hook. Each request carries the login token, read at call time. Posting a
 * work takes two steps: upLoadHeadIcon sends the image and reports its address, then pkUpLoad
 * enters that address with a title. setPkDescriptionView must run before the first request.
 */
package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.daltedor.gyb.share.model.ShareModel;
import com.daltedor.gyb.view.modledata.PkdescriptionView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The PK contest: its works, the user's own works, the upload of a new work and the share texts.
 */
public class UserInfoPresenter {
    private final Context context;
    private final JsonCommonService service;
    private final Gson gson = new Gson();
    private PkdescriptionView view;

    @Inject
    public UserInfoPresenter(Context context, JsonCommonService service) {
        this.context = context;
        this.service = service;
    }

    public void setPkDescriptionView(PkdescriptionView view) {
        this.view = view;
    }

    /** The contest's works from border on; showProgress shows the loading dialog meanwhile. */
    public void pkGetList(int border, int type, final boolean showProgress) {
        // showProgress is captured by the Answer below, so end hides the dialog only when this
        // call showed it.
        if (showProgress) {
            view.showProgressBar();
        }
        ask(service.pkGetList(token(), border, type), new Answer() {
            @Override
            void data(JsonElement data) {
                view.getPkDetaliListData(list(data));
            }

            @Override
            void end() {
                if (showProgress) {
                    view.hideProgressBar();
                }
            }
        });
    }

    /** The user's own works, to pick one to share. */
    public void getShareMyWorkList(int type) {
        ask(service.getShareMyWorkList(token(), type), new Answer() {
            @Override
            void data(JsonElement data) {
                // Both list requests feed the same view method, so the view cannot tell contest
                // works from the user's own.
                view.getPkDetaliListData(list(data));
            }
        });
    }

    /** Uploads the image file; its address goes to getUpLoadPkProduction. */
    public void upLoadHeadIcon(String path) {
        File file = new File(path);
        // Sent as the form field "file" under the file's own name and typed image/png, whatever
        // the file's real format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        // Shown before the request starts; end hides it on success, refusal and failure alike.
        view.showPkUploadProgressBar();
        ask(service.upLoadFile("image", null, token(), part), new Answer() {
            @Override
            void data(JsonElement data) {
                // Expects "data" to be the uploaded image's address as a JSON string; a JSON
                // object there makes getAsString throw.
                view.getUpLoadPkProduction(data.getAsString());
            }

            @Override
            void end() {
                view.hidePkUploadProgressBar();
            }
        });
    }

    /** Enters the uploaded image into the contest with the text; the new work's id goes to upLoadSuccess. */
    public void pkUpLoad(String path, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("image", path);
        body.addProperty("title", text);
        // The body is compact JSON text: path "a.png" with text "hi" gives
        // {"image":"a.png","title":"hi"}, sent as application/json.
        ask(service.pkUpLoad(token(), RequestBody.create(MediaType.parse("application/json"), body.toString())), new Answer() {
            @Override
            void data(JsonElement data) {
                view.upLoadSuccess(data.getAsJsonObject().get("id").getAsLong());
            }
        });
    }

    /** The share of one work. */
    public void getSharesPkDescription(int id, int type) {
        share(service.getSharePkDescription(token(), id, type));
    }

    /** The share of the contest. */
    public void getSharesPkDescription(int type) {
        share(service.getSharePkDescription(token(), type));
    }

    /**
     * The two share overloads differ only in whether a work id is sent; either answer maps to one
     * ShareModel.
     */
    private void share(Observable<String> request) {
        ask(request, new Answer() {
            @Override
            void data(JsonElement data) {
                view.getPkDescriptionShareData(gson.fromJson(data, ShareModel.class));
            }
        });
    }

    private String token() {
        return SharePreferenceManager.getUserInfo(context).token;
    }

    /**
     * The TypeToken keeps the PkDescriptionListBean element type, so Gson builds beans instead of
     * generic maps.
     */
    private List<PkDescriptionListBean> list(JsonElement data) {
        return gson.fromJson(data, new TypeToken<List<PkDescriptionListBean>>() {
        }.getType());
    }

    /** What to do with an answer's data; end runs after the answer or the failure. */
    private abstract static class Answer {
        /**
         * Receives the envelope's "data" only when "code" is 0, and always after end has run.
         */
        abstract void data(JsonElement data);

        /**
         * A no-op by default; only pkGetList and upLoadHeadIcon override it, because they are the
         * calls that show a progress bar.
         */
        void end() {
        }
    }

    /** Shows a refusal's message or a failure, hands accepted data to the answer. */
    private void ask(Observable<String> request, final Answer answer) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject envelope = JsonParser.parseString(json).getAsJsonObject();
                        // end runs before the code check, so a progress bar closes before the
                        // toast or the data hook, and it closes even when the data hook throws.
                        answer.end();
                        if (envelope.get("code").getAsInt() != 0) {
                            view.showToast(envelope.get("message").getAsString());
                        } else {
                            answer.data(envelope.get("data"));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure end still runs first, so no progress bar stays on screen.
                        answer.end();
                        view.showToast("网络不给力，请稍后再试");
                    }
                });
    }
}
