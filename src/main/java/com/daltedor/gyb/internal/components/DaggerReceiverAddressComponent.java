/*
 * Implements ReceiverAddressComponent: inject sets a ReceiverAddressPresenter into a
 * ShopManagerActivity. The presenter factory is created with no providers, so the presenter is
 * made without anything from the application component. The builder checks that an ActivityModule
 * and an ApplicationComponent were both given before build.
 */
package com.daltedor.gyb.internal.components;

import com.daltedor.gyb.internal.modules.ActivityModule;
import com.daltedor.gyb.presenter.ReceiverAddressPresenter;
import com.daltedor.gyb.presenter.ReceiverAddressPresenter_Factory;
import com.daltedor.gyb.view.activity.ShopManagerActivity;
import com.daltedor.gyb.view.activity.ShopManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerReceiverAddressComponent implements ReceiverAddressComponent {
  private Provider<ReceiverAddressPresenter> receiverAddressPresenterProvider;
  private MembersInjector<ShopManagerActivity> shopManagerActivityMembersInjector;

  private DaggerReceiverAddressComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.receiverAddressPresenterProvider = ReceiverAddressPresenter_Factory.create();
    // The activity's injector gets the presenter provider, and the no-op injector is passed for
    // the superclass's members.
    this.shopManagerActivityMembersInjector = ShopManagerActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), receiverAddressPresenterProvider);
  }

  @Override
  public void inject(ShopManagerActivity shopManagerActivity) {  
    // Injection happens only when this is called, so the activity must call it before it reads
    // anything injected.
    shopManagerActivityMembersInjector.injectMembers(shopManagerActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public ReceiverAddressComponent build() {  
      // build throws IllegalStateException naming the first missing part; activityModule is
      // checked before applicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerReceiverAddressComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Setters reject null with NullPointerException at once; a setter left uncalled is caught
      // only by build.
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
