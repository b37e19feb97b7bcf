/*
 * Wires the opportunity dialog's cancel text and search view to its onViewClicked through
 * Butterknife, each with its own debouncing click listener so quick repeat taps collapse into one
 * call. The constructor looks up both ids in source and fails if either is missing from the
 * layout. unbind detaches both listeners and drops every reference.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddOpportunityDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private AddOpportunityDialogFragment target;

  private View txtCancelView;

  private View searchViewOpportunitiesView;

  @UiThread
  public AddOpportunityDialogFragment_ViewBinding(final AddOpportunityDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onViewClicked'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchViewOpportunities, "method 'onViewClicked'");
    searchViewOpportunitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    searchViewOpportunitiesView.setOnClickListener(null);
    searchViewOpportunitiesView = null;
  }
}
