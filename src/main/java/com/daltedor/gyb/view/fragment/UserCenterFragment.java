package com.daltedor.gyb.view.fragment;

/**
 * The user center tab.
 */
public class UserCenterFragment extends BaseFragment {
}
