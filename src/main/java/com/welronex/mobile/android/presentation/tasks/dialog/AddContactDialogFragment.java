/*
 * Shows a full-screen, searchable list of contacts inside a dialog and hands the chosen contact to
 * the hosting activity. The fragment wires up the search box and the recycler, then drives a
 * presenter. The presenter calls back through the view methods here to fill, extend or clear the
 * adapter and to switch between the list and the empty-state text. Every fresh load runs the same
 * three steps: refreshPage, setState(LIST), then getContacts(query). Scrolling to the end calls
 * getContacts again with the current query to fetch more, and a tapped contact goes to the
 * presenter, which returns it through addContactToCaller.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactClickListener;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactsListAdapter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.tasks.holder.AddContactDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddContactDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddContactDialogView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AddContactDialogFragment extends BaseDialog<MainActivity, AddContactDialogPresenter, AddContactDialogHolder>
        implements AddContactDialogView, ContactClickListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    public final static String TAG = "add contact dialog tag";

    /**
     * Created in setupRecycler; setupList and editList use it, so it must exist before the
     * presenter delivers any contacts.
     */
    private ContactsListAdapter adapter;
    /**
     * Gates the end-of-list paging in the scroll listener; paging runs only while it is true.
     */
    private boolean mustUpdate = true;

    public static AddContactDialogFragment newInstance() {
        return new AddContactDialogFragment();
    }

    @Override
    protected AddContactDialogHolder getViewHolder() {
        return new AddContactDialogHolder(rootView);
    }

    @Override
    protected AddContactDialogPresenter createPresenter() {
        return new AddContactDialogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_contact;
    }

    @Override
    protected void initViews(View view) {
        // Search and recycler are set up before the first load so that the adapter already exists
        // when setupList or editList is called.
        setupSearch();
        setupRecycler();
        presenter.refreshPage();
        presenter.setState(ContactsListPresenter.ContactStates.LIST);
        presenter.getContacts("");
    }

    @Override
    public void onStart() {
        // Set before super.onStart() so the flag is already in place when the inherited start
        // logic runs.
        isFullScreen = true;
        super.onStart();
    }

    @OnClick(R.id.txtCancel)
    public void onViewClicked() {
        presenter.clickCancel();
    }

    @Override
    public void itemClick(ContactsDetailsModel contact) {
        presenter.clickContact(contact);
    }

    @Override
    public void clickCall(ContactsDetailsModel contact) {

    }

    @Override
    public void sendEmail(ContactsDetailsModel contact) {

    }

    @Override
    public void sendSms(ContactsDetailsModel contact) {

    }

    @Override
    public void setupList(ArrayList<ContactsDetailsModel> models) {
        adapter.clear();
        adapter.addItems(models);
    }

    @Override
    public void editList(ArrayList<ContactsDetailsModel> models, boolean isWithoutAdd) {
        // Three cases: non-empty models with isWithoutAdd false are appended to the adapter;
        // isWithoutAdd true only redraws, whatever models holds; empty models with isWithoutAdd
        // false empty the list.
        if (!models.isEmpty() && !isWithoutAdd) {
            adapter.addItems(models);
        } else if (isWithoutAdd) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
        }
    }

    @Override
    public void showNoContacts() {
        viewHolder.txtNoContacts.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoContacts() {
        viewHolder.txtNoContacts.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        viewHolder.recyclerContacts.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        viewHolder.recyclerContacts.setVisibility(View.GONE);
    }

    private void setupRecycler() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewHolder.recyclerContacts.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mustUpdate) {
                    // The current search text is reused so that the next page continues the same
                    // filtered results.
                    String query = viewHolder.searchViewContacts.getQuery().toString();

                    // Example: with 8 rows on screen, the first at position 42, and 50 items
                    // loaded, 8 + 42 >= 50, so the next page is requested; with the first row at
                    // position 30 it is not.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // load the next page once the end of the list is reached
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        presenter.getContacts(query);
                    }
                }
            }
        });
        adapter = new ContactsListAdapter(false, false, this);
        viewHolder.recyclerContacts.setAdapter(adapter);

    }

    private void setupSearch() {
        viewHolder.searchViewContacts.setOnQueryTextListener(this);
        viewHolder.searchViewContacts.setOnCloseListener(this);
        // Tapping anywhere on the collapsed search view, not only its icon, expands it for typing.
        viewHolder.searchViewContacts.setOnClickListener(view -> viewHolder.searchViewContacts.setIconified(false));
    }

    @Override
    public void addContactToCaller(ContactsDetailsModel contactsDetailsModel) {
        // If the fragment is already detached, getActivity() is null and the contact is dropped;
        // the cast assumes the host implements MainActivityView.
        if (getActivity() != null) {
            ((MainActivityView) getActivity()).addContactToCallerAction(contactsDetailsModel);
        }
    }

    @Override
    public boolean onClose() {
        // Closing the search resets paging and reloads the full, unfiltered list; returning false
        // lets the SearchView clear and collapse itself as usual.
        presenter.refreshPage();
        presenter.setState(ContactsListPresenter.ContactStates.LIST);
        presenter.getContacts("");
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submitted query restarts paging from the first page with that filter; returning false
        // leaves the default submit handling to the SearchView.
        presenter.refreshPage();
        presenter.setState(ContactsListPresenter.ContactStates.LIST);
        presenter.getContacts(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true marks each keystroke as handled without acting on it, so the list changes
        // only on submit or close.
        return true;
    }
}
