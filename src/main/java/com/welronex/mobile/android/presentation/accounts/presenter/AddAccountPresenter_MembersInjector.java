/*
 * Gives an AddAccountPresenter its apiAccounts field from a Provider, taking a value from get on
 * each injectMembers call. The static injectApiAccounts writes the field directly, which needs
 * that field to be non-private.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountPresenter_MembersInjector implements MembersInjector<AddAccountPresenter> {
  private final Provider<ApiAccounts> apiAccountsProvider;

  public AddAccountPresenter_MembersInjector(Provider<ApiAccounts> apiAccountsProvider) {
    this.apiAccountsProvider = apiAccountsProvider;
  }

  public static MembersInjector<AddAccountPresenter> create(
      Provider<ApiAccounts> apiAccountsProvider) {
    return new AddAccountPresenter_MembersInjector(apiAccountsProvider);
  }

  @Override
  public void injectMembers(AddAccountPresenter instance) {
    injectApiAccounts(instance, apiAccountsProvider.get());
  }

  public static void injectApiAccounts(AddAccountPresenter instance, ApiAccounts apiAccounts) {
    instance.apiAccounts = apiAccounts;
  }
}
