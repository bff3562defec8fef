/*
 * Shows a two-button alert and reports the choice through SendCardInterface. A subclass changes
 * message and positive in its constructor. onCreateDialog reads them when the dialog is built, so
 * they must be changed before show.
 */
package com.daltedor.gyb.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

/**
 * Asks before another work is uploaded to the PK contest.
 */
public class PkTipDiamondDlg extends DialogFragment {
    private SendCardInterface sendCardInterface;
    /**
     * Package-private and not final, so a subclass can replace the texts.
     */
    String message = "你已经上传过作品了，确定要再上传一幅吗？";
    String positive = "继续上传";

    public interface SendCardInterface {
        void sendCardClickYes();

        void sendCardClickNo();
    }

    public void showDialog(FragmentActivity activity) {
        // Tagged with the runtime class's simple name, so each subclass gets its own tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void setSendCardInterface(SendCardInterface sendCardInterface) {
        this.sendCardInterface = sendCardInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setSendCardInterface must be called before a button is tapped, because
                        // both buttons call the interface directly.
                        sendCardInterface.sendCardClickYes();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendCardInterface.sendCardClickNo();
                    }
                })
                .create();
    }
}
