/*
 * Shared helpers for fragments: reaching the host activity's component, showing toasts and a
 * single loading spinner, and reading the status bar height.
 */
package com.daltedor.gyb.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.daltedor.gyb.internal.HasComponent;
import com.daltedor.gyb.utils.CustomToast;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Base of the tab fragments: the host activity's component, toasts and the loading dialog.
 */
public class BaseFragment extends Fragment {
    private KProgressHUD loadingDialog;

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent, or the cast throws ClassCastException.
        // cast() also throws if the component is not a C.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    public void showToast(String message) {
        CustomToast.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    protected void showLoadingDialog(String label) {
        // Dismisses any spinner still showing, so at most one is held and none is left open
        // without a reference.
        hiddenLoadingDialog();
        loadingDialog = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setDimAmount(0.5f);
        // A null or empty label shows the spinner with no text.
        if (label != null && label.length() > 0) {
            loadingDialog.setDetailsLabel(label);
        }
        loadingDialog.show();
    }

    protected void hiddenLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The status bar's height, which a title bar under a translucent status bar leaves free.
     */
    protected int marginTopValue() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, which gives 0 here.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
