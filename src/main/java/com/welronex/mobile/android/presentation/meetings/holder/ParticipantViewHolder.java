/*
 * Holds every view of the participant detail layout in public fields. These cover the contact
 * header, the email and phone rows, the company block, the social link rows, the last and next
 * meeting blocks, the email section, the notes and the scroll container. The constructor passes
 * the root view up and then calls ButterKnife.bind, which fills each field through
 * ParticipantViewHolder_ViewBinding. All fields are therefore set once construction returns, and a
 * layout that lacks any of the ids fails right there. Callers read and write these views directly,
 * because the holder has no logic of its own.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ParticipantViewHolder extends BaseViewHolder {

    @BindView(R.id.imgContact)
    public ImageView imgContact;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtDetailCompany)
    public TextView txtDetailCompany;
    @BindView(R.id.txtEmail)
    public TextView txtEmail;
    @BindView(R.id.layoutEmail)
    public LinearLayout layoutEmail;
    @BindView(R.id.txtPhone)
    public TextView txtPhone;
    @BindView(R.id.txtCompany)
    public TextView txtCompany;
    @BindView(R.id.layoutPhone)
    public LinearLayout layoutPhone;
    /**
     * Despite its name this field is a LinearLayout, not a TextView, so it has no setText. The
     * binding casts it as a LinearLayout and would throw if the layout put a TextView under this
     * id.
     */
    @BindView(R.id.txtCompaniesTitle)
    public LinearLayout txtCompaniesTitle;
    @BindView(R.id.imgCompany)
    public ImageView imgCompany;
    @BindView(R.id.txtNameLinks)
    public TextView txtNameLinks;
    @BindView(R.id.layoutCompany)
    public LinearLayout layoutCompany;
    @BindView(R.id.txtDetailLinkedInUrl)
    public TextView txtDetailLinkedInUrl;
    @BindView(R.id.imgDetailLinkedInAvatar)
    public ImageView imgDetailLinkedInAvatar;
    @BindView(R.id.layoutDetailLinkedin)
    public RelativeLayout layoutDetailLinkedin;
    @BindView(R.id.txtDetailGoogleUrl)
    public TextView txtDetailGoogleUrl;
    @BindView(R.id.imgDetailGoogleAvatar)
    public ImageView imgDetailGoogleAvatar;
    @BindView(R.id.layoutDetailGoogle)
    public RelativeLayout layoutDetailGoogle;
    @BindView(R.id.txtDetailTwitterUrl)
    public TextView txtDetailTwitterUrl;
    @BindView(R.id.layoutDetailTwitter)
    public RelativeLayout layoutDetailTwitter;
    @BindView(R.id.txtCrunchBaseUrl)
    public TextView txtCrunchBaseUrl;
    @BindView(R.id.layoutDetailCrunchBase)
    public RelativeLayout layoutDetailCrunchBase;
    @BindView(R.id.layoutDetailSocial)
    public LinearLayout layoutDetailSocial;
    /**
     * The last and next meeting blocks each bind a title, a time and a date TextView plus a
     * containing RelativeLayout, and the last block also has a FrameLayout separator.
     */
    @BindView(R.id.txtLastMeeting)
    public TextView txtLastMeeting;
    @BindView(R.id.layoutMeetingSeparatorLast)
    public FrameLayout layoutMeetingSeparatorLast;
    @BindView(R.id.txtMeetingTitleLast)
    public TextView txtMeetingTitleLast;
    @BindView(R.id.txtMeetingTimeLast)
    public TextView txtMeetingTimeLast;
    @BindView(R.id.txtMeetingDateLast)
    public TextView txtMeetingDateLast;
    @BindView(R.id.layoutLastMeeting)
    public RelativeLayout layoutLastMeeting;
    @BindView(R.id.txtNextMeeting)
    public TextView txtNextMeeting;
    /**
     * This field is bound from the snake_case id meetings_header, so its name differs from the id,
     * which matters when searching the layout.
     */
    @BindView(R.id.meetings_header)
    public LinearLayout meetingsHeader;
    @BindView(R.id.txtMeetingTitleNext)
    public TextView txtMeetingTitleNext;
    @BindView(R.id.txtMeetingTimeNext)
    public TextView txtMeetingTimeNext;
    @BindView(R.id.txtMeetingDateNext)
    public TextView txtMeetingDateNext;
    @BindView(R.id.layoutNextMeeting)
    public RelativeLayout layoutNextMeeting;
    @BindView(R.id.layoutEmailLabel)
    public LinearLayout layoutEmailLabel;
    @BindView(R.id.txtEmailName)
    public TextView txtEmailName;
    @BindView(R.id.txtContactEmailDate)
    public TextView txtContactEmailDate;
    @BindView(R.id.imgEmailArrow)
    public ImageView imgEmailArrow;
    @BindView(R.id.txtEmailDetail)
    public TextView txtEmailDetail;
    @BindView(R.id.txtEmailDetailMore)
    public TextView txtEmailDetailMore;
    @BindView(R.id.txtEmailFrom)
    public TextView txtEmailFrom;
    @BindView(R.id.imgEmailFromIcon)
    public ImageView imgEmailFromIcon;
    @BindView(R.id.txtEmailAll)
    public TextView txtEmailAll;
    @BindView(R.id.layoutEmailAllView)
    public RelativeLayout layoutEmailAllView;
    @BindView(R.id.layoutEmailData)
    public RelativeLayout layoutEmailData;
    @BindView(R.id.contact_detail_email_content)
    public LinearLayout contactDetailEmailContent;
    @BindView(R.id.txtAdditionalNotes)
    public TextView txtAdditionalNotes;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;


    /**
     * Binding happens after super, so the fields stay null until that call. ButterKnife.bind with
     * this holder looks up views under itemView and fills each annotated field, throwing if a
     * required id is missing or has the wrong type.
     */
    public ParticipantViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
