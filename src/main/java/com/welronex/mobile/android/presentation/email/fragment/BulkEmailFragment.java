/*
 * Collects recipient addresses picked from lead and contact lists, without duplicates, and hands
 * them to the e-mail template dialog. The lead and contact buttons open a list screen. Picked
 * addresses come back through onActivityResult under "result_emails", are merged into the emails
 * field in arrival order, and the recycler is rebuilt over that same list object. Rows call remove
 * through BulkEmailsListCallback, which edits the shared list and refreshes the adapter. initViews
 * and remove show the empty view when the list has no entries, and a non-empty result hides it.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.callback.BulkEmailsListCallback;
import com.welronex.mobile.android.presentation.email.holder.BulkEmailViewHolder;
import com.welronex.mobile.android.presentation.email.presenter.BulkEmailPresenter;
import com.welronex.mobile.android.presentation.email.view.BulkEmailView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BulkEmailFragment extends BaseFragment<MainActivity, BulkEmailPresenter, BulkEmailViewHolder> implements BulkEmailView, BulkEmailsListCallback {

    public static final String TAG = "BulkEmailFragment";
    /**
     * The one list the recycler adapter, remove and sendEmail all share; each address is added at
     * most once, so it holds no duplicates.
     */
    private List<String> emails = new ArrayList<>();

    public static BulkEmailFragment newInstance() {
        Bundle args = new Bundle();
        BulkEmailFragment fragment = new BulkEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.bulk_email_lead)
    void openLeads() {
        // Skipped while detached; this fragment is passed along with the list type, and its
        // onActivityResult reads the picked addresses.
        if (getActivity() != null)
            IntentUtils.startListActivity(getContext(), Types.BULK_LEADS, this);
    }

    @OnClick(R.id.bulk_email_contact)
    void openContacts() {
        if (getActivity() != null)
            IntentUtils.startListActivity(getContext(), Types.BULK_CONTACTS, this);
    }

    @OnClick(R.id.toolbar_bulk_emails_send)
    void sendEmail() {
        // Sends the current list as it stands, which may be empty if nothing was picked yet.
        AlertDialogUtil.requestForEmailTemplates(activity, activity, emails, "", false, TAG);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bulk_email;
    }

    @Override
    protected BulkEmailViewHolder getViewHolder() {
        return new BulkEmailViewHolder(rootView);
    }

    @Override
    protected BulkEmailPresenter createPresenter() {
        return new BulkEmailPresenter(this);
    }

    @Override
    protected void initViews(View rootView) {
        if (emails.size() == 0)
            viewHolder.empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An absent intent or an empty or missing "result_emails" array leaves the list and views
        // unchanged.
        if (data != null) {
            String[] response = data.getStringArrayExtra("result_emails");
            if (response != null && response.length > 0) {
                List<String> temp = new ArrayList<String>(Arrays.asList(response));
                // Merges without duplicates, keeping earlier entries first, e.g. list [a, b] and
                // result [b, c] give [a, b, c].
                for (String email : temp) {
                    Log.d(TAG, "onActivityResult: " + email);
                    if (!emails.contains(email)) {
                        emails.add(email);
                    }
                }

                Log.d(TAG, "onActivityResult: " + response.length + " -- " + temp.size() + " -- " + emails.size());
                // The list view is set up again on each result rather than only notified, so it
                // always binds to the current emails list.
                RecyclerViewBuilder.setupBulkEmailsList(activity, viewHolder.bulkEmailsList, emails, this);
                viewHolder.empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void remove(String email) {
        // Removes the first equal entry; since additions skip duplicates, that is the only one.
        emails.remove(email);
        viewHolder.bulkEmailsList.getAdapter().notifyDataSetChanged();
        if (emails.size() == 0)
            viewHolder.empty.setVisibility(View.VISIBLE);
    }


}
