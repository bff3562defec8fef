/*
 * A single stateless enum constant is the factory; each get still builds a new ShareDataPresenter.
 */
package com.daltedor.gyb.presenter;

import dagger.internal.Factory;

public enum ShareDataPresenter_Factory implements Factory<ShareDataPresenter> {
INSTANCE;

  @Override
  public ShareDataPresenter get() {  
    return new ShareDataPresenter();
  }

  public static Factory<ShareDataPresenter> create() {  
    return INSTANCE;
  }
}
