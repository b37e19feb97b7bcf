/*
 * Assigns the three public view fields of an AccountsFiltersViewHolder from its item view, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates this binding.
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

public class AccountsFiltersViewHolder_ViewBinding implements Unbinder {
  private AccountsFiltersViewHolder target;

  @UiThread
  public AccountsFiltersViewHolder_ViewBinding(AccountsFiltersViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the row
    // layout must keep all three ids.
    target.text = Utils.findRequiredViewAsType(source, R.id.item_filter_text, "field 'text'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.item_filter_check, "field 'check'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_filter_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsFiltersViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.check = null;
    target.layout = null;
  }
}
