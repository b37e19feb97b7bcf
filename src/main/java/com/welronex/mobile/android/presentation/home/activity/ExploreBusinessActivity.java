/*
 * Shows one place's company name, address, phone and website, and lets the user hand that place
 * back to the calling screen. On start, initViews passes the place id from the launching intent to
 * the presenter. setData, the ExploreBusinessView callback, fills the text fields. Each add button
 * calls addData, which puts the presenter's current model and a lead or account tag into a
 * RESULT_OK intent and then finishes. The back button finishes without setting a result.
 */
package com.welronex.mobile.android.presentation.home.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.home.holder.ExploreBusinessHolder;
import com.welronex.mobile.android.presentation.home.presenter.ExploreBusinessPresenter;
import com.welronex.mobile.android.presentation.home.view.ExploreBusinessView;

public class ExploreBusinessActivity extends BaseActivity<ExploreBusinessPresenter, ExploreBusinessHolder> implements ExploreBusinessView {

    /**
     * Request code for starting this screen with startActivityForResult. The value 365 only has to
     * differ from the caller's other request codes.
     */
    public static int EXPLORE_PLACE_CODE = 365;

    @Override
    protected ExploreBusinessHolder getViewHolder() {
        return new ExploreBusinessHolder(root);
    }

    @Override
    protected ExploreBusinessPresenter createPresenter() {
        return new ExploreBusinessPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explore_business;
    }

    @Override
    protected void initViews() {
        // Reads the place id before any details can be shown. If the extra is absent,
        // getStringExtra returns null, and that null is what the presenter receives.
        presenter.setPlaceId(getIntent().getStringExtra(Const.PLACE_ID));
    }

    @OnClick(R.id.imgBack)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.explore_business_add_as_lead_button)
    void exploreBusinessAsLead() {
        addData(Const.AUTOFILL_LEAD);
    }

    @OnClick(R.id.explore_business_add_as_account_button)
    void exploreBusinessAsAccount() {
        addData(Const.AUTOFILL_ACCOUNT);
    }

    /**
     * PLACE_DATA carries whatever model the presenter holds at click time, and AUTOFILL_PLACE_TYPE
     * tells the caller whether the place should fill a lead or an account.
     */
    private void addData(String placeType) {
        Intent intent = new Intent();
        intent.putExtra(Const.PLACE_DATA, presenter.getPlaceDetailsModel());
        intent.putExtra(Const.AUTOFILL_PLACE_TYPE, placeType);
        // setResult must run before finish so that the caller's onActivityResult gets RESULT_OK
        // along with this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData(PlaceDetailsModel placeDetailsModel) {
        // Each field is set only when its value is non-null, so a missing value leaves whatever
        // text the layout or an earlier call already put there.
        if (placeDetailsModel.getCompany() != null) {
            viewHolder.companyName.setText(placeDetailsModel.getCompany());
        }
        if (placeDetailsModel.getAddress() != null) {
            viewHolder.companyAddress.setText(placeDetailsModel.getAddress());
        }
        if (placeDetailsModel.getPhone() != null) {
            viewHolder.companyPhone.setText(placeDetailsModel.getPhone());
        }
        if (placeDetailsModel.getWebsite() != null) {
            viewHolder.txtWebsite.setText(placeDetailsModel.getWebsite());
        }
    }

}
