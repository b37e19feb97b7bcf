/*
 * ButterKnife binding that connects four views of the opportunity edit layout to the fragment's
 * click methods. The constructor finds each required view, stores it and attaches a debouncing
 * listener that calls the matching method. unbind detaches these listeners and clears the fields
 * before the base binding unbinds.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class OpportunityEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OpportunityEditFragment target;

  /**
   * The bound views are kept so that unbind can remove their listeners.
   */
  private View view2131297699;

  private View view2131297700;

  private View view2131297396;

  private View view2131297387;

  @UiThread
  public OpportunityEditFragment_ViewBinding(final OpportunityEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted method name
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_opportunity_edit_arrow, "method 'toolbarCancel'");
    view2131297699 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // which prevents double saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunity_edit_save, "method 'toolbarSave'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunity_edit_stage, "method 'getEditStage'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEditStage();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunity_edit_close_date, "method 'chooseCloseDate'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCloseDate();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;

    // The base binding is cleared last, after this class's own listeners.
    super.unbind();
  }
}
