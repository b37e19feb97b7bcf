/*
 * Connects six clickable views in the map fragment's layout to the fragment's handlers and
 * disconnects them again. The constructor finds each view in source, keeps it in its own field and
 * sets a debouncing listener that calls the matching fragment method. unbind clears the target,
 * removes every listener and nulls every field before the base class unbinds. Each handler is
 * called on the fragment that was passed in, so the fragment must still be usable while bound.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class OpportunitiesMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OpportunitiesMapFragment target;

  private View view2131297375;

  private View view2131297693;

  private View view2131297694;

  private View view2131297695;

  private View view2131297374;

  private View view2131297373;

  @UiThread
  public OpportunitiesMapFragment_ViewBinding(final OpportunitiesMapFragment target, View source) {
    // The base binding is set up first, before this class adds its click handlers.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the view; the text names the bound method for
    // that failure's message.
    view = Utils.findRequiredView(source, R.id.opportunities_map_search_view, "method 'searchClick'");
    view2131297375 = view;
    // A DebouncingOnClickListener ignores a further click delivered before the previous one has
    // been handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_map_back, "method 'back'");
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_map_list, "method 'mapList'");
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapList();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_map_views_button, "method 'mapViews'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_map_location, "method 'location'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_map_direction, "method 'direction'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.direction();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws rather than failing silently.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the fragment reference held by the anonymous listener before
    // the fields are cleared.
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;

    super.unbind();
  }
}
