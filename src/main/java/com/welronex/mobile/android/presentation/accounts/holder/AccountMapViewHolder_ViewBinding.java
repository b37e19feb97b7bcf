/*
 * Fills the six public view fields of an AccountMapViewHolder from a source view, then clears them
 * again on unbind. The constructor finds each id under source, casts the result to the field's
 * declared type and assigns it. unbind gives up the reference to the holder and nulls the same six
 * fields. It can succeed only once per binding.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class AccountMapViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private AccountMapViewHolder target;

  @UiThread
  public AccountMapViewHolder_ViewBinding(AccountMapViewHolder target, View source) {
    this.target = target;

    // The requested class must match each field's type: here the support SearchView, the Maps
    // MapView and two RelativeLayouts. A view of any other type, or a missing id, throws
    // IllegalStateException and names the quoted field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.account_map_search_view, "field 'searchView'", SearchView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.account_map_view, "field 'map'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.account_map_address, "field 'address'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.account_map_location, "field 'location'", RelativeLayout.class);
    target.gameplan = Utils.findRequiredViewAsType(source, R.id.account_map_gameplan, "field 'gameplan'", RelativeLayout.class);
    target.viewButton = Utils.findRequiredViewAsType(source, R.id.toolbar_account_map_views_button, "field 'viewButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMapViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder this binding
    // no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.map = null;
    target.address = null;
    target.location = null;
    target.gameplan = null;
    target.viewButton = null;
  }
}
