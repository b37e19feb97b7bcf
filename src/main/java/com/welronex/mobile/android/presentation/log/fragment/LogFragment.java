/*
 * Shares the post-email flow among fragments whose presenter is a LogPresenter. When the email
 * tracking activity returns RESULT_OK, onActivityResult first pops the back stack if a fragment
 * tagged EmailTemplateFragment is present. Then logEmail turns the returned record into a LogModel
 * tagged EMAIL and passes it to showChooseDialog. openAddReminder swaps the main activity
 * container for the reminder screen.
 */
package com.welronex.mobile.android.presentation.log.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.log.model.LogType;
import com.welronex.mobile.android.presentation.log.presenter.LogPresenter;
import com.welronex.mobile.android.presentation.log.view.LogView;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

/**
 * Base fragment that logs sent emails and opens the add-reminder screen
 */

public abstract class LogFragment<A extends BaseActivity, P extends LogPresenter, T extends BaseViewHolder>
        extends BaseFragment<A, P, T>  implements LogView{

    @Override
    public void showChooseDialog(LogModel model) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        AlertDialogUtil.requestAfterSendEmail(requireActivity(), model);
    }

    @Override
    public void openAddReminder(TaskModel model) {
        // Replaces whatever is in mainActivityContainer, so the hosting activity's layout must
        // contain that id.
        activity.replaceFragment(R.id.mainActivityContainer,
                AddRemainderFragment.newInstance(model), "AddRemainderFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and any non-OK result get only the base handling.
        if (requestCode == SendEmailTrackingActivity.CODE && resultCode == BaseActivity.RESULT_OK) {
            checkTemplate();
            logEmail(data);
        }
    }
    private void checkTemplate() {
        // This only checks that the tagged fragment exists. popBackStack then reverses the most
        // recent back-stack transaction, and that pop is queued rather than run at once.
        Fragment fragment = getActivity().getSupportFragmentManager()
                .findFragmentByTag("EmailTemplateFragment");
        if (fragment != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
    public void logEmail(Intent data) {
        if (data!=null){
            // Only the first non-null extra is used, in the order lead, contact, opportunity,
            // opportunity details. For example, a result carrying both a lead and a contact logs
            // against the lead. If none is present, no dialog is shown.
            LogModel logModel = null;
            DetailLeadModel leadModel = data.getParcelableExtra(Const.SEND_EMAIL_RESULT_LEAD);
            ContactsDetailsModel contactsModel = data.getParcelableExtra(Const.SEND_EMAIL_RESULT_CONTACT);
            OpportunityModel oppModel = data.getParcelableExtra(Const.SEND_EMAIL_RESULT_OPPORTUNITY);
            OpportunityDetailsModel oppDetailsModel = data.getParcelableExtra(Const.SEND_EMAIL_RESULT_OPP_DETAILS);
            if (leadModel != null) {
                logModel = new LogModel(leadModel);
            } else if (contactsModel != null) {
                logModel = new LogModel(contactsModel);
            } else if (oppModel != null) {
                logModel = new LogModel(oppModel);
            } else if (oppDetailsModel != null) {
                logModel = new LogModel(oppDetailsModel);
            }
            if (logModel != null) {
                logModel.setLogType(LogType.EMAIL);
                showChooseDialog(logModel);
            }

        }
    }
}
