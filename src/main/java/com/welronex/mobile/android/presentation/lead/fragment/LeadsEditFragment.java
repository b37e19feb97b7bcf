/*
 * Fills an edit form from a DetailLeadModel, checks what the user changed and sends it as an
 * EditLeadModel through EditLeadPresenter. newInstance keeps the lead id and model in fields, and
 * initViews gives both to the presenter and wires the save menu item and the status field. Saving
 * runs in order: saveData, then checkFields, then sendData, which hands the model to
 * presenter.saveData. closeFragment, part of EditLeadView, pops this screen to go back.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.lead.holder.LeadsEditViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.EditLeadPresenter;
import com.welronex.mobile.android.presentation.lead.view.EditLeadView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

/**
 * Edits the lead that the detail screen shows, and goes back to it after a save.
 */
public class LeadsEditFragment extends BaseFragment<MainActivity, EditLeadPresenter, LeadsEditViewHolder>
        implements EditLeadView {

    public static String TAG = "LeadsEditFragment";

    /**
     * Id of the lead being edited. Only newInstance sets it, and initViews passes it to the
     * presenter as the touch id.
     */
    private Long id;
    /**
     * Lead data as shown before editing. It is kept only until initViews hands it to the
     * presenter.
     */
    private DetailLeadModel detailLeadModel;

    /**
     * Both values go straight into fields, not into fragment arguments, and they wait there until
     * initViews runs.
     */
    public static LeadsEditFragment newInstance(Long id, DetailLeadModel detailLeadModel) {
        LeadsEditFragment fragment = new LeadsEditFragment();
        fragment.id = id;
        fragment.detailLeadModel = detailLeadModel;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_edit;
    }

    @Override
    protected LeadsEditViewHolder getViewHolder() {
        return new LeadsEditViewHolder(rootView);
    }

    @Override
    protected EditLeadPresenter createPresenter() {
        return new EditLeadPresenter(this);
    }

    /**
     * Runs before presenter.init, which hands the model back through initData.
     */
    @Override
    protected void initViews(View view) {
        // The presenter gets the model and the id before anything else in initViews. That way they
        // are in place when it starts and fills the form.
        presenter.setDetailLeadModel(detailLeadModel);
        presenter.setTouchId(id);
        Toolbar toolbar = view.findViewById(R.id.toolbarEditLead);
        toolbar.setTitle("");
        // The save menu is the only menu inflated on this toolbar, so the listener treats any menu
        // tap as a save. Returning true marks the click as handled.
        toolbar.inflateMenu(R.menu.save);
        toolbar.setOnMenuItemClickListener(item -> {
            saveData();
            return true;
        });
        // Tapping the status pushes LeadsAddStatusFragment onto the main container's back stack
        // and passes it the current status text. Its callback writes the picked status back into
        // this form.
        viewHolder.leadStatusValue.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                LeadsAddStatusFragment.newInstance(viewHolder.leadStatusValue.getText().toString(), item -> {
                    viewHolder.leadStatusValue.setText(item.getStatusName());
                    // The archive reason block follows the new status. For example, picking a
                    // status the presenter counts as archived shows it, and any other status hides
                    // it again.
                    viewHolder.layoutArchiveReason.setVisibility(presenter.isArchived(item.getStatusName()) ? View.VISIBLE : View.GONE);
                }), LeadsAddStatusFragment.TAG));
    }

    @Override
    public void initData(DetailLeadModel body) {
        // With a null model the form keeps its laid-out contents.
        if (body == null) return;
        viewHolder.firstNameField.setText(StringUtil.checkString(body.getFirstName()));
        viewHolder.middleNameField.setText(StringUtil.checkString(body.getMiddleName()));
        viewHolder.lastNameField.setText(StringUtil.checkString(body.getLastName()));
        viewHolder.titleField.setText(StringUtil.checkString(body.getTitle()));
        viewHolder.workPhoneField.setText(StringUtil.checkString(body.getPhone()));
        viewHolder.companyField.setText(StringUtil.checkString(body.getCompany()));
        viewHolder.emailField.setText(StringUtil.checkString(body.getEmail()));
        viewHolder.mobileField.setText(StringUtil.checkString(body.getCell()));
        viewHolder.streetField.setText(StringUtil.checkString(body.getStreet()));
        viewHolder.cityField.setText(StringUtil.checkString(body.getCity()));
        viewHolder.stateField.setText(StringUtil.checkString(body.getState()));
        viewHolder.zipcodeField.setText(StringUtil.checkString(body.getZipcode()));
        // countyField is the field that holds the country, both here and in sendData.
        viewHolder.countyField.setText(StringUtil.checkString(body.getCountry()));
        viewHolder.additionalNoteField.setText(StringUtil.checkString(body.getAdditionalNotes()));
        viewHolder.websiteField.setText(StringUtil.checkString(body.getWebsite()));
        // The status is read once into a local. The same text then fills the status field and
        // decides whether the archive reason block shows.
        String status = StringUtil.checkString(body.getStatus());
        viewHolder.leadStatusValue.setText(status);
        viewHolder.edtArchiveReason.setText(StringUtil.checkString(body.getArchiveReason()));
        viewHolder.layoutArchiveReason.setVisibility(presenter.isArchived(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void saveData() {
        closeKeyboard();
        // Saving only validates at this point. Data is sent later, from checkFields, and only if
        // every check passes.
        checkFields();
    }

    /**
     * The same checks as for a new lead: company and last name, a valid e-mail if any, and a
     * reason for an archived status.
     */
    @Override
    public void checkFields() {
        String email = viewHolder.emailField.getText().toString();
        // Only the first failing check shows a toast, and nothing is sent. For example, an empty
        // company together with a malformed e-mail gives only the company toast.
        if (viewHolder.companyField.getText().toString().isEmpty() || viewHolder.lastNameField.getText().toString().isEmpty()) {
            WelronexToast.createToast(getContext(), R.string.should_enter_company, Toast.LENGTH_SHORT);
        } else if (!email.isEmpty() && !Globals.isEmailValid(email)) {
            WelronexToast.createToast(getContext(), R.string.incorrect_email, Toast.LENGTH_SHORT);
        } else if (presenter.isArchived(viewHolder.leadStatusValue.getText().toString())
                && viewHolder.edtArchiveReason.getText().toString().isEmpty()) {
            WelronexToast.createToast(getContext(), R.string.archive_reason_empty, Toast.LENGTH_SHORT);
        } else {
            sendData();
        }
    }

    @Override
    public void sendData() {
        // Every field is read as it stands, empty strings included, into a new EditLeadModel.
        EditLeadModel model = new EditLeadModel();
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
        // The status goes out as its display text, which is the text the status screen or initData
        // put in the field.
        model.setLeadStatus(viewHolder.leadStatusValue.getText().toString());
        model.setArchiveReason(viewHolder.edtArchiveReason.getText().toString());
        // What happens after this (the request and its result) is up to the presenter.
        presenter.saveData(model);
    }

    @Override
    public void closeFragment() {
        // Leaves the same way the back button does.
        onBackButtonPressed();
    }
}
