/*
 * Binds thirteen clickable views of the opportunity details layout to methods on
 * OpportunitiesDetailsFragment, and releases them again. The constructor lets the parent binding
 * bind its own views first. It then looks up each required view in source, keeps it in a field and
 * attaches a ButterKnife debouncing listener that forwards the click to the target. unbind runs
 * once, after the constructor: it drops the target, detaches every listener, clears the fields and
 * finally hands over to the parent.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class OpportunitiesDetailsFragment_ViewBinding extends CallerFragment_ViewBinding {
  /**
   * The fragment that receives the clicks; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OpportunitiesDetailsFragment target;

  private View view2131297294;

  private View view2131297295;

  private View view2131297292;

  private View view2131297314;

  private View view2131297697;

  private View view2131297698;

  private View view2131297291;

  private View view2131297290;

  private View view2131297343;

  private View view2131297287;

  private View view2131297308;

  private View view2131297306;

  private View view2131297318;

  /**
   * super runs first, so the caller-fragment bindings exist before this class adds its own.
   * findRequiredView throws when an id is missing from source, and any listeners after that one
   * are never attached.
   */
  @UiThread
  public OpportunitiesDetailsFragment_ViewBinding(final OpportunitiesDetailsFragment target,
      View source) {
    super(target, source);

    // Kept only for unbind: the listeners below capture the final target parameter, not this
    // field.
    this.target = target;

    View view;
    // The third argument only names the bound method in the error message if the view is missing.
    // Each view is kept in its own field so unbind can detach exactly these listeners.
    view = Utils.findRequiredView(source, R.id.opportunities_details_call_icon, "method 'makeCall'");
    view2131297294 = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_chat_icon, "method 'sendMassage'");
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMassage();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_button_nearby, "method 'nearbyOpportunities'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearbyOpportunities();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_massage_icon, "method 'sendEmail'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunity_details_arrow, "method 'toolbarBack'");
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunity_details_edit, "method 'toolbarEdit'");
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_button_find_parking, "method 'findParksOnMap'");
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findParksOnMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_button_directions, "method 'findDirectionsOnMap'");
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findDirectionsOnMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_sfdc_container, "method 'openSfdcLink'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSfdcLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_activities_container, "method 'openAddActivityFragment'");
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddActivityFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_follow_up_container, "method 'openAddRemainderFragment'");
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddRemainderFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_events_container, "method 'openAddEventFragment'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddEventFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_details_owner_connect, "method 'connectToOpportunitiesOwner'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectToOpportunitiesOwner();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The target is cleared before anything else, so
   * a repeated call trips the check even if a later step failed.
   */
  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener holds the fragment through the captured constructor parameter, so
    // clearing target alone would not release it. The listeners are detached from the views before
    // the fields are nulled.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;

    // Called last, so the parent's bindings are torn down after this class's own.
    super.unbind();
  }
}
