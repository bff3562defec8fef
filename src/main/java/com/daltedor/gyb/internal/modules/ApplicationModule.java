/*
 * Supplies the application-wide Context and the Retrofit-backed JsonCommonService. Both are marked
 * @Singleton, so the application component builds each only once.
 */
package com.daltedor.gyb.internal.modules;

import android.content.Context;

import com.daltedor.gyb.R;
import com.daltedor.gyb.appdata.DataService.JsonCommonService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class ApplicationModule {
    private final Context context;

    /**
     * Whatever context is passed here is the one every component hands out as Context.
     */
    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    /**
     * Every JsonCommonService method returns Observable&lt;String&gt;, hence the RxJava 1 adapter and
     * the String converter. The system property gyb.baseUrl overrides the base URL resource.
     */
    @Provides
    @Singleton
    JsonCommonService provideJsonCommonService() {
        // With no property set, the resource value is used. Either way, Retrofit rejects a base
        // URL that does not end in "/", throwing IllegalArgumentException when the service is
        // first requested.
        String baseUrl = System.getProperty("gyb.baseUrl", context.getString(R.string.api_base_url));
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(JsonCommonService.class);
    }
}
