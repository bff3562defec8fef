package com.daltedor.gyb.internal.components;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.internal.modules.ApplicationModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application graph. Every activity component depends on it for the context and the API client.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context context();

    JsonCommonService jsonCommonService();
}
