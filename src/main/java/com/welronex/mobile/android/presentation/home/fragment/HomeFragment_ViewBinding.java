/*
 * Binds HomeFragment's click handlers to their views. The constructor looks up each required view
 * in source, keeps it in a field and sets a DebouncingOnClickListener that calls the matching
 * HomeFragment method. unbind removes those listeners, clears the references and then delegates to
 * the base binding. unbind may run only once per binding.
 */
package com.welronex.mobile.android.presentation.home.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a second unbind call.
   */
  private HomeFragment target;

  /**
   * One field per bound view, kept so unbind can remove that view's listener.
   */
  private View view2131296846;

  private View view2131296839;

  private View view2131297675;

  private View view2131296845;

  private View view2131296843;

  private View view2131296866;

  private View view2131296862;

  private View view2131296944;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base class sets up its bindings before this class adds its own click listeners.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The quoted text names the handler in
    // that error message.
    view = Utils.findRequiredView(source, R.id.home_fragment_my_maps_prospects, "method 'openLeads'");
    view2131296846 = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLeads();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_bar_container, "method 'openTasks'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTasks();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_home_notifications, "method 'openNotifications'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_my_maps_opportunities, "method 'openOpportunitiesMap'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOpportunitiesMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_my_maps_accounts, "method 'openAccountsMap'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountsMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_opportunity_chart_container, "method 'openOpportunity'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOpportunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_near_me_businesses, "method 'nearMeBusinesses'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearMeBusinesses();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTeamSettings, "method 'toolbarFilter'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarFilter();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;

    // The base unbind runs last, after this class's own views are released.
    super.unbind();
  }
}
