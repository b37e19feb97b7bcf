/*
 * Binds the txtFiltersClearSelected view to ContactsFiltersFragment.onViewClicked with a debounced
 * listener, after BaseFragment_ViewBinding has bound its own views. unbind removes that listener
 * again.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class ContactsFiltersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactsFiltersFragment target;

  /**
   * Holds the clear-filters view so that unbind can remove its listener and release the view.
   */
  private View view2131297809;

  @UiThread
  public ContactsFiltersFragment_ViewBinding(final ContactsFiltersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtFiltersClearSelected, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so any later call throws before the view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297809.setOnClickListener(null);
    view2131297809 = null;

    super.unbind();
  }
}
