/*
 * Settings screen hosted in the main activity. It hides the account action rows and asks the
 * presenter for capabilities; setData and errorResponse are the view callbacks that end that
 * loading state. Both show the action rows again and stop the progress indicator. setData also
 * fills five child containers with per-service settings panels. Logout is a two-step flow: the
 * button asks the presenter, and logoutFromWelronex clears the stored session and sends the user
 * to LoginActivity. Other rows open further screens in the main activity container with a back
 * stack entry.
 */
package com.welronex.mobile.android.presentation.settings.fragment;

import android.content.Intent;
import android.support.v4.app.ShareCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.address.fragment.ChangeAddressFragment;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailSignatureFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.holder.SettingsViewHolder;
import com.welronex.mobile.android.presentation.settings.presenter.SettingsFragmentPresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsFragmentView;
import com.welronex.mobile.android.presentation.web.fragment.WebFragment;

public class SettingsFragment extends BaseFragment<MainActivity, SettingsFragmentPresenter, SettingsViewHolder>  implements SettingsFragmentView {
    public static final String TAG = "SettingsFragment";
    private WelronexSharedPreference preference;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected SettingsViewHolder getViewHolder() {
        return new SettingsViewHolder(rootView);
    }

    @Override
    protected SettingsFragmentPresenter createPresenter() {
        return new SettingsFragmentPresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        // With no host, the back press is ignored instead of throwing.
        if (getContext() == null) {
            return;
        }
        getContext().onBackPressed();
    }

    @Override
    protected void initViews(View v) {
        Toolbar toolbar = v.findViewById(R.id.toolbar_settings);
        // The built-in toolbar title is blanked so that only the custom title text view shows.
        toolbar.setTitle("");
        // The version text is a fixed string formatted into the settings_v resource, so it must be
        // changed by hand on each release.
        viewHolder.toolbarSettingsTitle.setText(getString(R.string.settings_v, "1.11.95"));

        // These rows stay hidden until setData or errorResponse makes them visible again.
        viewHolder.logOut.setVisibility(View.GONE);
        viewHolder.changeNotifSettings.setVisibility(View.GONE);
        viewHolder.contactUs.setVisibility(View.GONE);
        viewHolder.changeAddress.setVisibility(View.GONE);
        viewHolder.changeEmail.setVisibility(View.GONE);

        // logoutFromWelronex uses this preference, so it relies on initViews having run first.
        preference = new WelronexSharedPreference();

        // The answer to this request is expected through setData or errorResponse.
        presenter.getCapabilities();

        // The logout label shows the username currently stored in preferences.
        viewHolder.logoutText.setText(getString(R.string.logout, preference.getUsername()));

        stopHud();
    }

    @OnClick(R.id.contact_us)
    void contactUsCardViewPressed() {
        // Without an attached activity there is nothing to build the share intent from, so the tap
        // is ignored.
        if (getActivity() == null) {
            return;
        }
        // Builds a mail intent with the support address, subject and MIME type from Const, and
        // grants read and write URI permission to the receiving app.
        Intent emailIntent = ShareCompat.IntentBuilder.from(getActivity())
                .addEmailTo(Const.EMAIL_SUPPORT)
                .setSubject(Const.SUPPORT_SUBJECT)
                .setType(Const.SUPPORT_TYPE)
                .getIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(emailIntent, 2);
    }

    @Override
    public void openLink(final String link) {
        // add, not replace, puts the web page over this screen, and the back stack entry lets back
        // return here.
        addFragmentWithBackStack(R.id.mainActivityContainer, WebFragment.newInstance().setLink(link), "WebFragment");
    }

    @OnClick(R.id.change_notif_settings)
    void changeNotifSettingsClicked() {
        addFragmentWithBackStack(R.id.mainActivityContainer, NotificationSettingsFragment.newInstance(), "NotifSettingsFragment");
    }

    @OnClick(R.id.log_out_card)
    void logout() {
        stopHud();
        // Only the presenter is asked here; the stored session is cleared later in
        // logoutFromWelronex.
        presenter.logout();
    }

    @OnClick(R.id.settings_change_email)
    void openEmailSignature() {
        // replace removes this fragment's view from the container; popping the back stack brings
        // it back.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, EmailSignatureFragment.newInstance(), EmailSignatureFragment.TAG);
    }

    @OnClick(R.id.settings_change_address)
    void openChangeAddress() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, ChangeAddressFragment.newInstance(), "ChangeAddressFragment");
    }

    @Override
    public void setData(ApiArray<SettingsGetModel> exchangeSettings, ApiArray<SettingsGetModel> googleSettings, ApiArray<SettingsGetModel> phoneSettings, ApiArray<SettingsGetModel> salesforceSettings, ApiArray<SettingsGetModel> officeSettings) {
        // All five panels are created, but only the ones committed below appear on screen.
        SettingsSalesforceFragment salesforceFragment = SettingsSalesforceFragment.newInstance(salesforceSettings);
        SettingsGoogleFragment googleFragment = SettingsGoogleFragment.newInstance(googleSettings);
        SettingsOfficeFragment officeFragment = SettingsOfficeFragment.newInstance(officeSettings);
        SettingsExchangeFragment exchangeFragment = SettingsExchangeFragment.newInstance(exchangeSettings);
        SettingsPhoneFragment phoneFragment = SettingsPhoneFragment.newInstance(phoneSettings);

        AuthStatusSingleton authStatus = AuthStatusSingleton.getInstance();

        // The Salesforce panel is shown while auth is incomplete, or when the account has
        // Salesforce. Example: auth completed and isSalesforce false, so nothing is committed and
        // the container keeps what it held before.
        if (authStatus.getModel().isAuthCompleted() == false || authStatus.getModel().getAccounts().isSalesforce()) {
            // commitAllowingStateLoss lets a result that arrives after the state was saved still
            // commit without an exception, at the cost of the change not being restored later.
            getChildFragmentManager().beginTransaction().replace(R.id.saleforcef, salesforceFragment).commitAllowingStateLoss();
        }
        // Same rule as above, applied to the Google panel.
        if (authStatus.getModel().isAuthCompleted() == false || authStatus.getModel().getAccounts().isGoogle()) {
            getChildFragmentManager().beginTransaction().replace(R.id.googlef, googleFragment).commitAllowingStateLoss();
        }
        // Each call replaces the panels that an earlier call put in these containers.
        getChildFragmentManager().beginTransaction().replace(R.id.exchangef, exchangeFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.phonef, phoneFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.officef, officeFragment).commitAllowingStateLoss();

        // Same set of rows as the error path, so the screen can be used whether loading succeeded
        // or failed.
        viewHolder.logOut.setVisibility(View.VISIBLE);
        viewHolder.changeNotifSettings.setVisibility(View.VISIBLE);
        viewHolder.changeAddress.setVisibility(View.VISIBLE);
        viewHolder.changeEmail.setVisibility(View.VISIBLE);
        viewHolder.contactUs.setVisibility(View.VISIBLE);

        stopHud();
    }

    @Override
    public void logoutFromWelronex() {
        // The session is cleared before the login screen opens, so the login screen starts with no
        // stored user.
        preference.logout();
        stopHud();
        openLogIn();
    }

    @Override
    public void errorResponse() {
        // Even on failure the action rows are shown, so logout and contact stay reachable; a short
        // toast reports the loading problem.
        viewHolder.logOut.setVisibility(View.VISIBLE);
        viewHolder.changeNotifSettings.setVisibility(View.VISIBLE);
        viewHolder.contactUs.setVisibility(View.VISIBLE);
        viewHolder.changeAddress.setVisibility(View.VISIBLE);
        viewHolder.changeEmail.setVisibility(View.VISIBLE);
        WelronexToast.createToast(getContext(), R.string.troubles_loading, Toast.LENGTH_SHORT);
        stopHud();
    }

    /**
     * Starts LoginActivity and finishes the host activity, so back from the login screen does not
     * return to settings.
     */
    private void openLogIn(){
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @OnClick(R.id.toolbar_settings_view_back)
    void getBackFromSettings() {
        // The toolbar back arrow goes through the same path as the system back button.
        onBackButtonPressed();
    }
}
