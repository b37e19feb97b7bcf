/*
 * Fills the injected fields of AddRemainderPresenter from a set of providers, one per dependency.
 * The constructor and create only store the six providers, and nothing is resolved until
 * injectMembers. injectMembers asks each provider for a value and hands it to the matching static
 * setter. The setters assign the presenter's fields directly, which works because those fields are
 * not private and this class shares the presenter's package.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRemainderPresenter_MembersInjector implements MembersInjector<AddRemainderPresenter> {
    /**
     * One provider per injected field, kept for the injector's lifetime. Each injectMembers call
     * asks them again, so a second presenter gets whatever each provider returns at that moment.
     */
    private final Provider<ApiCommon> apiCommonComponentProvider;

    private final Provider<ApiLeadsComponent> apiLeadsComponentProvider;

    private final Provider<ApiAccounts> apiAccountsProvider;

    private final Provider<ApiTasksComponent> apiTasksComponentProvider;

    private final Provider<ApiContacts> apiContactsProvider;

    private final Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider;

    /**
     * Argument order matches the presenter's field declaration order: common, leads, accounts,
     * tasks, contacts, opportunities.
     */
    public AddRemainderPresenter_MembersInjector(Provider<ApiCommon> apiCommonComponentProvider, Provider<ApiLeadsComponent> apiLeadsComponentProvider, Provider<ApiAccounts> apiAccountsProvider, Provider<ApiTasksComponent> apiTasksComponentProvider, Provider<ApiContacts> apiContactsProvider, Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        this.apiCommonComponentProvider = apiCommonComponentProvider;
        this.apiLeadsComponentProvider = apiLeadsComponentProvider;
        this.apiAccountsProvider = apiAccountsProvider;
        this.apiTasksComponentProvider = apiTasksComponentProvider;
        this.apiContactsProvider = apiContactsProvider;
        this.opportunitiesComponentProvider = opportunitiesComponentProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<AddRemainderPresenter> create(Provider<ApiCommon> apiCommonComponentProvider, Provider<ApiLeadsComponent> apiLeadsComponentProvider, Provider<ApiAccounts> apiAccountsProvider, Provider<ApiTasksComponent> apiTasksComponentProvider, Provider<ApiContacts> apiContactsProvider, Provider<ApiOpportunitiesComponent> opportunitiesComponentProvider) {
        return new AddRemainderPresenter_MembersInjector(apiCommonComponentProvider, apiLeadsComponentProvider, apiAccountsProvider, apiTasksComponentProvider, apiContactsProvider, opportunitiesComponentProvider);
    }

    /**
     * Assigns all six fields in declaration order. If a provider throws, the fields after it stay
     * unset.
     */
    @Override
    public void injectMembers(AddRemainderPresenter instance) {
        injectApiCommonComponent(instance, apiCommonComponentProvider.get());
        injectApiLeadsComponent(instance, apiLeadsComponentProvider.get());
        injectApiAccounts(instance, apiAccountsProvider.get());
        injectApiTasksComponent(instance, apiTasksComponentProvider.get());
        injectApiContacts(instance, apiContactsProvider.get());
        injectOpportunitiesComponent(instance, opportunitiesComponentProvider.get());
    }

    /**
     * Each static setter assigns exactly one field and can be called on its own, for example to
     * replace a single dependency on an existing presenter.
     */
    public static void injectApiCommonComponent(AddRemainderPresenter instance, ApiCommon apiCommonComponent) {
        instance.apiCommonComponent = apiCommonComponent;
    }

    public static void injectApiLeadsComponent(AddRemainderPresenter instance, ApiLeadsComponent apiLeadsComponent) {
        instance.apiLeadsComponent = apiLeadsComponent;
    }

    public static void injectApiAccounts(AddRemainderPresenter instance, ApiAccounts apiAccounts) {
        instance.apiAccounts = apiAccounts;
    }

    public static void injectApiTasksComponent(AddRemainderPresenter instance, ApiTasksComponent apiTasksComponent) {
        instance.apiTasksComponent = apiTasksComponent;
    }

    public static void injectApiContacts(AddRemainderPresenter instance, ApiContacts apiContacts) {
        instance.apiContacts = apiContacts;
    }

    public static void injectOpportunitiesComponent(AddRemainderPresenter instance, ApiOpportunitiesComponent opportunitiesComponent) {
        instance.opportunitiesComponent = opportunitiesComponent;
    }
}
