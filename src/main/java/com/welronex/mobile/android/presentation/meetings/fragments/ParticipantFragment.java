/*
 * Shows one meeting participant's profile: contact details, company, social links, the last and
 * next meetings with them, and their latest email. The PersonInfoModel passed in the fragment
 * arguments is handed to ParticipantPresenter in initViews. The presenter then calls back through
 * the ParticipantView methods to fill and reveal the rows held by ParticipantViewHolder. Taps on
 * the bound rows reach onViewClicked. Each tap either asks the presenter to open an external
 * profile or pushes another fragment onto the main container's back stack. The email taps read the
 * email and links the presenter keeps, so they depend on the presenter having loaded them.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.PersonLinksModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.holder.ParticipantViewHolder;
import com.welronex.mobile.android.presentation.meetings.presenter.ParticipantPresenter;
import com.welronex.mobile.android.presentation.meetings.view.ParticipantView;

public class ParticipantFragment extends BaseFragment<MainActivity, ParticipantPresenter, ParticipantViewHolder> implements ParticipantView {

    public static String TAG = "ParticipantFragment";
    /**
     * Bundle key for the Parcelable participant model. newInstance writes under it and initViews
     * reads it back, so both must use this same key.
     */
    public static String MEETING_INFO_MODEL = "person info model";

    /**
     * Use this instead of the bare constructor: the model has to travel in the arguments to reach
     * initViews.
     */
    public static ParticipantFragment newInstance(PersonInfoModel infoModel) {
        ParticipantFragment fragment = new ParticipantFragment();
        Bundle args = new Bundle();
        args.putParcelable(MEETING_INFO_MODEL, infoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ParticipantViewHolder getViewHolder() {
        return new ParticipantViewHolder(rootView);
    }

    @Override
    protected ParticipantPresenter createPresenter() {
        return new ParticipantPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_participant;
    }

    @Override
    protected void initViews(View rootView) {
        // If the fragment was created without arguments, the presenter receives null rather than
        // the lookup throwing.
        presenter.setModel(getArguments() != null ? (PersonInfoModel) getArguments().getParcelable(MEETING_INFO_MODEL) : null);
    }

    @Override
    public void setData(PersonInfoModel personInfoModel) {
        // The avatar is fetched with Picasso only for a non-empty URL. Otherwise the image view
        // keeps whatever the layout gives it.
        if (personInfoModel.getProfileImageUrl() != null && !personInfoModel.getProfileImageUrl().isEmpty())
            Picasso.with(viewHolder.imgContact.getContext()).load(personInfoModel.getProfileImageUrl()).into(viewHolder.imgContact);

        viewHolder.txtName.setText(personInfoModel.getName());
        viewHolder.txtDetailCompany.setText(personInfoModel.getCompanyName());
        // Only null hides the email row. An empty string still shows the row, with blank text.
        if (personInfoModel.getEmail() != null) {
            viewHolder.layoutEmail.setVisibility(View.VISIBLE);
            viewHolder.txtEmail.setText(personInfoModel.getEmail());
        } else {
            viewHolder.layoutEmail.setVisibility(View.GONE);
        }

        if (personInfoModel.getPhoneNumber() != null) {
            viewHolder.layoutPhone.setVisibility(View.VISIBLE);
            viewHolder.txtPhone.setText(personInfoModel.getPhoneNumber());
        } else {
            viewHolder.layoutPhone.setVisibility(View.GONE);
        }

        // The company row is hidden only when all three sources are missing: logo, own company
        // name, and the company name in the links. The companies title goes too only when there
        // are no links at all, because the links section below still needs it.
        if (personInfoModel.getCompanyLogoUrl() == null && personInfoModel.getCompanyName() == null && (personInfoModel.getPersonLinks() == null || personInfoModel.getPersonLinks().getCompanyName() == null)) {
            viewHolder.layoutCompany.setVisibility(View.GONE);
            if (personInfoModel.getPersonLinks() == null)
                viewHolder.txtCompaniesTitle.setVisibility(View.GONE);
        } else {
            if (personInfoModel.getCompanyLogoUrl() != null && !personInfoModel.getCompanyLogoUrl().isEmpty())
                Picasso.with(viewHolder.imgCompany.getContext()).load(personInfoModel.getCompanyLogoUrl()).into(viewHolder.imgCompany);

            // The model's own company name wins over the one inside the links. For example, if it
            // is null but the links carry a name, the links name is shown.
            if (personInfoModel.getCompanyName() != null) {
                viewHolder.txtCompany.setText(personInfoModel.getCompanyName());
            } else if (personInfoModel.getPersonLinks() != null && personInfoModel.getPersonLinks().getCompanyName() != null) {
                viewHolder.txtCompany.setText(personInfoModel.getPersonLinks().getCompanyName());
            }
        }
        // Without links, the social section keeps its layout visibility, because setLinks is what
        // makes it visible.
        if (personInfoModel.getPersonLinks() != null)
            setLinks(personInfoModel.getPersonLinks());
    }

    @Override
    public void setLastMeeting(int meetingId, String name, String title, Long start, Long end) {
        // Both meeting callbacks show the shared header, so it appears when either meeting exists.
        viewHolder.meetingsHeader.setVisibility(View.VISIBLE);
        viewHolder.layoutLastMeeting.setVisibility(View.VISIBLE);
        // The lambda captures meetingId, so a tap opens that meeting's detail screen.
        viewHolder.layoutLastMeeting.setOnClickListener(v -> openMeeting(meetingId));
        viewHolder.txtLastMeeting.setText(getString(R.string.last_met, name));
        // Start and end are each formatted as a 12-hour clock time with an AM/PM marker, then
        // combined through the time_mask string resource.
        String time = getString(R.string.time_mask, DateUtils.getDateStringFromQuarter(start, "hh:mm aa"), DateUtils.getDateStringFromQuarter(end, "hh:mm aa"));
        viewHolder.txtMeetingTitleLast.setText(title);
        viewHolder.txtMeetingTimeLast.setText(time);
        // The date line uses only the start time, formatted with the full weekday and month names.
        String date = DateUtils.getDateStringFromQuarter(start, "EEEE, MMMM dd, yyyy");
        viewHolder.txtMeetingDateLast.setText(date);
    }

    @Override
    public void setNextMeeting(int meetingId, String name, String title, Long start, Long end) {
        viewHolder.layoutNextMeeting.setVisibility(View.VISIBLE);
        viewHolder.layoutNextMeeting.setOnClickListener(v -> openMeeting(meetingId));
        viewHolder.meetingsHeader.setVisibility(View.VISIBLE);
        viewHolder.txtNextMeeting.setText(getString(R.string.next_met, name));

        // Built the same way as the last-meeting row, with the next-meeting text views as targets.
        String time = getString(R.string.time_mask, DateUtils.getDateStringFromQuarter(start, "hh:mm aa"), DateUtils.getDateStringFromQuarter(end, "hh:mm aa"));
        viewHolder.txtMeetingTitleNext.setText(title);
        viewHolder.txtMeetingTimeNext.setText(time);
        String date = DateUtils.getDateStringFromQuarter(start, "EEEE, MMMM dd, yyyy");
        viewHolder.txtMeetingDateNext.setText(date);
    }

    @Override
    public void setEmailCount(int count) {
        viewHolder.layoutEmailAllView.setVisibility(View.VISIBLE);
        // The count is converted to a String before it goes into the see_all_emails resource.
        viewHolder.txtEmailAll.setText(getString(R.string.see_all_emails, String.valueOf(count)));
    }

    @Override
    public void setEmail(EmailDetailModel model) {
        // A null email leaves the email block at its layout visibility.
        if (model == null)
            return;
        viewHolder.layoutEmailData.setVisibility(View.VISIBLE);
        viewHolder.txtEmailName.setText(StringUtil.checkString(model.getFrom()));
        viewHolder.txtContactEmailDate.setText(DateUtils.getDateStringFromQuarter(Long.valueOf(model.getDateReceived()), "MM/dd/yyyy"));
        viewHolder.txtEmailDetail.setText(StringUtil.checkString(model.getSubject()));
        viewHolder.txtEmailDetailMore.setText(StringUtil.checkString(model.getContent()));
    }

    @Override
    public void openLink(String path) {
        // Delegates to ChromeCustomUtil with the hosting activity. The presenter reaches this
        // through the view interface after picking a profile URL.
        ChromeCustomUtil.openUrl(getActivity(), path);
    }

    /**
     * Adds the meeting detail on top of this screen with a back-stack entry, so Back returns here.
     * The false flag is passed through as is.
     */
    private void openMeeting(int id) {
        addFragmentWithBackStack(R.id.mainActivityContainer, MeetingDetailFragment.newInstance(id, false), MeetingDetailFragment.TAG);
    }

    /**
     * Reveals the social section and sets the name. Each profile row is then shown only when its
     * URL is non-null and hidden otherwise, so a reused view never keeps a stale row.
     */
    private void setLinks(PersonLinksModel links) {
        viewHolder.layoutDetailSocial.setVisibility(View.VISIBLE);
        viewHolder.txtNameLinks.setText(links.getName());
        if (links.getLinkedInProfileUrl() != null) {
            viewHolder.layoutDetailLinkedin.setVisibility(View.VISIBLE);
            viewHolder.txtDetailLinkedInUrl.setText(links.getLinkedInProfileUrl());
        } else {
            viewHolder.layoutDetailLinkedin.setVisibility(View.GONE);
        }

        if (links.getGooglePlusProfileUrl() != null) {
            viewHolder.layoutDetailGoogle.setVisibility(View.VISIBLE);
            viewHolder.txtDetailGoogleUrl.setText(links.getGooglePlusProfileUrl());
        } else {
            viewHolder.layoutDetailGoogle.setVisibility(View.GONE);
        }

        if (links.getTwitterProfileUrl() != null) {
            viewHolder.layoutDetailTwitter.setVisibility(View.VISIBLE);
            viewHolder.txtDetailTwitterUrl.setText(links.getTwitterProfileUrl());
        } else {
            viewHolder.layoutDetailTwitter.setVisibility(View.GONE);
        }

        if (links.getCrunchbasePersonUrl() != null) {
            viewHolder.layoutDetailCrunchBase.setVisibility(View.VISIBLE);
            viewHolder.txtCrunchBaseUrl.setText(links.getCrunchbasePersonUrl());
        } else {
            viewHolder.layoutDetailCrunchBase.setVisibility(View.GONE);
        }

    }

    private void openEmail() {
        // Opens the email the presenter currently holds, by its id. The true flag is passed
        // through as is.
        addFragmentWithBackStack(R.id.mainActivityContainer, DetailEmailFragment.newInstance(presenter.getEmail().getId(), true), "DetailEmailFragment");
    }

    /**
     * One handler for every clickable row bound by the view binding. Profile rows go to the
     * presenter, which picks the URL. Email rows and Back are handled here.
     */
    @OnClick({R.id.layoutDetailTwitter, R.id.layoutDetailLinkedin, R.id.layoutCompany, R.id.layoutDetailCrunchBase, R.id.layoutEmailData, R.id.layoutEmailAllView, R.id.layoutDetailGoogle, R.id.imgBack})
    public void onViewClicked(View view) {
        // An id without a case does nothing.
        switch (view.getId()) {
            case R.id.layoutDetailTwitter:
                presenter.openTwitter();
                break;
            case R.id.layoutDetailLinkedin:
                presenter.openLinkedIn();
                break;
            case R.id.layoutCompany:
                presenter.openCompany();
                break;
            case R.id.layoutDetailCrunchBase:
                presenter.openCrunch();
                break;
            case R.id.layoutEmailData:
                openEmail();
                break;
            case R.id.layoutEmailAllView:
                openEmails();
                break;
            case R.id.layoutDetailGoogle:
                presenter.openGoogle();
                break;
            case R.id.imgBack:
                onBackButtonPressed();
                break;
        }
    }

    private void openEmails() {
        // Scans the presenter's links for the first one whose rel is "emails". It opens the email
        // list filtered by the "email" query parameter of that link's href, then stops. If no link
        // matches, nothing opens.
        for (LinkModel link : presenter.getLinks())
            if (link.getRel().equals("emails")) {
                addFragmentWithBackStack(R.id.mainActivityContainer, EmailListFragment.newInstance(Uri.parse(link.getHref()).getQueryParameter("email")), EmailListFragment.TAG);
                break;
            }
    }
}
