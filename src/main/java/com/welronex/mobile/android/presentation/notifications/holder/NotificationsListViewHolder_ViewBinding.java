/*
 * Fills a NotificationsListViewHolder's view fields from a source view, resolves its two colors
 * and clears the view fields again on unbind. The constructor must run on the UI thread. Each
 * lookup is by id with a type check, and the colors are resolved through the source view's
 * context.
 */
package com.welronex.mobile.android.presentation.notifications.holder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class NotificationsListViewHolder_ViewBinding implements Unbinder {
  private NotificationsListViewHolder target;

  @UiThread
  public NotificationsListViewHolder_ViewBinding(NotificationsListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view is not of the given class, so a layout change that removes or retypes one of
    // these views fails here at bind time.
    target.notificationsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_list_recycler_view, "field 'notificationsListRecyclerView'", RecyclerView.class);
    target.notificationsListEmpty = Utils.findRequiredViewAsType(source, R.id.notifications_list_empty_list, "field 'notificationsListEmpty'", TextView.class);
    target.toolbarAll = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications_list_all, "field 'toolbarAll'", Button.class);
    target.toolbarRed = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications_list_red, "field 'toolbarRed'", Button.class);
    target.toolbarSelect = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications_list_select, "field 'toolbarSelect'", Button.class);
    target.toolbarChange = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications_list_change, "field 'toolbarChange'", TextView.class);
    target.toolbarCancel = Utils.findRequiredViewAsType(source, R.id.toolbar_notifications_list_cancel, "field 'toolbarCancel'", TextView.class);

    Context context = source.getContext();
    // ContextCompat.getColor returns the color value itself, which is stored in the int fields.
    target.colorWhite = ContextCompat.getColor(context, R.color.color_white);
    target.colorBlue = ContextCompat.getColor(context, R.color.color_blue);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled first, so a second unbind call fails at the
    // check below.
    NotificationsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; colorWhite and colorBlue are ints and keep their values.
    target.notificationsListRecyclerView = null;
    target.notificationsListEmpty = null;
    target.toolbarAll = null;
    target.toolbarRed = null;
    target.toolbarSelect = null;
    target.toolbarChange = null;
    target.toolbarCancel = null;
  }
}
