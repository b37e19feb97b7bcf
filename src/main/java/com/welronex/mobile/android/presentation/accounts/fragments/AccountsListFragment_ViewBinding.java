/*
 * Wires the accounts list fragment's clickable views to its click methods. For each id it finds
 * the required view and attaches a debouncing listener that calls the matching fragment method. It
 * keeps every view in a field so unbind can detach them later.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

/**
 * Holds the target fragment and each bound view between the constructor and unbind.
 */
public class AccountsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountsListFragment target;

  private View viewsButton;

  private View searchButton;

  private View listButton;

  private View nearbyButton;

  private View mapButton;

  private View addAccountButton;

  private View clearFiltersButton;

  private View locationSettingsButton;

  private View permissionSettingsButton;

  @UiThread
  public AccountsListFragment_ViewBinding(AccountsListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id. The description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.toolbarAccountsListViews, "method 'openViews'");
    viewsButton = view;
    // The DebouncingOnClickListener from ButterKnife drops rapid repeated clicks, so a double tap
    // does not, for example, start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.accounts_list_search_container, "method 'search'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAccountsList, "method 'list'");
    listButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.list();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAccountsNearby, "method 'nearby'");
    nearbyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearby();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAccountsMapButton, "method 'openMap'");
    mapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAccountsListAdd, "method 'addAccount'");
    addAccountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.accounts_list_clear_filters, "method 'clearFilters'");
    clearFiltersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.accounts_list_location_open_settings, "method 'openLocationSettings'");
    locationSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLocationSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_list_permissio_open_settings, "method 'openPermissionSettings'");
    permissionSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPermissionSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the fragment.
    viewsButton.setOnClickListener(null);
    viewsButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
    listButton.setOnClickListener(null);
    listButton = null;
    nearbyButton.setOnClickListener(null);
    nearbyButton = null;
    mapButton.setOnClickListener(null);
    mapButton = null;
    addAccountButton.setOnClickListener(null);
    addAccountButton = null;
    clearFiltersButton.setOnClickListener(null);
    clearFiltersButton = null;
    locationSettingsButton.setOnClickListener(null);
    locationSettingsButton = null;
    permissionSettingsButton.setOnClickListener(null);
    permissionSettingsButton = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
