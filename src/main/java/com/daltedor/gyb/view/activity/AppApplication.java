/*
 * Holds the process-wide application object. onCreate stores it for getInstance, starts Fresco,
 * and builds the dependency component around an ApplicationModule that receives this application.
 * Callers must not use getInstance or getApplicationComponent before onCreate has run, because
 * both fields are null until then.
 */
package com.daltedor.gyb.view.activity;

import android.app.Application;
import android.util.DisplayMetrics;

import com.daltedor.gyb.bean.ScreenSize;
import com.daltedor.gyb.internal.components.ApplicationComponent;
import com.daltedor.gyb.internal.components.DaggerApplicationComponent;
import com.daltedor.gyb.internal.modules.ApplicationModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class AppApplication extends Application {
    private static AppApplication instance;
    private ApplicationComponent applicationComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so code reached from the initializations below can already call
        // getInstance.
        instance = this;
        // Java memory and no native code: images decode in pure Java wherever SoLoader cannot start.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).build(), null, false);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public ScreenSize getScreenSize() {
        // The metrics are read on each call and a new ScreenSize is returned, so a rotation shows
        // up on the next call.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ScreenSize screenSize = new ScreenSize();
        screenSize.screenWidth = metrics.widthPixels;
        screenSize.screenHeight = metrics.heightPixels;
        return screenSize;
    }
}
