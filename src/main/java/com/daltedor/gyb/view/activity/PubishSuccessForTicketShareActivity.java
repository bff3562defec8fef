package com.daltedor.gyb.view.activity;

import android.app.Activity;

/**
 * The page after a PK upload; opened with the new work's id.
 */
public class PubishSuccessForTicketShareActivity extends Activity {
}
