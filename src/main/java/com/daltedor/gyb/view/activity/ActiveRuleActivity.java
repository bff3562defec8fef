package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * The rules of a home activity, opened with its id under "id".
 */
public class ActiveRuleActivity extends Activity {
}
