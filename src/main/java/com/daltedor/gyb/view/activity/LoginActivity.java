/*
 * Sends the typed phone and password as a JSON body to the login endpoint and handles the answer
 * on the main thread. The answer is read as a JSON object whose int "code" is 0 on success. Any
 * other code comes with a "message". On success the "data" object becomes the saved UserInfo,
 * which is what BaseActivity.isUserLogin reads afterwards.
 */
package com.daltedor.gyb.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.utils.SharePreferenceManager;
import com.daltedor.gyb.bean.UserInfo;
import com.daltedor.gyb.bean.UserLoginMsg;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Login with phone and password. On success the user is saved, UserLoginMsg is posted and the
 * screen finishes with result 3; a refusal shows the server's message and stays.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_phone;
    private EditText et_password;
    private Button bt_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The order matters: setContentView must come before setupViews looks up the fields, and
        // setListeners needs bt_login to be found first.
        setupViews();
        setListeners();
    }

    @Override
    protected void setupTopBar() {
    }

    @Override
    protected void setupViews() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        bt_login = (Button) findViewById(R.id.bt_login);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        bt_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JsonObject body = new JsonObject();
        // Only the phone is trimmed; the password is sent exactly as typed, spaces included.
        body.addProperty("phone", et_phone.getText().toString().trim());
        body.addProperty("password", et_password.getText().toString());
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // show toasts and finish the activity.
        getApplicationComponent().jsonCommonService()
                .sendLogin(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                        // For example, code 0 goes on to save the user, while code 1 with a
                        // message shows that message and leaves the form open.
                        if (answer.get("code").getAsInt() != 0) {
                            showToast(answer.get("message").getAsString());
                            return;
                        }
                        // The user is saved before the event is posted, so subscribers that read
                        // SharePreferenceManager already find the new user.
                        UserInfo userInfo = new Gson().fromJson(answer.get("data"), UserInfo.class);
                        SharePreferenceManager.saveUserInfo(LoginActivity.this, userInfo);
                        UserLoginMsg msg = new UserLoginMsg();
                        msg.isUserLogin = true;
                        EventBus.getDefault().post(msg);
                        // The caller that started this screen with request code 2 from
                        // BaseActivity.showLoginDialog receives this 3.
                        setResult(3);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request arrives here, and the same fixed message is
                        // shown whatever the cause.
                        showToast("网络连接失败");
                    }
                });
    }
}
