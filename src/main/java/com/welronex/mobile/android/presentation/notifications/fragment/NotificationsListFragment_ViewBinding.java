/*
 * Connects six toolbar views in the notifications list layout to click handlers on the fragment,
 * and disconnects them on unbind. The constructor lets the base binding run first. Then, for each
 * id, it finds the view, keeps it in a field and attaches a debouncing listener that calls one
 * fragment method. unbind clears these six views before calling the base unbind.
 */
package com.welronex.mobile.android.presentation.notifications.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class NotificationsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which treats that as the sign that the bindings are already cleared.
   */
  private NotificationsListFragment target;

  /**
   * The six view fields exist so that unbind can detach their listeners later.
   */
  private View settingsView;
  private View changeView;
  private View cancelView;
  private View allView;
  private View redView;
  private View selectView;

  @UiThread
  public NotificationsListFragment_ViewBinding(final NotificationsListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted method if the id is
    // absent from source, so the layout must contain all six ids.
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_settings, "method 'openSettings'");
    settingsView = view;
    // DebouncingOnClickListener instances share one enabled flag: a click disables it and posts
    // its re-enabling to the main thread, so a quick double tap calls openSettings once and also
    // blocks the other five buttons for that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_change, "method 'change'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_all, "method 'listAll'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_red, "method 'listRed'");
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listRed();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_notifications_list_select, "method 'listSelect'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listSelect();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the fragment, so removing it means the views stop referring to
    // the fragment.
    settingsView.setOnClickListener(null);
    settingsView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    allView.setOnClickListener(null);
    allView = null;
    redView.setOnClickListener(null);
    redView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    // The base unbind runs last, after this class has cleared its own views.
    super.unbind();
  }
}
