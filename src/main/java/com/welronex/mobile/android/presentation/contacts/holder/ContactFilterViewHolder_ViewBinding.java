/*
 * Assigns the text, check and layout fields of a ContactFilterViewHolder from views found by id
 * under the given root, and unbind sets those three fields back to null. Lookups use
 * findRequiredViewAsType, so a missing id or a view of another class stops the binding.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactFilterViewHolder_ViewBinding implements Unbinder {
  private ContactFilterViewHolder target;

  @UiThread
  public ContactFilterViewHolder_ViewBinding(ContactFilterViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.item_filter_text, "field 'text'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.item_filter_check, "field 'check'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_filter_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFilterViewHolder target = this.target;
    // A repeated unbind is rejected here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.check = null;
    target.layout = null;
  }
}
