/*
 * Finds the two views of a BulkEmailsListViewHolder row by id, assigns them to its public fields
 * and clears them again in unbind. ButterKnife.bind reaches this class from the holder's
 * constructor.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class BulkEmailsListViewHolder_ViewBinding implements Unbinder {
  private BulkEmailsListViewHolder target;

  @UiThread
  public BulkEmailsListViewHolder_ViewBinding(BulkEmailsListViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in its message, if the row layout lacks this
    // id or the view there is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_bulk_emails_title, "field 'title'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.item_bulk_emails_remove, "field 'remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulkEmailsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.remove = null;
  }
}
