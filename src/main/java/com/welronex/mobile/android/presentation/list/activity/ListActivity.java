/*
 * Hosts one list screen chosen by the task-type extra of the launching intent. initViews reads
 * that extra, stores it in the presenter, then adds the matching list fragment to the container
 * and, for the non-bulk types, sets the toolbar title. The view holder wraps the layout root given
 * by getLayoutId, and the presenter is built with this activity as its view. The bulk types hide
 * the toolbar instead of titling it, and a back press closes the whole activity.
 */
package com.welronex.mobile.android.presentation.list.activity;

import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountsListFragment;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.list.holder.ListActivityViewHolder;
import com.welronex.mobile.android.presentation.list.presenter.ListActivityPresenter;
import com.welronex.mobile.android.presentation.list.view.ListActivityView;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;

import java.io.Serializable;

public class ListActivity extends BaseActivity<ListActivityPresenter, ListActivityViewHolder>
        implements ListActivityView {

    @Override
    protected ListActivityViewHolder getViewHolder() {
        return new ListActivityViewHolder(root);
    }

    @Override
    protected ListActivityPresenter createPresenter() {
        return new ListActivityPresenter(this);
    }

    @Override
    protected void initViews() {
        // The extra must be a Types value, because any other Serializable makes the cast below
        // throw ClassCastException. Without the extra no fragment is added and the container stays
        // empty.
        Serializable extra = getIntent().getSerializableExtra(Const.TASK_TYPE);
        if(extra != null) {
            presenter.setType((Types) extra);

            // Zero means no title. The bulk cases leave it at zero, so the title text is not
            // touched for them.
            int resTitle = 0;
            // A Types value not listed here adds no fragment and sets no title.
            switch (presenter.getType()){
                case LEAD:
                    addFragment(R.id.activity_list_container,
                            LeadsListFragment.newInstance(false, true), LeadsListFragment.TAG);
                    resTitle = R.string.leads;
                    break;
                case OPPORTUNITY:
                    addFragment(R.id.activity_list_container,
                            OpportunitiesListFragment.newInstance(false).setType(true), "OpportunitiesListFragment");
                    resTitle = R.string.opportunities;
                    break;
                case ACCOUNT:
                    resTitle = R.string.accounts;
                    addFragment(R.id.activity_list_container,
                            AccountsListFragment.newInstance().setType(),
                            AccountsListFragment.TAG);
                    break;
                case CONTACT:
                    addFragment(R.id.activity_list_container,
                            ContactsListFragment.newInstance(null, Boolean.TRUE,Boolean.FALSE,false),
                            ContactsListFragment.TAG);
                    resTitle = R.string.contacts;
                    break;
                case BULK_CONTACTS:
                    // The toolbar is hidden here, so this case sets no title.
                    viewHolder.toolbar.setVisibility(View.GONE);
                    addFragment(R.id.activity_list_container,
                            ContactsListFragment.newInstance(null,Boolean.FALSE,Boolean.TRUE, false),
                            ContactsListFragment.TAG);
                    break;
                case BULK_LEADS:
                    viewHolder.toolbar.setVisibility(View.GONE);
                    addFragment(R.id.activity_list_container,
                            LeadsListFragment.newInstance(false, true).isBulk(), LeadsListFragment.TAG);

                    break;
            }

            if (resTitle != 0) {
                viewHolder.toolbarActivityListTitle.setText(resTitle);
            }
        }

    }

    /**
     * Finishes the activity directly instead of the default back handling, so fragment back-stack
     * entries are not popped one at a time first.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }
}
