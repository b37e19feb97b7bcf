/*
 * Sets the dialog holder's recyclerTemplates field from the source view when constructed and nulls
 * it on unbind, keeping the holder only between those two calls.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailTemplatesDialogHolder_ViewBinding implements Unbinder {
  private EmailTemplatesDialogHolder target;

  @UiThread
  public EmailTemplatesDialogHolder_ViewBinding(EmailTemplatesDialogHolder target, View source) {
    this.target = target;

    target.recyclerTemplates = Utils.findRequiredViewAsType(source, R.id.recyclerTemplates, "field 'recyclerTemplates'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailTemplatesDialogHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding is released
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTemplates = null;
  }
}
