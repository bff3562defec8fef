/*
 * The course tab. newInstance attaches the given bundle as arguments, which Android keeps when it
 * recreates the fragment.
 */
package com.daltedor.gyb.view.fragment;

import android.os.Bundle;

/**
 * The course tab.
 */
public class PaintingFragment extends BaseFragment {
    public static PaintingFragment newInstance(Bundle bundle) {
        PaintingFragment fragment = new PaintingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
