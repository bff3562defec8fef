package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * The shop's exchange records.
 */
public class ExchangeRecorderActivity extends Activity {
}
