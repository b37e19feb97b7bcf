/*
 * Lists contact filter views in a vertical RecyclerView and lets the user clear the current
 * filter. initViews sets up the list and asks ContactsFiltersPresenter for the filters. The result
 * arrives through the ContactsFiltersView methods: initAdapter with the ViewsModel items, or
 * error, which shows a short toast. Clearing writes null fields into the shared
 * SingletonContactsFilter and leaves the screen.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactsFilterAdapter;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsFilterListener;
import com.welronex.mobile.android.presentation.contacts.holder.ContactsFiltersViewHolder;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsFiltersPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactsFiltersView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.List;

public class ContactsFiltersFragment extends BaseFragment<MainActivity, ContactsFiltersPresenter,
    ContactsFiltersViewHolder>
    implements ContactsFiltersView, ContactsFilterListener {

  public static String TAG = "ContactsFiltersFragment";

  public static ContactsFiltersFragment newInstance() {
    ContactsFiltersFragment fragment = new ContactsFiltersFragment();

    fragment.setArguments(new Bundle());

    return fragment;
  }

  @Override
  protected ContactsFiltersViewHolder getViewHolder() {
    return new ContactsFiltersViewHolder(rootView);
  }

  @Override
  protected ContactsFiltersPresenter createPresenter() {
    return new ContactsFiltersPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_contacts_filters;
  }

  @Override
  protected void initViews(View rootView) {
    LinearLayoutManager llm = new LinearLayoutManager(getContext());

    llm.setOrientation(LinearLayoutManager.VERTICAL);

    viewHolder.recyclerFilters.setLayoutManager(llm);
    // Nested scrolling is turned off, so the list does not run its own nested scroll with a
    // scrolling parent.
    viewHolder.recyclerFilters.setNestedScrollingEnabled(false);
    // The filters are requested only after the RecyclerView has its layout manager, because
    // initAdapter attaches the adapter to that same view.
    presenter.getFilters();
  }

  @Override
  public void initAdapter(List<ViewsModel> viewsModels) {
    // The fragment is passed as the ContactsFilterListener, so item events from the adapter come
    // back to this fragment.
    ContactsFilterAdapter filterAdapter = new ContactsFilterAdapter(viewsModels, this);

    viewHolder.recyclerFilters.setAdapter(filterAdapter);
  }

  @Override
  public void error() {
    WelronexToast.createToast(getContext(), getString(R.string.toast_text_error), Toast.LENGTH_SHORT);
  }

  @Override
  public void onBackPressed() {
    // Back requests from the view follow the same path as the back button through
    // onBackButtonPressed.
    onBackButtonPressed();
  }

  @OnClick(R.id.txtFiltersClearSelected)
  public void onViewClicked() {
    //Clear current filters
    SingletonContactsFilter.getInstance().setFields(null, null);
    // After the filter fields are cleared, the screen closes by the same back path.
    onBackPressed();
  }
}
