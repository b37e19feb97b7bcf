/*
 * Loads pages of accounts, 20 at a time, into an AccountsListView. getAccounts runs first. When
 * isMine is set, it checks the coarse location permission and fetches the device location. It then
 * picks the page number by comparing currentState with pastState. makeAccountsRequest picks one of
 * three repository calls from the state, the filter model and the coordinates. Replies go to
 * setAccountInfo and failures go to onPageError. Callers set the mode with setState before
 * loading. Once a page comes back empty the state becomes END_LIST, and loads do nothing until
 * setState gives a new mode.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.tasks.Task;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.AccountStates;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.presentation.accounts.view.AccountsListView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountsListPresenter extends BasePresenter<AccountsListView> {

    /**
     * Callers set this through setLoading. Only a returned page or a failed one clears it, and a
     * returned page clears it only while the view is alive.
     */
    private boolean isLoading;

    /**
     * Filled when the constructor injects this presenter, so it is ready before any request is
     * made.
     */
    @Inject
    ApiAccounts apiAccounts;

    /**
     * Holds only the page 0 result; later pages go straight to the view and are not appended here.
     */
    private List<AccountInfoModel> list;

    private AccountStates currentState;
    /**
     * The state of the last load that restarted at page 0. It is never set to END_LIST, so an
     * END_LIST currentState matches neither load branch.
     */
    private AccountStates pastState;
    /**
     * Zero-based page index sent with each request.
     */
    private int page;

    public AccountsListPresenter(AccountsListView view) {
        super(view);
        this.isLoading = false;
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * isFirstPage matters only when the state is unchanged; a changed state always restarts at
     * page 0.
     */
    public void getAccounts(Activity activity, ViewsModel model, String query, boolean isMine, boolean isFirstPage) {
        if (isMine) {
            if (PermissionUtil.checkPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LocationUtil.getInstance().getLocation(activity, new LocationResponse() {

                    @Override
                    public void onComplete(Location location) {
                        // The location arrives later through a callback, so the view may be gone
                        // by then; in that case nothing is loaded.
                        if (getView().isAlive()) {
                            // A null location loads nothing and shows no error.
                            if (location != null) {
                                // The same state as the last load asks for the next page, unless
                                // isFirstPage. Any other state but END_LIST restarts at page 0 and
                                // becomes the new pastState.
                                if (currentState == pastState && !isFirstPage) {
                                    page++;
                                    makeAccountsRequest(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), model, query);
                                } else if (currentState != AccountStates.END_LIST) {
                                    refreshPage();
                                    pastState = currentState;
                                    makeAccountsRequest(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), model, query);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(@NonNull Task<Location> task) {
                        getView().showLocationError();
                    }
                });
            } else {
                // Without a permission grant, it is asked for unless the rationale flag is true,
                // when the view shows the permission error.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (view.isAlive()) {
                        view.showPermissionError();
                    }
                } else {
                    PermissionUtil.requestPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        } else {
            // Unlike the location path, isFirstPage here resets page to 0 and still loads, keeping
            // pastState. For example, with the state and pastState equal and page 2, a later-page
            // call asks for page 3, and a first-page call asks for page 0.
            if (currentState == pastState) {
                if (isFirstPage) {
                    page = 0;
                } else {
                    page++;
                }
                // Empty coordinates are sent because no location is fetched in this mode.
                makeAccountsRequest("", "", model, query);
            } else if (currentState != AccountStates.END_LIST) {
                refreshPage();
                pastState = currentState;
                makeAccountsRequest("", "", model, query);
            }
        }
    }

    /**
     * Each call asks for 20 items at the current page for the stored user ID. With a filter model,
     * both branches use getAccountsWithFilter with the model's ext id. Without one, the NEAR_ME
     * states send coordinates to getAccounts, and any other state calls
     * getAccountsWithoutCoordinates with the trimmed query.
     */
    private void makeAccountsRequest(String lat, String lng, ViewsModel model, String query) {
        if (currentState == AccountStates.NEAR_ME || currentState == AccountStates.NEAR_ME_SEARCH) {
            if (model != null) {
                request(apiAccounts.getAccountsWithFilter(WelronexSharedPreference.getInstance().getUserID(), model.getExtId(), query, lat, lng, page, 20)
                        .subscribe(accountInfoModels -> {
                            // The hud is stopped before the result is handled, so it stops even
                            // when the view is gone.
                            stopHud();
                            setAccountInfo(accountInfoModels);
                        }, throwable -> onPageError()));
            } else {
                request(apiAccounts.getAccounts(WelronexSharedPreference.getInstance().getUserID(), query, lat, lng, page, 20)
                        .subscribe(accountInfoModels -> {
                            stopHud();
                            setAccountInfo(accountInfoModels);
                        }, throwable -> onPageError()));
            }
        } else {
            if (model != null) {
                request(apiAccounts.getAccountsWithFilter(WelronexSharedPreference.getInstance().getUserID(), model.getExtId(), query, lat, lng, page, 20)
                        .subscribe(accountInfoModels -> {
                            stopHud();
                            setAccountInfo(accountInfoModels);
                        }, throwable -> onPageError()));
            } else {
                request(apiAccounts.getAccountsWithoutCoordinates(WelronexSharedPreference.getInstance().getUserID(), query.trim(), page, 20)
                        .subscribe(accountInfoModels -> {
                            stopHud();
                            setAccountInfo(accountInfoModels);
                        }, throwable -> onPageError()));
            }
        }
    }

    /** A failed page stops the hud and is asked for again on the next load. */
    private void onPageError() {
        stopHud();
        isLoading = false;
        // Stepping back lets the next later-page load in the same state land on the failed page
        // again. For example, if page 3 fails, page becomes 2 and the next load asks for 3; page 0
        // stays 0.
        if (page > 0) {
            page--;
        }
    }

    /**
     * Page 0 replaces the stored list and rebuilds the view. Later pages go to the view through
     * editList only, and an empty one marks the end of the list. isLoading is cleared only while
     * the view is alive.
     */
    private void setAccountInfo(ArrayList<AccountInfoModel> accountInfoModels) {
        if (getView().isAlive()) {
            isLoading = false;
            if (page == 0) {
                list = accountInfoModels;
                getView().setupList(accountInfoModels, false);
            } else if (accountInfoModels.isEmpty()) {
                // From here on, getCurrentState reports pastState.
                currentState = AccountStates.END_LIST;
            } else {
                getView().editList(accountInfoModels);
            }
        } else {
            // With the view gone, page 0 is still stored but the view gets null, and any later
            // page ends the list.
            if (page == 0) {
                list = accountInfoModels;
                getView().setupList(null, false);
            } else {
                currentState = AccountStates.END_LIST;
            }
        }
    }

    public void refreshPage() {
        page = 0;
    }

    /**
     * A value different from pastState makes the next getAccounts restart at page 0.
     */
    public void setState(AccountStates states) {
        currentState = states;
    }

    /**
     * With pastState null, any non-null state differs from it, so the next load restarts at page 0
     * and records the state again.
     */
    public void refreshPastState() {
        pastState = null;
    }

    /**
     * The mode of the list: the state set last, or the one of the last load once its end is
     * reached.
     */
    public AccountStates getCurrentState() {
        return currentState == AccountStates.END_LIST ? pastState : currentState;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public List<AccountInfoModel> getList() {
        return list;
    }

    /**
     * Replaces the stored first-page list; it does not change page or state.
     */
    public void setList(List<AccountInfoModel> list) {
        this.list = list;
    }
}
