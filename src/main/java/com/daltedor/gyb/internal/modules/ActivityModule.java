package com.daltedor.gyb.internal.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Module of every activity component: it makes the activity itself available to the graph.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity activity() {
        return activity;
    }
}
