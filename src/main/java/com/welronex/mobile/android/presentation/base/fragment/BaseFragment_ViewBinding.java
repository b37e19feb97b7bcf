/*
 * Wires BaseFragment's mic view: when the root has imgMic, ButterKnife's DebouncingOnClickListener
 * sends its clicks to clickSpeak, and unbind removes that listener and clears the target.
 */
package com.welronex.mobile.android.presentation.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welronex.mobile.android.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View view2131296927;

  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgMic);
    if (view != null) {
      view2131296927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickSpeak();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131296927 != null) {
      view2131296927.setOnClickListener(null);
      view2131296927 = null;
    }
  }
}
