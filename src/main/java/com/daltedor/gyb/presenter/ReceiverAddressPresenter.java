package com.daltedor.gyb.presenter;

import javax.inject.Inject;

/**
 * Injected into its screen; the screen calls none of its methods.
 */
public class ReceiverAddressPresenter {
    @Inject
    public ReceiverAddressPresenter() {
    }
}
