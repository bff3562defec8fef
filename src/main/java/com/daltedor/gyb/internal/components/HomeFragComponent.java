/*
 * Injects ClassifyFragment, drawing on the application component and ActivityModule for what it
 * needs.
 */
package com.daltedor.gyb.internal.components;

import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.view.fragment.ClassifyFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface HomeFragComponent {
    void inject(ClassifyFragment classifyFragment);
}
