/*
 * Wires the close image in EmailTemplatesDialogFragment's view to its onViewClicked method through
 * ButterKnife, and undoes that wiring on unbind.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailTemplatesDialogFragment_ViewBinding implements Unbinder {
  private EmailTemplatesDialogFragment target;

  private View view2131296908;

  @UiThread
  public EmailTemplatesDialogFragment_ViewBinding(final EmailTemplatesDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no imgClose. The click goes through
    // DebouncingOnClickListener, which drops repeated taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    view2131296908 = view;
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
    // A second unbind throws IllegalStateException, because the first one set target to null;
    // after that check, the listener and the view reference are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
