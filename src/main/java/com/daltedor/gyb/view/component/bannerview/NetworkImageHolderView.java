/*
 * Shows one banner page as a Fresco SimpleDraweeView: createView builds the view once, and
 * updateUI loads the page's Mybean videourl into it.
 */
package com.daltedor.gyb.view.component.bannerview;

import android.content.Context;
import android.view.View;

import com.daltedor.gyb.bean.Mybean;
import com.daltedor.gyb.view.component.bannerview.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A banner page showing the image at a Mybean's videourl.
 */
public class NetworkImageHolderView implements Holder<Mybean> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Mybean data) {
        // createView must have run first, because imageView is only set there.
        imageView.setImageURI(data.getVideourl());
    }
}
