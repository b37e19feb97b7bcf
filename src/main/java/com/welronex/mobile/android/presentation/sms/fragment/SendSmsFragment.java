/*
 * Lets the user compose an SMS and hand it to another app through an ACTION_VIEW intent.
 * newInstance packs the task, a mobile flag and the previous tag into the arguments. initViews
 * passes these to the presenter and shows the phone number the presenter returns. On send, the
 * typed text goes to presenter.sendSms. The view callback sendSms then starts the activity for a
 * result, and when that result comes back with SEND_SMS_CODE the presenter logs the SMS.
 */
package com.welronex.mobile.android.presentation.sms.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.log.fragment.LogFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.sms.holder.SendSmsViewHolder;
import com.welronex.mobile.android.presentation.sms.presenter.SendSmsPresenter;
import com.welronex.mobile.android.presentation.sms.view.SendSmsView;

public class SendSmsFragment extends LogFragment<MainActivity, SendSmsPresenter, SendSmsViewHolder>
        implements SendSmsView {

    public static final String TAG = "SendSmsFragment";

    /**
     * Links the started activity's result back to onActivityResult. Only the request code is
     * checked, so a cancelled activity also triggers logSms.
     */
    public static final int SEND_SMS_CODE = 332;

    /**
     * Set from the arguments in initViews; stays null when the fragment has no arguments.
     */
    private String previousTag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_sms;
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_send_sms);
        toolbar.setTitle("");
        // The cancel menu item behaves like back and closes the fragment.
        toolbar.inflateMenu(R.menu.cancel);
        toolbar.setOnMenuItemClickListener(item -> {
            onBackButtonPressed();
            return true;
        });
        // The arguments are optional; when they are missing, the presenter setters are skipped but
        // getPhone is still called below.
        if (getArguments() != null) {
            // Reads null when newInstance was given a null task, because that key is then never
            // written.
            presenter.setTaskModel(getArguments().getParcelable(Const.TASK_MODEL));
            // Defaults to true when the key is absent.
            presenter.setMobilePhone(getArguments().getBoolean(Const.IS_MOBILE, true));
            previousTag = getArguments().getString(Const.PREVIOUS_TAG);
        }
        // Runs after the setters, so the number shown reflects the task and flag just passed in.
        viewHolder.textNumber.setText(presenter.getPhone());
    }

    @Override
    public void closeFragment() {
        onBackButtonPressed();
    }

    @OnClick(R.id.send_sms_send_button)
    void onSendClick() {
        String text = viewHolder.message.getText().toString();
        // Without READ_PHONE_STATE the permission is requested instead. The typed text stays in
        // the field but is not sent, so the user has to tap send again.
        if (PermissionUtil.checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE)) {
            // Text that StringUtil.hasText rejects only shows a short snackbar and never reaches
            // the presenter.
            if (StringUtil.hasText(text)) {
                presenter.sendSms(text);
            } else {
                Snackbar.make(rootView, R.string.empty_message, Snackbar.LENGTH_SHORT).show();
            }
        } else {
            PermissionUtil.requestMultiplyPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored; returning from the SMS activity is enough to log.
        if (requestCode == SEND_SMS_CODE) {
            presenter.logSms();
        }
    }

    @Override
    protected void insertTextFromSpeech(String spokenText) {
        // A null result from speech input leaves the message unchanged.
        if (spokenText != null) {
            String textSms = viewHolder.message.getText().toString();
            // Always adds a newline first, so an empty message plus "hi" becomes "\nhi".
            textSms += "\n" +spokenText;
            viewHolder.message.setText(textSms);
        }
    }

    /**
     * Builds the fragment with the arguments that initViews reads back.
     */
    public static SendSmsFragment newInstance(TaskModel taskModel, boolean isMobilePhone, String previousTag) {
        SendSmsFragment fragment = new SendSmsFragment();
        Bundle args = new Bundle();
        // A null task is left out of the bundle instead of being stored as null.
        if (taskModel != null) {
            args.putParcelable(Const.TASK_MODEL, taskModel);
        }
        args.putString(Const.PREVIOUS_TAG, previousTag);
        args.putBoolean(Const.IS_MOBILE, isMobilePhone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SendSmsViewHolder getViewHolder() {
        return new SendSmsViewHolder(rootView);
    }

    @Override
    public void sendSms(String phone, String message) {
        // Const.SMS_TEXT is the URI scheme and the phone is the scheme-specific part, which
        // Uri.fromParts encodes.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts(Const.SMS_TEXT, phone, null));
        smsIntent.putExtra(Const.SMS_BODY, message);
        // Started for a result so that onActivityResult receives SEND_SMS_CODE when the user
        // returns.
        startActivityForResult(smsIntent, SEND_SMS_CODE);
    }

    @Override
    protected SendSmsPresenter createPresenter() {
        return new SendSmsPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // stopHud runs before the base class tears the view down.
        stopHud();
        super.onDestroyView();
    }
}
