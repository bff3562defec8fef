package com.daltedor.gyb.view.dialogfragment;

import android.support.v4.app.DialogFragment;

/**
 * The home activity dialog; its host opens the activity through ToActivityInterface.
 */
public class HomeActiveDiamondDlg extends DialogFragment {
    public interface ToActivityInterface {
        void goActivity();
    }
}
