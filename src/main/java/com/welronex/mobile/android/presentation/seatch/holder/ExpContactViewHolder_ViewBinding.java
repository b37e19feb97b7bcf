/*
 * Binds and releases ExpContactViewHolder's five view fields. The constructor finds each id in the
 * row view, checks its type and stores it in the holder, and unbind sets the same fields back to
 * null. One instance handles one bind followed by one unbind.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpContactViewHolder_ViewBinding implements Unbinder {
  private ExpContactViewHolder target;

  @UiThread
  public ExpContactViewHolder_ViewBinding(ExpContactViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not the expected
    // class. The quoted field name identifies which binding failed.
    target.itemAccountlistIcon = Utils.findRequiredViewAsType(source, R.id.item_accounts_list_icon, "field 'itemAccountlistIcon'", CircleImageView.class);
    target.itemAccountsListName = Utils.findRequiredViewAsType(source, R.id.item_accounts_list_name, "field 'itemAccountsListName'", TextView.class);
    target.itemAccountsListCompanyName = Utils.findRequiredViewAsType(source, R.id.item_accounts_list_company_name, "field 'itemAccountsListCompanyName'", TextView.class);
    target.itemAccountsListCompanyImage = Utils.findRequiredViewAsType(source, R.id.item_accounts_list_company, "field 'itemAccountsListCompanyImage'", ImageView.class);
    target.itemAccountsListContainer = Utils.findRequiredViewAsType(source, R.id.item_accounts_list_container, "field 'itemAccountsListContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a repeated unbind throws "Bindings
    // already cleared." rather than running twice.
    ExpContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases the row views.
    target.itemAccountlistIcon = null;
    target.itemAccountsListName = null;
    target.itemAccountsListCompanyName = null;
    target.itemAccountsListCompanyImage = null;
    target.itemAccountsListContainer = null;
  }
}
