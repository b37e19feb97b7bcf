/*
 * Sets the five public view fields of a ContactsListViewHolder from views found by id under the
 * root view. Each view must exist and have the expected class: RecyclerView, SearchView,
 * LinearLayout or TextView. unbind clears the same five fields.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactsListViewHolder_ViewBinding implements Unbinder {
  private ContactsListViewHolder target;

  @UiThread
  public ContactsListViewHolder_ViewBinding(ContactsListViewHolder target, View source) {
    this.target = target;

    // The recycler view and search view use the support-library classes imported above, so the
    // layout must declare those same types or the type check fails.
    target.contactsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_list_recycler_view, "field 'contactsListRecyclerView'", RecyclerView.class);
    target.contactsSearchView = Utils.findRequiredViewAsType(source, R.id.contacts_search_view, "field 'contactsSearchView'", SearchView.class);
    target.contactsListEmptyList = Utils.findRequiredViewAsType(source, R.id.contacts_list_empty_list, "field 'contactsListEmptyList'", LinearLayout.class);
    target.toolbarContactsListSend = Utils.findRequiredViewAsType(source, R.id.toolbar_contacts_list_send, "field 'toolbarContactsListSend'", TextView.class);
    target.toolbarViewButton = Utils.findRequiredViewAsType(source, R.id.toolbarViewButton, "field 'toolbarViewButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind sees null here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsListRecyclerView = null;
    target.contactsSearchView = null;
    target.contactsListEmptyList = null;
    target.toolbarContactsListSend = null;
    target.toolbarViewButton = null;
  }
}
