package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * A course's page; the home tab opens it with the course's id.
 */
public class CourseDetailActivity extends Activity {
}
