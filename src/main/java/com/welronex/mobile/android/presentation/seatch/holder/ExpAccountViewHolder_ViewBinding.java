/*
 * Binds and releases the five view fields of ExpAccountViewHolder. The constructor looks up each
 * id in the row view and assigns the result to the holder, and unbind sets the fields back to
 * null. Each instance supports one bind followed by one unbind, because unbind drops its target.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExpAccountViewHolder_ViewBinding implements Unbinder {
  private ExpAccountViewHolder target;

  @UiThread
  public ExpAccountViewHolder_ViewBinding(ExpAccountViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and it names the quoted field in the message.
    target.taskListItemTitle = Utils.findRequiredViewAsType(source, R.id.accounts_search_item_title, "field 'taskListItemTitle'", TextView.class);
    target.taskListItemStatus = Utils.findRequiredViewAsType(source, R.id.accounts_search_item_status, "field 'taskListItemStatus'", TextView.class);
    target.accountsListItemMoney = Utils.findRequiredViewAsType(source, R.id.accounts_search_item_money, "field 'accountsListItemMoney'", TextView.class);
    target.accountContainer = Utils.findRequiredViewAsType(source, R.id.accounts_search_item_container, "field 'accountContainer'", LinearLayout.class);
    target.accountSearchCompanyImage = Utils.findRequiredViewAsType(source, R.id.account_search_company, "field 'accountSearchCompanyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind fails
    // with "Bindings already cleared." instead of running again.
    ExpAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.taskListItemTitle = null;
    target.taskListItemStatus = null;
    target.accountsListItemMoney = null;
    target.accountContainer = null;
    target.accountSearchCompanyImage = null;
  }
}
