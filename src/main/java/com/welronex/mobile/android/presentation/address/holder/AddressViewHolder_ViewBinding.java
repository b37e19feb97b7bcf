/*
 * Looks up txtAddress in the row view and stores it in the holder, then clears it in unbind. A
 * missing or wrongly typed view fails at bind time, and calling unbind twice throws an
 * IllegalStateException.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  @UiThread
  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local so this.target can be cleared before its field is nulled.
    AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
  }
}
