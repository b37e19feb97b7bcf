/*
 * Connects the header holder's single field to its view and releases it. The constructor looks the
 * view up under source, and unbind clears the reference.
 */
package com.welronex.mobile.android.presentation.notifications.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class NotificationsListHeaderViewHolder_ViewBinding implements Unbinder {
  private NotificationsListHeaderViewHolder target;

  @UiThread
  public NotificationsListHeaderViewHolder_ViewBinding(NotificationsListHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or is not a TextView; the
    // quoted string names the field in that error.
    target.notificationsListItemHeader = Utils.findRequiredViewAsType(source, R.id.notifications_list_item_header, "field 'notificationsListItemHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsListHeaderViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsListItemHeader = null;
  }
}
