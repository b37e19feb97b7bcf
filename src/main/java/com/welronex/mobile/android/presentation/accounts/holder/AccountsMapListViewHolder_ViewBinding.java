/*
 * Assigns the single RecyclerView field of an AccountsMapListViewHolder from a source view, then
 * clears it on unbind. The lookup throws if the id is absent or not a RecyclerView. A second
 * unbind throws because the target reference is already null.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AccountsMapListViewHolder_ViewBinding implements Unbinder {
  private AccountsMapListViewHolder target;

  @UiThread
  public AccountsMapListViewHolder_ViewBinding(AccountsMapListViewHolder target, View source) {
    this.target = target;

    target.accountsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.accounts_map_list_recycler_view, "field 'accountsListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsMapListViewHolder target = this.target;
    // The null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountsListRecyclerView = null;
  }
}
