/*
 * Binds the activity's back icon by wiring imgBack, found in the window's decor view, to the
 * activity's onViewClicked. It uses a debouncing listener, so rapid repeated taps do not close the
 * screen twice. unbind detaches the listener and drops both references, and a second call throws.
 */
package com.welronex.mobile.android.presentation.address.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View imgBackView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // This variant takes the activity's whole window as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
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
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
