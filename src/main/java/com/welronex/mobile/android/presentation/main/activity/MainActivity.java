/*
 * Hosts the main tab screen: one container swaps in a new page fragment on each tab selection, and
 * the activity routes results and call events to the fragments and dialogs it holds. initViews
 * runs in order: a default opportunity filter, the tab bar, the home page, then any notification
 * carried in the launch intent. Back presses pop the fragment back stack and, after a short delay,
 * refresh an email page on top whose log flag is set. Call dialog requests go to the dialog this
 * activity last showed, while contact and opportunity picks go to the last open add-activity,
 * add-event or add-reminder dialog.
 */
package com.welronex.mobile.android.presentation.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.TabLayoutBuilder;
import com.welronex.mobile.android.common.util.AnimationUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.NotificationsUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountsListFragment;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.caller.dialog.CallDialogFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.home.fragment.HomeFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.main.holder.MainViewHolder;
import com.welronex.mobile.android.presentation.main.presenter.MainPresenter;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.more.fragment.MoreFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddActivityDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddEventDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddReminderDialogFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter, MainViewHolder> implements MainActivityView,
        TabLayout.OnTabSelectedListener {

    /**
     * Every page fragment is placed in this one container, and the permission result handler looks
     * up the current page by the same id.
     */
    private int containerId = R.id.mainActivityContainer;
    /**
     * Holds the dialog from the latest showCallDialog; it stays null until then, so
     * closeCallDialog and restart do nothing before the first call.
     */
    private CallDialogFragment callDialogFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewHolder getViewHolder() {
        return new MainViewHolder(root);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initViews() {
        // default opportunity filter: current quarter
        if (WelronexSharedPreference.getInstance().getOppFilter() == null) {
            // A default is written only when no filter is stored, so a filter saved earlier is
            // kept on every later start.
            WelronexSharedPreference.getInstance().setOppFilter(new OpportunitiesFilterModel(
                    1, DateUtils.firstDayOfQuarter(), DateUtils.lastDayOfQuarter()));
        }
        // Tabs and the home page are built before the notification check, so the main screen
        // exists before any notification routing runs.
        setupTabLayout();
        setupFirstPage();
        Intent activityThatCalled = getIntent();
        if (activityThatCalled != null && activityThatCalled.getExtras() != null) {
            String type = activityThatCalled.getExtras().getString(getString(R.string.notification_type));
            String id = activityThatCalled.getExtras().getString(getString(R.string.notification_id));
            // Routing happens only when a type extra is present; the id may still be null and is
            // passed as read, with an empty string as the last argument.
            if (type != null) {
                NotificationsUtils.startAct(getActContext(), type, id, "");
            }
        }
    }

    private void setupTabLayout() {
        TabLayoutBuilder.buildTabLayout(getActContext(), viewHolder.tabLayout, this);
    }

    private void setupFirstPage() {
        replaceFragment(containerId, HomeFragment.newInstance(), "HomeFragment");
    }

    /**
     * Positions 0 to 4 map to Home, Leads, Opportunities, Accounts and More; any other position
     * leaves the current page in place. Each call builds a new fragment instance rather than
     * reusing the old one.
     */
    private void setCurrentTab(int position) {
        switch (position) {
            case 0:
                replaceFragment(containerId, HomeFragment.newInstance(), "HomeFragment");
                break;
            case 1:
                replaceFragment(containerId, LeadsListFragment.newInstance(true, false),
                        LeadsListFragment.TAG);
                break;
            case 2:
                replaceFragment(containerId, OpportunitiesListFragment.newInstance(true),
                        "OpportunitiesListFragment");
                break;
            case 3:
                replaceFragment(containerId, AccountsListFragment.newInstance(),
                        AccountsListFragment.TAG);
                break;
            case 4:
                replaceFragment(containerId, MoreFragment.newInstance(),
                        "MoreFragment");
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setCurrentTab(tab.getPosition());
        // Colors the selected tab's icon and title with the view holder's blue; both views are
        // found by id inside the tab's custom view.
        AnimationUtil.changeTabColor((ImageView) tab.getCustomView().findViewById(R.id.custom_tab_icon),
                (TextView) tab.getCustomView().findViewById(R.id.custom_tab_title), viewHolder.colorBlue);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Returns the tab losing selection to the view holder's grey, matching the blue set in
        // onTabSelected.
        AnimationUtil.changeTabColor((ImageView) tab.getCustomView().findViewById(R.id.custom_tab_icon),
                (TextView) tab.getCustomView().findViewById(R.id.custom_tab_title), viewHolder.colorGrey);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab again replaces its page with a new instance, reloading it; the
        // tab colors are left as they are.
        setCurrentTab(tab.getPosition());
    }

    @Override
    public void onBackPressed() {
        try {
            // With only the home page left, Back leaves the app and keeps the page on screen.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
                return;
            }
            // popBackStack is asynchronous, so the new top entry is read only in the delayed block
            // below, after the pop has been applied.
            getSupportFragmentManager().popBackStack();
            new Handler().postDelayed(() -> {
                try {
                    // With three entries before Back, the pop leaves two, so index is 1 and entry
                    // 1 is the page now on screen.
                    int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
                    if (index < 0) {
                        super.onBackPressed();
                    }
                    // The entry's back stack name is used as a fragment tag, so the page is found
                    // only if it was added with that same string as its tag.
                    String tag = getSupportFragmentManager().getBackStackEntryAt(index).getName();
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    // The flag is cleared before refreshing so the list refreshes once for each
                    // time the flag was set.
                    if (fragment instanceof EmailListFragment && ((EmailListFragment) fragment).isLogSf) {
                        ((EmailListFragment) fragment).isLogSf = false;
                        ((EmailListFragment) fragment).refreshFragment();
                    }
                    if (fragment instanceof DetailEmailFragment && ((DetailEmailFragment) fragment).logToSalesforce) {
                        if (fragment.getArguments() != null) {
                            // The flag is cleared in the arguments as well as the field, so a
                            // fragment rebuilt from its arguments does not read true again.
                            fragment.getArguments().putBoolean(Const.IS_LOG_SALESFORCE, false);
                        }
                        ((DetailEmailFragment) fragment).logToSalesforce = false;
                        ((DetailEmailFragment) fragment).refreshFragment();
                    }
                } catch (Exception ignored) {
                    //ignored
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 34 is handled here; other codes get only the base handling above.
        switch (requestCode) {
            case 34:
                boolean isGranted = false;
                // isGranted becomes true if any one result is granted, not all of them; an empty
                // results array leaves it false, so nothing refreshes.
                for (Integer granted : grantResults) {
                    if (granted == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true;
                    }
                }
                if (isGranted) {
                    // Refreshes whichever page sits in the main container when the grant arrives.
                    BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
                    if (baseFragment != null) {
                        baseFragment.refreshFragment();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the email send screen is handled; other request codes and other
        // result codes are ignored after the base call.
        if (requestCode == SendEmailTrackingActivity.CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //EMAIL
                TaskModel resultActivity = new TaskModel();
                resultActivity.setType("Email");
                if (data != null) {
                    try {
                        resultActivity.setDetailLeadModel((DetailLeadModel) data.getParcelableExtra(Const.SEND_EMAIL_RESULT_LEAD));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        resultActivity.setContactModel((ContactsDetailsModel) data.getParcelableExtra(Const.SEND_EMAIL_RESULT_CONTACT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        resultActivity.setOpportunityDetailsModel((OpportunityDetailsModel) data.getParcelableExtra(Const.SEND_EMAIL_RESULT_OPP_DETAILS));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        resultActivity.setOpportunityModel((OpportunityModel) data.getParcelableExtra(Const.SEND_EMAIL_RESULT_OPPORTUNITY));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        resultActivity.setAccountModel((AccountInfoModel) data.getParcelableExtra(Const.SEND_EMAIL_RESULT_ACCOUNT));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // SEND_FROM is read as a fragment tag, and the same request code, result code
                    // and data are handed to that fragment; a missing or empty tag, or no fragment
                    // with that tag, means the result goes nowhere.
                    String tag = data.getStringExtra("SEND_FROM");
                    if (tag != null && !tag.isEmpty()) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                        if (fragment != null) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showCallDialog(CallerItem item, boolean controlEnabled) {
        // Each call creates a new dialog and replaces the stored reference, so closeCallDialog and
        // restart act only on the newest one.
        callDialogFragment = CallDialogFragment.newInstance(item, controlEnabled);
        callDialogFragment.show(getSupportFragmentManager(), "call dialog tag");
    }

    @Override
    public void closeCallDialog() {
        if (callDialogFragment != null) {
            callDialogFragment.dismiss();
        }
    }

    @Override
    public void restart(boolean controlEnabled) {
        if (callDialogFragment != null) {
            // Passes the new controlEnabled value to the existing dialog instead of creating
            // another.
            callDialogFragment.restart(controlEnabled);
        }
    }

    @Override
    public void nextCall() {
        // Forwards to every CallerFragment the manager currently holds; with none present, nothing
        // happens.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallerFragment) {
                ((CallerFragment) fragment).nextCall();
            }
        }
    }

    @Override
    public void addContactToCallerAction(ContactsDetailsModel model) {
        List<Fragment> lst = getSupportFragmentManager().getFragments();
        // Searches from the end of the fragment list and stops at the first dialog of the three
        // types; for a list of HomeFragment, AddEventDialogFragment, AddReminderDialogFragment, i
        // starts at 2 and the reminder dialog gets the contact. With no such dialog the contact is
        // dropped.
        for (int i = lst.size() - 1; i >= 0; i--) {
            if (lst.get(i) instanceof AddActivityDialogFragment) {
                ((AddActivityDialogFragment) lst.get(i)).addContact(model);
                return;
            }
            if (lst.get(i) instanceof AddEventDialogFragment) {
                ((AddEventDialogFragment) lst.get(i)).addContact(model);
                return;
            }
            if (lst.get(i) instanceof AddReminderDialogFragment) {
                ((AddReminderDialogFragment) lst.get(i)).addContact(model);
                return;
            }
        }
    }

    @Override
    public void addOpportunityToCallerAction(OpportunityModel model) {
        List<Fragment> lst = getSupportFragmentManager().getFragments();
        // Same backward search as addContactToCallerAction, with the opportunity passed to the
        // first matching dialog found from the end.
        for (int i = lst.size() - 1; i >= 0; i--) {
            if (lst.get(i) instanceof AddActivityDialogFragment) {
                ((AddActivityDialogFragment) lst.get(i)).addOpportunity(model);
                return;
            }
            if (lst.get(i) instanceof AddEventDialogFragment) {
                ((AddEventDialogFragment) lst.get(i)).addOpportunity(model);
                return;
            }
            if (lst.get(i) instanceof AddReminderDialogFragment) {
                ((AddReminderDialogFragment) lst.get(i)).addOpportunity(model);
                return;
            }
        }
    }
}
