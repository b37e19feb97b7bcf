/*
 * Sets the package-private leadsComponent field of an EditLeadPresenter from a Provider, following
 * Dagger's MembersInjector contract. Sharing the presenter's package is what allows the direct
 * assignment.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeadPresenter_MembersInjector implements MembersInjector<EditLeadPresenter> {
  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  public EditLeadPresenter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider) {
    this.leadsComponentProvider = leadsComponentProvider;
  }

  public static MembersInjector<EditLeadPresenter> create(
      Provider<ApiLeadsComponent> leadsComponentProvider) {
    return new EditLeadPresenter_MembersInjector(leadsComponentProvider);
  }

  @Override
  public void injectMembers(EditLeadPresenter instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // binding.
    injectLeadsComponent(instance, leadsComponentProvider.get());
  }

  public static void injectLeadsComponent(
      EditLeadPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }
}
