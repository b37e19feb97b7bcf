/*
 * Binds NotificationSettingsViewHolder's recyclerView field to the RecyclerView with id
 * notif_recycler when built, and sets the field back to null when unbound.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class NotificationSettingsViewHolder_ViewBinding implements Unbinder {
  private NotificationSettingsViewHolder target;

  @UiThread
  public NotificationSettingsViewHolder_ViewBinding(NotificationSettingsViewHolder target, View source) {
    this.target = target;

    // A missing notif_recycler id, or a view of another type, makes this throw, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notif_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the field, a repeated unbind hits the exception above
    // rather than running again.
    this.target = null;

    target.recyclerView = null;
  }
}
