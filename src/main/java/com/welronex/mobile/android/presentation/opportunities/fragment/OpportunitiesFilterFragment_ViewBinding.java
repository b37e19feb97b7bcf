/*
 * Connects five views of the opportunities filter layout to OpportunitiesFilterFragment: cancel,
 * save, the two date fields and reset. The constructor lets BaseFragment_ViewBinding bind first,
 * then finds each required view, stores it and attaches a debouncing listener that calls the
 * fragment method. unbind detaches all five listeners, clears the fields and then calls the
 * parent's unbind.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class OpportunitiesFilterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private OpportunitiesFilterFragment target;

  private View view2131297691;

  private View view2131297692;

  private View view2131297352;

  private View view2131297355;

  private View view2131296935;

  /**
   * findRequiredView throws, naming the method in its message, when an id is missing from source.
   * The listeners capture the final target parameter rather than this field.
   */
  @UiThread
  public OpportunitiesFilterFragment_ViewBinding(final OpportunitiesFilterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_filter_cancel, "method 'cancel'");
    view2131297691 = view;
    // A fast double tap on cancel or save reaches the fragment once, because the debouncing
    // listener drops the second click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_opportunities_filter_save, "method 'save'");
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_filter_from_date, "method 'fromDate'");
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.opportunities_filter_to_date, "method 'toDate'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgReset, "method 'reset'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws when unbind is called again. The listeners must be detached because they hold the
    // fragment through the captured parameter, not through the field cleared here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;

    // The parent's bindings are released only after this class's own views are cleared.
    super.unbind();
  }
}
