/*
 * Fills MainActivity's injected fields. injectMembers runs the BaseActivity injector first, then
 * sets both presenter fields from their providers. create builds the injector from those three
 * collaborators.
 */
package com.daltedor.gyb.view.activity;

import com.daltedor.gyb.presenter.ShareDataPresenter;
import com.daltedor.gyb.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SplashPresenter> mPresenterProvider;
  private final Provider<ShareDataPresenter> mSharePresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null before anything is injected, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each call takes a fresh get() from the provider. Whether that yields a new or shared
    // instance depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<ShareDataPresenter> mSharePresenterProvider) {  
    return new MainActivity_MembersInjector(supertypeInjector, mPresenterProvider, mSharePresenterProvider);
  }
}
