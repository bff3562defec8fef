package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * A category's page; the home tab opens it with the category under "gyb".
 */
public class ClassifyDetailActivity extends Activity {
}
