/*
 * Wires the three click targets in ExploreBusinessActivity's layout to its handler methods and
 * later removes them. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each view by id and fails if one is missing. It keeps each
 * view in a field so that unbind can clear its listener. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.welronex.mobile.android.presentation.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExploreBusinessActivity_ViewBinding implements Unbinder {
  private ExploreBusinessActivity target;

  private View imgBackView;

  private View addAsLeadButtonView;

  private View addAsAccountButtonView;

  @UiThread
  public ExploreBusinessActivity_ViewBinding(ExploreBusinessActivity target) {
    // Uses the whole window as the search root, so the ids may sit anywhere in the activity's view
    // tree. The activity's content must already be set at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExploreBusinessActivity_ViewBinding(final ExploreBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the exception names if the id is not found, so a layout
    // without imgBack fails here at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'clickBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.explore_business_add_as_lead_button, "method 'exploreBusinessAsLead'");
    addAsLeadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exploreBusinessAsLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.explore_business_add_as_account_button, "method 'exploreBusinessAsAccount'");
    addAsAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exploreBusinessAsAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws instead of touching views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous class, which captures the activity, so these
    // views stop keeping the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    addAsLeadButtonView.setOnClickListener(null);
    addAsLeadButtonView = null;
    addAsAccountButtonView.setOnClickListener(null);
    addAsAccountButtonView = null;
  }
}
