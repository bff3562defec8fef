package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SplashPresenter on each get call from whatever the Context and JsonCommonService
 * providers return at that moment. Nothing is cached here, so whether presenters share these
 * objects depends only on the providers.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonCommonService> serviceProvider;

  public SplashPresenter_Factory(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplashPresenter get() {  
    return new SplashPresenter(contextProvider.get(), serviceProvider.get());
  }

  public static Factory<SplashPresenter> create(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    return new SplashPresenter_Factory(contextProvider, serviceProvider);
  }
}
