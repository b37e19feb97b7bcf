/*
 * Connects six clickable views of the opportunities list layout to the fragment's click methods.
 * Each listener is debounced, and each view is kept in a field so unbind can detach it. unbind
 * clears the target first, so a second call throws, and then it lets the superclass release its
 * own bindings.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class OpportunitiesListFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * Set to null by unbind, which is what marks the bindings as cleared.
   */
  private OpportunitiesListFragment target;

  private View view2131297378;

  private View view2131297645;

  private View view2131297647;

  private View view2131297648;

  private View view2131297357;

  private View view2131296904;

  @UiThread
  public OpportunitiesListFragment_ViewBinding(final OpportunitiesListFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and the
    // description names the method in the error message.
    view = Utils.findRequiredView(source, R.id.opportunities_search_view, "method 'search'");
    view2131297378 = view;
    // Debounced, so a quick second tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarOpportunitiesListFilter, "method 'toolbarFilter'");
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarOpportunitiesListViews, "method 'toolbarViews'");
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarOpportunitiesMap, "method 'toolbarMap'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_list_fragment_clear_filters, "method 'clearFilters'");
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is detached and its reference dropped, so the views no longer hold the
    // fragment.
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;

    // The superclass runs last, after this level's listeners are gone.
    super.unbind();
  }
}
