/*
 * Fills and later clears the view fields of a MeetingDetailViewHolder. The constructor finds each
 * view in the source tree by resource id, checks it against the field's class and stores it in the
 * target; unbind nulls the same fields and drops the target. ButterKnife.bind in
 * MeetingDetailViewHolder creates the object, so construction always comes first, and unbind
 * succeeds once per instance.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class MeetingDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a second unbind is detected.
   */
  private MeetingDetailViewHolder target;

  @UiThread
  public MeetingDetailViewHolder_ViewBinding(MeetingDetailViewHolder target, View source) {
    this.target = target;

    // The field is toolbar but the id is toolbarMeetingDetail; the quoted description names the
    // field, so error messages use the field name. Any missing id or wrong type among these 26
    // lookups throws IllegalStateException and leaves the later fields unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMeetingDetail, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.txtLate = Utils.findRequiredViewAsType(source, R.id.txtLate, "field 'txtLate'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txtCall, "field 'txtCall'", TextView.class);
    target.txtCallDetails = Utils.findRequiredViewAsType(source, R.id.txtCallDetails, "field 'txtCallDetails'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    target.layoutDetailCall = Utils.findRequiredViewAsType(source, R.id.layoutDetailCall, "field 'layoutDetailCall'", FrameLayout.class);
    // The MapView check needs the layout to hold a MapView or a subclass under mapMeeting.
    target.mapMeeting = Utils.findRequiredViewAsType(source, R.id.mapMeeting, "field 'mapMeeting'", MapView.class);
    target.btnFindPark = Utils.findRequiredViewAsType(source, R.id.btnFindPark, "field 'btnFindPark'", Button.class);
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'btnDirections'", Button.class);
    target.btnNearbyLeads = Utils.findRequiredViewAsType(source, R.id.btnNearbyLeads, "field 'btnNearbyLeads'", Button.class);
    target.layoutMeetingMap = Utils.findRequiredViewAsType(source, R.id.layoutMeetingMap, "field 'layoutMeetingMap'", FrameLayout.class);
    target.txtMeetingLocation = Utils.findRequiredViewAsType(source, R.id.txtMeetingLocation, "field 'txtMeetingLocation'", TextView.class);
    target.txtCar = Utils.findRequiredViewAsType(source, R.id.txtCar, "field 'txtCar'", TextView.class);
    target.layoutMeetingLocation = Utils.findRequiredViewAsType(source, R.id.layoutMeetingLocation, "field 'layoutMeetingLocation'", LinearLayout.class);
    target.recyclerParticipants = Utils.findRequiredViewAsType(source, R.id.recyclerParticipants, "field 'recyclerParticipants'", RecyclerView.class);
    target.layoutLog = Utils.findRequiredViewAsType(source, R.id.layoutLog, "field 'layoutLog'", FrameLayout.class);
    target.txtDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.txtDescriptionTitle, "field 'txtDescriptionTitle'", TextView.class);
    // The id edtDescription is stored in txtDescription and checked only as TextView, so an
    // EditText in the layout is accepted.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'txtDescription'", TextView.class);
    target.layoutLogDetails = Utils.findRequiredViewAsType(source, R.id.layoutLogDetails, "field 'layoutLogDetails'", ConstraintLayout.class);
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.txtLog, "field 'txtLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailViewHolder target = this.target;
    // Calling unbind twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgotten first, so any later call reaches the check above.
    this.target = null;

    // After these assignments the holder keeps no views; code reading its fields afterwards gets
    // null.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.imgBack = null;
    target.txtDate = null;
    target.txtTitle = null;
    target.txtEmail = null;
    target.txtLate = null;
    target.txtTime = null;
    target.txtCall = null;
    target.txtCallDetails = null;
    target.btnJoin = null;
    target.layoutDetailCall = null;
    target.mapMeeting = null;
    target.btnFindPark = null;
    target.btnDirections = null;
    target.btnNearbyLeads = null;
    target.layoutMeetingMap = null;
    target.txtMeetingLocation = null;
    target.txtCar = null;
    target.layoutMeetingLocation = null;
    target.recyclerParticipants = null;
    target.layoutLog = null;
    target.txtDescriptionTitle = null;
    target.txtDescription = null;
    target.layoutLogDetails = null;
    target.txtLog = null;
  }
}
