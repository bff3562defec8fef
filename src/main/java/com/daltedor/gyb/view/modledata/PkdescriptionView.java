package com.daltedor.gyb.view.modledata;

import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.daltedor.gyb.share.model.ShareModel;

import java.util.List;

/**
 * The PK contest screen as UserInfoPresenter sees it.
 */
public interface PkdescriptionView {
    /** The contest's works, or the user's own works (content null) to pick one to share. */
    void getPkDetaliListData(List<PkDescriptionListBean> list);

    /** The uploaded image's address. */
    void getUpLoadPkProduction(String path);

    void showPkUploadProgressBar();

    void hidePkUploadProgressBar();

    void showProgressBar();

    void hideProgressBar();

    /** The new work's id. */
    void upLoadSuccess(long id);

    void getPkDescriptionShareData(ShareModel model);

    void showToast(String message);
}
