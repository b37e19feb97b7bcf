/*
 * Binds all eleven view fields of an AccountsListViewHolder to views found under a source view,
 * and unbinds them later. The constructor looks up each id in turn, casts it to the field's type
 * and stores it on the target. unbind drops the target reference and sets each of the same eleven
 * fields to null. Calls must go construct, then at most one unbind.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AccountsListViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept only so unbind can null its fields; null once unbound.
   */
  private AccountsListViewHolder target;

  @UiThread
  public AccountsListViewHolder_ViewBinding(AccountsListViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order. A missing id or a wrong view type throws IllegalStateException
    // naming the quoted field, and the fields assigned before it stay set.
    target.accountsListSearchView = Utils.findRequiredViewAsType(source, R.id.accounts_search_view, "field 'accountsListSearchView'", SearchView.class);
    target.accountsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.accounts_list_recycler_view, "field 'accountsListRecyclerView'", RecyclerView.class);
    target.accountsListEmptyList = Utils.findRequiredViewAsType(source, R.id.accounts_list_empty_list, "field 'accountsListEmptyList'", LinearLayout.class);
    target.toolbarAccountsListViews = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsListViews, "field 'toolbarAccountsListViews'", TextView.class);
    target.toolbarAccountsListTitle = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsListTitle, "field 'toolbarAccountsListTitle'", TextView.class);
    target.accountLocationErrorLayout = Utils.findRequiredViewAsType(source, R.id.accounts_list_location_error, "field 'accountLocationErrorLayout'", LinearLayout.class);
    target.toolbarAccountsNearby = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsNearby, "field 'toolbarAccountsNearby'", Button.class);
    target.toolbarAccountsList = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsList, "field 'toolbarAccountsList'", Button.class);
    // Looked up by toolbarAccountsMapButton but stored in toolbarAccountsMap, so renaming either
    // the id or the field means editing both this line and the holder's annotation.
    target.toolbarAccountsMap = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsMapButton, "field 'toolbarAccountsMap'", Button.class);
    target.accountListPermissionListError = Utils.findRequiredViewAsType(source, R.id.account_list_permission_error, "field 'accountListPermissionListError'", LinearLayout.class);
    target.toolbarAccountsListAdd = Utils.findRequiredViewAsType(source, R.id.toolbarAccountsListAdd, "field 'toolbarAccountsListAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsListViewHolder target = this.target;
    // A second unbind reaches this line with a null target and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a partial clear cannot be
    // repeated.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a view added to the holder needs a
    // line in both places.
    target.accountsListSearchView = null;
    target.accountsListRecyclerView = null;
    target.accountsListEmptyList = null;
    target.toolbarAccountsListViews = null;
    target.toolbarAccountsListTitle = null;
    target.accountLocationErrorLayout = null;
    target.toolbarAccountsNearby = null;
    target.toolbarAccountsList = null;
    target.toolbarAccountsMap = null;
    target.accountListPermissionListError = null;
    target.toolbarAccountsListAdd = null;
  }
}
