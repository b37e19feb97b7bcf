/*
 * Shows a full-screen dialog for writing a text message to a task's contact, with speech input
 * added to the message field. The factory stores a TaskModel in the arguments, initViews passes it
 * to the presenter and shows the presenter's phone number, and the presenter later asks the view
 * to open an SMS app through sendSms. Sending needs READ_PHONE_STATE; without it the permission is
 * requested and nothing is sent. Several SendSmsView callbacks are empty in this dialog.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.sms.presenter.SendSmsPresenter;
import com.welronex.mobile.android.presentation.sms.view.SendSmsView;
import com.welronex.mobile.android.presentation.tasks.holder.SendSmsDialogHolder;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Locale;

public class SendSmsDialogFragment extends BaseDialog<MainActivity, SendSmsPresenter, SendSmsDialogHolder> implements SendSmsView {


    public static final String TAG = "send sms dialog tag";

    public static SendSmsDialogFragment newInstance(TaskModel taskModel) {
        SendSmsDialogFragment fragment = new SendSmsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.TASK_MODEL, taskModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SendSmsDialogHolder getViewHolder() {
        return new SendSmsDialogHolder(rootView);
    }

    @Override
    protected SendSmsPresenter createPresenter() {
        return new SendSmsPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        if (getArguments() != null) {
            // The presenter has to hold the task before getContactModel is read from it on the
            // next line.
            presenter.setTaskModel(getArguments().getParcelable(Const.TASK_MODEL));
            // A text goes to the contact's mobile number when it has one.
            presenter.setMobilePhone(StringUtil.hasText(presenter.getTaskModel().getContactModel().getCell()));
        }
        // The number is shown after the presenter has its task and mobile-phone flag.
        viewHolder.txtPhoneNumber.setText(presenter.getPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_sms;
    }

    @Override
    public void onStart() {
        // The flag is set before calling super.onStart so it is already true when the base onStart
        // runs.
        isFullScreen = true;
        super.onStart();
    }

    @Override
    public void sendSms(String phone, String message) {
        // Opens whichever app handles a URI with Const.SMS_TEXT as scheme and the phone as its
        // body, with the message under Const.SMS_BODY, so the text is handed off rather than sent
        // here.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts(Const.SMS_TEXT, phone, null));
        smsIntent.putExtra(Const.SMS_BODY, message);
        activity.startActivity(smsIntent);
    }

    @Override
    public void closeFragment() {
        dismiss();
    }

    @Override
    public void showProgressView() {
        // The presenter's progress calls map onto BaseDialog's hud.
        startHud();
    }

    @Override
    public void hideProgressView() {
        stopHud();
    }

    @Override
    public void showNoContent(int msgId) {

    }

    @Override
    public void showChooseDialog(LogModel logModel) {
        //stub
    }

    @Override
    public void openAddReminder(TaskModel taskModel) {
        //stub
    }

    @Override
    public void hideNoContent() {
        //stub
    }

    @OnClick({R.id.imgClose, R.id.imgSendSms})
    public void onViewClicked(View view) {
        // Close goes to the presenter, while send is first checked in sendClick before the
        // presenter is called.
        switch (view.getId()) {
            case R.id.imgClose:
                presenter.clickClose();
                break;
            case R.id.imgSendSms:
                sendClick();
                break;
        }
    }

    @OnClick(R.id.imgMic)
    void clickSpeak() {
        // The recognition language and prompt follow the device's default locale, and the
        // free-form model is used for dictation.
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));
        // Without a speech recognizer on the device, a toast is shown instead of throwing.
        try {
            startActivityForResult(speechIntent, BaseFragment.SPEECH_RECOGNITION_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.no_application, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SPEECH_RECOGNITION_CODE is handled, and the first
        // candidate, the recognizer's best match, is inserted.
        if (requestCode == BaseFragment.SPEECH_RECOGNITION_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            insertTextFromSpeech(thingsYouSaid.get(0));
        }
    }

    /**
     * Each phrase goes on a new line after the existing text, so "Hi" plus "see you" becomes
     * "Hi\nsee you"; with an empty field the text starts with a newline.
     */
    protected void insertTextFromSpeech(String result) {
        if (result != null) {
            String oldText = viewHolder.edtSmsText.getText().toString();
            oldText += "\n" + result;
            viewHolder.edtSmsText.setText(oldText);
        }
    }

    private void sendClick() {
        // Starts empty so that a null field counts as an empty message.
        String message = "";
        if (viewHolder.edtSmsText.getText() != null) {
            message = viewHolder.edtSmsText.getText().toString();
        }
        if (PermissionUtil.checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE)) {
            // Sends only when StringUtil.hasText(message) returns true; otherwise the
            // empty_message toast is shown.
            if (StringUtil.hasText(message)) {
                presenter.sendSms(message);
            } else {
                Toast.makeText(getContext(), R.string.empty_message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Nothing is sent on this tap; only the permission request is made.
            PermissionUtil.requestMultiplyPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE});
        }
    }

}
