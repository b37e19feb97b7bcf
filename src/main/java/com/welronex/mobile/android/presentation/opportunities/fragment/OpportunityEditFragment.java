/*
 * Shows an editable form for one opportunity and sends the edited values to the presenter.
 * setOpportunity must be called before the view is built, because setupViews and toolbarSave read
 * the details model without a null check. The shared state is opportunityEditModel: setupViews
 * seeds its close date, the stage picker sets its ext id, and toolbarSave fills the other fields,
 * overwrites the close date from the date field and passes the model to presenter.saveChanges. The
 * presenter answers through the OpportunityEditView methods: setLostTypes supplies lost-reason
 * suggestions and closeFragment leaves the screen. The lost-reason row is shown for a 0% stage or
 * a zero amount.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.builder.DateTimePickerBuilder;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEditModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesEditViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunityEditPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunityEditView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Main class of the opportunity edit.
 * User can change the main params for opportunity.
 */

public class OpportunityEditFragment extends BaseFragment<MainActivity, OpportunityEditPresenter, OpportunitiesEditViewHolder> implements OpportunityEditView {
    public static String TAG = "OpportunityEditFragment";
    private OpportunityDetailsModel opportunityDetailsModel;
    /**
     * Loaded from shared preferences in setupViews and read by the stage picker; it is null until
     * setupViews has run.
     */
    private ArrayList<OpportunityStageModel> stages;
    /**
     * Reused by every date pick and reseeded from the close-date field each time, so the picker
     * opens on the date shown.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * One model per fragment that several methods write into before it is saved. The ext id set by
     * the stage picker survives until toolbarSave sends it.
     */
    private OpportunityEditModel opportunityEditModel = new OpportunityEditModel();

    /**
     * The arguments bundle stays empty; the opportunity itself is supplied afterwards through
     * setOpportunity, not through the arguments.
     */
    public static OpportunityEditFragment newInstance() {
        Bundle args = new Bundle();
        OpportunityEditFragment fragment = new OpportunityEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbar_opportunity_edit_arrow)
    void toolbarCancel() {
        // The fragment may be detached, with no host, when the click arrives, so the back press
        // only runs when a host exists.
        if(getContext() !=null)
            getContext().onBackPressed();
    }

    @OnClick(R.id.toolbar_opportunity_edit_save)
    void toolbarSave() {
        // An empty field counts as zero. For example, "" saves 0, "-5" is rejected and "abc" fails
        // to parse; each rejection shows a snackbar and returns before anything is saved.
        String amountText;
        String charge = viewHolder.opportunityEditAmount.getText().toString();
        if (charge.equals("")) {
            amountText = "0";
        } else {
            amountText = charge;
        }
        try {
            if (Double.parseDouble(amountText) < 0) {
                Snackbar.make(viewHolder.opportunityEditContainer, "Amount should be more then 0", Snackbar.LENGTH_LONG).show();
                return;
            }
        } catch (NumberFormatException e) {
            Snackbar.make(viewHolder.opportunityEditContainer, "Amount is not a valid number", Snackbar.LENGTH_LONG).show();
            return;
        }
        // The progress indicator starts only after validation passes, so a rejected amount never
        // leaves it running; closeFragment stops it.
        getContext().startHud();
        // This parse cannot throw, because the same string already parsed inside the try above.
        double summ = Double.parseDouble(amountText);
        opportunityEditModel.setName(viewHolder.opportunityEditName.getText().toString());
        opportunityEditModel.setStageName(viewHolder.opportunityEditStage.getText().toString());
        opportunityEditModel.setNextStep(viewHolder.opportunityEditNextSteps.getText().toString());
        opportunityEditModel.setLostReason(viewHolder.opportunityEditLost.getText().toString());
        opportunityEditModel.setAmount(summ);
        // The lost-reason row is shown again whenever a reason was typed, even if the amount
        // watcher had hidden it.
        if (StringUtil.hasText(opportunityEditModel.getLostReason())) {
            viewHolder.opportunityEditLostContainer.setVisibility(View.VISIBLE);
            viewHolder.opportunityEditLost.setText(StringUtil.checkString(opportunityEditModel.getLostReason()));
        }
        // The id comes from the details model, so this depends on setOpportunity having been
        // called.
        opportunityEditModel.setId(opportunityDetailsModel.getId());
        // The field's MM/dd/yyyy text is parsed back to epoch milliseconds. This replaces the
        // close date that setupViews copied into the model.
        opportunityEditModel.setCloseDate(DateUtils.getDateFromString(viewHolder.opportunityEditCloseDate
                .getText().toString(), "MM/dd/yyyy").getTime());
        presenter.saveChanges(opportunityEditModel);
    }

    @OnClick(R.id.opportunity_edit_stage)
    void getEditStage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        List<String> names = new ArrayList<>();
        // Stages ordered by probability (5..100), stages with 0% probability go last
        for (int probability = 5; probability <= 100; probability += 5) {
            // A stage is listed only if its probability is 0 or a multiple of 5 up to 100. For
            // example, a stage at 37% never appears in the dialog.
            for (OpportunityStageModel stage : stages) {
                if (stage.getDefaultProbabilityPercent() == probability)
                    names.add(stage.getStageName());
            }
        }
        for (OpportunityStageModel stage : stages) {
            if (stage.getDefaultProbabilityPercent() == 0)
                names.add(stage.getStageName());
        }
        // The dialog needs an array, and the final copy lets the click lambda index it by
        // position.
        final String[] stageNames = names.toArray(new String[names.size()]);
        // The current stage is preselected by its position in the re-sorted list. If the field
        // text matches no name, indexOf returns -1 and no item is checked.
        builder.setSingleChoiceItems(stageNames, names.indexOf(viewHolder.opportunityEditStage.getText().toString())
                , (dialog, which) -> {
                    viewHolder.opportunityEditStage.setText(stageNames[which]);
                    // Only a 0% stage shows the lost-reason field. Any other stage hides it and
                    // clears its text, so an earlier reason is not saved with the new stage. The
                    // stage id is the picked name's stage, as which indexes the re-sorted names.
                    for (OpportunityStageModel stage : stages) {
                        // The stage is matched by name. If two stages share a name, each match
                        // runs and the last one sets the ext id.
                        if (stage.getStageName().equals(names.get(which))) {
                            opportunityEditModel.setExtId(stage.getExtOrganizationNo());
                            if (stage.getDefaultProbabilityPercent() == 0) {
                                viewHolder.opportunityEditLostContainer.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.opportunityEditLostContainer.setVisibility(View.GONE);
                                viewHolder.opportunityEditLost.setText("");
                            }
                        }
                    }
                    // Dismissing here closes the dialog as soon as one stage is picked, with no
                    // confirm button.
                    dialog.dismiss();
                });
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(R.id.opportunity_edit_close_date)
    void chooseCloseDate() {
        // This parses the shown MM/dd/yyyy text, so the field must always hold a date in that
        // format.
        calendar.setTime(DateUtils.getDateFromString(viewHolder.opportunityEditCloseDate.getText().toString(), "MM/dd/yyyy"));
        // The picker's month is zero-based, as Calendar.MONTH is, so it is stored unchanged;
        // picking March gives 2, which is Calendar.MARCH. Only the text field is updated, and
        // toolbarSave reads the date from it.
        DateTimePickerBuilder.callDatePicker(getContext(), calendar, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            viewHolder.opportunityEditCloseDate.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy"));
        });
    }

    @Override
    protected OpportunitiesEditViewHolder getViewHolder() {
        return new OpportunitiesEditViewHolder(rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunity_edit;
    }

    @Override
    protected OpportunityEditPresenter createPresenter() {
        // The presenter is given this fragment as its OpportunityEditView, which is how it reaches
        // closeFragment and setLostTypes.
        return new OpportunityEditPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // The progress indicator started here is stopped in setLostTypes or closeFragment.
        startHud();
        setupViews();
    }

    private void setupViews() {
        // Stages come from the cached preference list, not from the opportunity, so the picker
        // offers every stored stage.
        stages = WelronexSharedPreference.getInstance().getOpportunitiesStages();
        viewHolder.opportunityEditName.setText(StringUtil.checkString(opportunityDetailsModel.getName()));
        // Unlike the name, the stage text is set without StringUtil.checkString.
        viewHolder.opportunityEditStage.setText(opportunityDetailsModel.getStageName());
        if (opportunityDetailsModel.getNextStep() != null)
            viewHolder.opportunityEditNextSteps.setText(opportunityDetailsModel.getNextStep().toString());
        // A whole amount is shown without a fraction, e.g. 1500.0 as "1500"; 1499.99 stays "1499.99".
        float amount = opportunityDetailsModel.getAmount();
        viewHolder.opportunityEditAmount.setText(amount == (long) amount ? String.valueOf((long) amount) : String.valueOf(amount));
        // The close-date field is filled in MM/dd/yyyy, the format that chooseCloseDate and
        // toolbarSave parse back.
        String date = DateUtils.getDateStringFromQuarter(opportunityDetailsModel.getCloseDate(), "MM/dd/yyyy");
        viewHolder.opportunityEditCloseDate.setText(date);
        opportunityEditModel.setCloseDate(opportunityDetailsModel.getCloseDate());
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public OpportunityEditFragment setOpportunity(OpportunityDetailsModel opportunityDetails) {
        this.opportunityDetailsModel = opportunityDetails;
        return this;
    }

    @Override
    public void closeFragment() {
        stopHud();
        if (getContext() != null)
            getContext().onBackPressed();
    }

    @Override
    public void setLostTypes(List<String> names) {
        stopHud();
        // The received names become autocomplete suggestions for the lost-reason field.
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.opportunityEditLost, names);
        // Only the exact text "0" shows the row. A saved amount of 0.0 is displayed as "0" by
        // setupViews, so it matches; "0.0" or an empty field does not.
        if (viewHolder.opportunityEditAmount.getText().toString().equals("0")) {
            viewHolder.opportunityEditLostContainer.setVisibility(View.VISIBLE);
        }
        // The watcher is attached only once lost types arrive, so edits to the amount before then
        // do not toggle the row.
        viewHolder.opportunityEditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text other than exactly "0" hides the row. Unlike the stage picker, this
                // leaves the lost-reason text in place, and toolbarSave reads it whatever the
                // row's visibility.
                if (s != null && s.toString().equals("0")) {
                    viewHolder.opportunityEditLostContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.opportunityEditLostContainer.setVisibility(View.GONE);
                }
            }
        });
    }
}
