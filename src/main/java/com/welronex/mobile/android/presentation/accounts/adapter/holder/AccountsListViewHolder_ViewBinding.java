/*
 * Looks up each of the eight AccountsListViewHolder views by id and assigns it to the matching
 * public field, then clears them all on unbind. The target reference is kept only until unbind,
 * and that is how a repeated unbind is detected.
 */
package com.welronex.mobile.android.presentation.accounts.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AccountsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to reject repeat calls.
   */
  private AccountsListViewHolder target;

  @UiThread
  public AccountsListViewHolder_ViewBinding(AccountsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the id is missing or the view
    // has another type, so a layout change must keep all eight ids and their view types.
    target.taskListItemTitle = Utils.findRequiredViewAsType(source, R.id.txtAccountsTitle, "field 'taskListItemTitle'", TextView.class);
    target.taskListItemStatus = Utils.findRequiredViewAsType(source, R.id.txtAccountsStatus, "field 'taskListItemStatus'", TextView.class);
    target.accountsListItemMoney = Utils.findRequiredViewAsType(source, R.id.txtAccountsMoney, "field 'accountsListItemMoney'", TextView.class);
    target.tasksListItemYearRevenue = Utils.findRequiredViewAsType(source, R.id.txtAccountsYearRevenue, "field 'tasksListItemYearRevenue'", TextView.class);
    target.accountsListItemAddress = Utils.findRequiredViewAsType(source, R.id.txtAccountsAddress, "field 'accountsListItemAddress'", TextView.class);
    // The container is cast to RelativeLayout, so changing its layout type breaks binding.
    target.tasksListItemContainer = Utils.findRequiredViewAsType(source, R.id.layoutTasksListItemContainer, "field 'tasksListItemContainer'", RelativeLayout.class);
    target.accountsListItemDistance = Utils.findRequiredViewAsType(source, R.id.txtAccountsDistance, "field 'accountsListItemDistance'", TextView.class);
    target.accountListItemLogo = Utils.findRequiredViewAsType(source, R.id.imgAccountsLogo, "field 'accountListItemLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a later call fails the check above.
    this.target = null;

    target.taskListItemTitle = null;
    target.taskListItemStatus = null;
    target.accountsListItemMoney = null;
    target.tasksListItemYearRevenue = null;
    target.accountsListItemAddress = null;
    target.tasksListItemContainer = null;
    target.accountsListItemDistance = null;
    target.accountListItemLogo = null;
  }
}
