/*
 * Wires ResetActivity's two @OnClick methods to its layout. The constructor finds the send-code
 * and cancel buttons under the source view, keeps each in a field, and attaches a debouncing
 * listener that calls the matching method on the target. unbind may run only once. It detaches
 * both listeners and drops every reference, so the views no longer point back at the activity.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  private View view2131297499;

  private View view2131296545;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.send_code_button, "method 'sendCodeBtnPressed'");
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelBtnPressed'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
