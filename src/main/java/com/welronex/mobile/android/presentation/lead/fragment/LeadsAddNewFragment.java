/*
 * Builds a NewLeadModel from the form fields and passes it to LeadsAddNewPresenter, which receives
 * this fragment as its LeadsAddNewView. A place given to newInstance prefills company, phone,
 * website and address once in initViews. An address picked in AddressActivity later overwrites the
 * address, website and phone through onActivityResult. The status row opens LeadsAddStatusFragment
 * and writes the chosen name back through setStatus, which also shows or hides the archive-reason
 * row.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.data.model.notifications.PushCustomMapModel;
import com.welronex.mobile.android.presentation.address.activity.AddressActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.lead.holder.LeadsAddNewViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsAddNewPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsAddNewView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

/**
 * Form for a new lead, optionally prefilled from a place or a notification. Saving validates and
 * checks the lead through the presenter; a possible duplicate asks first.
 */
public class LeadsAddNewFragment extends BaseFragment<MainActivity, LeadsAddNewPresenter, LeadsAddNewViewHolder>
        implements LeadsAddNewView {

    public static String TAG = "LeadsAddNewFragment";

    /**
     * Set only by newInstance and read once in initViews; null means the form opens empty.
     */
    private PlaceDetailsModel placeDetailsModel;

    /**
     * Either argument may be null. The notification's model carries no lead data to prefill the
     * form with, so an empty form opens for it.
     */
    public static LeadsAddNewFragment newInstance(PlaceDetailsModel placeDetailsModel, PushCustomMapModel customMapModel) {
        LeadsAddNewFragment fragment = new LeadsAddNewFragment();
        fragment.placeDetailsModel = placeDetailsModel;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_add_new;
    }

    @Override
    protected LeadsAddNewViewHolder getViewHolder() {
        return new LeadsAddNewViewHolder(rootView);
    }

    @Override
    protected LeadsAddNewPresenter createPresenter() {
        return new LeadsAddNewPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // The toolbar title is blanked and the save menu inflated. The listener ignores which item
        // was picked, so any menu item saves.
        Toolbar toolbar = view.findViewById(R.id.toolbarAddLead);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.save);
        toolbar.setOnMenuItemClickListener(item -> {
            saveData();
            return true;
        });
        // Tapping the address row goes to the presenter rather than straight to AddressActivity.
        view.findViewById(R.id.txtAddress).setOnClickListener(v -> presenter.clickAutofill());
        // The picker receives the status currently shown. Its callback goes through setStatus
        // rather than plain setText, so the archive-reason row follows the newly picked status.
        viewHolder.leadStatusValue.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                LeadsAddStatusFragment.newInstance(viewHolder.leadStatusValue.getText().toString(),
                        item -> setStatus(item.getStatusName())), LeadsAddStatusFragment.TAG));

        // Only these eight fields are prefilled; the name, e-mail, mobile, title and notes fields
        // stay as they are. The country goes into countyField, the same view that saveData reads
        // as the country.
        if (placeDetailsModel != null) {
            viewHolder.companyField.setText(StringUtil.checkString(placeDetailsModel.getCompany()));
            viewHolder.workPhoneField.setText(StringUtil.checkString(placeDetailsModel.getPhone()));
            viewHolder.websiteField.setText(StringUtil.checkString(placeDetailsModel.getWebsite()));
            viewHolder.streetField.setText(StringUtil.checkString(placeDetailsModel.getStreet()));
            viewHolder.cityField.setText(StringUtil.checkString(placeDetailsModel.getCity()));
            viewHolder.stateField.setText(StringUtil.checkString(placeDetailsModel.getState()));
            viewHolder.countyField.setText(StringUtil.checkString(placeDetailsModel.getCountry()));
            viewHolder.zipcodeField.setText(StringUtil.checkString(placeDetailsModel.getZipcode()));
        }
        presenter.getStatuses();
    }

    @Override
    public void saveData() {
        closeKeyboard();
        // Every value is read as typed, without trimming, and an empty field gives an empty
        // string, not null. The archive reason is read even while its row is hidden, so text typed
        // before switching away from an archived status is still sent.
        NewLeadModel model = new NewLeadModel();
        model.setFirstName(viewHolder.firstNameField.getText().toString());
        model.setMiddleName(viewHolder.middleNameField.getText().toString());
        model.setLastName(viewHolder.lastNameField.getText().toString());
        model.setCompany(viewHolder.companyField.getText().toString());
        model.setTitle(viewHolder.titleField.getText().toString());
        model.setCell(viewHolder.mobileField.getText().toString());
        model.setPhone(viewHolder.workPhoneField.getText().toString());
        model.setEmail(viewHolder.emailField.getText().toString());
        model.setStreet(viewHolder.streetField.getText().toString());
        model.setCity(viewHolder.cityField.getText().toString());
        model.setState(viewHolder.stateField.getText().toString());
        model.setCountry(viewHolder.countyField.getText().toString());
        model.setZipcode(viewHolder.zipcodeField.getText().toString());
        model.setWebsite(viewHolder.websiteField.getText().toString());
        model.setAdditionalNotes(viewHolder.additionalNoteField.getText().toString());
        model.setLeadStatus(viewHolder.leadStatusValue.getText().toString());
        model.setArchiveReason(viewHolder.edtArchiveReason.getText().toString());
        // Validation belongs to the presenter; checkFields only forwards the model together with
        // the current context.
        checkFields(model, getContext());
    }

    @Override
    public void checkFields(NewLeadModel leadModel, Context context) {
        presenter.validateData(leadModel, context);
    }

    @Override
    public void showDialog(NewLeadModel leadModel) {
        // When the fragment is no longer attached, getContext returns null and no dialog is shown.
        // Create sends the same model through sendDataToServer without going through validateData
        // again. Cancel only closes the dialog and leaves the form filled.
        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.duplicate_detected)
                    .setMessage(R.string.same_lead_data)
                    .setPositiveButton(R.string.create, (dialog, which) -> presenter.sendDataToServer(leadModel))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    @Override
    public void closeFragment() {
        // Leaves by the same path as the back button.
        onBackButtonPressed();
    }

    @Override
    public void showToast(String text) {
        WelronexToast.createToast(getContext(), text, Toast.LENGTH_SHORT);
    }

    @Override
    public void setStatus(String statusName) {
        viewHolder.leadStatusValue.setText(statusName);
        // Picking a status for which isArchived returns true shows the archive-reason row. Any
        // other status hides the row but keeps its text.
        viewHolder.layoutArchiveReason.setVisibility(presenter.isArchived(statusName) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openAddresses() {
        // onActivityResult checks this same request code, which tells the reply to this launch
        // apart from other results.
        startActivityForResult(new Intent(getContext(), AddressActivity.class), AddressActivity.ADDRESS_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a null intent changes nothing. Unlike the place prefill in
        // initViews, company is left as it was, while website and phone are overwritten along with
        // the address.
        if (requestCode == AddressActivity.ADDRESS_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            FullPlaceModel place = data.getParcelableExtra(Const.PLACE_DETAILS);
            viewHolder.streetField.setText(StringUtil.checkString(place.getStreet()));
            viewHolder.cityField.setText(StringUtil.checkString(place.getCity()));
            viewHolder.stateField.setText(StringUtil.checkString(place.getState()));
            viewHolder.countyField.setText(StringUtil.checkString(place.getCountry()));
            viewHolder.zipcodeField.setText(StringUtil.checkString(place.getZipcode()));
            viewHolder.websiteField.setText(StringUtil.checkString(place.getWebsite()));
            viewHolder.workPhoneField.setText(StringUtil.checkString(place.getPhone()));
        }
    }

    @Override
    public void showArchiveError() {
        WelronexToast.createToast(getContext(), R.string.archive_reason_empty, Toast.LENGTH_SHORT);
    }

    @Override
    public void showError() {
        WelronexToast.createToast(getContext(), R.string.toast_text_error, Toast.LENGTH_SHORT);
    }

    /**
     * The form is left first, then the new lead's details open in its place.
     */
    @Override
    public void openLead(long id) {
        onBackButtonPressed();
        // The new lead's id is set on the detail fragment before it is added, and the replacement
        // goes on the back stack under LeadsDetailFragment.TAG.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, LeadsDetailFragment.newInstance().setId(id), LeadsDetailFragment.TAG);
    }
}
