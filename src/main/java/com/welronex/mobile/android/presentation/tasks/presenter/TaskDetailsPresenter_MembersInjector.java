/*
 * Dagger members injector for TaskDetailsPresenter. It keeps one provider for each of the four
 * injected fields. injectMembers takes one instance from each and assigns it through the matching
 * static inject method. Those fields are package-private, and this class shares their package,
 * which lets the static methods write them directly. Nothing is resolved from the providers until
 * injectMembers runs.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TaskDetailsPresenter_MembersInjector
    implements MembersInjector<TaskDetailsPresenter> {
  private final Provider<ApiTasksComponent> tasksComponentProvider;

  private final Provider<ApiLeadsComponent> leadsComponentProvider;

  private final Provider<ApiContacts> apiContactsProvider;

  private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

  /**
   * Providers are only stored; no instance is created yet.
   */
  public TaskDetailsPresenter_MembersInjector(Provider<ApiTasksComponent> tasksComponentProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    this.tasksComponentProvider = tasksComponentProvider;
    this.leadsComponentProvider = leadsComponentProvider;
    this.apiContactsProvider = apiContactsProvider;
    this.opportunitiesComponentProvider = opportunitiesComponentProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<TaskDetailsPresenter> create(
      Provider<ApiTasksComponent> tasksComponentProvider,
      Provider<ApiLeadsComponent> leadsComponentProvider,
      Provider<ApiContacts> apiContactsProvider,
      Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
    return new TaskDetailsPresenter_MembersInjector(
        tasksComponentProvider,
        leadsComponentProvider,
        apiContactsProvider,
        opportunitiesComponentProvider);
  }

  @Override
  public void injectMembers(TaskDetailsPresenter instance) {
    // Each provider is asked once per call, in the order tasks, leads, contacts, opportunities.
    injectTasksComponent(instance, tasksComponentProvider.get());
    injectLeadsComponent(instance, leadsComponentProvider.get());
    injectApiContacts(instance, apiContactsProvider.get());
    injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
  }

  /**
   * Each static setter writes one field and can be called without an injector instance.
   */
  public static void injectTasksComponent(
      TaskDetailsPresenter instance, ApiTasksComponent tasksComponent) {
    instance.tasksComponent = tasksComponent;
  }

  public static void injectLeadsComponent(
      TaskDetailsPresenter instance, ApiLeadsComponent leadsComponent) {
    instance.leadsComponent = leadsComponent;
  }

  public static void injectApiContacts(TaskDetailsPresenter instance, ApiContacts apiContacts) {
    instance.apiContacts = apiContacts;
  }

  public static void injectOpportunitiesComponent(
      TaskDetailsPresenter instance, ApiOpportunitiesComponent opportunitiesComponent) {
    instance.opportunitiesComponent = opportunitiesComponent;
  }
}
