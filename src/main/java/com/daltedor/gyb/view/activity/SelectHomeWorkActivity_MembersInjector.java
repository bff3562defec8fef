/*
 * Fills SelectHomeWorkActivity's injected field. injectMembers rejects a null instance, lets the
 * BaseActivity injector fill the inherited members first, and then sets mDataMapper from its
 * provider. create only wraps the constructor. Whether get returns a shared or a new mapper
 * depends on how the provider is bound.
 */
package com.daltedor.gyb.view.activity;

import com.daltedor.gyb.mapper.HomeWorkFragDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectHomeWorkActivity_MembersInjector
    implements MembersInjector<SelectHomeWorkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HomeWorkFragDataMapper> mDataMapperProvider;

  public SelectHomeWorkActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeWorkFragDataMapper> mDataMapperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SelectHomeWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field, so both levels are set by the time
    // the method returns.
    supertypeInjector.injectMembers(instance);
    // The provider is asked for a mapper on every injection rather than once at construction.
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SelectHomeWorkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeWorkFragDataMapper> mDataMapperProvider) {
    return new SelectHomeWorkActivity_MembersInjector(supertypeInjector, mDataMapperProvider);
  }
}
