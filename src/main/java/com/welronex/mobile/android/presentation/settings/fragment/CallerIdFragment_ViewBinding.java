/*
 * Connects the fragment's caller-id container view to its callerId handler through a debouncing
 * click listener, and undoes that connection on unbind. The view is kept only so unbind can remove
 * its listener. unbind clears target first, so a second call throws instead of running twice.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class CallerIdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CallerIdFragment target;

  private View callerIdContainerView;

  @UiThread
  public CallerIdFragment_ViewBinding(final CallerIdFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the layout lacks this id. The description string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.caller_id_container, "method 'callerId'");
    callerIdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callerId();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    callerIdContainerView.setOnClickListener(null);
    callerIdContainerView = null;

    super.unbind();
  }
}
