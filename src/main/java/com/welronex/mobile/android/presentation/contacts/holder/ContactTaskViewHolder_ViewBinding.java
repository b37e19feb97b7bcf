/*
 * Fills the six view fields of a ContactTaskViewHolder from views under the root. It also resolves
 * R.color.color_red into colorRed through ContextCompat.getColor with the root's context. unbind
 * nulls the six view fields once and throws on a second call. colorRed is a plain int, so it keeps
 * its value after unbind.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactTaskViewHolder_ViewBinding implements Unbinder {
  private ContactTaskViewHolder target;

  @UiThread
  public ContactTaskViewHolder_ViewBinding(ContactTaskViewHolder target, View source) {
    this.target = target;

    target.taskListItemContainer = Utils.findRequiredViewAsType(source, R.id.taskListItemContainer, "field 'taskListItemContainer'", RelativeLayout.class);
    target.taskListItemTitle = Utils.findRequiredViewAsType(source, R.id.taskListItemTitle, "field 'taskListItemTitle'", TextView.class);
    target.taskListItemDate = Utils.findRequiredViewAsType(source, R.id.taskListItemDate, "field 'taskListItemDate'", TextView.class);
    target.taskListItemDescription = Utils.findRequiredViewAsType(source, R.id.taskListItemDescription, "field 'taskListItemDescription'", TextView.class);
    target.taskListItemStatus = Utils.findRequiredViewAsType(source, R.id.taskListItemStatus, "field 'taskListItemStatus'", TextView.class);
    target.taskListItemArrow = Utils.findRequiredViewAsType(source, R.id.taskListItemArrow, "field 'taskListItemArrow'", ImageView.class);
    // The color is read through the root view's context, so it follows that context's resources
    // and theme.
    target.colorRed = ContextCompat.getColor(source.getContext(), R.color.color_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactTaskViewHolder target = this.target;
    // This is the same once-only guard as in the other bindings: target is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskListItemContainer = null;
    target.taskListItemTitle = null;
    target.taskListItemDate = null;
    target.taskListItemDescription = null;
    target.taskListItemStatus = null;
    target.taskListItemArrow = null;
  }
}
