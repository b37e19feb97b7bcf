/*
 * Keeps references to the views of a meeting detail screen: header texts, call details with a join
 * button, a map with its action buttons, location texts, a participants list, a description and a
 * log section. The constructor hands the root view to BaseViewHolder and then has ButterKnife fill
 * every public @BindView field through MeetingDetailViewHolder_ViewBinding. Callers fill and wire
 * these views themselves; the fields are null until binding has run.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class MeetingDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.toolbarMeetingDetail)
    public Toolbar    toolbar;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.imgBack)
    public ImageView  imgBack;
    @BindView(R.id.txtDate)
    public TextView   txtDate;
    @BindView(R.id.txtTitle)
    public TextView   txtTitle;
    @BindView(R.id.txtEmail)
    public TextView   txtEmail;
    @BindView(R.id.txtLate)
    public TextView   txtLate;
    @BindView(R.id.txtTime)
    public TextView   txtTime;
    @BindView(R.id.txtCall)
    public TextView   txtCall;
    @BindView(R.id.txtCallDetails)
    public TextView   txtCallDetails;
    @BindView(R.id.btnJoin)
    public Button     btnJoin;
    @BindView(R.id.layoutDetailCall)
    public FrameLayout layoutDetailCall;
    /**
     * MapView draws only once its owner forwards lifecycle calls to it, starting with onCreate;
     * this holder only keeps the reference.
     */
    @BindView(R.id.mapMeeting)
    public MapView    mapMeeting;
    @BindView(R.id.btnFindPark)
    public Button     btnFindPark;
    @BindView(R.id.btnDirections)
    public Button     btnDirections;
    @BindView(R.id.btnNearbyLeads)
    public Button     btnNearbyLeads;
    @BindView(R.id.layoutMeetingMap)
    public FrameLayout layoutMeetingMap;
    @BindView(R.id.txtMeetingLocation)
    public TextView   txtMeetingLocation;
    @BindView(R.id.txtCar)
    public TextView   txtCar;
    @BindView(R.id.layoutMeetingLocation)
    public LinearLayout layoutMeetingLocation;
    /**
     * Shows no rows until the caller sets a layout manager and an adapter on it.
     */
    @BindView(R.id.recyclerParticipants)
    public RecyclerView recyclerParticipants;
    @BindView(R.id.layoutLog)
    public FrameLayout  layoutLog;
    @BindView(R.id.txtDescriptionTitle)
    public TextView     txtDescriptionTitle;
    /**
     * The id is edtDescription but the field is typed TextView; binding only checks that the view
     * is a TextView, which an EditText also is, so either widget in the layout passes.
     */
    @BindView(R.id.edtDescription)
    public TextView     txtDescription;
    @BindView(R.id.layoutLogDetails)
    public ConstraintLayout layoutLogDetails;
    @BindView(R.id.txtLog)
    public TextView     txtLog;

    /**
     * Binding runs after super(view), so each field is set before the constructor returns; a
     * missing id or wrong view type makes ButterKnife throw IllegalStateException here.
     */
    public MeetingDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
