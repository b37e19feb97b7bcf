/*
 * Shows one received e-mail, loaded by id from the arguments through DetailEmailPresenter, and
 * turns it into follow-up actions. The presenter calls back initData, initTo, updateData and
 * setOpportunity, each of which writes to or reads the detailModel field that the action buttons
 * later use. Log, create task, forward, reply and reply-all each build new content from
 * detailModel. They then either replace the main container with AddActivityFragment or
 * AddRemainderFragment, or open a template choice backed by EmailModelSingleton. When the
 * arguments ask for it, the first initData opens the log screen by itself.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.SendEmailUtil;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.adapter.EmailRelatedOppAdapter;
import com.welronex.mobile.android.presentation.email.holder.DetailEmailViewHolder;
import com.welronex.mobile.android.presentation.email.presenter.DetailEmailPresenter;
import com.welronex.mobile.android.presentation.email.view.DetailEmailView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

import java.util.List;

public class DetailEmailFragment extends BaseFragment<MainActivity, DetailEmailPresenter, DetailEmailViewHolder>
        implements DetailEmailView {

    public static final String TAG = "DetailEmailFragment";
    /**
     * Starts as an empty model rather than null, so an action tapped before initData still has an
     * object to read; initData and updateData replace it.
     */
    private EmailDetailModel detailModel = new EmailDetailModel();
    /**
     * Copied from isSavedToCrm in initData; when set, the log button only shows a toast instead of
     * opening the log screen.
     */
    private boolean isSaved = false;
    /**
     * The first initData with logToSalesforce set opens the log screen and clears this, so the
     * detail shown again on the way back does not open it once more.
     */
    private boolean firstTime = true;
    /**
     * Read from the IS_LOG_SALESFORCE argument in initViews; onStop clears it, so data delivered
     * after the fragment has stopped does not start an automatic log.
     */
    public boolean logToSalesforce = false;

    /**
     * The boolean is stored under IS_LOG_SALESFORCE and later read into logToSalesforce; the id
     * goes to the presenter.
     */
    public static DetailEmailFragment newInstance(Long emailId, boolean isFromActivity) {
        DetailEmailFragment fragment = new DetailEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(Const.EMAIL_DETAILS, emailId);
        bundle.putBoolean(Const.IS_LOG_SALESFORCE, isFromActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_full;
    }

    @Override
    protected void onBackButtonPressed() {
        if (getContext() != null)
            getContext().onBackPressed();
    }

    @Override
    protected void initViews(View rootView) {
        // Without arguments nothing is requested and the screen stays empty.
        if (getArguments() != null) {
            logToSalesforce = getArguments().getBoolean(Const.IS_LOG_SALESFORCE);
            presenter.getDetailEmail(getArguments().getLong(Const.EMAIL_DETAILS));
        }
    }

    @Override
    protected DetailEmailViewHolder getViewHolder() {
        return new DetailEmailViewHolder(rootView);
    }

    @Override
    protected DetailEmailPresenter createPresenter() {
        return new DetailEmailPresenter(this);
    }

    @Override
    public void initData(EmailDetailModel detailModel) {
        this.detailModel = detailModel;
        isSaved = detailModel.isSavedToCrm();
        // Only a saved e-mail changes the log label, and only with a context, since the colour is
        // resolved through ContextCompat.
        if (isSaved && getContext() != null) {
            viewHolder.logToSalesforce.setText(R.string.logged_to_salesforce);
            viewHolder.logToSalesforce.setTextColor(ContextCompat.getColor(getContext(), R.color.card_activity_color_green));
        }
        this.detailModel = detailModel;
        viewHolder.emailTo.setText(detailModel.getTo());
        viewHolder.emailFrom.setText(this.detailModel.getFrom());
        // JavaScript is disabled on the WebView before the body is loaded as text/html in UTF-8
        // with no base URL.
        viewHolder.emailContent.getSettings().setJavaScriptEnabled(false);
        viewHolder.emailContent.loadDataWithBaseURL(null, detailModel.getContent(), "text/html", "UTF-8", null);
        viewHolder.actionTitle.setText(this.detailModel.getSubject());
        // The pattern gives month/day/year with a 12-hour clock and an AM/PM marker.
        viewHolder.actionTime.setText(DateUtils.getDateStringFromQuarter(this.detailModel.getDateReceived(), "MM/dd/yyyy hh:mm a"));
        // The auto-log runs on the first delivery of data only.
        if (logToSalesforce && firstTime) {
            firstTime = false;
            logToSf();
        }
    }

    @Override
    public void initTo(String to) {
        // Stops the progress indicator, then updates both the label and the model so reply-all,
        // task and log use the new To value.
        stopHud();
        viewHolder.emailTo.setText(to);
        detailModel.setTo(to);
    }

    @Override
    public void updateData(EmailDetailModel detailModel) {
        // Swaps the model without touching any view, so the screen keeps its earlier values while
        // actions use the new ones.
        this.detailModel = detailModel;
    }

    @Override
    public void setOpportunity(List<OpportunityModel> opportunities) {
        // The list must not be null; an empty one leaves the section as laid out, and a tapped row
        // replaces the main container with that opportunity's detail, keeping this screen on the
        // back stack.
        if (!opportunities.isEmpty()) {
            viewHolder.layoutOpportunity.setVisibility(View.VISIBLE);

            EmailRelatedOppAdapter adapter = new EmailRelatedOppAdapter();
            viewHolder.relatedOpps.setAdapter(adapter);
            viewHolder.relatedOpps.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.insertModels(opportunities);
            adapter.setClickListener(model -> replaceFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesDetailsFragment.newInstance().setId(model.getId()), "OpportunitiesDetailsFra"));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.email_action_log_to_saleforce)
    void logEmailToSalesforce() {
        // A saved e-mail only gets a toast; anything else opens the log screen, even after the
        // automatic log has run.
        if (isSaved) {
            WelronexToast.createToast(getContext(), R.string.already_logged, Toast.LENGTH_SHORT);
        } else {
            logToSf();
        }
    }

    @OnClick(R.id.email_action_create_a_task)
    void createEmailTask() {
        // The progress indicator starts before the task screen replaces this one; onStop stops it.
        startHud();
        createTask();
    }

    @OnClick(R.id.email_action_forward)
    void sendEmailForward() {
        // Called with no arguments, so to is an empty array and the recipient is set to an empty
        // string.
        requestForTemplates();
    }

    @OnClick(R.id.email_action_reply_to_sender)
    void replayEmailToSender() {
        requestForTemplates(detailModel.getFrom());
    }

    @OnClick(R.id.email_action_reply_to_all)
    void replayEmailToAll() {
        // Two values go to setArrTo: the sender and the original To field.
        requestForTemplates(detailModel.getFrom(), detailModel.getTo());
    }

    /**
     * Prepares a reply draft in EmailModelSingleton and lets the user pick the template screen or
     * a plain e-mail intent. The subject gains a "Re: " prefix, e.g. Hello becomes Re: Hello, and
     * the body is blank lines, a quoted header, and the original HTML converted to text.
     */
    void requestForTemplates(String... to) {
        if (getContext() == null)
            return;
        String subject = "Re: " + detailModel.getSubject();
        String emailContent = "\n\n\n" +
                "\n" +
                "On " + Globals.dateToStringDefault(detailModel.getDateReceived()) + ", " + detailModel.getFrom() + " wrote: \n" +
                "--\n" + Html.fromHtml(detailModel.getContent());
        AlertDialog.Builder templateChoiceDialog = new AlertDialog.Builder(getContext());
        EmailModelSingleton.removeAllDatas();
        EmailModelSingleton model = EmailModelSingleton.getInstance();
        // Two or more recipients go through setArrTo, with To cleared so that a template sends to
        // them, exactly one through setTo, and none clears To.
        if (to != null) {
            if (to.length > 1) {
                model.setArrTo(to);
                model.setTo(null);
            } else if (to.length == 1) {
                model.setTo(to[0]);
            } else {
                model.setTo("");
            }
        } else {
            model.setTo("");
        }
        model.setSubject(subject);

        templateChoiceDialog.setSingleChoiceItems(new String[]{getString(R.string.use_templates),
                getString(R.string.no_templates)}, -1, (dialog, item) -> {
            switch (item) {
                case 0:
                    EmailTemplateFragment fragmentUseTemplate = EmailTemplateFragment.newInstance();
                    fragmentUseTemplate.setDefContent(emailContent);
                    getContext().addFragment(R.id.mainActivityContainer, fragmentUseTemplate, "EmailTemplateFragment");
                    break;
                case 1:
                    // A null to becomes an empty array so createEmailIntent always receives an
                    // array.
                    String[] recipients = to == null ? new String[0] : to;
                    Intent emailIntent = SendEmailUtil.createEmailIntent(getActivity(), subject, emailContent, false, "DetailEmailFragment", recipients);
                    getContext().startActivityForResult(emailIntent, SendEmailTrackingActivity.CODE);
                    break;
                default:
                    // Any other index returns before dismiss, leaving the dialog open.
                    return;
            }
            dialog.dismiss();
        });
        templateChoiceDialog.setCancelable(true);
        templateChoiceDialog.create().show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The progress indicator is stopped so it does not outlive the screen, and any pending
        // automatic log is dropped.
        stopHud();
        if (logToSalesforce)
            logToSalesforce = false;
    }

    void logToSf() {
        // A new model with the e-mail's id, so the detail shown, a reply or a task, and a second
        // log still read the e-mail as it came.
        EmailDetailModel emailDetailModel = new EmailDetailModel();
        emailDetailModel.setId(detailModel.getId());
        // The subject goes through the email_subject string, and the content through
        // Const.LOG_TO_SF, filled in order with the formatted date, sender, recipients, subject
        // and raw HTML body.
        emailDetailModel.setSubject(getString(R.string.email_subject, detailModel.getSubject()));
        emailDetailModel.setContent(String.format(Const.LOG_TO_SF,
                DateUtils.getDateStringFromQuarter(this.detailModel.getDateReceived(), "MM/dd/yyyy hh:mm a"),
                this.detailModel.getFrom(), this.detailModel.getTo(), this.detailModel.getSubject(), this.detailModel.getContent()));
        AddActivityFragment fragment = AddActivityFragment.newInstance();
        fragment.setEmailModel(emailDetailModel);
        // Replaces the main container and keeps this screen on the back stack.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, fragment, "AddActivityFragment");
    }

    /**
     * Builds a new task with id 0 and a follow-up subject, and opens it in AddRemainderFragment on
     * the back stack.
     */
    void createTask() {
        TaskModel model = new TaskModel();
        String subject = getString(R.string.follow_up_value, detailModel.getSubject());
        model.setSubject(subject);
        model.setId(0L);
        // The HTML body is turned into text, and each U+FFFC object replacement character that
        // Html.fromHtml leaves for embedded objects such as images is removed.
        String content = Html.fromHtml(detailModel.getContent()).toString().replace("\uFFFC", "");
        // The last format argument is the subject directly followed by the text, e.g. subject Hi
        // and body Thanks give HiThanks; the date uses the same pattern as the header.
        String desc = getString(R.string.log_to_sf_content,
                DateUtils.getDateStringFromQuarter(detailModel.getDateReceived(), "MM/dd/yyyy hh:mm a"),
                detailModel.getFrom(), detailModel.getTo(), detailModel.getSubject() + content);
        model.setDesc(desc);
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(model), "AddRemainderFragment");
    }
}
