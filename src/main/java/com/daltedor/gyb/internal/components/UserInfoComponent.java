/*
 * Injects PkDescriptionActivityTwo, declared on top of the application component with
 * ActivityModule as its module.
 */
package com.daltedor.gyb.internal.components;

import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.view.activity.PkDescriptionActivityTwo;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UserInfoComponent {
    void inject(PkDescriptionActivityTwo pkDescriptionActivityTwo);
}
