/*
 * Implements SearchComponent: it gives SearchActivity a SearchPresenter built from the application
 * component's Context and JsonCommonService. The builder collects an ActivityModule and an
 * ApplicationComponent, and build refuses to go on without either. initialize then creates the two
 * adapters, the presenter factory that reads them, and finally the activity injector that reads
 * the factory. inject runs that injector on the given activity.
 */
package com.daltedor.gyb.internal.components;

import android.content.Context;
import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.presenter.SearchPresenter;
import com.daltedor.gyb.presenter.SearchPresenter_Factory;
import com.daltedor.gyb.view.activity.SearchActivity;
import com.daltedor.gyb.view.activity.SearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<Context> contextProvider;
  private Provider<JsonCommonService> jsonCommonServiceProvider;
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Every get forwards to the application component, which keeps its own single instance. A null
    // result throws NullPointerException here rather than reaching SearchPresenter.
    this.contextProvider = new Factory<Context>() {
      // The application component is read from the builder once, when initialize runs, so changing
      // the builder afterwards has no effect on this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.jsonCommonServiceProvider = new Factory<JsonCommonService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public JsonCommonService get() {
        JsonCommonService provided = applicationComponent.jsonCommonService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The presenter factory is not wrapped in ScopedProvider here, so no presenter is kept by this
    // component between injections.
    this.searchPresenterProvider = SearchPresenter_Factory.create(contextProvider, jsonCommonServiceProvider);
    // The no-op injector is passed for the superclass's members, so only SearchActivity's injector
    // sets anything.
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), searchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {  
    // Nothing is injected until this runs, so the activity must call it before reading the
    // presenter.
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public SearchComponent build() {  
      // Missing parts are reported in order, activityModule first, with IllegalStateException.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
