/*
 * Dagger members injector for SendEmailDialogPresenter. It keeps one provider per dependency, and
 * injectMembers draws one instance from each. It writes them through
 * BaseEmailPresenter_MembersInjector's static setters, because all four injected fields are
 * inherited from the base email presenter. SendEmailDialogPresenter declares no injected fields of
 * its own, so this class adds no setters.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.email.presenter.BaseEmailPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SendEmailDialogPresenter_MembersInjector
    implements MembersInjector<SendEmailDialogPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SendEmailDialogPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
    this.apiContactsProvider = apiContactsProvider;
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SendEmailDialogPresenter> create(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new SendEmailDialogPresenter_MembersInjector(
        apiEmailsProvider,
        apiContactsProvider,
        apiLeadsComponentProvider,
        opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(SendEmailDialogPresenter instance) {
    // Each provider is asked once per injection, in the order emails, contacts, leads,
    // opportunities.
    BaseEmailPresenter_MembersInjector.injectApiEmails(instance, apiEmailsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiContacts(instance, apiContactsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiLeadsComponent(
        instance, apiLeadsComponentProvider.get());
    BaseEmailPresenter_MembersInjector.injectOpportunitiesComponent(
        instance, opportunitiesComponentProvider.get());
  }
}
