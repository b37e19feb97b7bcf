/*
 * Dagger field injector for AddEventDialogPresenter, with one provider for the opportunities
 * component that sendEvent posts and edits through.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEventDialogPresenter_MembersInjector implements MembersInjector<AddEventDialogPresenter> {
  /**
   * The Opportunity Component.
   */
  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public AddEventDialogPresenter_MembersInjector(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {  
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;  
  }

  public static MembersInjector<AddEventDialogPresenter> create(Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {  
      return new AddEventDialogPresenter_MembersInjector(opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(AddEventDialogPresenter instance) {  
    // The field lives in BaseAddDialogPresenter, so the write goes through that class's injector
    // instead of being done here.
    BaseAddDialogPresenter_MembersInjector.injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }
}
