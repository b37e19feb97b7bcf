/*
 * Extends the base fragment bindings by hooking clicks on txtAddress to
 * AddAccountFragment.onViewClicked. It keeps that view so unbind can remove the listener.
 * DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the address
 * picker twice.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class AddAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddAccountFragment target;

  private View view2131297757;

  @UiThread
  public AddAccountFragment_ViewBinding(final AddAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtAddress, "method 'onViewClicked'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into a fragment whose bindings are gone.
    view2131297757.setOnClickListener(null);
    view2131297757 = null;

    super.unbind();
  }
}
