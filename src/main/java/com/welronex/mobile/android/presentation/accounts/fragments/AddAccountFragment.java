/*
 * Shows a form for creating an account and works with AddAccountPresenter, which answers through
 * the AddAccountView callbacks implemented here. newInstance may put a PlaceDetailsModel in the
 * arguments, and initViews passes it to the presenter; initDefaultData is the callback that copies
 * such a model into the fields. Saving starts from the toolbar menu: saveAccount checks the name,
 * builds an AddAccountModel from the field texts and passes it to presenter.checkAccount. After
 * that, askForDuplicate, endOfCreation and error handle what comes next. Tapping the address row
 * calls presenter.clickAutofill, and an address picked in AddressActivity comes back through
 * onActivityResult into fillPlace.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.accounts.holder.AddAccountViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AddAccountPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AddAccountView;
import com.welronex.mobile.android.presentation.address.activity.AddressActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class AddAccountFragment extends BaseFragment<MainActivity, AddAccountPresenter, AddAccountViewHolder> implements AddAccountView {

    public static final String TAG = "AddAccountFragment";

    /**
     * A bundle is set even when placeDetailsModel is null, so getArguments() is non-null and the
     * later getParcelable lookup returns null instead of a model.
     */
    public static AddAccountFragment newInstance(PlaceDetailsModel placeDetailsModel) {
        AddAccountFragment fragment = new AddAccountFragment();
        Bundle bundle = new Bundle();
        if (placeDetailsModel != null) {
            bundle.putParcelable(Const.PLACE_DATA, placeDetailsModel);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_account;
    }

    @Override
    protected AddAccountViewHolder getViewHolder() {
        // Reads the inherited rootView, so it only works once that view has been set by the base
        // class.
        return new AddAccountViewHolder(rootView);
    }

    @Override
    protected AddAccountPresenter createPresenter() {
        return new AddAccountPresenter(this);
    }

    @Override
    protected void initViews(View rootView) {
        Toolbar toolbarAddAccount = (Toolbar) rootView.findViewById(R.id.toolbar_add_account);
        toolbarAddAccount.setTitle("");
        toolbarAddAccount.inflateMenu(R.menu.save);
        // The listener ignores which item was tapped and returns true, so any menu item starts
        // saveAccount.
        toolbarAddAccount.setOnMenuItemClickListener(item -> {
            saveAccount();
            return true;
        });

        // With no place in the bundle, the presenter receives a null model.
        if (getArguments() != null) {
            presenter.setAddressModel((PlaceDetailsModel) getArguments().getParcelable(Const.PLACE_DATA));
        }
        // InputFilter.AllCaps also applies to text passed to setText, so a state filled in as "ca"
        // by initDefaultData or fillPlace shows as "CA".
        viewHolder.accountState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    @Override
    public void askForDuplicate() {
        // Without a context the fragment is detached, and no dialog is shown.
        if (getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.duplicate_detected)
                    .setMessage(R.string.same_account_data)
                    .setPositiveButton(R.string.create, (dialogInterface, i) -> presenter.createAccount())
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> stopHud())
                    .create()
                    .show();
        }
    }

    @Override
    public void endOfCreation(AccountInfoModel result) {
        // Calls onBackButtonPressed first and only then pushes AccountDetailsFragment for the new
        // account onto the back stack of mainActivityContainer.
        onBackButtonPressed();
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(result), AccountDetailsFragment.TAG);
    }

    @Override
    public void initDefaultData(PlaceDetailsModel model) {
        // Each value goes through StringUtil.checkString before setText. The name field takes the
        // model's company, and fax and revenue are not filled here.
        viewHolder.accountWebsite.setText(StringUtil.checkString(model.getWebsite()));
        viewHolder.accountStreet.setText(StringUtil.checkString(model.getStreet()));
        viewHolder.accountCity.setText(StringUtil.checkString(model.getCity()));
        viewHolder.accountState.setText(StringUtil.checkString(model.getState()));
        viewHolder.accountZipcode.setText(StringUtil.checkString(model.getZipcode()));
        viewHolder.accountPhone.setText(StringUtil.checkString(model.getPhone()));
        viewHolder.accountCountry.setText(StringUtil.checkString(model.getCountry()));
        viewHolder.accountName.setText(StringUtil.checkString(model.getCompany()));
    }

    @Override
    public void error() {
        // The toast is shown before leaving, because after onBackButtonPressed this screen may no
        // longer be in front.
        WelronexToast.createToast(getContext(), R.string.error_add_account, Toast.LENGTH_SHORT);
        onBackButtonPressed();
    }

    @Override
    public void openAddresses() {
        Intent intent = new Intent(getContext(), AddressActivity.class);
        // The request code ADDRESS_RESULT is the one onActivityResult checks before reading the
        // place.
        startActivityForResult(intent, AddressActivity.ADDRESS_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a missing intent leaves the fields
        // unchanged.
        if (requestCode == AddressActivity.ADDRESS_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            FullPlaceModel placeModel = data.getParcelableExtra(Const.PLACE_DETAILS);
            fillPlace(placeModel);
        }
    }

    /**
     * Overwrites only the address, website and phone fields. The account name and fax keep
     * whatever the user typed, unlike initDefaultData, which also sets the name.
     */
    private void fillPlace(FullPlaceModel placeDetails) {
        viewHolder.accountStreet.setText(StringUtil.checkString(placeDetails.getStreet()));
        viewHolder.accountCity.setText(StringUtil.checkString(placeDetails.getCity()));
        viewHolder.accountState.setText(StringUtil.checkString(placeDetails.getState()));
        viewHolder.accountCountry.setText(StringUtil.checkString(placeDetails.getCountry()));
        viewHolder.accountZipcode.setText(StringUtil.checkString(placeDetails.getZipcode()));
        viewHolder.accountWebsite.setText(StringUtil.checkString(placeDetails.getWebsite()));
        viewHolder.accountPhone.setText(StringUtil.checkString(placeDetails.getPhone()));
    }

    private void saveAccount() {
        // Only an empty name is refused. A name of spaces only, such as " ", passes because the
        // text is not trimmed.
        if (viewHolder.accountName.getText().toString().isEmpty()) {
            WelronexToast.createToast(getContext(), R.string.name_is_empty, Toast.LENGTH_SHORT);
            return;
        }

        // Every text goes in as the raw field string, so an untouched field gives "" rather than
        // null. The three numeric slots are passed as 0L.
        AddAccountModel model = new AddAccountModel(0L, viewHolder.accountWebsite.getText().toString(),
                viewHolder.accountCity.getText().toString(), 0L, viewHolder.accountStreet.getText().toString(),
                viewHolder.accountState.getText().toString(), 0L, viewHolder.accountZipcode.getText().toString(),
                viewHolder.accountFax.getText().toString(), viewHolder.accountName.getText().toString(),
                viewHolder.accountPhone.getText().toString(), viewHolder.accountCountry.getText().toString());

        // Revenue is optional. Empty or non-numeric text leaves annual revenue unset, while
        // "250000" sets it to 250000.
        String revenue = viewHolder.accountRevenue.getText().toString();
        if (!revenue.isEmpty()) {
            try {
                // Integer.valueOf accepts a leading sign, so "-5" sets -5.
                model.setAnnualRevenue(Integer.valueOf(revenue));
            } catch (NumberFormatException e) {
                // Value outside the int range or not a number; annual revenue stays unset.
            }
        }
        // Only checks the model. Creation happens through presenter.createAccount, which the
        // duplicate dialog also calls.
        presenter.checkAccount(model);
    }

    @OnClick(R.id.txtAddress)
    public void onViewClicked() {
        presenter.clickAutofill();
    }
}
