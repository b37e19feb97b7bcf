/*
 * Edits one account. newInstance stores an optional AccountInfoModel in the arguments, and
 * initViews hands it to the presenter. initData copies a model into the fields. The toolbar's save
 * menu runs saveData, which builds an AddAccountModel from the fields, checks the revenue and the
 * name, and passes it to presenter.saveData. closeFragment and showError are the view callbacks
 * for the result.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.presentation.accounts.holder.AccountEditViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountEditPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountEditView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class AccountEditFragment extends BaseFragment<MainActivity, AccountEditPresenter, AccountEditViewHolder> implements AccountEditView {

    public static final String TAG = AccountEditFragment.class.getSimpleName();

    /**
     * A null model leaves the "account info" key out, but a Bundle is still set, so the
     * getArguments check in initViews passes and the presenter receives null from getParcelable.
     */
    public static AccountEditFragment newInstance(AccountInfoModel model) {
        AccountEditFragment fragment = new AccountEditFragment();
        Bundle bundle = new Bundle();
        if (model != null)
            bundle.putParcelable("account info", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AccountEditViewHolder getViewHolder() {
        return new AccountEditViewHolder(rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_edit;
    }

    @Override
    protected AccountEditPresenter createPresenter() {
        return new AccountEditPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Typed state text is uppercased, so entering "ca" yields "CA"; the filter also applies to
        // text set through setText in initData.
        viewHolder.editAccountState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        if (getArguments() != null)
            presenter.setAccountInfo((AccountInfoModel) getArguments().getParcelable("account info"));


        Toolbar toolbar = view.findViewById(R.id.toolbar_account_edit);
        // Clearing the title leaves only the save menu visible in the toolbar.
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.save);

        // The listener ignores which item was tapped, so any item in this toolbar's menu saves;
        // returning true marks the click as handled.
        toolbar.setOnMenuItemClickListener(item -> {
            saveData();
            return true;
        });

    }

    /**
     * Copies the model into the fields; revenue is shown as its decimal string, e.g. 0 shows "0",
     * and none as an empty field.
     */
    @Override
    public void initData(AccountInfoModel model) {
        viewHolder.editAccountName.setText(model.getName());
        viewHolder.editAccountPhone.setText(model.getPhone());
        viewHolder.editAccountFax.setText(model.getFax());
        viewHolder.editAccountStreet.setText(model.getStreet());
        viewHolder.editAccountCity.setText(model.getCity());
        viewHolder.editAccountState.setText(model.getState());
        viewHolder.editAccountCountry.setText(model.getCountry());
        viewHolder.editAccountZipcode.setText(model.getZipcode());
        viewHolder.editAccountWebsite.setText(model.getWebSite());
        viewHolder.edtRevenue.setText(model.getAnnualRevenue() == null ? "" : String.valueOf(model.getAnnualRevenue()));

    }

    /**
     * Builds the model from every field's raw text, with no trimming. Revenue is parsed before the
     * name is checked, so bad revenue shows the error toast and returns even when the name is also
     * empty.
     */
    private void saveData() {
        AddAccountModel addAccountModel = new AddAccountModel();
        addAccountModel.setName(viewHolder.editAccountName.getText().toString());
        addAccountModel.setPhone(viewHolder.editAccountPhone.getText().toString());
        addAccountModel.setFax(viewHolder.editAccountFax.getText().toString());
        addAccountModel.setStreet(viewHolder.editAccountStreet.getText().toString());
        addAccountModel.setCity(viewHolder.editAccountCity.getText().toString());
        addAccountModel.setState(viewHolder.editAccountState.getText().toString());
        addAccountModel.setCountry(viewHolder.editAccountCountry.getText().toString());
        addAccountModel.setZipcode(viewHolder.editAccountZipcode.getText().toString());
        addAccountModel.setWebSite(viewHolder.editAccountWebsite.getText().toString());
        // Revenue text is parsed as a base-10 int, e.g. "1500" becomes 1500; empty leaves it unset.
        String revenue = viewHolder.edtRevenue.getText().toString();
        if (!revenue.isEmpty()) {
            try {
                // Non-numeric text such as "12.5", or a value above 2147483647, throws
                // NumberFormatException and aborts the save.
                addAccountModel.setAnnualRevenue(Integer.valueOf(revenue));
            } catch (NumberFormatException e) {
                showError();
                return;
            }
        }
        // Only an exactly empty name is rejected; a name of a single space passes to the
        // presenter.
        if (!addAccountModel.getName().isEmpty()) {
            presenter.saveData(addAccountModel);
        } else {
            WelronexToast.createToast(getContext(), R.string.name_cant_empty, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void closeFragment() {
        // Closing goes through the base fragment's back handling rather than removing the fragment
        // directly.
        onBackButtonPressed();
    }

    @Override
    public void showError() {
        WelronexToast.createToast(getContext(), getString(R.string.toast_text_error), Toast.LENGTH_SHORT);
    }
}
