/*
 * Injects MainActivity, drawing on the application component and ActivityModule for what it needs.
 */
package com.daltedor.gyb.internal.components;

import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.view.activity.MainActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SplashComponent {
    void inject(MainActivity mainActivity);
}
