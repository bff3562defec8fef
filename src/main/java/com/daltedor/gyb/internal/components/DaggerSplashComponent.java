/*
 * Implements SplashComponent: it gives MainActivity both a SplashPresenter and a
 * ShareDataPresenter. The builder must hold an ActivityModule and an ApplicationComponent before
 * build. initialize wraps the application component's Context and JsonCommonService in forwarding
 * providers and hands them to the SplashPresenter factory. It then creates the ShareDataPresenter
 * factory and passes both presenter providers to MainActivity's injector. inject applies that
 * injector to the activity.
 */
package com.daltedor.gyb.internal.components;

import android.content.Context;
import com.daltedor.gyb.appdata.DataService.JsonCommonService;
import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.presenter.ShareDataPresenter;
import com.daltedor.gyb.presenter.ShareDataPresenter_Factory;
import com.daltedor.gyb.presenter.SplashPresenter;
import com.daltedor.gyb.presenter.SplashPresenter_Factory;
import com.daltedor.gyb.view.activity.MainActivity;
import com.daltedor.gyb.view.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<Context> contextProvider;
  private Provider<JsonCommonService> jsonCommonServiceProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<ShareDataPresenter> shareDataPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each get calls the application component again, which returns its cached Context. A null
    // answer stops here with NullPointerException instead of entering SplashPresenter.
    this.contextProvider = new Factory<Context>() {
      // The builder's application component is captured when initialize runs; later builder calls
      // cannot alter this component.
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
    // Not wrapped in ScopedProvider, so this component keeps no SplashPresenter of its own between
    // injections.
    this.splashPresenterProvider = SplashPresenter_Factory.create(contextProvider, jsonCommonServiceProvider);
    // ShareDataPresenter's factory takes no providers, so that presenter needs nothing from the
    // application component.
    this.shareDataPresenterProvider = ShareDataPresenter_Factory.create();
    // The injector takes the two presenter providers, with the no-op injector passed for the
    // superclass's members.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), splashPresenterProvider, shareDataPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    // Both presenters are set only when this runs, so MainActivity must call it before it uses
    // either.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public SplashComponent build() {  
      // build checks activityModule first, then applicationComponent, and throws
      // IllegalStateException for the first one missing.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSplashComponent(this);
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
