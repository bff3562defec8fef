package com.daltedor.gyb.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user to upload a work before sharing one.
 */
public class PkTipDiamondDlgTwo extends DialogFragment {
    private SendCardInterface sendCardInterface;

    public interface SendCardInterface {
        void sendCardClickYes();

        void sendCardClickNo();
    }

    public void showDialog(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "PkTipDiamondDlgTwo");
    }

    public void setSendCardInterface(SendCardInterface sendCardInterface) {
        this.sendCardInterface = sendCardInterface;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("你还没有上传作品，上传作品后才能分享哦!")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
