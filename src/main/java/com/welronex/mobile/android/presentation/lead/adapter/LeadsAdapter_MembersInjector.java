/*
 * Dagger members injector for LeadsAdapter: it holds a provider of ApiLeadsComponent, and
 * injectMembers takes one instance from the provider and assigns it to the adapter's
 * leadsComponent field.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadsAdapter_MembersInjector implements MembersInjector<LeadsAdapter> {
    private final Provider<ApiLeadsComponent> leadsComponentProvider;

    public LeadsAdapter_MembersInjector(Provider<ApiLeadsComponent> leadsComponentProvider) {
        this.leadsComponentProvider = leadsComponentProvider;
    }

    public static MembersInjector<LeadsAdapter> create(Provider<ApiLeadsComponent> leadsComponentProvider) {
        return new LeadsAdapter_MembersInjector(leadsComponentProvider);
    }

    @Override
    public void injectMembers(LeadsAdapter instance) {
        injectLeadsComponent(instance, leadsComponentProvider.get());
    }

    /**
     * The field can be set directly because it is not private and both classes are in the same
     * package.
     */
    public static void injectLeadsComponent(LeadsAdapter instance, ApiLeadsComponent leadsComponent) {
        instance.leadsComponent = leadsComponent;
    }
}
