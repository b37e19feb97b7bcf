/*
 * Declares the account requests the app can make, each returning an RxJava Single that emits one
 * result or one error. Most list calls wrap their items in ApiArray, while getAccountsOnMap
 * returns a bare ArrayList. Single-account and account-scoped calls take an accountId, and the
 * paged queries take page and count. Some methods identify the caller by an int id and others by a
 * long userId, so callers must pass the type each signature asks for.
 */
package com.welronex.mobile.android.di.repository.accounts;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.data.model.accounts.CheckAccountModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.network.api.ApiArray;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ApiAccounts {

    Single<AccountInfoModel> getAccountInfo(int id, long accountId);

    /**
     * Takes the same AddAccountModel body as createAccount but yields a CheckAccountModel rather
     * than an AccountInfoModel.
     */
    Single<CheckAccountModel> checkAccount(long userId, AddAccountModel addAccountModel);

    Single<AccountInfoModel> createAccount(long userId, AddAccountModel addAccountModel);

    Single<ApiArray<ViewsModel>> getAccountViews(long userId);

    Single<ApiArray<AccountInfoModel>> getAccountsOnMapWithView(long userId,
                                                                String search,
                                                                String view,
                                                                String orderField,
                                                                String sort,
                                                                int page,
                                                                int count);

    /**
     * The four doubles go in the order NW_lat, NW_lng, SE_lat, SE_lng, and swapping any of them
     * still compiles because all share one type. The result is a plain ArrayList, not an ApiArray.
     */
    Single<ArrayList<AccountInfoModel>>  getAccountsOnMap(long userId, String search,
                                                          double NW_lat,double
                                                          NW_lng, double SE_lat,double SE_lng,
                                                          int page, int count);

    Single<AccountOppSummaryModel> getAccountOppSummary(long userId, long accountId);

    Single<ApiArray<ContactsDetailsModel>> getAccountContacts(long userId, long accountId);

    /**
     * Reuses the AddAccountModel body from createAccount, adding the accountId of the record being
     * changed.
     */
    Single<AccountInfoModel> editAccount(long userId, long accountId, AddAccountModel addAccountModel);

    /**
     * Like getAccounts with an extra filter string. All five strings are positional, so passing
     * them out of order compiles but sends the wrong values.
     */
    Single<ApiArray<AccountInfoModel>> getAccountsWithFilter(int id,
                                                             String filter,
                                                             String search,
                                                             String orderField,
                                                             String sort,
                                                             int page,
                                                             int count);

    Single<ApiArray<AccountInfoModel>> getAccounts(int id,
                                                   String search,
                                                   String orderField,
                                                   String sort,
                                                   int page,
                                                   int count);

    /**
     * Takes only search and paging, with no orderField or sort as in getAccounts.
     */
    Single<ApiArray<AccountInfoModel>>
    getAccountsWithoutCoordinates(int id,
                                  String search,
                                  int page,
                                  int count);

    Single<ApiArray<TaskModel>> getAccountNotes(int id, long accountId);

    Single<ApiArray<EventsModel>> getAccountEvents(int id, long accountId);

}
