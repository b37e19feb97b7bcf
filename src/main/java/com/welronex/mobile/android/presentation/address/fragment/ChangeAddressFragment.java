/*
 * Implements a form for editing the street, city, state, country and postal code held in an
 * EmailProfileSubscr. The presenter fills the fields through setEmailData. The save button runs
 * clickSave, which copies each field back into the presenter's data object, stores it and asks the
 * presenter to save. The presenter can then show a saving toast through savingAddress and leave
 * the screen through close.
 */
package com.welronex.mobile.android.presentation.address.fragment;

import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.presentation.address.holder.ChangeAddressHolder;
import com.welronex.mobile.android.presentation.address.presenter.ChangeAddressPresenter;
import com.welronex.mobile.android.presentation.address.view.ChangeAddressView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class ChangeAddressFragment extends BaseFragment<MainActivity, ChangeAddressPresenter, ChangeAddressHolder> implements ChangeAddressView {

    public static ChangeAddressFragment newInstance() {
        return new ChangeAddressFragment();
    }

    /**
     * Tag string the fragment exposes, for example for fragment transactions or logging.
     */
    public static final String TAG = "ChangeAddressFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_address;
    }

    @Override
    protected ChangeAddressHolder getViewHolder() {
        return new ChangeAddressHolder(rootView);
    }

    @Override
    protected ChangeAddressPresenter createPresenter() {
        return new ChangeAddressPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        viewHolder.txtTitle.setText(R.string.change_address);

        // btnCallAll serves as this form's save button.
        viewHolder.btnCallAll.setOnClickListener(v -> clickSave());
    }

    @OnClick(R.id.imgBack)
    void clickBack() {
        // The host is checked for null so a tap while detached does nothing instead of crashing.
        if (getContext() != null) getContext().onBackPressed();
    }

    @Override
    public void setEmailData(EmailProfileSubscr subscr) {
        viewHolder.edtStreet.setText(subscr.getStreet());
        viewHolder.edtCity.setText(subscr.getCity());
        viewHolder.edtState.setText(subscr.getState());
        viewHolder.edtCountry.setText(subscr.getCountry());
        viewHolder.edtZipCode.setText(subscr.getPostalCode());
    }

    @Override
    public void savingAddress() {
        Toast.makeText(getContext(), R.string.saving_address, Toast.LENGTH_LONG).show();
    }

    @Override
    public void close() {
        onBackButtonPressed();
    }

    /**
     * The form edits the presenter's current object in place rather than building a new one.
     */
    private void clickSave() {
        EmailProfileSubscr data = presenter.getData();

        // A field whose text is null keeps the presenter's existing value, while an empty field
        // overwrites it with an empty string.
        if (viewHolder.edtStreet.getText() != null) {
            data.setStreet(viewHolder.edtStreet.getText().toString());
        }

        if (viewHolder.edtCity.getText() != null) {
            data.setCity(viewHolder.edtCity.getText().toString());
        }

        if (viewHolder.edtState.getText() != null) {
            data.setState(viewHolder.edtState.getText().toString());
        }

        if (viewHolder.edtCountry.getText() != null) {
            data.setCountry(viewHolder.edtCountry.getText().toString());
        }

        if (viewHolder.edtZipCode.getText() != null) {
            data.setPostalCode(viewHolder.edtZipCode.getText().toString());
        }

        // The edited data must be stored before save runs, so that save sees the new values.
        presenter.setData(data);

        presenter.save();
    }
}
