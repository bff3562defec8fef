/*
 * A single stateless enum constant serves every caller, yet each get call returns a new
 * ReceiverAddressPresenter.
 */
package com.daltedor.gyb.presenter;

import dagger.internal.Factory;

public enum ReceiverAddressPresenter_Factory implements Factory<ReceiverAddressPresenter> {
INSTANCE;

  @Override
  public ReceiverAddressPresenter get() {  
    return new ReceiverAddressPresenter();
  }

  public static Factory<ReceiverAddressPresenter> create() {  
    return INSTANCE;
  }
}
