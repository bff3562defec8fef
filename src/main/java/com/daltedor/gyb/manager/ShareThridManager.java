/*
 * Forwards a ShareModel to ShareSDK. Both methods pass its title, content, url and image in that
 * order, and they differ only in the platform name, "Wechat" or "WechatMoments".
 */
package com.daltedor.gyb.manager;

import cn.sharesdk.framework.ShareSDK;

import com.daltedor.gyb.share.model.ShareModel;

/**
 * Hands shares to ShareSDK's WeChat platforms.
 */
public class ShareThridManager {
    /**
     * Created eagerly when the class loads; getInstance returns this one object every time.
     */
    private static final ShareThridManager INSTANCE = new ShareThridManager();

    public static ShareThridManager getInstance() {
        return INSTANCE;
    }

    /** To a WeChat friend. */
    public void wechatShare(ShareModel model) {
        ShareSDK.share("Wechat", model.title, model.content, model.url, model.image);
    }

    /** To WeChat Moments. */
    public void WechatMomentsShare(ShareModel model) {
        ShareSDK.share("WechatMoments", model.title, model.content, model.url, model.image);
    }
}
