/*
 * Binds the fragment's back icon by wiring imgBack to clickBack through a debouncing click
 * listener, on top of the bindings made by the base fragment's binding class. unbind releases this
 * class's listener and reference first and then calls the base unbind.
 */
package com.welronex.mobile.android.presentation.address.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class ChangeAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangeAddressFragment target;

  private View imgBackView;

  @UiThread
  public ChangeAddressFragment_ViewBinding(final ChangeAddressFragment target, View source) {
    // The base binding runs first, so inherited bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'clickBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // The superclass unbind comes last, after this class's own references are released.
    super.unbind();
  }
}
