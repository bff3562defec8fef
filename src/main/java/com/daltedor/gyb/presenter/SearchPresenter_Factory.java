/*
 * Builds a new SearchPresenter on each get call from whatever the Context and JsonCommonService
 * providers return at that moment. Nothing is cached here, so whether presenters share these
 * objects depends only on the providers.
 */
package com.daltedor.gyb.presenter;

import android.content.Context;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonCommonService> serviceProvider;

  public SearchPresenter_Factory(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchPresenter get() {  
    return new SearchPresenter(contextProvider.get(), serviceProvider.get());
  }

  public static Factory<SearchPresenter> create(Provider<Context> contextProvider, Provider<JsonCommonService> serviceProvider) {  
    return new SearchPresenter_Factory(contextProvider, serviceProvider);
  }
}
