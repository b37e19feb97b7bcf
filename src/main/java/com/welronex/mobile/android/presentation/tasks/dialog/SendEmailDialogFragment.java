/*
 * Shows a dialog for writing an email to a caller, with recipient autocomplete, a subject and body
 * filled from a template, and switches for tracking and send settings. The factory stores a
 * CallerItem and a template in the arguments, initViews hands them to the presenter and wires the
 * To field, and then the presenter calls back through the view methods such as setEmailAddress,
 * setTemplate, setEmails and emailSent. Typing in To is debounced through a Handler, so only the
 * last comma-separated fragment is searched once typing pauses. On send the form is collected into
 * a SendEmailModel, and a successful send calls restart on the activity and passes a log intent to
 * each attached LogFragment.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.ContactEmail;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.adapter.AutoCompleteEmailAdapter;
import com.welronex.mobile.android.presentation.log.fragment.LogFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.tasks.holder.SendEmailDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.SendEmailDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.SendEmailDialogView;

import java.util.List;

public class SendEmailDialogFragment extends BaseDialog<MainActivity, SendEmailDialogPresenter, SendEmailDialogHolder> implements SendEmailDialogView {


    public static final String TAG = "add activity dialog tag";

    private AutoCompleteEmailAdapter emailAdapter;
    /**
     * Carries the debounce message 100 and is created at the end of setEmailAdapter.
     */
    private Handler handler;
    /**
     * Comma-split pieces of the To text from the latest debounced search; the last entry is the
     * fragment being typed, and picking a suggestion replaces it.
     */
    private String[] emails;

    /**
     * Both parcelables go into the arguments bundle so they survive fragment recreation; initViews
     * reads them back under the same Const keys.
     */
    public static SendEmailDialogFragment newInstance(CallerItem item, EmailTemplateItemModel templateModel) {
        SendEmailDialogFragment fragment = new SendEmailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.CALL_ITEM, item);
        bundle.putParcelable(Const.EMAIL_TEMPLATE, templateModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SendEmailDialogHolder getViewHolder() {
        return new SendEmailDialogHolder(rootView);
    }

    @Override
    protected SendEmailDialogPresenter createPresenter() {
        return new SendEmailDialogPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Without arguments the presenter gets no item or template, but the To field is still
        // wired.
        if (getArguments() != null) {
            presenter.setItem(getArguments().getParcelable(Const.CALL_ITEM));
            presenter.setTemplate(getArguments().getParcelable(Const.EMAIL_TEMPLATE));
        }
        setEmailAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_email;
    }

    @Override
    public boolean isAlive() {
        // Returns true whatever state the fragment is in.
        return true;
    }

    @Override
    public void setEmailAddress(String email) {
        viewHolder.edtTo.setText(email);
    }

    @Override
    public void disableTrack() {
        // Half opacity marks tracking as off, and enableTrack restores full opacity; each change
        // is also confirmed with a toast.
        viewHolder.imgTrack.setAlpha(0.5f);
        Toast.makeText(getContext(), R.string.tracking_disabled, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enableTrack() {
        viewHolder.imgTrack.setAlpha(1f);
        Toast.makeText(getContext(), R.string.tracking_enable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadEmails() {
        // Does nothing when the holder has no progress view.
        if (viewHolder.progressEmails != null) {
            viewHolder.progressEmails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoadEmails() {
        if (viewHolder.progressEmails != null) {
            viewHolder.progressEmails.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmails(List<ContactEmail> list) {
        // Passes the presenter's search results to the autocomplete adapter built in
        // setEmailAdapter.
        emailAdapter.setData(list);
    }

    @Override
    public void emailSent(boolean isSend) {
        // The dialog closes before the activity is used, and restart receives the inverse of the
        // result, so a failed send passes true; logging runs only on success and only while an
        // activity is attached.
        closeDialog();
        if (getActivity() != null) {
            ((MainActivityView) getActivity()).restart(!isSend);
            if (isSend) {
                logActivityEmail();
            }
        }
    }

    private void logActivityEmail() {
        Intent intent = new Intent();
        intent.putExtra(Const.SEND_EMAIL_RESULT, "send email");
        // Contact, account email and opportunity are put as they are, while the lead is reduced to
        // a DetailLeadModel holding only id, name, first name, company and address, and only when
        // a lead exists.
        intent.putExtra(Const.SEND_EMAIL_RESULT_CONTACT, presenter.getItem().getContact());
        if (presenter.getItem().getLead() != null) {
            LeadModel model = presenter.getItem().getLead();
            DetailLeadModel detailLeadModel = new DetailLeadModel(model.getId(), model.getName(), model.getFirstName(), model.getCompany(), model.getPhysicalAddress());
            intent.putExtra(Const.SEND_EMAIL_RESULT_LEAD, detailLeadModel);
        }
        intent.putExtra(Const.SEND_EMAIL_RESULT_ACCOUNT, presenter.getItem().getEmail());
        intent.putExtra(Const.SEND_EMAIL_RESULT_OPPORTUNITY, presenter.getItem().getOpportunity());
        // Every LogFragment in the activity's fragment manager receives the same intent; if none
        // is attached, nothing is logged.
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LogFragment) {
                ((LogFragment) fragment).logEmail(intent);
            }
        }
    }

    @Override
    public void showMenu(boolean[] checkedItems) {
        // Each checkbox toggle goes straight to the presenter by index, so the entries of
        // R.array.emails_settings line up with the checkedItems array.
        new AlertDialog.Builder(getContext(), R.style.CheckedDialog)
                .setMultiChoiceItems(R.array.emails_settings, checkedItems, (dialog, which, isChecked) -> presenter.setSettingsChecked(which, isChecked))
                .setNegativeButton(R.string.close, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setTemplate(String subject, String body) {
        // HTML bodies go to the rich editor and hide the plain field; other bodies go to the plain
        // field and hide the editor, so only one of the two is visible.
        if (StringUtil.hasHtml(body)) {
            viewHolder.editorHtml.setVisibility(View.VISIBLE);
            viewHolder.edtMessage.setVisibility(View.GONE);
            viewHolder.editorHtml.setEditorImageLayout(R.layout.item_image);
            String html = StringUtil.checkHtmlForImage(body);
            try {
                viewHolder.editorHtml.render(html);
            } catch (IndexOutOfBoundsException e) {
                // If rendering the processed HTML throws IndexOutOfBoundsException, the editor is
                // cleared and the raw body is rendered instead; a failure of that second try is
                // only printed.
                try {
                    viewHolder.editorHtml.clearAllContents();
                    viewHolder.editorHtml.render(body);
                    viewHolder.editorHtml.requestFocus();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        } else {
            // The plain path passes the body through StringUtil.textToHtml before
            // Globals.setEmailBody puts it into the text field.
            String textWithoutHtml = StringUtil.textToHtml(body);
            Globals.setEmailBody(viewHolder.edtMessage, textWithoutHtml);
            viewHolder.edtMessage.setVisibility(View.VISIBLE);
            viewHolder.editorHtml.setVisibility(View.GONE);
        }
        // The subject is set in both branches.
        viewHolder.edtSubject.setText(subject);
    }

    @OnClick({R.id.imgClose, R.id.txtSend, R.id.imgMenu, R.id.imgTrack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                presenter.clickClose();
                break;
            case R.id.txtSend:
                // Send builds the model from the form as it stands at click time; close, menu and
                // track only notify the presenter.
                presenter.sendEmail(getEmailModel());
                break;
            case R.id.imgMenu:
                presenter.clickMenu();
                break;
            case R.id.imgTrack:
                presenter.clickTrack();
                break;
        }
    }

    private void setEmailAdapter() {
        // Returns early when no context is attached, which leaves both the adapter and the handler
        // unset.
        if (getContext() == null) {
            return;
        }
        emailAdapter = new AutoCompleteEmailAdapter(getContext(), R.layout.item_contact_email);
        // A threshold of 1 lets suggestions appear after a single typed character.
        viewHolder.edtTo.setThreshold(1);
        viewHolder.edtTo.setAdapter(emailAdapter);
        viewHolder.edtTo.setOnItemClickListener((parent, view, position, id) -> {
            emails[emails.length - 1] = emailAdapter.getEmail(position);
            viewHolder.edtTo.setText(getEmails());
            viewHolder.edtTo.setSelection(viewHolder.edtTo.getText().length());
        });
        viewHolder.edtTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing the pending message 100 before posting it again with a 300 ms delay
                // restarts the timer on each keystroke, so the search runs only after typing
                // pauses for 300 ms.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        handler = new Handler(msg -> {
            if (msg.what == 100) {
                if (!TextUtils.isEmpty(viewHolder.edtTo.getText())) {
                    emails = viewHolder.edtTo.getText().toString().split(",");
                    if (emails.length > 0) {
                        presenter.searchEmail(emails[emails.length - 1].replace(" ", ""));
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage also receive the message, and
            // the base one does nothing.
            return false;
        });
    }

    /**
     * Each entry, the last one included, is followed by ", ", so the result ends with a separator
     * ready for the next address.
     */
    private String getEmails() {
        StringBuilder builder = new StringBuilder();
        for (String m : emails) {
            builder.append(m);
            builder.append(", ");
        }
        return builder.toString();
    }

    private SendEmailModel getEmailModel() {
        // The plain field's text is used unless it is empty, in which case the rich editor's HTML
        // is taken; either way the presenter's getLetter builds the final content from it.
        String message = viewHolder.edtMessage.getText() != null ? viewHolder.edtMessage.getText().toString() : "";
        if (message.isEmpty()) {
            message = viewHolder.editorHtml.getContentAsHTML();
        }
        String letter = presenter.getLetter(message);
        SendEmailModel sendEmailModel = new SendEmailModel();
        // A null text leaves cc, bcc or subject at whatever default SendEmailModel has.
        if (viewHolder.edtCc.getText() != null) {
            sendEmailModel.cc = viewHolder.edtCc.getText().toString();
        }
        if (viewHolder.edtBcc.getText() != null) {
            sendEmailModel.bcc = viewHolder.edtBcc.getText().toString();
        }
        if (viewHolder.edtSubject.getText() != null) {
            sendEmailModel.subject = viewHolder.edtSubject.getText().toString();
        }
        sendEmailModel.to = viewHolder.edtTo.getText().toString();
        sendEmailModel.content = letter;
        return sendEmailModel;
    }
}
