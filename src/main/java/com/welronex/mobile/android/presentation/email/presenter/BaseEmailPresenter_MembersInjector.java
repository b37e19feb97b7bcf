/*
 * Sets the four service fields of a BaseEmailPresenter from Dagger providers. The constructor or
 * create captures the providers, and injectMembers asks each one for an instance and assigns it
 * through a static setter. The setters can also be called on their own to assign a single field.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.email.view.BaseEmailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEmailPresenter_MembersInjector<V extends BaseEmailView> implements MembersInjector<BaseEmailPresenter<V>> {
  private final Provider<ApiEmails> apiEmailsProvider;

  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  /**
   * Keeps providers rather than instances, so nothing is obtained until injectMembers runs.
   */
  public BaseEmailPresenter_MembersInjector(Provider<ApiEmails> apiEmailsProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.apiEmailsProvider = apiEmailsProvider;
    this.apiContactsProvider = apiContactsProvider;
    this.apiLeadsComponentProvider = apiLeadsComponentProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  /**
   * Static factory equivalent to the constructor; the type parameter V lets one injector serve a
   * presenter with any BaseEmailView type.
   */
  public static <V extends BaseEmailView> MembersInjector<BaseEmailPresenter<V>> create(
      Provider<ApiEmails> apiEmailsProvider, Provider<ApiContacts> apiContactsProvider,
      Provider<ApiLeadsComponent> apiLeadsComponentProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new BaseEmailPresenter_MembersInjector<V>(apiEmailsProvider, apiContactsProvider, apiLeadsComponentProvider, opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(BaseEmailPresenter<V> instance) {
    // Each get() runs on every injectMembers call, so whether presenters share an instance depends
    // on the scope of each provider.
    BaseEmailPresenter_MembersInjector.injectApiEmails(instance, apiEmailsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiContacts(instance, apiContactsProvider.get());
    BaseEmailPresenter_MembersInjector.injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
    BaseEmailPresenter_MembersInjector.injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  /**
   * Assigning the package-private field works only because this class is in the presenter's
   * package; the same holds for the three setters below.
   */
  public static <V extends BaseEmailView> void injectApiEmails(BaseEmailPresenter<V> instance,
      ApiEmails apiEmails) {
    instance.apiEmails = apiEmails;
  }

  public static <V extends BaseEmailView> void injectApiContacts(BaseEmailPresenter<V> instance,
      ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }

  public static <V extends BaseEmailView> void injectApiLeadsComponent(BaseEmailPresenter<V> instance,
      ApiLeadsComponent apiLeadsComponent) {
    instance.apiLeadsComponent = apiLeadsComponent;
  }

  public static <V extends BaseEmailView> void injectOpportunitiesComponent(
      BaseEmailPresenter<V> instance, ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
