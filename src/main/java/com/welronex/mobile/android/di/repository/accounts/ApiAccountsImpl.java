/*
 * Implements ApiAccounts by forwarding each call to AccountsEndpoints with the same arguments plus
 * the result of createQueryMap(), then choosing where the returned Single runs. Every method
 * applies subscribeOn with the provider's io() scheduler and then observeOn with mainThread(), so
 * results and errors both reach the subscriber on mainThread(). createQueryMap() is evaluated as
 * an argument when a method is called, not at subscription, so a Single kept and subscribed later
 * carries the map built at call time. The two constructor dependencies are shared by all methods,
 * and no other state is kept.
 */
package com.welronex.mobile.android.di.repository.accounts;

import static com.welronex.mobile.android.common.util.JsonUtils.createQueryMap;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.data.model.accounts.CheckAccountModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.endpoints.AccountsEndpoints;

import io.reactivex.Single;

import java.util.ArrayList;

public class ApiAccountsImpl implements ApiAccounts {

    /**
     * Assigned only in the constructor, and never null-checked. A null here throws a
     * NullPointerException as soon as any method is called, before a Single is returned.
     */
    private AccountsEndpoints accountsEndpoints;
    /**
     * Supplies the two schedulers used by every method. A new pair is requested from it on each
     * call.
     */
    private BaseSchedulersProvider schedulersProvider;

    /**
     * Stores both dependencies as given, with no validation or copying.
     */
    public ApiAccountsImpl(AccountsEndpoints accountsEndpoints,
                           BaseSchedulersProvider schedulersProvider) {
        this.accountsEndpoints = accountsEndpoints;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<AccountInfoModel> getAccountInfo(int id, long accountId) {
        // observeOn must stay last so that delivery switches to mainThread(). Any operator added
        // after it would also run on that scheduler. subscribeOn affects the upstream subscription
        // wherever it sits in the chain.
        return accountsEndpoints
                .getAccountInfo(id, accountId, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<CheckAccountModel> checkAccount(long userId, AddAccountModel addAccountModel) {
        // The query map goes last here, as in getAccountInfo. Each method places it where the
        // matching AccountsEndpoints signature expects it.
        return accountsEndpoints
                .checkAccount(userId, addAccountModel, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<AccountInfoModel> createAccount(long userId, AddAccountModel addAccountModel) {
        return accountsEndpoints
                .createAccount(userId, addAccountModel, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<ViewsModel>> getAccountViews(long userId) {
        return accountsEndpoints
                .getAccountViews(userId, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<AccountInfoModel>> getAccountsOnMapWithView(long userId,
                                                                       String search,
                                                                       String view,
                                                                       String orderField,
                                                                       String sort,
                                                                       int page,
                                                                       int count) {
        // Here the query map is the first argument, ahead of userId. The other six values follow
        // in the same order this method receives them.
        return accountsEndpoints
                .getAccountsOnMapWithView(createQueryMap(), userId, search, view, orderField, sort, page, count)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<AccountInfoModel>> getAccountsOnMap(long userId, String search,
                                                              double NW_lat, double NW_lng, double
                                                                      SE_lat, double SE_lng, int
                                                                      page, int count) {
        // Coordinates are forwarded in the order received, followed by page and count. Nothing
        // here checks that the NW corner lies north or west of the SE corner.
        return accountsEndpoints
                .getAccountsOnMap(createQueryMap(), userId, search, NW_lat, NW_lng, SE_lat,
                        SE_lng,page, count)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<AccountOppSummaryModel> getAccountOppSummary(long userId, long accountId) {
        // The endpoint method is getAccountSummary, not getAccountOppSummary, with the map first
        // and then userId and accountId.
        return accountsEndpoints
                .getAccountSummary(createQueryMap(), userId, accountId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<ContactsDetailsModel>> getAccountContacts(long userId, long accountId) {
        return accountsEndpoints
                .getAccountContacts(userId, accountId, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<AccountInfoModel> editAccount(long userId, long accountId, AddAccountModel addAccountModel) {
        // Unlike createAccount, the map comes first and the AddAccountModel body comes last.
        return accountsEndpoints
                .editAccount(createQueryMap(), userId, accountId, addAccountModel)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<AccountInfoModel>> getAccountsWithFilter(int id,
                                                             String filter,
                                                             String search,
                                                             String orderField,
                                                             String sort,
                                                             int page,
                                                             int count) {
        // id and filter come before the query map, and search, orderField, sort, page and count
        // come after it. Reordering these strings would still compile.
        return accountsEndpoints
                .getAccountsWithFilter(id, filter, createQueryMap(), search, orderField, sort, page, count)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<AccountInfoModel>> getAccounts(int id,
                                                   String search,
                                                   String orderField,
                                                   String sort,
                                                   int page,
                                                   int count) {
        return accountsEndpoints
                .getAccounts(id, createQueryMap(), search, orderField, sort, page, count)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<AccountInfoModel>>
    getAccountsWithoutCoordinates(int id, String search, int page, int count) {
        // The query map sits second, between id and search, matching getAccounts.
        return accountsEndpoints
                .getAccountsWithoutCoordinates(id, createQueryMap(), search, page, count)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<TaskModel>> getAccountNotes(int id, long accountId) {
        return accountsEndpoints
                .getAccountNotes(id, accountId, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ApiArray<EventsModel>> getAccountEvents(int id, long accountId) {
        // Any error from the endpoint passes through unchanged, and observeOn delivers it on
        // mainThread() like a success.
        return accountsEndpoints
                .getAccountEvents(id, accountId, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }
}
