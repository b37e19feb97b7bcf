/*
 * init() starts eight startup calls one after another and waits for none of them, so their results
 * can arrive in any order. Five are Rx calls, passed to the inherited request(), and on success
 * each writes its list into the WelronexSharedPreference singleton. Two are callback calls that
 * pass this presenter as the ProcessResponse, so their replies come back through getResponse. The
 * last, started(), controls the loading indicator. Every call reads the user ID from the same
 * singleton, so it must be set before init() runs.
 */
package com.welronex.mobile.android.presentation.main.presenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.DeviceTokenModel;
import com.welronex.mobile.android.data.model.opportunitites.CurrencyCodeModel;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;

import javax.inject.Inject;

/**
 * Loads per-user reference data at startup and caches it in WelronexSharedPreference. It is also the
 * callback for the device-registration and field-mapping calls.
 */
public class MainPresenter extends BasePresenter<MainActivityView> implements ProcessResponse {

    private static final String TAG = "MainPresenter";

    @Inject
    ApiFirebaseComponent apiFirebaseComponent;

    @Inject
    ApiCommon apiCommon;

    @Inject
    ApiOpportunitiesComponent apiOpportunitiesComponent;

    public MainPresenter(MainActivityView view) {
        super(view);
        // The three @Inject fields are assigned by this call. Any method that uses them must run
        // only after the constructor has finished.
        WelronexApplication.getComponent().inject(this);
    }

    @Override
    public void init() {

        registerDeviceToken();
        getOpportunitiesViews();
        getCurrencyCode();
        getTaskSubjects();
        getTaskTypes();
        getEventTypes();
        getEventStatuses();


        // The loading indicator is stopped only when startedWelronex finishes, on success or error.
        // The other requests here do not touch it.
        started();
    }

    private void registerDeviceToken(){

        DeviceTokenModel model = new DeviceTokenModel();
        // FirebaseInstanceId.getToken() returns null while no token has been issued yet. The model
        // is sent with whatever value it returns.
        model.setDeviceToken(FirebaseInstanceId.getInstance().getToken());

        apiFirebaseComponent.registerDevice(WelronexSharedPreference.
                getInstance().getUserID(), model, this);
    }


    private void getOpportunitiesViews(){

        // The user ID is sent as a String here, but getTaskSubjects passes it unconverted. The
        // error handler is empty, so on failure nothing is written and any list stored earlier
        // stays in the cache.
        request(apiCommon.getOpportunitiesFilters(String.valueOf(WelronexSharedPreference.getInstance().getUserID())).subscribe(list -> {
            WelronexSharedPreference.getInstance().putOpportunityListViews(list);
        },throwable -> {

        }));
    }

    private void getEventStatuses(){

        request(apiCommon.getEventStatuses(String.valueOf(WelronexSharedPreference.getInstance().getUserID())).subscribe(list -> {
            WelronexSharedPreference.getInstance().putEventStatuses(list);
        },throwable -> {

        }));
    }

    private void getCurrencyCode(){
        // Unlike the Rx calls, this one uses the callback style. Its reply reaches getResponse,
        // which keeps only the currency code from it.
        apiOpportunitiesComponent.getOpportunityFieldMapping(WelronexSharedPreference.getInstance().getUserID(), this);
    }

    private void getTaskSubjects(){
        request(apiCommon.getTaskSubjects(WelronexSharedPreference.getInstance().getUserID()).subscribe(list -> {
            WelronexSharedPreference.getInstance().putTaskSubjects(list);
        },throwable -> {

        }));
    }

    private void getTaskTypes(){

        request(apiCommon.getTaskTypes(String.valueOf(WelronexSharedPreference.getInstance().getUserID())).subscribe(list -> {
            WelronexSharedPreference.getInstance().putTaskTypes(list);
        },throwable -> {

        }));
    }

    private void getEventTypes(){

        request(apiCommon.getEventTypes(String.valueOf(WelronexSharedPreference.getInstance().getUserID())).subscribe(list -> {
            WelronexSharedPreference.getInstance().putEventTypes(list);
        }, throwable -> {

        }));
    }

    private void started(){

        // Both branches call stopHud(), so the indicator clears whether the call succeeds or
        // fails. The emitted boolean is never read.
        request(apiCommon.startedWelronex().subscribe(bool -> {
            stopHud();
        },throwable -> {
            stopHud();
        }));
    }


    @Override
    public void destroy() {

    }

    @Override
    public void getResponse(BaseRequest response) {

        // This one method receives the replies to both registerDevice and
        // getOpportunityFieldMapping, because both were given this presenter as the callback. The
        // cast on the next line relies on checkBody having matched CurrencyCodeModel.
        if(JsonUtils.checkBody(response, CurrencyCodeModel.class)){
            CurrencyCodeModel codeModel = ((CurrencyCodeModel)response);
            WelronexSharedPreference.getInstance().setCurrencyCode(codeModel.getCurrencyCode());
        }
    }
}
