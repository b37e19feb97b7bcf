/*
 * Wires the optional microphone view to the fragment's clickSpeak and releases that listener again
 * on unbind.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welronex.mobile.android.R;

public class BaseAddDialogFragment_ViewBinding implements Unbinder {
  private BaseAddDialogFragment target;

  /**
   * Kept only so unbind can clear its listener; it stays null when the layout has no mic view.
   */
  private View imgMic;

  @UiThread
  public BaseAddDialogFragment_ViewBinding(final BaseAddDialogFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgMic);
    if (view != null) {
      imgMic = view;
      // The debouncing listener collapses rapid repeated taps so one burst of taps starts
      // recognition once.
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
    BaseAddDialogFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (imgMic != null) {
      imgMic.setOnClickListener(null);
      imgMic = null;
    }
  }
}
