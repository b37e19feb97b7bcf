/*
 * Builds alert dialogs that start email flows: a choice between email templates and a plain
 * tracked email, a recipient picker, and a prompt shown after an email is sent. The
 * template-choice variants for leads, opportunities, contacts and address lists first reset the
 * shared EmailModelSingleton and then fill it, so the screen opened by the choice reads the
 * current recipients and records from it. Their Cancel button clears that model again. The
 * plain-email path starts SendEmailTrackingActivity for a result, passing recipients, subject and
 * sender as extras. The caller-item and post-send variants cast the activity to BaseActivity and
 * show dialog fragments without touching the shared model.
 */
package com.welronex.mobile.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.email.fragment.EmailTemplateFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailTemplatesDialogFragment;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.meetings.listener.SendEmailToListener;
import com.welronex.mobile.android.presentation.tasks.dialog.AddActivityDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddReminderDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.SendEmailDialogFragment;

import java.util.List;

public class AlertDialogUtil {

    /**
     * Lead or opportunity variant. It fills the shared email model before the dialog opens, so the
     * template screen from option 0 can read it. It clears the model first, so fields not
     * set here do not keep values from an earlier call.
     */
    public static void requestForEmailTemplates(
            Activity activity,
            BaseActivity baseActivity,
            String email,
            String eSubject,
            long id,
            String type,
            Long oppoId,
            DetailLeadModel detailLeadModel,
            OpportunityDetailsModel opportunityDetailsModel,
            String sendFrom
    ) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // Index order matters: position 0 is the template option and position 1 the plain email
        // option, which match the cases in the click listener below.
        String[] items = new String[]{
                baseActivity.getString(R.string.use_templates),
                baseActivity.getString(R.string.no_templates)
        };
        EmailModelSingleton.removeAllDatas();
        EmailModelSingleton emailModelSingleton = EmailModelSingleton.getInstance();
        emailModelSingleton.setTo(email);
        emailModelSingleton.setSubject(eSubject);
        emailModelSingleton.setLeadId(id);
        emailModelSingleton.setOppoId(oppoId);
        emailModelSingleton.setName(type);
        emailModelSingleton.setIsNeeded(true);
        // Both detail models are stored as passed, null included; because the model was just
        // reset, a null leaves that slot empty rather than holding an earlier record.
        emailModelSingleton.setOpportunityDetailsModel(opportunityDetailsModel);
        emailModelSingleton.setDetailLeadModel(detailLeadModel);

        // Option 0 keeps the model for the template fragment. Option 1 keeps it too: the tracking
        // activity reads the lead and opportunity for its placeholders from it. Any other index
        // returns without dismissing.
        alertDialogBuilder.setSingleChoiceItems(items, -1, (dialog, which) -> {//-1 = nothing selected
            switch (which) {
                case 0:
                    baseActivity.addFragment(R.id.mainActivityContainer, EmailTemplateFragment.newInstance(), "EmailTemplateFragment");
                    break;
                case 1:
                    Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
                    // The tracking activity takes recipients under "email_tracking_to" as a String
                    // array, so the single address is wrapped in a one-element array, the same key
                    // the list variant fills.
                    intent.putExtra("email_tracking_to", new String[]{email});
                    intent.putExtra("email_tracking_subject", eSubject);
                    intent.putExtra("SEND_FROM", sendFrom);
                    // Because it is started for a result, the caller's onActivityResult receives
                    // SendEmailTrackingActivity.CODE when the tracking screen finishes.
                    activity.startActivityForResult(intent, SendEmailTrackingActivity.CODE);
                    break;
                default:
                    return;
            }
            dialog.dismiss();// dismiss the alertbox after chose option
        });
        // Pressing Cancel empties the shared model so that a later, unrelated email screen does
        // not see these recipients; like any AlertDialog button, it also closes the dialog.
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            EmailModelSingleton.removeAllDatas();
        });
        // Closing with Back or by tapping outside skips the Cancel listener, so in that case the
        // shared model stays filled.
        alertDialogBuilder.setCancelable(true);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Shows the given addresses as a single-choice list and reports only the tapped index to the
     * listener, not the address. With two addresses, tapping the second calls sendTo(1,
     * isFromMeeting), so the listener must map the index back to its own array.
     */
    public static void requestEmailTo(Context baseActivity, String[] emails, boolean isFromMeeting, SendEmailToListener listener) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseActivity);

        // The addresses themselves are the list labels, so the order of emails is the order shown
        // on screen.
        alertDialogBuilder.setSingleChoiceItems(emails, -1, (dialog, which) -> {//-1 = nothing selected
            listener.sendTo(which, isFromMeeting);

            dialog.dismiss();// dismiss the alertbox after chose option
        });

        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();// dismiss the alertbox after chose option
        });
        alertDialogBuilder.setCancelable(true);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Variant for several recipients. It stores the whole list instead of a single address and
     * sets no lead, opportunity or contact, so those slots stay empty after the reset. It also
     * tells the tracking activity whether the email comes from a meeting.
     */
    public static void requestForEmailTemplates(
            Activity activity, BaseActivity baseActivity, List<String> emails, String eSubject, boolean isFromMeeting, String sendFrom
    ) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        String[] items = new String[]{
                baseActivity.getString(R.string.use_templates),
                baseActivity.getString(R.string.no_templates)
        };
        EmailModelSingleton.removeAllDatas();
        EmailModelSingleton emailModelSingleton = EmailModelSingleton.getInstance();
        emailModelSingleton.setEmails(emails);
        emailModelSingleton.setSubject(eSubject);
        emailModelSingleton.setIsNeeded(true);

        String emailType = "message/rfc822";

        ShareCompat.IntentBuilder.from(activity)
                .addEmailTo(emails.toArray(new String[0]))
                .setSubject(eSubject)
                .setType(emailType).getIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        alertDialogBuilder.setSingleChoiceItems(items, -1, (dialog, which) -> {//-1 = nothing selected
            switch (which) {
                case 0:
                    baseActivity.addFragment(R.id.mainActivityContainer, EmailTemplateFragment.newInstance(), "EmailTemplateFragment");
                    break;
                case 1:
                    Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
                    // putExtra needs a String array, so the list is copied element by element in
                    // the same order; an empty list yields an empty array.
                    String[] emailsStrArray = new String[emails.size()];
                    for (int i = 0; i < emails.size(); i++) {
                        emailsStrArray[i] = emails.get(i);
                    }
                    intent.putExtra("email_tracking_to", emailsStrArray);
                    intent.putExtra("email_tracking_subject", eSubject);
                    intent.putExtra("SEND_FROM", sendFrom);
                    // Only this dialog variant sends the "is from meeting" flag; the
                    // single-address variants leave it out of the intent.
                    intent.putExtra("is from meeting", isFromMeeting);
                    activity.startActivityForResult(intent, SendEmailTrackingActivity.CODE);
                    break;
                default:
                    return;
            }
            dialog.dismiss();// dismiss the alertbox after chose option
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            EmailModelSingleton.removeAllDatas();
        });
        alertDialogBuilder.setCancelable(true);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Skips the dialog and the shared model and opens the tracking activity directly with a
     * prefilled body under "email_tracking_content". The meeting flag is always sent as true here.
     */
    public static void openSendEmail(Activity activity, String[] emails, String eSubject, String body, String sendFrom) {
        Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
        intent.putExtra("email_tracking_to", emails);
        intent.putExtra("email_tracking_subject", eSubject);
        intent.putExtra("is from meeting", true);
        intent.putExtra("SEND_FROM", sendFrom);
        intent.putExtra("email_tracking_content", body);
        activity.startActivityForResult(intent, SendEmailTrackingActivity.CODE);
    }

    /**
     * Contact-only overload: it delegates with a null opportunity and a null account, so both of
     * those slots stay empty in the shared model.
     */
    public static void requestForEmailTemplates(
            Activity activity,
            BaseActivity baseActivity,
            String email,
            String eSubject,
            String type,
            ContactsDetailsModel contactsDetailsModel, String sendFrom
    ) {

        requestForEmailTemplates(activity, baseActivity, email, eSubject, type, contactsDetailsModel, null, null, sendFrom);
    }

    /**
     * Contact variant: it fills the shared model with the recipient, subject, type, contact,
     * opportunity and account before the same two-option dialog opens.
     */
    public static void requestForEmailTemplates(
            Activity activity,
            BaseActivity baseActivity,
            String email,
            String eSubject,
            String type,
            ContactsDetailsModel contactsDetailsModel,
            OpportunityModel opportunityModel,
            AccountInfoModel accountInfoModel,
            String sendFrom) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        String[] items = new String[]{
                baseActivity.getString(R.string.use_templates),
                baseActivity.getString(R.string.no_templates)
        };
        //clear previous settings
        EmailModelSingleton.removeAllDatas();
        EmailModelSingleton emailModelSingleton = EmailModelSingleton.getInstance();
        emailModelSingleton.setTo(email);
        emailModelSingleton.setSubject(eSubject);
        // The contact id is copied only when a contact is given, because reading getId from null
        // would throw; the contact model itself is still stored below even when null.
        if (contactsDetailsModel != null) {
            emailModelSingleton.setContactId(contactsDetailsModel.getId());
        }
        emailModelSingleton.setName(type);
        emailModelSingleton.setIsNeeded(true);
        emailModelSingleton.setContactsDetailsModel(contactsDetailsModel);
        emailModelSingleton.setOpportunityModel(opportunityModel);
        emailModelSingleton.setAccountInfoModel(accountInfoModel);

        alertDialogBuilder.setSingleChoiceItems(items, -1, (dialog, which) -> {//-1 = nothing selected

            switch (which) {
                case 0:
                    // This variant calls replaceFragment where the lead and address-list variants
                    // call addFragment.
                    baseActivity.replaceFragment(R.id.mainActivityContainer, EmailTemplateFragment.newInstance(), "EmailTemplateFragment");
                    break;
                case 1:
                    Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
                    intent.putExtra("email_tracking_to", new String[]{email});
                    intent.putExtra("SEND_FROM", sendFrom);
                    intent.putExtra("email_tracking_subject", eSubject);
                    activity.startActivityForResult(intent, SendEmailTrackingActivity.CODE);
                    break;
                default:
                    return;
            }
            dialog.dismiss();// dismiss the alertbox after chose option
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            EmailModelSingleton.removeAllDatas();
        });
        alertDialogBuilder.setCancelable(true);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Variant for a caller entry. It does not use the shared model: the item is handed straight to
     * whichever dialog fragment the choice opens.
     */
    public static void requestForEmailTemplates(Activity activity, CallerItem item) {

        // Throws ClassCastException if the activity is not a BaseActivity, since the fragment
        // manager is taken from that type.
        BaseActivity baseActivity = (BaseActivity) activity;

        String[] items = new String[]{
                baseActivity.getString(R.string.use_templates),
                baseActivity.getString(R.string.no_templates)
        };

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseActivity);

        alertDialogBuilder
                .setSingleChoiceItems(items, -1, (dialog, which) -> {//-1 = nothing selected
                    // The dialog is dismissed before the switch runs, so any tapped index closes
                    // it; in the other variants an unknown index returns and leaves the dialog
                    // open.
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            EmailTemplatesDialogFragment fragment = EmailTemplatesDialogFragment.newInstance(item);
                            fragment.show(baseActivity.getSupportFragmentManager(), "add activity dialog tag");
                            break;
                        case 1:
                            SendEmailDialogFragment fragSendEmail = SendEmailDialogFragment.newInstance(item, null);
                            fragSendEmail.show(baseActivity.getSupportFragmentManager(), "add activity dialog tag");

                            break;
                        default:
                            break;
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Shown after an email is sent. Both buttons receive the same logModel: one edits the activity
     * that was logged and the other creates a reminder task from it.
     */
    public static void requestAfterSendEmail(Activity activity, LogModel logModel) {

        BaseActivity baseActivity = (BaseActivity) activity;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(baseActivity.getString(R.string.activity_automatically_logged));
        alertDialogBuilder.setIcon(R.drawable.ic_done);
        // Neutral button: it opens AddActivityDialogFragment for the logged entry, then closes
        // this prompt.
        alertDialogBuilder.setNeutralButton(baseActivity.getString(R.string.update_activity), (dialog, which) -> {
            AddActivityDialogFragment fragment = AddActivityDialogFragment.newInstance(logModel);
            fragment.show(baseActivity.getSupportFragmentManager(), "add activity dialog tag");
            dialog.dismiss();
        });

        // Positive button: it opens AddReminderDialogFragment seeded with the same log entry.
        alertDialogBuilder.setPositiveButton(baseActivity.getString(R.string.create_a_task), (dialog, which) -> {
            AddReminderDialogFragment fragmentReminder = AddReminderDialogFragment.newInstance(logModel);
            fragmentReminder.show(baseActivity.getSupportFragmentManager(), "add reminder dialog tag");
            dialog.dismiss();
        });

        // The dialog has no negative button, so Back or a tap outside is the only way to close it
        // without choosing.
        alertDialogBuilder.setCancelable(true);

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }
}
