package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserInfoPresenter on each get call from whatever the Context and JsonCommonService
 * providers return at that moment. Nothing is cached here, so whether presenters share these
 * objects depends only on the providers.
 */
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonCommonService> serviceProvider;

  public UserInfoPresenter_Factory(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserInfoPresenter get() {  
    return new UserInfoPresenter(contextProvider.get(), serviceProvider.get());
  }

  public static Factory<UserInfoPresenter> create(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    return new UserInfoPresenter_Factory(contextProvider, serviceProvider);
  }
}
