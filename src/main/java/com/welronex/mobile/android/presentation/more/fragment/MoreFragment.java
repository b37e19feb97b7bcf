/*
 * Menu screen whose click handlers each open another screen. Most handlers push a new fragment
 * into R.id.mainActivityContainer through addFragmentWithBackStack, each with its own tag. The
 * clicks are wired by MoreFragment_ViewBinding, which calls the package-private @OnClick methods.
 * initViews wires one extra icon by hand to start a separate activity.
 */
package com.welronex.mobile.android.presentation.more.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.email.fragment.BulkEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailTemplateFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingsListFragment;
import com.welronex.mobile.android.presentation.more.holder.MoreViewHolder;
import com.welronex.mobile.android.presentation.more.presenter.MorePresenter;
import com.welronex.mobile.android.presentation.more.view.MoreView;
import com.welronex.mobile.android.presentation.settings.fragment.SettingsFragment;
import com.welronex.mobile.android.presentation.team.fragment.MyTeamFragment;
import com.welronex.mobile.android.presentation.web.activity.VideoTutorialsWebActivity;
import com.welronex.mobile.android.presentation.web.fragment.WebFragment;

public class MoreFragment extends BaseFragment<MainActivity, MorePresenter, MoreViewHolder> implements MoreView {

    /**
     * Tag string for this fragment, matching its class name.
     */
    public static final String TAG = "MoreFragment";

    /**
     * Attaches an empty Bundle, so getArguments() on this fragment returns a Bundle rather than
     * null.
     */
    public static MoreFragment newInstance() {
        MoreFragment instance = new MoreFragment();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected MoreViewHolder getViewHolder() {
        // Built from rootView, so it must be called only after the layout from getLayoutId is
        // inflated.
        return new MoreViewHolder(rootView);
    }

    @Override
    protected MorePresenter createPresenter() {
        // Passes this fragment as the MoreView the presenter talks to.
        return new MorePresenter(this);
    }

    @OnClick(R.id.more_settings_layout)
    void goToSettings() {
        // This handler and the analytics one give string literals as tags, while the contacts,
        // e-mail, bulk e-mail, team and meetings handlers use each fragment's TAG constant.
        addFragmentWithBackStack(R.id.mainActivityContainer, SettingsFragment.newInstance(), "SettingsFragment");
    }

    @OnClick(R.id.more_email_analytics)
    void goToAnalytics() {
        addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(""), "EmailAnalyticsFragment");
    }

    @OnClick(R.id.more_video_tutorial_layout)
    void goToVideoTutorial() {
        // Opens the tutorial inside the main container through a WebFragment with a fixed link.
        // The videoIcon in initViews instead starts VideoTutorialsWebActivity.
        addFragmentWithBackStack(R.id.mainActivityContainer, WebFragment.newInstance().setLink("https://m.youtube.com/watch?recycler=PL50anKT9QUm8Lk5cVyRtjMWNyEGsTXPRZ&v=NTjTX5fMB4o"), "WebFragment");
    }

    @OnClick(R.id.more_contacts_layout)
    void openContacts() {
        // The four arguments are passed through to ContactsListFragment.newInstance unchanged.
        addFragmentWithBackStack(R.id.mainActivityContainer, ContactsListFragment.newInstance(null, false, false, true), ContactsListFragment.TAG);
    }

    @OnClick(R.id.more_emails_layout)
    void openEmails() {
        addFragmentWithBackStack(R.id.mainActivityContainer, EmailListFragment.newInstance(""), EmailListFragment.TAG);
    }

    @OnClick(R.id.more_email_templates_layout)
    void openEmailTemplates() {
        // Clears the shared EmailModelSingleton so that templates open without addressees or
        // records left by earlier screens.
        EmailModelSingleton.removeAllDatas();
        addFragmentWithBackStack(R.id.mainActivityContainer, EmailTemplateFragment.newInstance(), "EmailTemplateFragment");
    }

    /**
     * Bulk e-mail: its recipients are picked from the leads and contacts, then a template is
     * chosen. Nothing else opens it.
     */
    @OnClick(R.id.more_bulk_email)
    void openBulkEmail() {
        addFragmentWithBackStack(R.id.mainActivityContainer, BulkEmailFragment.newInstance(), BulkEmailFragment.TAG);
    }

    @OnClick(R.id.more_team_layout)
    void openTeamLayout() {
        addFragmentWithBackStack(R.id.mainActivityContainer, MyTeamFragment.newInstance(""), MyTeamFragment.TAG);
    }

    @OnClick(R.id.more_meetings_layout)
    void openMeetingsList() {
        addFragmentWithBackStack(R.id.mainActivityContainer, MeetingsListFragment.newInstance(), MeetingsListFragment.TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initViews(View view) {
        // Set here, not with @OnClick, so MoreFragment_ViewBinding does not bind or clear this
        // listener.
        viewHolder.videoIcon.setOnClickListener(icon -> startActivity(VideoTutorialsWebActivity.getIntent(getContext())));
    }
}
