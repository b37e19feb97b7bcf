/*
 * Shows a scrollable, searchable list of contacts inside the main activity and sends a tapped
 * contact to one of four places: a fragment tagged "log fragment", a bulk email selection, an
 * activity result holding its id, or its details screen. The newInstance factories write arguments
 * that seed the presenter with an opportunity or an account and may supply a preloaded list. If
 * the adapter is still empty after that, the first page is requested. While mustUpdate is true,
 * the scroll listener asks for more pages using the current search text. The presenter pushes
 * results back through setupList and editList.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.presentation.caller.dialog.CallDialogListener;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactClickListener;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactsListAdapter;
import com.welronex.mobile.android.presentation.contacts.holder.ContactsListViewHolder;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactsListView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactsListFragment extends CallerFragment<MainActivity, ContactsListPresenter, ContactsListViewHolder>
        implements ContactsListView, SearchView.OnQueryTextListener, SearchView.OnCloseListener, ContactClickListener, CallDialogListener {

    /**
     * Created in setupList, which initViews runs before anything reads it; the adapter's bulk flag
     * is fixed when it is created.
     */
    private ContactsListAdapter listAdapter;
    /**
     * When true, a tapped contact is returned to the hosting activity as a result instead of
     * opening its details.
     */
    private boolean isActivity = false;

    /**
     * Gates paging from the scroll listener. setList clears it once a preloaded list arrives
     * through the arguments, so a list supplied by the caller is never extended with more pages.
     */
    private boolean mustUpdate = true;

    public static String TAG = "FragmentContactsList";

    /**
     * Builds the picker variant. The list key is written only for a non-null list, so a null list
     * leaves the adapter empty and initViews fetches the first page.
     */
    public static ContactsListFragment newInstance(ArrayList<ContactsDetailsModel> contactsModelArrayList,
                                                   Boolean isActivity, Boolean isBulk, boolean haveAutodial) {
        ContactsListFragment fragment = new ContactsListFragment();
        Bundle args = new Bundle();
        if (contactsModelArrayList != null) {
            args.putParcelableArrayList(Const.CONTACT_LIST, contactsModelArrayList);
        }
        args.putBoolean(Const.HAVE_AUTODIAL, haveAutodial);
        args.putBoolean(Const.IS_ACTIVITY, isActivity);
        args.putBoolean(Const.IS_BULK, isBulk);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scopes the list to an opportunity, which later calls, SMS tasks and emails carry. No
     * IS_ACTIVITY or IS_BULK key is written, so both read as false.
     */
    public static ContactsListFragment newInstance(ArrayList<ContactsDetailsModel> contactsModelArrayList, OpportunityModel opportunityModel, boolean haveAutodial) {
        ContactsListFragment fragment = new ContactsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Const.CONTACT_LIST, contactsModelArrayList);
        args.putParcelable(Const.OPPORTUNITY_DETAILS, opportunityModel);
        args.putBoolean(Const.HAVE_AUTODIAL, haveAutodial);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the opportunity variant, but it carries an account model instead.
     */
    public static ContactsListFragment newInstance(ArrayList<ContactsDetailsModel> contactsModelArrayList, AccountInfoModel accountModel, boolean haveAutodial) {
        ContactsListFragment fragment = new ContactsListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Const.CONTACT_LIST, contactsModelArrayList);
        args.putParcelable(Const.ACCOUNT_INFO, accountModel);
        args.putBoolean(Const.HAVE_AUTODIAL, haveAutodial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ContactsListViewHolder getViewHolder() {
        return new ContactsListViewHolder(rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    @Override
    protected ContactsListPresenter createPresenter() {
        return new ContactsListPresenter(this);
    }

    @Override
    protected void onBackButtonPressed() {
        // Back first clears a non-empty search and collapses the search view. Only when the query
        // is already empty is the press passed on to the base class.
        if (viewHolder.contactsSearchView.getQuery().toString().isEmpty()) {
            super.onBackButtonPressed();
        } else {
            presenter.setState(ContactsListPresenter.ContactStates.LIST);
            viewHolder.contactsSearchView.setQuery("", true);
            viewHolder.contactsSearchView.setIconified(true);
        }
    }

    @Override
    protected void initViews(View rootView) {
        // isBulk is read before setupList builds the adapter, which shows the selection buttons by it.
        isBulk = getArguments() != null && getArguments().getBoolean(Const.IS_BULK, false);
        setupList();
        // Either model argument may be absent, in which case getParcelable yields null and the
        // presenter is given null.
        if (getArguments() != null) {
            presenter.setOpportunityModel(getArguments().getParcelable(Const.OPPORTUNITY_DETAILS));
            presenter.setAccountModel(getArguments().getParcelable(Const.ACCOUNT_INFO));
            setList(getArguments().getParcelableArrayList(Const.CONTACT_LIST));
            isActivity = getArguments().getBoolean(Const.IS_ACTIVITY, false);
            isBulk = getArguments().getBoolean(Const.IS_BULK, false);
        }
        viewHolder.toolbarViewButton.setVisibility(View.VISIBLE);
        if (isBulk) {
            viewHolder.toolbarContactsListSend.setVisibility(View.VISIBLE);
        }
        // An empty adapter here means no list, or an empty list, came in the arguments. Paging is
        // reset and the first unfiltered page is requested.
        if (listAdapter.getItemCount() == 0) {
            presenter.refreshPage();
            presenter.setState(ContactsListPresenter.ContactStates.LIST);
            presenter.getContacts("");
        }
        setupSearchView();
        // The toolbar label depends on whether the shared filter singleton exists and holds a
        // non-null external id.
        if (SingletonContactsFilter.getInstance() != null &&
                SingletonContactsFilter.getInstance().getExtId() != null) {
            viewHolder.toolbarViewButton.setText(R.string.views_one);
        } else {
            viewHolder.toolbarViewButton.setText(R.string.views);
        }
    }

    /**
     * A tap anywhere on the search view expands it, not only a tap on its icon. Submit and close
     * events are routed to this fragment.
     */
    public void setupSearchView() {
        viewHolder.contactsSearchView.setOnQueryTextListener(this);
        viewHolder.contactsSearchView.setOnCloseListener(this);
        viewHolder.contactsSearchView.setOnClickListener(view -> viewHolder.contactsSearchView.setIconified(false));
    }

    /**
     * Shows the preloaded contacts, hands them to the presenter for calling, and switches paging
     * off. A null list returns early and leaves mustUpdate true, so scrolling still pages.
     */
    private void setList(ArrayList<ContactsDetailsModel> contactList) {
        if (contactList == null) {
            return;
        }
        listAdapter.addItems(contactList);
        presenter.setContactsToCaller(contactList);
        mustUpdate = false;
    }

    private void setupList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewHolder.contactsListRecyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.contactsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mustUpdate) {
                    // Example: with 10 child views, first visible position 40 and 50 items, 10 +
                    // 40 >= 50 requests the next page for the current query. The check repeats on
                    // every scroll event while the condition holds.
                    String contactName = viewHolder.contactsSearchView.getQuery().toString();
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        presenter.getContacts(contactName);
                    }
                }
            }
        });
        // This fragment is passed as the listener, so contact taps come back to its listener
        // methods.
        listAdapter = new ContactsListAdapter(isBulk, true, this);
        viewHolder.contactsListRecyclerView.setAdapter(listAdapter);
    }

    @OnClick(R.id.toolbar_contacts_list_send)
    public void send() {
        // Does nothing while detached. Otherwise it returns the selected emails, in selection
        // order, with type ACCOUNT_EMAILS and RESULT_OK, then finishes the host.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Const.RESULT_EMAILS, emails.toArray(new String[0]));
        intent.putExtra(Const.RESULT_TYPE, Const.ACCOUNT_EMAILS);
        getContext().setResult(Activity.RESULT_OK, intent);
        getContext().finish();
        getContext().onBackPressed();
    }

    @Override
    public void setupList(ArrayList<ContactsDetailsModel> contactList) {
        listAdapter.clear();
        listAdapter.addItems(contactList);
    }

    @Override
    public void editList(ArrayList<ContactsDetailsModel> contactList, boolean isContactDeleted) {
        // Three cases: a non-empty page with no deletion is appended, a deletion only redraws the
        // current items, and an empty page with no deletion clears the adapter. Example:
        // editList(empty, false) empties the screen, while editList(anything, true) just refreshes
        // it.
        if (!contactList.isEmpty() && !isContactDeleted) {
            listAdapter.addItems(contactList);
        } else {
            if (isContactDeleted) {
                listAdapter.notifyDataSetChanged();
            } else {
                listAdapter.clear();
            }
        }
    }

    @Override
    public void itemClick(ContactsDetailsModel contactModel) {
        // The branches run in a fixed order of precedence: the log fragment first, then bulk
        // selection, then the activity picker, then the details screen.
        LogChangeItemsListener logFragment = null;

        // The fragment found under this tag is cast to LogChangeItemsListener, so any fragment
        // registered with that tag must implement it.
        if (getFragmentManager() != null)
            logFragment = (LogChangeItemsListener) getFragmentManager().findFragmentByTag("log fragment");

        if (logFragment != null) {
            logFragment.setNewContact(contactModel);
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        } else if(isBulk) {
            // Bulk mode flips the selection flag. The emails list holds each address at most once,
            // in the order it was first selected, and deselecting removes that address.
            contactModel.setSelected(!contactModel.isSelected());
            if (contactModel.isSelected()) {
                if(!emails.contains(contactModel.getEmail()))
                emails.add(contactModel.getEmail());
            } else {
                emails.remove(contactModel.getEmail());
            }
        } else if (isActivity) {
            if (getActivity() == null) {
                return;
            }
            // Picker mode returns the contact id under Const.RESULT with result type CONTACT.
            Intent intent = new Intent();
            intent.putExtra(Const.RESULT, contactModel.getId());
            intent.putExtra(Const.RESULT_TYPE, Types.CONTACT);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            getActivity().onBackPressed();
        } else {
            replaceFragmentWithBackStack(R.id.mainActivityContainer, ContactDetailsFragment.newInstance(contactModel.getId(), false),
                    "ContactDetailsFragment");
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting resets paging and loads from the first page filtered by the query. Returning
        // false lets the SearchView run its default handling as well.
        presenter.refreshPage();
        presenter.setState(ContactsListPresenter.ContactStates.LIST);
        presenter.getContacts(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone never fetches. Returning true marks the change as handled, so only a submit
        // starts a search.
        return true;
    }

    @Override
    public boolean onClose() {
        // Closing the search reloads the unfiltered list from the first page. Returning false lets
        // the view keep its default close behaviour of clearing and collapsing.
        presenter.refreshPage();
        presenter.setState(ContactsListPresenter.ContactStates.LIST);
        presenter.getContacts("");
        return false;
    }

    @Override
    public void clickCall(ContactsDetailsModel contactModel) {
        // The CallerItem carries the scoping opportunity and account, either of which may be null,
        // before it is handed to the presenter.
        CallerItem presenterToCaller = new CallerItem(contactModel);
        presenterToCaller.setOpportunity(presenter.getOpportunityModel());
        presenterToCaller.setAccountModel(presenter.getAccountModel());
        presenter.clickCall(presenterToCaller);
    }

    @Override
    public void sendSms(ContactsDetailsModel contactsDetailsModel) {
        // Builds a task typed "Sms" with the contact and both scoping models. The SMS screen is
        // added on the back stack, not swapped in, and is given this fragment's TAG.
        TaskModel taskModel = new TaskModel();
        taskModel.setContactModel(contactsDetailsModel);
        taskModel.setOpportunityModel(presenter.getOpportunityModel());
        taskModel.setAccountModel(presenter.getAccountModel());
        taskModel.setType("Sms");
        addFragmentWithBackStack(R.id.mainActivityContainer,
                SendSmsFragment.newInstance(taskModel, false, TAG), "SendSmsFragment");
    }

    @Override
    public void sendEmail(ContactsDetailsModel contactsDetailsModel) {
        // Email templates are requested only while the fragment is attached. The contact's email
        // and name and the current scoping models are passed along.
        if (getContext() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), contactsDetailsModel.getEmail(),
                    null, contactsDetailsModel.getName(), contactsDetailsModel, presenter.getOpportunityModel(),
                    presenter.getAccountModel(), TAG);
        }
    }

    @Override
    public void showNoContacts() {
        // The empty-list label and the list are shown or hidden by separate calls; nothing here
        // links one to the other.
        viewHolder.contactsListEmptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoContacts() {
        viewHolder.contactsListEmptyList.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        viewHolder.contactsListRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        viewHolder.contactsListRecyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.toolbarViewButton)
    public void openViews() {
        // Replaces this screen with the contacts filters screen and keeps it on the back stack.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                ContactsFiltersFragment.newInstance(), ContactsFiltersFragment.TAG);
    }

    /**
     * Set from the arguments in initViews. It decides whether taps select contacts for the toolbar
     * send button.
     */
    private boolean isBulk = false;
    /**
     * Emails of contacts selected in bulk mode, read by send.
     */
    private List<String> emails = new ArrayList<>();
}
