/*
 * Connects AccountFiltersFragment's two toolbar buttons to its cancel and clearFilter methods. The
 * constructor looks up both views and attaches click listeners. unbind detaches them and releases
 * the references, then defers to the base binding.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class AccountFiltersFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AccountFiltersFragment target;

  private View cancelView;

  private View clearSelectedView;

  @UiThread
  public AccountFiltersFragment_ViewBinding(final AccountFiltersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.toolbar_accounts_filters_cancel, "method 'cancel'");
    cancelView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_filters_clear_selected, "method 'clearFilter'");
    clearSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of silently succeeding.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    clearSelectedView.setOnClickListener(null);
    clearSelectedView = null;

    // The base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
