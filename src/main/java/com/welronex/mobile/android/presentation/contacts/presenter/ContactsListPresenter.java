/*
 * Pages through the user's contacts 100 at a time into a list view and registers each callable
 * contact as a caller item. getContacts requests the next page, using the filtered endpoint when
 * the shared contacts filter holds an ext id. Page 0 replaces the list and clears earlier callers,
 * and later pages are appended. A page shorter than 100 sets END_LIST, after which getContacts
 * returns at once until refreshPage resets both page and state. The opportunity set through
 * setOpportunityModel is attached to each caller item built afterwards.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactsListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactsListPresenter extends CallerPresenter<ContactsListView> {
    @Inject
    ApiContacts apiContacts;

    /**
     * Null or LIST lets loading continue; END_LIST stops it.
     */
    private ContactStates state;

    /**
     * Zero-based index of the next page to request; it advances only after a successful response
     * that arrives while the view is alive.
     */
    private int page;

    private OpportunityModel opportunityModel;
    private AccountInfoModel accountModel;

    public ContactsListPresenter(ContactsListView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void getContacts(final String query) {
        // Example: with 250 contacts, three calls fetch 100, 100 and 50 items. The third call sets
        // END_LIST and moves page to 3, so a fourth call sends nothing.
        if (state == ContactStates.END_LIST)
            return;

        startHud();
        if ((SingletonContactsFilter.getInstance() != null) &&
                (SingletonContactsFilter.getInstance().getExtId() != null)) {
            // The two branches differ only in the endpoint. Query, page, page size 100 and the
            // false flag are the same, and both handle the results the same way.
            request(apiContacts.getContactWithFilter(WelronexSharedPreference.getInstance().getUserID(), query, page, 100, false)
                    .subscribe(contactsDetailsModels -> {
                        if (view.isAlive()) {
                            view.showList();
                            view.hideNoContacts();
                            if (page == 0) {
                                view.setupList(contactsDetailsModels);
                                // Clearing before setContactsToCaller below means that after a
                                // reload the caller list holds only the first page's callable
                                // contacts.
                                clearCallers();
                            } else
                                view.editList(contactsDetailsModels, false);
                            setContactsToCaller(contactsDetailsModels);
                            if (contactsDetailsModels.size() < 100)
                                state = ContactStates.END_LIST;
                            page += 1;
                            stopHud();
                        }
                    }, e -> {
                        if (view.isAlive()) {
                            // A failed first page shows the empty state with an empty list. A
                            // failed later page keeps what is shown and leaves page unchanged, so
                            // the next call retries the same page.
                            if (page == 0) {
                                view.hideList();
                                view.showNoContacts();
                                view.setupList(new ArrayList<>());
                            }
                            stopHud();
                        }
                    }));
        } else {
            request(apiContacts.getContacts(WelronexSharedPreference.getInstance().getUserID(), query, page, 100, false)
                    .subscribe(contactsDetailsModels -> {
                        if (view.isAlive()) {
                            view.showList();
                            view.hideNoContacts();
                            if (page == 0) {
                                view.setupList(contactsDetailsModels);
                                clearCallers();
                            } else
                                view.editList(contactsDetailsModels, false);
                            setContactsToCaller(contactsDetailsModels);
                            if (contactsDetailsModels.size() < 100)
                                state = ContactStates.END_LIST;
                            page += 1;
                            stopHud();
                        }
                    }, e -> {
                        if (view.isAlive()) {
                            if (page == 0) {
                                view.hideList();
                                view.showNoContacts();
                                view.setupList(new ArrayList<>());
                            }
                            stopHud();
                        }
                    }));
        }

    }

    /**
     * Resets paging but loads nothing; the caller must then call getContacts to fetch page 0.
     */
    public void refreshPage() {
        page = 0;
        state = null;
    }

    public void setState(ContactStates state) {
        this.state = state;
    }

    public void setContactsToCaller(List<ContactsDetailsModel> list) {
        for (ContactsDetailsModel model : list)
            if ((StringUtil.hasText(model.getPhone())) || (StringUtil.hasText(model.getCell()))) {
                CallerItem item = new CallerItem(model);
                // This is null when no opportunity has been set.
                item.setOpportunity(opportunityModel);
                addCallerItem(item);
            }
    }

    public void setAccountModel(AccountInfoModel accountModel) {
        this.accountModel = accountModel;
    }

    public OpportunityModel getOpportunityModel() {
        return opportunityModel;
    }

    public AccountInfoModel getAccountModel() {
        return accountModel;
    }

    public void setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
    }

    public enum ContactStates {
        LIST,
        END_LIST,
    }
}
