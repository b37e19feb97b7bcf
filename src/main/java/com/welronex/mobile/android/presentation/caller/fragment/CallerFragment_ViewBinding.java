/*
 * Connects the txtCallAll button of a CallerFragment to its clickCallAll handler using
 * ButterKnife's debouncing listener, and removes that link on unbind.
 */
package com.welronex.mobile.android.presentation.caller.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class CallerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CallerFragment target;

  private View txtCallAllView;

  @UiThread
  public CallerFragment_ViewBinding(final CallerFragment target, View source) {
    super(target, source);
    this.target = target;


    View view;
    view = source.findViewById(R.id.txtCallAll);
    // Binding is skipped when the layout lacks the view, matching the @Optional handler.
    if (view != null) {
      txtCallAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickCallAll();
        }
      });
    }
  }

  @Override
  public void unbind() {

    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The listener is detached before the base class unbinds the rest.
    if (txtCallAllView != null) {
      txtCallAllView.setOnClickListener(null);
      txtCallAllView = null;
    }

    super.unbind();
  }
}
