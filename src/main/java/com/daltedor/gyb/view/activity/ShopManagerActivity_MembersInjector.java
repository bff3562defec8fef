/*
 * Fills ShopManagerActivity's injected presenter. injectMembers rejects a null instance, runs the
 * BaseActivity injector for the inherited members, and then sets shopPresenter from its provider.
 * create simply calls the constructor. How many presenter instances exist depends on the
 * provider's binding, not on this class.
 */
package com.daltedor.gyb.view.activity;

import com.daltedor.gyb.presenter.ReceiverAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopManagerActivity_MembersInjector
    implements MembersInjector<ShopManagerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ReceiverAddressPresenter> shopPresenterProvider;

  public ShopManagerActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReceiverAddressPresenter> shopPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.shopPresenterProvider = shopPresenterProvider;
  }

  @Override
  public void injectMembers(ShopManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are set before shopPresenter.
    supertypeInjector.injectMembers(instance);
    // A presenter is requested from the provider on each injection, not cached in this injector.
    instance.shopPresenter = shopPresenterProvider.get();
  }

  public static MembersInjector<ShopManagerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReceiverAddressPresenter> shopPresenterProvider) {
    return new ShopManagerActivity_MembersInjector(supertypeInjector, shopPresenterProvider);
  }
}
