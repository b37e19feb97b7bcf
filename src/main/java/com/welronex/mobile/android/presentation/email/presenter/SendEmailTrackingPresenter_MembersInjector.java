/*
 * Fills the injectable fields of a SendEmailTrackingPresenter, including those declared in
 * BaseEmailPresenter. The four providers are passed to the constructor or to create. injectMembers
 * first routes values through the base class's static setters for the email API, contacts API,
 * leads component and opportunities component, then sets the subclass's own apiContacts field. The
 * static setter here can also set that field alone.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailTrackingPresenter_MembersInjector
    implements MembersInjector<SendEmailTrackingPresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  public SendEmailTrackingPresenter_MembersInjector(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
    this.apiContactsProvider = apiContactsProvider;
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  public static MembersInjector<SendEmailTrackingPresenter> create(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new SendEmailTrackingPresenter_MembersInjector(
        apiEmailsProvider,
        apiContactsProvider,
        apiLeadsComponentProvider,
        opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(SendEmailTrackingPresenter instance) {
    // Base class fields are set first, in the order emails, contacts, leads, opportunities.
    BaseEmailPresenter_MembersInjector.injectApiEmails(instance, apiEmailsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiContacts(instance, apiContactsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiLeadsComponent(
        instance, apiLeadsComponentProvider.get());
    BaseEmailPresenter_MembersInjector.injectOpportunitiesComponent(
        instance, opportunitiesComponentProvider.get());
    // apiContactsProvider is read a second time here, so the base class field and this class's
    // field each get their own get() result; they hold the same instance only if the binding
    // returns the same object.
    injectApiContacts(instance, apiContactsProvider.get());
  }

  public static void injectApiContacts(
      SendEmailTrackingPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }
}
