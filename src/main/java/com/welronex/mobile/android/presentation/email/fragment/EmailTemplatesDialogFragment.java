/*
 * A dialog that lists email templates and, once one is picked, passes it together with the caller
 * item to SendEmailDialogFragment. The caller item travels through the arguments into the
 * presenter in initViews. A row tap goes to presenter.chooseTemplate, and sendEmailDialog then
 * opens the send dialog and closes this one.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.adapter.EmailTemplatesAdapter;
import com.welronex.mobile.android.presentation.email.callback.EmailTemplateCallback;
import com.welronex.mobile.android.presentation.email.callback.OnItemClickCallback;
import com.welronex.mobile.android.presentation.email.holder.EmailTemplatesDialogHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatesDialogPresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplatesDialogView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.dialog.SendEmailDialogFragment;

import java.util.ArrayList;

public class EmailTemplatesDialogFragment extends BaseDialog<MainActivity, EmailTemplatesDialogPresenter, EmailTemplatesDialogHolder>
    implements EmailTemplatesDialogView, EmailTemplateCallback, OnItemClickCallback {

    /**
     * Also used as the tag when SendEmailDialogFragment is shown.
     */
    public static final String TAG = "add activity dialog tag";

    private EmailTemplatesAdapter adapter;

    public static EmailTemplatesDialogFragment newInstance(CallerItem item) {
        EmailTemplatesDialogFragment emailTemplatesDialog = new EmailTemplatesDialogFragment();

        Bundle extra = new Bundle();
        extra.putParcelable(Const.CALL_ITEM, item);

        emailTemplatesDialog.setArguments(extra);
        return emailTemplatesDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_email_templates;
    }

    @Override
    protected EmailTemplatesDialogHolder getViewHolder() {
        return new EmailTemplatesDialogHolder(rootView);
    }

    @Override
    protected EmailTemplatesDialogPresenter createPresenter() {
        return new EmailTemplatesDialogPresenter(this);
    }

    @Override
    protected void initViews(View v) {
        // The item reaches the presenter only when arguments exist, as newInstance sets them; a
        // dialog built any other way leaves the presenter without it.
        if (getArguments() != null) {
            presenter.setItem(getArguments().getParcelable(Const.CALL_ITEM));
        }

        // This fragment serves as both the row-action callback and the click callback of the
        // adapter.
        adapter = new EmailTemplatesAdapter(this, this);

        viewHolder.recyclerTemplates.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerTemplates.setAdapter(adapter);
    }

    @OnClick(R.id.imgClose)
    public void onViewClicked() {
        presenter.clickClose();
    }

    @Override
    public void sendEmailDialog(EmailTemplateItemModel model, CallerItem item) {
        // Without an activity the send dialog is skipped, but this dialog still closes.
        if (getActivity() != null) {
            SendEmailDialogFragment.newInstance(item, model).show(getActivity().getSupportFragmentManager(), TAG);
        }
        closeDialog();
    }

    @Override
    public void onClick(EmailTemplateItemModel emailTemplateItemModel) {
        presenter.chooseTemplate(emailTemplateItemModel);
    }

    @Override
    public void changeData(int i, int action, EmailTemplateItemModel emailTemplateItemModel) {

    }

    @Override
    public void setItems(ArrayList<EmailTemplateItemModel> templateItemModels) {
        adapter.addTemplates(templateItemModels);
    }

}
