/*
 * Dialog for logging an activity, opened either from a caller item with an activity response or
 * from a log model; either way the data travels in the fragment arguments. initViews hands all
 * three possible arguments to the presenter. The presenter then fills the form through the setup,
 * set and show methods here. Clicks are passed to the presenter, except Save, which first checks
 * that the subject has text and then calls addActivity. Recognised speech is appended to the
 * content field.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.holder.AddActivityDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddActivityDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddActivityDialogView;

import java.util.ArrayList;

public class AddActivityDialogFragment extends BaseAddDialogFragment<MainActivity, AddActivityDialogPresenter, AddActivityDialogHolder>
        implements AddActivityDialogView {

    public static final String TAG = "add activity dialog tag";
    /**
     * Private key, written only by the log-model factory.
     */
    private static final String LOG_ITEM = "log activity item";

    /**
     * Data goes in the arguments Bundle rather than fields, so it survives recreation of the
     * fragment.
     */
    public static AddActivityDialogFragment newInstance(CallerItem item, AddActivityResponseModel activityModel) {
        AddActivityDialogFragment fragment = new AddActivityDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.CALL_ITEM, item);
        bundle.putParcelable(Const.ACTIVITY, activityModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AddActivityDialogFragment newInstance(LogModel logModel) {
        AddActivityDialogFragment fragment = new AddActivityDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOG_ITEM, logModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_activity;
    }

    @Override
    protected AddActivityDialogHolder getViewHolder() {
        return new AddActivityDialogHolder(rootView);
    }

    @Override
    protected AddActivityDialogPresenter createPresenter() {
        return new AddActivityDialogPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Bundle.getParcelable returns null for absent keys. A dialog built from a log model
        // therefore passes null to setItem and setActivity, and a caller-item dialog passes null
        // to setLogModel.
        if (getArguments() != null) {
            presenter.setItem(getArguments().getParcelable(Const.CALL_ITEM));
            presenter.setLogModel(getArguments().getParcelable(LOG_ITEM));
            presenter.setActivity(getArguments().getParcelable(Const.ACTIVITY));
        }
    }

    /**
     * Butterknife routes clicks on these four ids to this method through the generated binding.
     */
    @OnClick({R.id.imgClose, R.id.txtSubjectClear,
            R.id.txtAddReminder, R.id.txtSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                presenter.clickClose();
                break;
            // Save goes through sendActivity so that an empty subject is caught before the
            // presenter is called.
            case R.id.txtSave:
                sendActivity();
                break;
            case R.id.txtSubjectClear:
                presenter.clickClear();
                break;
            case R.id.txtAddReminder:
                presenter.clickAddReminder();
                break;
            default:
                break;
        }
    }

    @Override
    public void clearSubject() {
        viewHolder.edtSubject.setText("");
    }

    @Override
    public void setupSubjectEdit(ArrayList<String> subjectValues) {
        // Attaches the presenter's subject list as autocomplete suggestions on the subject field.
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtSubject, subjectValues);

    }

    @Override
    public void setupTypeEdit(ArrayList<String> typeValues) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtType, typeValues);
    }

    @Override
    public void setLead(DetailLeadModel leadModel) {
        viewHolder.layoutLead.setVisibility(View.VISIBLE);
        // The photo loads only when the URL has text; otherwise the image keeps its layout
        // default.
        if (StringUtil.hasText(leadModel.getPhotoUrl())) {
            Picasso.with(getContext()).load(leadModel.getPhotoUrl()).into(viewHolder.imgLead);
        }

        // ContextCompat needs a context, so the update line is skipped while the fragment is
        // detached.
        if (getContext() != null) {
            // A lead not modified today shows its formatted date in the default color. One
            // modified today shows the fixed "updated today" text in green.
            if (!Globals.isUpdatedToday(leadModel.getModifiedDate())) {
                String updateDate = Globals.dateToString(leadModel.getModifiedDate());
                viewHolder.txtLeadUpdate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
                viewHolder.txtLeadUpdate.setText(updateDate);
            } else {
                viewHolder.txtLeadUpdate.setText(R.string.updated_today);
                viewHolder.txtLeadUpdate
                        .setTextColor(ContextCompat.getColor(getContext(),
                                R.color.card_activity_color_green));
            }
        }
        viewHolder.txtLeadName.setText(StringUtil.checkString(leadModel.getName()));
        viewHolder.txtLeadStatus.setText(StringUtil.checkString(leadModel.getStatus()));
        // The title and company are merged into one subtitle line.
        String title = makeSubtitle(leadModel.getTitle(), leadModel.getCompany());
        viewHolder.txtLeadSubtitle.setText(StringUtil.checkString(title));
    }

    @Override
    public void setData(String subject, String type, String content) {
        viewHolder.edtSubject.setText(subject);
        viewHolder.edtType.setText(type);
        viewHolder.edtContent.setText(content);
    }

    @Override
    public void showAddReminderButton() {
        viewHolder.txtAddReminder.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAddReminder(LogModel logModel) {
        AddReminderDialogFragment dialogFragment = AddReminderDialogFragment.newInstance(logModel);
        // Uses the activity's fragment manager, so the reminder dialog opens alongside this one
        // and needs the fragment to be attached.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "add reminder dialog tag");
    }

    @Override
    public void setOpportunity(OpportunityDetailsModel opportunityModel) {
        // The amount is turned into a Float and then formatted by CurrencyUtils for the
        // opportunity block.
        fillOpportunityBlock(opportunityModel.getName(), CurrencyUtils.convertFloatToString(Float.valueOf(opportunityModel.getAmount())));
    }

    @Override
    protected void insertTextFromSpeech(String result) {
        // A null result leaves the content unchanged.
        if (result != null) {
            // Content "Call notes" plus the result "sent quote" becomes "Call notes\nsent quote";
            // empty content gives a leading newline.
            String finalResult = viewHolder.edtContent.getText().toString() + "\n" + result;
            viewHolder.edtContent.setText(finalResult);
        }
    }

    private void sendActivity() {
        // Only the subject is required; type and content may be sent empty.
        if (!StringUtil.hasText(viewHolder.edtSubject.getText().toString())) {
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            presenter.addActivity(viewHolder.edtSubject.getText().toString(),
                    viewHolder.edtType.getText().toString(),
                    viewHolder.edtContent.getText().toString(), false);
        }
    }
}
