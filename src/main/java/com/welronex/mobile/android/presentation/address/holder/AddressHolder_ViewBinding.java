/*
 * Fills the two AddressHolder fields from the source view and nulls them again in unbind. Each
 * lookup fails fast if its view id is missing or has a different type, and a second unbind throws.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddressHolder_ViewBinding implements Unbinder {
  private AddressHolder target;

  @UiThread
  public AddressHolder_ViewBinding(AddressHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not an
    // AppCompatEditText.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    target.recyclerAddresses = Utils.findRequiredViewAsType(source, R.id.recyclerAddresses, "field 'recyclerAddresses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // nulled.
    AddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerAddresses = null;
  }
}
