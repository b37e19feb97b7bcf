/*
 * Connects the add and back images of the tasks screen to TasksFragment.onViewClicked and passes
 * the tapped view, so the fragment can switch on its id. Both views are kept in fields so that
 * unbind can remove their listeners before the parent BaseFragment_ViewBinding releases its own
 * bindings.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class TasksFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TasksFragment target;

  private View view2131296901;

  private View view2131296904;

  @UiThread
  public TasksFragment_ViewBinding(final TasksFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgAddTasks, "method 'onViewClicked'");
    view2131296901 = view;
    // The debouncing listener ignores a repeated tap that comes before the first one has been
    // handled, so the add screen is not pushed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;

    super.unbind();
  }
}
