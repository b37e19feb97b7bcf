/*
 * Connects the toolbar back view to getBackFromNotifSettings through a debouncing click listener,
 * and removes that listener on unbind. The view reference is held only for that cleanup. Clearing
 * target first makes a repeated unbind throw instead of acting twice.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class NotificationSettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationSettingsFragment target;

  private View toolbarBackView;

  @UiThread
  public NotificationSettingsFragment_ViewBinding(final NotificationSettingsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the layout lacks this id. The description string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.toolbar_notif_settings_view_back, "method 'getBackFromNotifSettings'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBackFromNotifSettings();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // The superclass unbind runs last, after this class has released its own view.
    super.unbind();
  }
}
