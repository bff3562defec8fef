package com.daltedor.gyb.view.fragment;

/**
 * A page under the PK screen's tabs; its tab index comes under "position".
 */
public class ActiveCenterWorkFragment extends BaseFragment {
}
