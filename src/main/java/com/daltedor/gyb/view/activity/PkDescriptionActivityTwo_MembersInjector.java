/*
 * Fills the injectable members of a PkDescriptionActivityTwo. The inherited BaseActivity members
 * are filled first through the supertype injector, then mPresenter is set from its provider. It
 * holds providers rather than values, so each injectMembers call asks the provider again.
 */
package com.daltedor.gyb.view.activity;

import com.daltedor.gyb.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PkDescriptionActivityTwo_MembersInjector implements MembersInjector<PkDescriptionActivityTwo> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public PkDescriptionActivityTwo_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserInfoPresenter> mPresenterProvider) {  
    // These asserts only run when assertions are enabled; otherwise nulls are not checked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PkDescriptionActivityTwo instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype members are filled before the subclass's own members.
    supertypeInjector.injectMembers(instance);
    // This direct assignment requires mPresenter to be visible within the package, so it cannot be
    // private.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PkDescriptionActivityTwo> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserInfoPresenter> mPresenterProvider) {  
      return new PkDescriptionActivityTwo_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
