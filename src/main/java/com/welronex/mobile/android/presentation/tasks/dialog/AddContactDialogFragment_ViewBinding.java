/*
 * Connects the cancel button in the contact dialog to AddContactDialogFragment.onViewClicked
 * through a debouncing click listener, and removes that link again in unbind.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddContactDialogFragment_ViewBinding implements Unbinder {
  private AddContactDialogFragment target;

  private View txtCancelView;

  @UiThread
  public AddContactDialogFragment_ViewBinding(final AddContactDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method, if the layout has no txtCancel view.
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onViewClicked'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
