/*
 * Connects AccountFiltersViewHolder's recyclerView field to the view with id
 * account_filters_recycler_view when constructed; unbind reverses that by clearing the field and
 * dropping the holder reference.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AccountFiltersViewHolder_ViewBinding implements Unbinder {
  private AccountFiltersViewHolder target;

  @UiThread
  public AccountFiltersViewHolder_ViewBinding(AccountFiltersViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the quoted field name goes into that
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.account_filters_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFiltersViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
