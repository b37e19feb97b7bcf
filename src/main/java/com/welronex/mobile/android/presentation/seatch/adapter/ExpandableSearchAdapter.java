/*
 * Shows search results as a list of collapsible category headers, each with result rows of one
 * record kind: leads, accounts, emails, tasks, opportunities or contacts. Each Categories group
 * carries its own view type, which the library reads through getChildViewType and sends back into
 * onCreateChildViewHolder and onBindChildViewHolder to choose a holder layout and an init method.
 * Each init method casts the group's item at the child index to its model, fills the holder, and
 * sets a click listener that opens the matching detail fragment through the hosting BaseFragment.
 * Holders are recycled, so each init method sets both branches of every visibility, colour, image
 * and listener it touches.
 */
package com.welronex.mobile.android.presentation.seatch.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.Categories;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.seatch.holder.ExpAccountViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ExpContactViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ExpEmailsViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ExpLeadsViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ExpOppViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ExpTaskViewHolder;
import com.welronex.mobile.android.presentation.seatch.holder.ParentViewHolder;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;

import java.util.List;

/**
 * Group rows use ParentViewHolder and child rows use ChildViewHolder; the concrete child subclass
 * depends on the group's view type.
 */
public class ExpandableSearchAdapter extends MultiTypeExpandableRecyclerViewAdapter<ParentViewHolder,
        ChildViewHolder> {

    /**
     * Hosting fragment, used both as the source of an Android context for Picasso and colours, and
     * to push detail fragments into mainActivityContainer.
     */
    private BaseFragment context;

    /**
     * Child view types returned by Categories.getViewType(); the value 2 is skipped because
     * isGroup treats 2 as the header type.
     */
    public static final int LEADS = 0;
    public static final int ACCOUNTS = 1;
    public static final int EMAILS = 3;
    public static final int OPPORTUNITIES = 4;
    public static final int TASK = 5;
    public static final int CONTACTS = 6;

    /**
     * The groups list goes to the library, which keeps it and derives flat positions and expansion
     * state from it.
     */
    public ExpandableSearchAdapter(List<Categories> groups, BaseFragment context) {
        super(groups);
        this.context = context;

    }

    @Override
    public ParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_parent, parent, false);
        return new ParentViewHolder(view);
    }

    /**
     * Maps a child view type to its holder and layout; any type outside the six constants throws,
     * so each Categories view type must be one of them.
     */
    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, final int viewType) {
        switch (viewType) {
            case LEADS:
                return new ExpLeadsViewHolder(inflate(parent, R.layout.item_lead));
            case ACCOUNTS:
                return new ExpAccountViewHolder(inflate(parent, R.layout.item_account_search));
            case EMAILS:
                return new ExpEmailsViewHolder(inflate(parent, R.layout.item_email_list));
            case TASK:
                return new ExpTaskViewHolder(inflate(parent, R.layout.item_tasks_list));
            case OPPORTUNITIES:
                return new ExpOppViewHolder(inflate(parent, R.layout.item_opportunities_list));
            case CONTACTS:
                return new ExpContactViewHolder(inflate(parent, R.layout.item_contact_expandable));
            default:
                throw new IllegalArgumentException("Invalid type");
        }
    }

    /**
     * The type is read back from the flat position rather than from the holder's class, so the
     * init method always matches the holder onCreateChildViewHolder built for that same type.
     */
    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {

        int type = getItemViewType(flatPosition);
        switch (type) {
            case LEADS:
                initLead(holder, group, childIndex);
                break;
            case ACCOUNTS:
                initAccount(holder, group, childIndex);
                break;
            case EMAILS:
                initEmails(holder, group, childIndex);
                break;
            case TASK:
                initTasks(holder, group, childIndex);
                break;
            case OPPORTUNITIES:
                initOpp(holder, group, childIndex);
                break;
            case CONTACTS:
                initContacts(holder, group, childIndex);
                break;
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }


    }

    /**
     * The library calls this and isGroup to decide which create and bind callbacks handle a view
     * type; a type in neither set is handled by neither.
     */
    @Override
    public boolean isChild(int viewType) {
        return viewType == ExpandableSearchAdapter.ACCOUNTS
                || viewType == ExpandableSearchAdapter.LEADS
                || viewType == ExpandableSearchAdapter.EMAILS
                || viewType == ExpandableSearchAdapter.TASK
                || viewType == ExpandableSearchAdapter.OPPORTUNITIES
                || viewType == ExpandableSearchAdapter.CONTACTS;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == 2;
    }

    /**
     * The cast assumes every group passed to the constructor is a Categories, which holds because
     * the constructor only accepts a List<Categories>.
     */
    @Override
    public void onBindGroupViewHolder(ParentViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        holder.setData(group.getTitle(), ((Categories) group).getNumberOfItems());
    }

    /**
     * All children in one group share the group's view type, so a category never mixes record
     * kinds.
     */
    @Override
    public int getChildViewType(int position, ExpandableGroup group, int childIndex) {
        Categories categories = (Categories) group;
        return categories.getViewType();

    }


    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    private View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Items are read from the raw list and cast to LeadModel on each access; a group whose view
     * type is LEADS must hold only LeadModel items or the cast throws.
     */
    private void initLead(ChildViewHolder holder, final ExpandableGroup group, final int i) {

        final ExpLeadsViewHolder leadHolder = (ExpLeadsViewHolder) holder;
        final List items = group.getItems();
        leadHolder.name.setText(((LeadModel) items.get(i)).getName());
        leadHolder.company.setText(((LeadModel) items.get(i)).getCompany());
        leadHolder.status.setText(((LeadModel) items.get(i)).getStatus());
        // Place and activity sections of the shared lead layout are hidden in search results.
        leadHolder.placeLayout.setVisibility(View.GONE);
        leadHolder.activtyLayout.setVisibility(View.GONE);
        String companyLogo = ((LeadModel) items.get(i)).getCompanyLogoUrl();
        String photo = ((LeadModel) items.get(i)).getPhotoUrl();
        // With no logo the image is cleared to null, leaving it blank rather than showing a
        // recycled row's logo.
        if (StringUtil.hasText(companyLogo)) {
            Picasso.with(context.getContext())
                    .load(companyLogo)

                    .into(leadHolder.companyImage);
        } else {
            leadHolder.companyImage.setImageDrawable(null);
        }

        if (StringUtil.hasText(photo)) {
            Picasso.with(context.getContext())
                    .load(photo)
                    .into(leadHolder.photo);
        } else {
            // A missing photo falls back to the generic contact drawable instead of a blank image.
            leadHolder.photo.setImageDrawable(context.getContext().getResources().getDrawable(R.drawable.ic_contact));
        }

        // The lambda captures items and i, so the click opens the record at the index that was
        // bound, not whatever the row shows later.
        leadHolder.lead.setOnClickListener(v -> {
            LeadsDetailFragment fragment = LeadsDetailFragment.newInstance();
            fragment.setId(((LeadModel) items.get(i)).getId());
            context.addFragmentWithBackStack(R.id.mainActivityContainer, fragment, LeadsDetailFragment.TAG);
        });
    }

    /**
     * Contact names and companies pass through StringUtil.checkString before display, unlike the
     * lead fields.
     */
    private void initContacts(ChildViewHolder holder, final ExpandableGroup group, final int
            i) {

        ExpContactViewHolder viewHolder = (ExpContactViewHolder) holder;
        final List items = group.getItems();
        viewHolder.itemAccountsListName.setText(StringUtil.checkString(((ContactsDetailsModel) items.get(i)).getName()));
        viewHolder.itemAccountsListCompanyName.setText(StringUtil.checkString(((ContactsDetailsModel) items.get(i)).getCompany()));

        // Even the fallback icon is loaded through Picasso, which replaces any request still
        // pending for this recycled view.
        if (StringUtil.hasText(((ContactsDetailsModel) items.get(i)).getPhotoUrl())) {
            Picasso.with(context.getContext())
                    .load(((ContactsDetailsModel) items.get(i)).getPhotoUrl())
                    .into(viewHolder.itemAccountlistIcon);
        } else {
            Picasso.with(context.getContext())
                    .load(R.drawable.ic_contact)
                    .into(viewHolder.itemAccountlistIcon);
        }

        if (StringUtil.hasText(((ContactsDetailsModel) items.get(i)).getCompanyLogoUrl())) {
            viewHolder.itemAccountsListCompanyImage.setVisibility(View.VISIBLE);
            Picasso.with(context.getContext())
                    .load(((ContactsDetailsModel) items.get(i)).getCompanyLogoUrl())
                    .into(viewHolder.itemAccountsListCompanyImage);
        } else {
            // INVISIBLE rather than GONE keeps the logo's space, so rows with and without a logo
            // line up.
            viewHolder.itemAccountsListCompanyImage.setVisibility(View.INVISIBLE);

        }

        // Unlike leads and emails, contact details are opened with addFragment on
        // context.getContext() rather than addFragmentWithBackStack.
        viewHolder.itemAccountsListContainer.setOnClickListener(view ->
                context.getContext().addFragment(R.id.mainActivityContainer, ContactDetailsFragment
                        .newInstance(((ContactsDetailsModel) items.get(i)).getId(), false), "ContactDetailsFragment"));

    }

    /**
     * Account rows reuse task-named views for the title and status.
     */
    private void initAccount(ChildViewHolder holder, final ExpandableGroup group, final int i) {

        final ExpAccountViewHolder viewHolder = (ExpAccountViewHolder) holder;
        final List items = group.getItems();
        viewHolder.taskListItemTitle
                .setText(StringUtil.checkString(((AccountInfoModel) items.get(i)).getName()));
        viewHolder.taskListItemStatus
                .setText(StringUtil.checkString(((AccountInfoModel) items.get(i)).getType()));
        // A null or empty revenue shows as "$ 0"; otherwise the value is appended as is, so a
        // revenue of "1500" shows "$ 1500" with no formatting.
        viewHolder.accountsListItemMoney.
                setText(
                        "$ "
                                + (((AccountInfoModel) items.get(i)).getRevenue() == null
                                || ((AccountInfoModel) items.get(i)).getRevenue().equals("")
                                ? 0 : ((AccountInfoModel) items.get(i)).getRevenue()));


        // Picasso is given the image view's own context here, not the hosting fragment's.
        if (StringUtil.hasText(((AccountInfoModel) items.get(i)).getLogoUrl())) {
            Picasso.with(viewHolder.accountSearchCompanyImage.getContext())
                    .load(((AccountInfoModel) items.get(i)).getLogoUrl())
                    .into(viewHolder.accountSearchCompanyImage);
        } else {
            // Cancelling first stops a load still pending from the recycled row's previous account
            // from filling the image after it has been cleared.
            Picasso.with(viewHolder.accountSearchCompanyImage.getContext())
                    .cancelRequest(viewHolder.accountSearchCompanyImage);
            viewHolder.accountSearchCompanyImage.setImageDrawable(null);
        }

        // The whole AccountInfoModel is passed to the detail fragment, not just an id.
        viewHolder.accountContainer
                .setOnClickListener(view ->
                        context.getContext().addFragment(R.id.mainActivityContainer,
                        AccountDetailsFragment.newInstance(((AccountInfoModel) items.get(i))),
                        AccountDetailsFragment.TAG));

    }

    /**
     * Task rows show subject, due date and up to three optional lines, each hidden with GONE when
     * its source text is empty.
     */
    private void initTasks(ChildViewHolder holder, final ExpandableGroup group, final int i) {
        ExpTaskViewHolder viewHolder = (ExpTaskViewHolder) holder;
        final List items = group.getItems();
        // The model is cast once and captured by the click listener, so the listener keeps this
        // task even if the list changes later.
        final TaskModel task = (TaskModel) items.get(i);
        viewHolder.tasksListItemTitle.setText(task.getSubject());
        viewHolder.tasksListItemTitle.setText(StringUtil.checkString(task.getSubject()));
        // The due date is formatted through DateUtils with the "MM/dd/yyyy" pattern.
        viewHolder.tasksListItemDate.setText(DateUtils
                .getDateStringFromQuarter(task.getDueDate(), "MM/dd/yyyy"));
        // The detail fragment gets the task model with the other three setTaskModel arguments left
        // null.
        viewHolder.tasksListItemContainer.setOnClickListener(listener ->
                context.getContext().addFragment(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setTaskModel(null, null, null, task), "TaskDetailsFragment"));


        // The line is shown only when the related entity has text; its type prefix is passed
        // through checkString, so the line can begin with just the checkString result and " - ".
        if (StringUtil.hasText(task.getRelatedOtherEntity())) {
            viewHolder.taskListItemContact.setVisibility(View.VISIBLE);
            viewHolder.taskListItemContact.setText(StringUtil.checkString(task.getRelatedOtherEntityType()) + " - " + StringUtil.checkString(task.getRelatedOtherEntity()));
        } else {
            viewHolder.taskListItemContact.setVisibility(View.GONE);

        }
        if (StringUtil.hasText(task.getRelatedOtherPerson())) {
            viewHolder.tasksListItemAccount.setVisibility(View.VISIBLE);
            viewHolder.tasksListItemAccount.setText(StringUtil.checkString(task.getRelatedOtherPersonType()) + " - " + StringUtil.checkString(task.getRelatedOtherPerson()));
        } else {
            viewHolder.tasksListItemAccount.setVisibility(View.GONE);
        }
        if (StringUtil.hasText(task.getDesc())) {
            viewHolder.tasksListItemDesc.setVisibility(View.VISIBLE);
            viewHolder.tasksListItemDesc.setText(StringUtil.checkString(task.getDesc()));
        } else {
            viewHolder.tasksListItemDesc.setVisibility(View.GONE);
        }

        // Tasks whose status equals Const.NOT_STARTED get a red due date and all others black; the
        // null check keeps a missing status from throwing.
        if (task.getStatus() != null && task.getStatus().equals(Const.NOT_STARTED)) {
            viewHolder.tasksListItemDate.setTextColor(ContextCompat.getColor(context.getContext(), R.color.color_red));
        } else {
            viewHolder.tasksListItemDate.setTextColor(ContextCompat.getColor(context.getContext(), R.color.color_black));
        }

    }

    /**
     * Opportunity rows show the stage name twice, in the header and in the stage field, and always
     * hide the status view.
     */
    private void initOpp(ChildViewHolder holder, final ExpandableGroup group, final int i) {
        ExpOppViewHolder viewHolder = (ExpOppViewHolder) holder;
        final List items = group.getItems();

        // Cast once and captured by the click listener, so the detail screen receives this exact
        // model.
        final OpportunityModel opp = (OpportunityModel) items.get(i);
        viewHolder.opportunitiesListItemContainer.setOnClickListener(listener ->
                context.getContext().addFragment(R.id.mainActivityContainer,
                OpportunitiesDetailsFragment.newInstance().setOpportunityModel(opp), "OpportunitiesDetailsFra"));

        viewHolder.opportunitiesListHeaderTitle.setText(opp.getStageName());
        viewHolder.opportunitiesListItemTitle.setText(opp.getName());
        // The amount goes through CurrencyUtils, unlike the account revenue, which is concatenated
        // raw.
        viewHolder.opportunitiesListItemMoney.setText(CurrencyUtils
                .convertFloatToString(opp.getAmount()));
        viewHolder.opportunitiesListItemCloseDate.setText(DateUtils
                .getDateStringFromQuarter(opp.getCloseDate(), "MM/dd/yyyy"));

        viewHolder.opportunitiesListItemStage.setText(opp.getStageName());
        viewHolder.opportunities_list_item_status.setVisibility(View.GONE);
    }

    /**
     * The row click and the log action both open DetailEmailFragment for the same id; the boolean
     * argument is false for the row and true for the log action.
     */
    private void initEmails(ChildViewHolder holder, final ExpandableGroup group, final int i) {

        final ExpEmailsViewHolder viewHolder = (ExpEmailsViewHolder) holder;
        final List items = group.getItems();
        viewHolder.layout.setOnClickListener(v ->
                context.addFragmentWithBackStack(R.id.mainActivityContainer,
                DetailEmailFragment.newInstance(((EmailDetailModel) items.get(i))
                        .getId(), false), "DetailEmailFragment"));

        // Drop the "<address>" part of the sender, keeping only the display name
        String from = ((EmailDetailModel) items.get(i)).getFrom().replaceAll("[<](.+)[>]", "");
        // The regex is greedy, so everything from the first '<' to the last '>' is removed and a
        // trailing space before it stays, e.g. "Name <...>" becomes "Name ".
        viewHolder.name.setText(from);
        viewHolder.detail.setText(((EmailDetailModel) items.get(i)).getSubject());
        viewHolder.more.setText(((EmailDetailModel) items.get(i)).getContent());
        viewHolder.date.setText(Globals.dateToString(((EmailDetailModel) items.get(i))
                .getDateReceived()));
        // Emails already saved to the CRM lose the log icon and the log click action, and show the
        // green logged label instead.
        if (((EmailDetailModel) items.get(i)).isSavedToCrm()) {
            viewHolder.sfIcon.setVisibility(View.GONE);
            // The listener is cleared explicitly because a recycled holder may still carry the log
            // listener from an unsaved email.
            viewHolder.emailLogToSf.setOnClickListener(null);
            viewHolder.sfText.setText(R.string.logged_to_salesforce);
            viewHolder.sfText.setTextColor(ContextCompat.getColor(context.getContext(),
                    R.color.card_activity_color_green));
        } else {
            viewHolder.sfIcon.setVisibility(View.VISIBLE);
            viewHolder.sfText.setText(R.string.log_to_salesforce);
            viewHolder.sfText.setTextColor(ContextCompat.getColor(context.getContext(),
                    R.color.colorPrimary));
            // Only unsaved emails get this listener, which opens the detail screen with the log
            // flag set to true.
            viewHolder.emailLogToSf.setOnClickListener(view -> {
                context.addFragmentWithBackStack(R.id.mainActivityContainer,
                        DetailEmailFragment.newInstance(((EmailDetailModel) items.get(i))
                                .getId(), true), "DetailEmailFragment");
            });
        }
    }
}
