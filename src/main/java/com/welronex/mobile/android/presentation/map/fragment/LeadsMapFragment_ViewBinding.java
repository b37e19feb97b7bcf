/*
 * Connects four clickable views in LeadsMapFragment's layout to its click methods: the back
 * button, the views button, the my-location button and the address button each call the matching
 * fragment method. Each view is kept in a field so unbind can detach its listener.
 */
package com.welronex.mobile.android.presentation.map.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class LeadsMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeadsMapFragment target;

  private View view2131297679;

  private View view2131297680;

  private View view2131297129;

  private View view2131297127;

  @UiThread
  public LeadsMapFragment_ViewBinding(final LeadsMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the string names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_leads_map_back, "method 'getBackFromMap'");
    view2131297679 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it is re-enabled on the
    // main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBackFromMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_leads_map_views_button, "method 'changeViewFilterFromMap'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeViewFilterFromMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.lead_map_location, "method 'getMyLocation'");
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.lead_map_gameplan, "method 'findAddress'");
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared by the first; the listeners are removed and
    // each view reference is dropped before the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;

    super.unbind();
  }
}
