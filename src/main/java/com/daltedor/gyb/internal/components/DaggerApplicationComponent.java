/*
 * Implements ApplicationComponent over ApplicationModule, and the builder must be given that
 * module. initialize wraps each of the module's two provide methods in a ScopedProvider. The first
 * call of context() or jsonCommonService() creates the value, and every later call returns that
 * same instance.
 */
package com.daltedor.gyb.internal.components;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.internal.modules.ApplicationModule;
import com.daltedor.gyb.internal.modules.ApplicationModule_ProvideContextFactory;
import com.daltedor.gyb.internal.modules.ApplicationModule_ProvideJsonCommonServiceFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;
  private Provider<JsonCommonService> provideJsonCommonServiceProvider;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideContextProvider = ScopedProvider.create(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // The Retrofit client is therefore built on the first jsonCommonService() call, not when the
    // component is built.
    this.provideJsonCommonServiceProvider = ScopedProvider.create(ApplicationModule_ProvideJsonCommonServiceFactory.create(builder.applicationModule));
  }

  @Override
  public Context context() {  
    return provideContextProvider.get();
  }

  @Override
  public JsonCommonService jsonCommonService() {  
    return provideJsonCommonServiceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    /**
     * Building without a module fails here with IllegalStateException rather than later inside a
     * provider.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // A null module is rejected at once with NullPointerException.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
