/*
 * Wires each Butter Knife field of a MoreViewHolder to its view under the source view, and reads
 * the blue colour from the source's context. The constructor does all eight view lookups at once.
 * After that, unbind drops the target reference and nulls every view field, so the holder no
 * longer keeps the views. An instance can be unbound only once.
 */
package com.welronex.mobile.android.presentation.more.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MoreViewHolder_ViewBinding implements Unbinder {
  private MoreViewHolder target;

  /**
   * Must run on the UI thread. If any lookup fails, the constructor stops, so a layout must
   * contain all eight ImageViews.
   */
  @UiThread
  public MoreViewHolder_ViewBinding(MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, and the message names the field, when the id is missing under source or
    // the view found has the wrong type.
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.more_video_tutorial_image, "field 'videoIcon'", ImageView.class);
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.more_settings_image, "field 'settingsIcon'", ImageView.class);
    target.moreEmailsImage = Utils.findRequiredViewAsType(source, R.id.more_emails_image, "field 'moreEmailsImage'", ImageView.class);
    target.moreAnalticsImage = Utils.findRequiredViewAsType(source, R.id.more_email_analytics_image, "field 'moreAnalticsImage'", ImageView.class);
    target.moreEmailTemplatesImage = Utils.findRequiredViewAsType(source, R.id.more_email_templates_image, "field 'moreEmailTemplatesImage'", ImageView.class);
    target.moreContactsImage = Utils.findRequiredViewAsType(source, R.id.more_contacts_image, "field 'moreContactsImage'", ImageView.class);
    target.moreTeamImsge = Utils.findRequiredViewAsType(source, R.id.more_team_image, "field 'moreTeamImsge'", ImageView.class);
    target.imgMoreMeetings = Utils.findRequiredViewAsType(source, R.id.imgMoreMeetings, "field 'imgMoreMeetings'", ImageView.class);
    // The colour is a plain int, not a view, so unbind does not reset it.
    target.blueColor = ContextCompat.getColor(source.getContext(), R.color.color_blue);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIcon = null;
    target.settingsIcon = null;
    target.moreEmailsImage = null;
    target.moreAnalticsImage = null;
    target.moreEmailTemplatesImage = null;
    target.moreContactsImage = null;
    target.moreTeamImsge = null;
    target.imgMoreMeetings = null;
  }
}
