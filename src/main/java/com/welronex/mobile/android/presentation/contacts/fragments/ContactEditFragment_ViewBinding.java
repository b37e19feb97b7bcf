/*
 * Connects the imgBack view to ContactEditFragment.close through a debounced click listener, on
 * top of BaseFragment_ViewBinding. unbind removes that listener again.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class ContactEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactEditFragment target;

  /**
   * Holds the back view so that unbind can clear its listener and release it.
   */
  private View view2131296904;

  @UiThread
  public ContactEditFragment_ViewBinding(final ContactEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'close'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the binding was already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296904.setOnClickListener(null);
    view2131296904 = null;

    super.unbind();
  }
}
