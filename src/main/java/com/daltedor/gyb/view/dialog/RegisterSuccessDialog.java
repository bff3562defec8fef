/*
 * A plain Dialog whose content is one centred TextView with the success message. Its padding of 60
 * is in raw pixels, not dp.
 */
package com.daltedor.gyb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Tells a newly registered user that registration succeeded.
 */
public class RegisterSuccessDialog extends Dialog {
    public RegisterSuccessDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("注册成功");
        text.setGravity(Gravity.CENTER);
        text.setPadding(60, 60, 60, 60);
        setContentView(text);
    }
}
