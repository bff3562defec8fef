package com.daltedor.gyb.view.dialogfragment;

/**
 * Tells the user to upload a work before sharing one. The same two-button tip as PkTipDiamondDlg,
 * whose SendCardInterface it shares.
 */
public class PkTipDiamondDlgTwo extends PkTipDiamondDlg {
    public PkTipDiamondDlgTwo() {
        message = "你还没有上传作品，上传作品后才能分享哦!";
        positive = "知道了";
    }
}
