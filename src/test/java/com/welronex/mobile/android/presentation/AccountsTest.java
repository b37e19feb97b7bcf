package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Accounts tab: list, views, map, detail, add and edit, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private Backend backend;
    private Store.User anna;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        WelronexSharedPreference preference = WelronexSharedPreference.getInstance();
        preference.putUserInfo(new Gson().fromJson(
                "{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\",\"email\":\"anna.morgan@welronex.test\"}", UserModel.class));
        preference.setFirsStartValueInFalse();
        AccountsViewInstance.getInstance().setAccountsListInstance(null);
        AccountsViewInstance.getInstance().setAccountsMapInstance(null);
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listPagesToTheEndSearchesAndShowsEachRowsSummary() throws Exception {
        for (int i = 0; i < 20; i++) {
            anna.records("accounts").add(new Gson().fromJson("{\"id\":" + (900 + i) + ",\"name\":\"Filler " + i + "\"}", JsonObject.class));
        }
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // The empty page after the last keeps the rows and ends the paging.
        list.scrollToPosition(24);
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        waitFor(() -> "2 open opportunities, $45,000".equals(row(list, 0, R.id.txtAccountsMoney))
                && "No open opportunities".equals(row(list, 1, R.id.txtAccountsMoney)));
        assertEquals("Harbourside Foods", row(list, 0, R.id.txtAccountsTitle));

        ((SearchView) main.findViewById(R.id.accounts_search_view)).setQuery("clifton", true);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Clifton Design Ltd", row(list, 0, R.id.txtAccountsTitle));
    }

    @Test
    public void nearbyAsksForTheLocationFirstThenListsTheNearestFirst() throws Exception {
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        tap(main, R.id.toolbarAccountsNearby);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, main.findViewById(R.id.account_list_permission_error).getVisibility());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location bath = new Location(LocationManager.GPS_PROVIDER);
        bath.setLatitude(51.381);
        bath.setLongitude(-2.359);
        bath.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(bath);
        tap(main, R.id.toolbarAccountsNearby);
        waitFor(() -> list.getAdapter().getItemCount() == 5 && "Avon Logistics".equals(row(list, 0, R.id.txtAccountsTitle)));
        assertEquals("Severn Energy", row(list, 3, R.id.txtAccountsTitle));
    }

    @Test
    public void aChosenViewFiltersTheList() throws Exception {
        MainActivity main = openAccounts();
        tap(main, R.id.toolbarAccountsListViews);
        waitFor(() -> main.findViewById(R.id.item_filter_text) != null);
        RecyclerView views = main.findViewById(R.id.account_filters_recycler_view);
        assertEquals(2, views.getAdapter().getItemCount());
        assertEquals("Accounts in Bristol", row(views, 0, R.id.item_filter_text));
        views.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_filter_layout).performClick();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("view-bristol", AccountsViewInstance.getInstance().getAccountsListInstance().getExtId());
        assertEquals(main.getString(R.string.views_one), ((TextView) main.findViewById(R.id.toolbarAccountsListViews)).getText().toString());
        assertEquals("Clifton Design Ltd", row(list, 1, R.id.txtAccountsTitle));
    }

    /** From the start, the Accounts tab once its first page has been asked for. */
    private MainActivity openAccounts() throws Exception {
        MainActivity main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        return main;
    }

    private static String row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
