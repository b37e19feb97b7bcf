/*
 * Shows the user's email templates in a list, and either edits them or sends one through an email
 * app. Tapping a template while recipients are held in EmailModelSingleton stores the template
 * there and asks the presenter for profile data. setName, a view callback, then reads that
 * template and the recipients back from the singleton, adds the sent marker and launches the email
 * intent for a result. The isClosedByBackPressed flag, shared by the click handlers and
 * onDestroyView, decides whether the singleton state survives when the view is destroyed; it is
 * cleared only when no marked handler has navigated away.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.SendEmailUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.singleton.ReminderSingleton;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.adapter.EmailTemplatesAdapter;
import com.welronex.mobile.android.presentation.email.callback.EmailTemplateCallback;
import com.welronex.mobile.android.presentation.email.callback.OnItemClickCallback;
import com.welronex.mobile.android.presentation.email.holder.EmailTemplateHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplatePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateView;
import com.welronex.mobile.android.presentation.log.fragment.LogFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

import java.util.ArrayList;

public class EmailTemplateFragment extends LogFragment<MainActivity, EmailTemplatePresenter, EmailTemplateHolder>
        implements EmailTemplateView {

    public static final String TAG = "EmailTemplateFragment";

    private EmailTemplatesAdapter adapter;
    /**
     * Stays true until a handler moves away from the list; onDestroyView clears both singletons
     * only while it is still true, so state set up before this screen survives a move to the add,
     * detail or send flow.
     */
    private boolean isClosedByBackPressed = true;
    /**
     * Extra text appended to the template body in setName; null means nothing is appended.
     */
    private String defContent = null;

    /**
     * With a recipient already chosen (getTo, getEmails or getArrTo), tapping a template sends it.
     * Otherwise it opens the editor: id 0 goes to the add-new screen and any other id goes to the
     * detail screen.
     */
    private OnItemClickCallback clickCallback = emailTemplateItemModel -> {
        // Set before any branch, so leaving to send or edit does not wipe the singleton state in
        // onDestroyView.
        isClosedByBackPressed = false;

        EmailModelSingleton modelSingleton = EmailModelSingleton.getInstance();

        if (modelSingleton.getTo() != null || modelSingleton.getArrTo() != null) {
            sendEmail(emailTemplateItemModel);
            return;
        }

        if (modelSingleton.getEmails() != null) {
            sendEmail(emailTemplateItemModel);
            return;
        }

        if (emailTemplateItemModel.getId() == 0) {
            replaceFragmentWithBackStack(R.id.mainActivityContainer, EmailTemplateAddNewFragment.newInstance(emailTemplateItemModel), "EmailTemplateAddNew");
        } else {
            replaceFragmentWithBackStack(R.id.mainActivityContainer, EmailTemplateDetailFragment.newInstance(emailTemplateItemModel), "EmailTemplateDetail");
        }
    };

    /**
     * Row actions from the adapter: 0 sends the template, 1 asks before deleting and passes
     * adapterPosition on, and 2 shows a snackbar saying the template cannot be deleted; any other
     * code does nothing. Unlike clickCallback, this path leaves isClosedByBackPressed unchanged.
     */
    private EmailTemplateCallback callback = (adapterPosition, action, emailTemplateItemModel) -> {
        if (action == 0) {
            sendEmail(emailTemplateItemModel);
        } else if (action == 1) {
            askForDeleting(adapterPosition);
        } else if (action == 2) {
            showDialog();
        }
    };

    public static EmailTemplateFragment newInstance() {
        return new EmailTemplateFragment();
    }

    /**
     * Puts the caller item into the arguments under Const.CALL_ITEM.
     */
    public static EmailTemplateFragment newInstance(CallerItem item) {
        EmailTemplateFragment emailTemplateFragment = new EmailTemplateFragment();

        Bundle extra = new Bundle();
        extra.putParcelable(Const.CALL_ITEM, item);
        emailTemplateFragment.setArguments(extra);

        return emailTemplateFragment;
    }

    public void setDefContent(String text) {
        defContent = text;
    }

    /**
     * Only stages the send: the template and the isNeeded flag go into the singleton, and the
     * presenter fetches profile data; the email itself is built in setName.
     */
    private void sendEmail(EmailTemplateItemModel emailTemplateItemModel) {
        EmailModelSingleton.getInstance().setTemplateItemModel(emailTemplateItemModel);
        EmailModelSingleton.getInstance().setIsNeeded(true);
        presenter.getProfileData();
    }

    @Override
    protected void onBackButtonPressed() {
        // Skips the back navigation when getContext() returns null.
        if (getContext() != null) {
            getContext().onBackPressed();
        }
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar_email_template);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.add);
        // Any item of the add menu opens the add-new screen with a null model and marks the close
        // as not a back press.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            isClosedByBackPressed = false;
            replaceFragmentWithBackStack(R.id.mainActivityContainer, EmailTemplateAddNewFragment.newInstance(null), "EmailTemplateAddNew");
            return true;
        });

        // The adapter is created before the templates are requested, so setItems and addItem have
        // a list to update.
        adapter = new EmailTemplatesAdapter(callback, clickCallback);
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerView.setAdapter(adapter);

        presenter.getEmailTemplates();
    }

    @Override
    protected EmailTemplateHolder getViewHolder() {
        return new EmailTemplateHolder(rootView);
    }

    @Override
    protected EmailTemplatePresenter createPresenter() {
        return new EmailTemplatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_tamplate;
    }

    @Override
    public void setItems(ArrayList<EmailTemplateItemModel> emailTemplateItemModels) {
        adapter.addTemplates(emailTemplateItemModels);
    }

    @Override
    public void addItem(EmailTemplateItemModel emailTemplateItemModel) {
        adapter.addTemplate(emailTemplateItemModel);
    }

    @Override
    public void removeItemFromList(long id) {
        adapter.removeTemplate(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // True means no marked handler moved away, so the pending email and reminder state is
        // dropped.
        if (isClosedByBackPressed) {
            EmailModelSingleton.removeAllDatas();
            ReminderSingleton.getInstance().clearSingleton();
        }
    }

    @Override
    public void showDialog() {
        Snackbar.make(viewHolder.rootLayout, R.string.cannot_delete_template, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void closeFragment() {
        stopHud();

        EmailModelSingleton emailSingleton = EmailModelSingleton.getInstance();
        // Data is saved only for a single, non-empty getTo recipient; list or array recipients are
        // not saved here.
        if (emailSingleton.getTo() != null && !emailSingleton.getTo().equals("")) {
            EmailModelSingleton.saveData();
        }
        onBackButtonPressed();
    }

    @Override
    public void setName(String name) {
        EmailModelSingleton singleton = EmailModelSingleton.getInstance();

        // The template is the one stored in the singleton by sendEmail(EmailTemplateItemModel).
        EmailTemplateItemModel item = singleton.getTemplateItemModel();
        String body = item.getBody();
        String[] emails = new String[0];


        // Recipients are taken in this order: the getEmails list, then the single getTo address,
        // then a non-empty getArrTo array. When none of them is set, emails stays an empty array.
        if (singleton.getEmails() != null) {
            emails = singleton.getEmails().toArray(new String[singleton.getEmails().size()]);
        } else if (singleton.getTo() != null) {
            emails = new String[1];
            emails[0] = singleton.getTo();
        } else if (singleton.getArrTo() != null && singleton.getArrTo().length > 0) {
            emails = singleton.getArrTo();
        }

        if (defContent != null) {
            body += defContent;
        }

        // Plain text gets Const.WAS_SENT at the end. HTML gets Const.WAS_SENT_HTML inserted just
        // before the first </body>. For example, in <html><body>Hi</body></html> indexOf returns
        // 14, so the marker lands right after Hi. HTML without </body> is sent with no marker.
        if (!StringUtil.hasHtml(body)) {
            body += Const.WAS_SENT;
        } else {
            StringBuilder bodyBuilder = new StringBuilder(body);
            int bodyEndTag = body.indexOf("</body>");
            if (bodyEndTag >= 0) {
                bodyBuilder.insert(bodyEndTag, Const.WAS_SENT_HTML);
            }
            body = bodyBuilder.toString();
        }

        sendEmail(emails, item.getSubject(), body);
    }

    @Override
    public void replaceEmail(EmailTemplateItemModel emailTemplateItemModel) {
        adapter.changeTemplate(emailTemplateItemModel);
    }

    private void askForDeleting(final long id) {
        // Deletion happens only on OK; Cancel just dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.delete_template_question)
                .setTitle(R.string.confirmation)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> presenter.deleteEmail(id))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    private void sendEmail(String[] emails, String subject, String text) {
        // Returns without sending when there is no context. Otherwise it launches the email intent
        // with SendEmailTrackingActivity.CODE, so the result comes back to this fragment.
        if (getContext() == null) {
            return;
        }

        Intent emailIntent = SendEmailUtil.createEmailIntent(getContext(), subject, text, false, "EmailTemplateFragment", emails);

        startActivityForResult(emailIntent, SendEmailTrackingActivity.CODE);
    }

}
