/*
 * Binds MoreFragment's click handlers to its layout. The constructor looks up nine views in source
 * and keeps each in its own field. It gives each a DebouncingOnClickListener that calls the
 * matching MoreFragment method. unbind must run once, after which every listener and reference is
 * dropped so the views no longer hold the fragment.
 */
package com.welronex.mobile.android.presentation.more.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment_ViewBinding;

public class MoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private MoreFragment target;

  /**
   * This field and the eight below each keep one bound view so that unbind can remove its listener
   * later.
   */
  private View view2131297205;

  private View view2131297197;

  private View view2131297209;

  private View view2131297196;

  private View view2131297202;

  private View view2131297200;

  private View view2131297207;

  private View view2131298696;

  private View view2131297203;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    super(target, source);

    this.target = target;

    // A single local is reused for each lookup, and each result is copied into its own field
    // before the next lookup.
    View view;
    // findRequiredView throws if the id is missing from source, with the quoted method name in its
    // message. So every view these handlers need must exist in the layout.
    view = Utils.findRequiredView(source, R.id.more_settings_layout, "method 'goToSettings'");
    view2131297205 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // a double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_email_analytics, "method 'goToAnalytics'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAnalytics();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_video_tutorial_layout, "method 'goToVideoTutorial'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToVideoTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_contacts_layout, "method 'openContacts'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_emails_layout, "method 'openEmails'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmails();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_email_templates_layout, "method 'openEmailTemplates'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmailTemplates();
      }
    });
    // Same pattern as the others, but this view's field sits apart in the declaration order.
    // unbind still clears it.
    view = Utils.findRequiredView(source, R.id.more_bulk_email, "method 'openBulkEmail'");
    view2131298696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBulkEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_team_layout, "method 'openTeamLayout'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeamLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_meetings_layout, "method 'openMeetingsList'");
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMeetingsList();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is nulled right after this check and every view
    // field is null from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view loses its listener before its field is nulled. Otherwise the view would keep the
    // anonymous listener, and through it the fragment.
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131298696.setOnClickListener(null);
    view2131298696 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;

    // Runs last, so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
