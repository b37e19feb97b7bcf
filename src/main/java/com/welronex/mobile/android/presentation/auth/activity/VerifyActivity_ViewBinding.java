/*
 * Wires VerifyActivity's two @OnClick methods to its layout. The constructor looks up the verify
 * and cancel buttons under the source view, keeps each in a field, and attaches a debouncing
 * listener that forwards clicks to the matching method on the target. unbind may run only once. It
 * removes both listeners and nulls the references, so the views no longer point back at the
 * activity.
 */
package com.welronex.mobile.android.presentation.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View view2131297904;

  private View view2131296545;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Looks in the window's decor view, so the activity's layout must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.verfy_button, "method 'verifyButtonWasClicked'");
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyButtonWasClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelButtonWasClicked'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonWasClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings already released, so a repeated unbind throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297904.setOnClickListener(null);
    view2131297904 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
