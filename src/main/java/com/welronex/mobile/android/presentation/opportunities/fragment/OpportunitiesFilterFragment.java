/*
 * Edits the date range and the switch that filter the opportunities list, a filter kept in
 * WelronexSharedPreference. When the view is set up it shows the stored filter, or the current
 * quarter with the switch on if nothing is stored. Tapping a date field loads that field's text
 * into the shared calendar and opens a picker; the picked day comes back through onDateSet into
 * the field that toDate selects. Save validates the range, stores it, clears the model in
 * OpportunityViewsInstance and closes the screen. Reset stores the quarter defaults and also
 * closes it.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.DateTimePickerBuilder;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesFilterViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesFilterPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesFilterView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user choose a date range and a switch for the opportunities list. The result is stored
 * through WelronexSharedPreference and read back in setupView.
 */
public class OpportunitiesFilterFragment extends BaseFragment<MainActivity,
                OpportunitiesFilterPresenter,
                    OpportunitiesFilterViewHolder>
                        implements DatePickerDialog.OnDateSetListener, OpportunitiesFilterView {

    public static String TAG = "OpportunitiesFilterFragment";

    /**
     * Shared by both date fields. fromDate and toDate seed it from the text, the picker opens on
     * it, and onDateSet writes the picked day back into it before formatting.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * True while the picker edits the to-date field and false for the from-date field; it is set
     * before the picker opens and read in onDateSet.
     */
    private boolean toDate;

    /**
     * The arguments bundle stays empty; the fragment reads its state from preferences instead.
     */
    public static OpportunitiesFilterFragment newInstance() {
        Bundle args = new Bundle();

        OpportunitiesFilterFragment fragment = new OpportunitiesFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.toolbar_opportunities_filter_cancel)
    public void cancel(){
        backPressed();
    }

    /**
     * The screen closes only when compareDates accepts the range; otherwise a snackbar is shown
     * and the fragment stays open.
     */
    @OnClick(R.id.toolbar_opportunities_filter_save)
    public void save(){
        compareDates();
    }

    @OnClick(R.id.opportunities_filter_from_date)
    public void fromDate(){
        toDate = false;
        // Parsing with the same MM/dd/yyyy pattern that onDateSet writes makes the picker open on
        // the date the field currently shows.
        calendar.setTime(DateUtils.getDateFromString(viewHolder.opportunitiesFilterFromDate.getText().toString(), "MM/dd/yyyy"));
        getDate();
    }

    @OnClick(R.id.opportunities_filter_to_date)
    public void toDate(){
        toDate = true;
        calendar.setTime(DateUtils.getDateFromString(viewHolder.opportunitiesFilterToDate.getText().toString(), "MM/dd/yyyy"));
        getDate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunity_filter;
    }

    @Override
    protected OpportunitiesFilterViewHolder getViewHolder() {
        return new OpportunitiesFilterViewHolder(rootView);
    }

    @Override
    protected OpportunitiesFilterPresenter createPresenter() {
        return new OpportunitiesFilterPresenter(this);
    }

    @OnClick(R.id.imgReset)
    public void reset(){
        // Input 1 matches a checked switch, since setupView maps 1 to checked. The screen closes
        // at once without refreshing the fields.
        WelronexSharedPreference.getInstance().setOppFilter(new OpportunitiesFilterModel(1,
                                                        DateUtils.firstDayOfQuarter(),
                                                            DateUtils.lastDayOfQuarter()));
        backPressed();
    }

    @Override
    protected void initViews(View view) {
        setupView();
    }

    void setupView(){

        OpportunitiesFilterModel oppFilter = WelronexSharedPreference.getInstance().getOppFilter();

        // With no stored filter, the quarter defaults are only displayed; nothing is written until
        // save or reset.
        if(oppFilter == null){
            setDefault();
            return;
        }

        viewHolder.opportunitiesFilterSwitch.setChecked(oppFilter.getInput() == 1);

        // compareDates stores each date shifted back by half of ONE_DAY, and this line adds a
        // whole ONE_DAY. So for a field whose text parsed to M, the saved value is M − ONE_DAY/2
        // and the value formatted here is M + ONE_DAY/2.
        viewHolder.opportunitiesFilterFromDate.setText(DateUtils.getDateStringFromQuarter(oppFilter.getDateFrom()
                + DateUtils.ONE_DAY,
                        "MM/dd/yyyy"));

        viewHolder.opportunitiesFilterToDate.setText(DateUtils.getDateStringFromQuarter(oppFilter.getDateTo()
                + DateUtils.ONE_DAY,
                        "MM/dd/yyyy"));
    }

    private void setDefault() {

        // The raw quarter bounds are not shifted back by half a day, yet they receive the same
        // +ONE_DAY before formatting as stored values do.
        viewHolder.opportunitiesFilterFromDate.setText(DateUtils.getDateStringFromQuarter(DateUtils.firstDayOfQuarter()
                                                    + DateUtils.ONE_DAY,
                                                        "MM/dd/yyyy"));

        viewHolder.opportunitiesFilterToDate.setText(DateUtils.getDateStringFromQuarter(DateUtils.lastDayOfQuarter()
                                                + DateUtils.ONE_DAY,
                                                    "MM/dd/yyyy"));

        viewHolder.opportunitiesFilterSwitch.setChecked(true);
    }

    private void compareDates(){

        // Only the from-date text is checked for being empty; the to-date text goes straight to
        // parsing.
        if(!StringUtil.hasText(viewHolder.opportunitiesFilterFromDate.getText().toString())){
            Snackbar.make(viewHolder.opportunitiesFilterContainer,
                    getString(R.string.empty_date),
                    Snackbar.LENGTH_LONG).show();
        }else{
            // Both ends are shifted by the same half of ONE_DAY, so the comparison below gives the
            // same result as it would on the parsed values. The shifted values are what get
            // stored.
            long from = DateUtils.getDateLongFromString(viewHolder.opportunitiesFilterFromDate.getText().toString(), "MM/dd/yyyy") - (DateUtils.ONE_DAY / 2);
            long to = DateUtils.getDateLongFromString(viewHolder.opportunitiesFilterToDate.getText().toString(), "MM/dd/yyyy") - (DateUtils.ONE_DAY / 2);

            // The test is strict: a range whose two fields show the same day is rejected with
            // invalid_date, as is one whose to-date comes before its from-date.
            if(from < to){

                // A checked switch is stored as 1 and an unchecked one as 0, matching the == 1
                // test in setupView.
                int switchInt = viewHolder.opportunitiesFilterSwitch.isChecked() ? 1 : 0;

                WelronexSharedPreference.getInstance().setOppFilter(new OpportunitiesFilterModel(switchInt, from, to));

                // Runs after every successful save, before the screen closes.
                OpportunityViewsInstance.getInstance().setOpportunitiesViewsModel(null);

                backPressed();

            }else{
                Snackbar.make(viewHolder.opportunitiesFilterContainer,
                        getString(R.string.invalid_date),
                        Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // DatePicker's month is zero-based like Calendar.MONTH, so it is set unchanged. Fields
        // that are not set here, such as the time of day, keep the values parsed from the field's
        // text.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Locale.US keeps the digits and the pattern independent of the device locale, so the text
        // parses back with the same MM/dd/yyyy pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        if (toDate) {
            setDateToTextView(sdf, viewHolder.opportunitiesFilterToDate);
        } else {
            setDateToTextView(sdf, viewHolder.opportunitiesFilterFromDate);
        }
    }

    public void setDateToTextView(SimpleDateFormat sdf, TextView textView){
        textView.setText(sdf.format(calendar.getTime()));
    }

    void getDate() {
        // The picker reports back to this fragment's onDateSet, starting from whatever date
        // calendar currently holds.
        DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
    }

    private void backPressed(){
        // getContext() can be null once the fragment is detached; a late click then does nothing
        // instead of navigating.
        if(getContext() != null) {
            getContext().onBackPressed();
        }
    }
}
