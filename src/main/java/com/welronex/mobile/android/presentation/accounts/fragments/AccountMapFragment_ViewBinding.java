/*
 * Binds the map fragment's three buttons to its click methods and releases them on unbind. Each
 * lookup fails with an exception if its view is missing from the layout. Clicks go through
 * ButterKnife's debouncing listener, which drops a second click posted before the first has been
 * handled.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class AccountMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountMapFragment target;

  private View viewsButton;

  private View gameplanButton;

  private View locationButton;

  /**
   * Binds in the order views button, address button, location button; the description strings name
   * the target method for the error message if a view is missing.
   */
  @UiThread
  public AccountMapFragment_ViewBinding(final AccountMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_account_map_views_button, "method 'onViewClick'");
    viewsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_map_gameplan, "method 'findAddress'");
    gameplanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_map_location, "method 'getMyLocation'");
    locationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyLocation();
      }
    });
  }

  /**
   * A second call throws because target is already null. Listeners are cleared before the view
   * references are dropped, and only then is the base binding released.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewsButton.setOnClickListener(null);
    viewsButton = null;
    gameplanButton.setOnClickListener(null);
    gameplanButton = null;
    locationButton.setOnClickListener(null);
    locationButton = null;

    super.unbind();
  }
}
