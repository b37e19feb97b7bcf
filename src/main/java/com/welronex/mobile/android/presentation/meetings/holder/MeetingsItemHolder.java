/*
 * Shows one meeting as a list row: title, start and end times, an optional call block and an
 * optional address block. The constructor binds the package-private fields through
 * MeetingsItemHolder_ViewBinding, and bind then copies a MeetingModel into those views. Each call
 * sets both the text and the visibility of the optional blocks, so a recycled row never keeps the
 * previous meeting's layout.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;

/**
 * Extends RecyclerView.ViewHolder directly, so an adapter calls bind for each position it shows.
 */
public class MeetingsItemHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.txtStart)
    TextView     txtStart;
    @BindView(R.id.txtEnd)
    TextView     txtEnd;
    @BindView(R.id.txtMeetingTitle)
    TextView     txtMeetingTitle;
    @BindView(R.id.txtInfoCall)
    TextView     txtInfoCall;
    @BindView(R.id.txtInfoCallId)
    TextView     txtInfoCallId;
    @BindView(R.id.layoutInfoCall)
    LinearLayout layoutInfoCall;
    @BindView(R.id.txtInfoAddress)
    TextView     txtInfoAddress;
    @BindView(R.id.layoutInfoAddress)
    LinearLayout layoutInfoAddress;

    public MeetingsItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must be called after construction, once the fields are bound; it sets the title, formats
     * both times with DateUtils using the same pattern, then delegates the optional blocks.
     */
    public void bind(MeetingModel model) {
        txtMeetingTitle.setText(model.getSummary());

        txtStart.setText(DateUtils.getDateStringFromQuarter(model.getStartTime(), "hh:mm aa"));
        txtEnd.setText(DateUtils.getDateStringFromQuarter(model.getEndTime(), "hh:mm aa"));

        setPhone(model.getConferencePhone(), model.getConferenceId());
        setAddress(model.getGeoLocation());
    }

    /**
     * Null and empty are treated the same: either hides the whole address block; any other text
     * shows it.
     */
    private void setAddress(String address) {
        if ((address != null) && !address.isEmpty()) {
            layoutInfoAddress.setVisibility(View.VISIBLE);
            txtInfoAddress.setText(address);
        } else {
            layoutInfoAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The call block is shown when either value is present, and each line is then shown or hidden
     * on its own. Example: phone null and id "123" gives a visible block, a hidden phone line and
     * an id line reading "123"; both missing hides the block and leaves the child lines as they
     * were, which cannot be seen while the block is hidden.
     */
    private void setPhone(String conferencePhone, String conferenceId) {
        if (((conferencePhone != null) && !conferencePhone.isEmpty()) || ((conferenceId != null) && !conferenceId.isEmpty())) {
            layoutInfoCall.setVisibility(View.VISIBLE);

            if ((conferencePhone != null) && !conferencePhone.isEmpty()) {
                txtInfoCall.setVisibility(View.VISIBLE);
                txtInfoCall.setText(conferencePhone);
            } else {
                txtInfoCall.setVisibility(View.GONE);
            }

            if ((conferenceId != null) && !conferenceId.isEmpty()) {
                txtInfoCallId.setVisibility(View.VISIBLE);
                txtInfoCallId.setText(conferenceId);
            } else {
                txtInfoCallId.setVisibility(View.GONE);
            }
        } else {
            layoutInfoCall.setVisibility(View.GONE);
        }
    }
}
