package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * A user's home page, opened with the extra "userId" (long). Only an intent target here.
 */
public class PersonalHomePageActivity extends Activity {
}
