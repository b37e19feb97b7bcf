/*
 * Attaches ParticipantFragment's click handling with ButterKnife. The constructor finds eight
 * required views in the inflated layout and gives each a DebouncingOnClickListener that forwards
 * the tapped view to onViewClicked. Each found view is kept in its own field so that unbind can
 * remove its listener later. The base binding is set up first and released last, wrapping this
 * class's own work.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class ParticipantFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set for the life of the binding. unbind sets it to null to mark the bindings as released.
   */
  private ParticipantFragment target;

  /**
   * Holds the LinkedIn row so its listener can be cleared. The other view fields each hold one row
   * in the same way, matched by their assignments below.
   */
  private View view2131297023;

  private View view2131297022;

  private View view2131297025;

  private View view2131297021;

  private View view2131297027;

  private View view2131297017;

  private View view2131297028;

  private View view2131296904;

  @UiThread
  public ParticipantFragment_ViewBinding(ParticipantFragment target, View source) {
    // Runs the base binding first, so the base fragment's bindings are in place before these
    // listeners exist.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at bind time when the id is missing from the layout. The description
    // names the handler in that failure message.
    view = Utils.findRequiredView(source, R.id.layoutDetailLinkedin, "method 'onViewClicked'");
    view2131297023 = view;
    // Repeat clicks arriving before the first one has been handled are dropped, so a double tap
    // does not push the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDetailGoogle, "method 'onViewClicked'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDetailTwitter, "method 'onViewClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDetailCrunchBase, "method 'onViewClicked'");
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEmailAllView, "method 'onViewClicked'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCompany, "method 'onViewClicked'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEmailData, "method 'onViewClicked'");
    view2131297028 = view;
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
    // A second unbind throws instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the fragment. Nulling the field then lets the
    // view be released.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;

    // The base bindings are released after this class's own, in reverse order of setup.
    super.unbind();
  }
}
