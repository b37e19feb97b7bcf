/*
 * Fills the three injectable fields of an EmailTemplatePresenter from Dagger providers. The
 * injector keeps one Provider per field, passed to the constructor or to create, and injectMembers
 * asks each provider for a value and hands it to the matching static setter. The static setters
 * assign straight to the presenter's fields, so those fields must be visible to this package, and
 * each setter can also be called alone to set just one field.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailTemplatePresenter_MembersInjector
    implements MembersInjector<EmailTemplatePresenter> {
  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  private final Provider<ApiHomeComponent> homeComponentProvider;

  public EmailTemplatePresenter_MembersInjector(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider,
      Provider<ApiHomeComponent> homeComponentProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
    this.homeComponentProvider = homeComponentProvider;
  }

  public static MembersInjector<EmailTemplatePresenter> create(
      Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider,
      Provider<ApiHomeComponent> homeComponentProvider) {
    return new EmailTemplatePresenter_MembersInjector(
        apiEmailsProvider, opportunitiesComponentProvider, homeComponentProvider);
  }

  @Override
  public void injectMembers(EmailTemplatePresenter instance) {
    // Each provider is queried once per injectMembers call, in the order emails, opportunities,
    // home. Whether two calls yield the same object or fresh ones depends on how each provider's
    // binding is set up, not on this class.
    injectApiEmails(instance, apiEmailsProvider.get());
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
    injectHomeComponent(instance, homeComponentProvider.get());
  }

  public static void injectApiEmails(EmailTemplatePresenter instance, ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }

  public static void injectOpportunitiesComponent(
      EmailTemplatePresenter instance, ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }

  public static void injectHomeComponent(
      EmailTemplatePresenter instance, ApiHomeComponent homeComponent) {
    instance.homeComponent = homeComponent;
  }
}
