/*
 * Connects the views screen's cancel and clear-selected buttons to the fragment's handlers through
 * debouncing click listeners, and removes them in unbind. The constructor fails if either view is
 * missing from source. unbind throws if called twice, clears the target, removes both listeners
 * and nulls their fields before the base class unbinds.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class OpportunitiesViewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OpportunitiesViewsFragment target;

  private View view2131297696;

  private View view2131297379;

  @UiThread
  public OpportunitiesViewsFragment_ViewBinding(final OpportunitiesViewsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_views_cancel, "method 'toolbarCancel'");
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing makes a quick double tap call the handler only once.
        target.toolbarCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_views_clear_selected, "method 'clearSelected'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind throw.
    this.target = null;

    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;

    super.unbind();
  }
}
