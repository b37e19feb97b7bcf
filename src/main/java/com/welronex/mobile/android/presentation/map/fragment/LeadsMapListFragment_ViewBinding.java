/*
 * Binds the back button in LeadsMapListFragment's toolbar to goBackFromMapList and detaches that
 * listener again on unbind.
 */
package com.welronex.mobile.android.presentation.map.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment_ViewBinding;

public class LeadsMapListFragment_ViewBinding extends CallerFragment_ViewBinding {
  private LeadsMapListFragment target;

  private View view2131297682;

  @UiThread
  public LeadsMapListFragment_ViewBinding(final LeadsMapListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_map_leads_list_back, "method 'goBackFromMapList'");
    view2131297682 = view;
    // Repeat clicks are filtered out before goBackFromMapList runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBackFromMapList();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the listener is removed before the base class unbinds its own
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297682.setOnClickListener(null);
    view2131297682 = null;

    super.unbind();
  }
}
