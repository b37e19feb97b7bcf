/*
 * Looks up R.id.recyclerFilters under the root view as a RecyclerView and assigns it to the
 * holder's recyclerFilters field. unbind sets that field back to null and clears its own target
 * first, so calling it again throws IllegalStateException.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactsFiltersViewHolder_ViewBinding implements Unbinder {
  private ContactsFiltersViewHolder target;

  @UiThread
  public ContactsFiltersViewHolder_ViewBinding(ContactsFiltersViewHolder target, View source) {
    this.target = target;

    target.recyclerFilters = Utils.findRequiredViewAsType(source, R.id.recyclerFilters, "field 'recyclerFilters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFiltersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFilters = null;
  }
}
