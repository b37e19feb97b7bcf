/*
 * Shows an edit form for one contact inside MainActivity and hands the edited values to
 * ContactEditPresenter. newInstance stores the contact id in the arguments; initViews passes that
 * id to the presenter and adds a save menu to the toolbar. insertData, part of ContactEditView,
 * fills the form from a ContactsDetailsModel and splits the full name across the first, middle and
 * last name fields. A save reads all seven fields back and sends them to the presenter.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.ViewUtil;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.contacts.holder.ContactEditHolder;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactEditPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactEditView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class ContactEditFragment extends BaseFragment<MainActivity, ContactEditPresenter, ContactEditHolder>
    implements ContactEditView {

  public static final String TAG = "ContactEditFragment";

  /**
   * Bundle key for the contact id; newInstance writes it and initViews reads it.
   */
  private final static String CONTACT_ID = "contact id";

  public static ContactEditFragment newInstance(long id) {
    ContactEditFragment fragment = new ContactEditFragment();

    Bundle args = new Bundle();
    args.putLong(CONTACT_ID, id);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected ContactEditHolder getViewHolder() {
    return new ContactEditHolder(rootView);
  }

  @Override
  protected ContactEditPresenter createPresenter() {
    return new ContactEditPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_contact_edit;
  }

  @Override
  protected void initViews(View rootView) {
    // When the fragment has no arguments the presenter is never given an id; newInstance always
    // sets them.
    if (getArguments() != null)
      presenter.setDetailsModel(getArguments().getLong(CONTACT_ID));

    Toolbar toolbar = rootView.findViewById(R.id.toolbarEditContact);
    toolbar.setTitle("");
    toolbar.inflateMenu(R.menu.save); // Inflate the menu over the existing toolbar
    // Every item of this menu triggers a save, and returning true marks the click as handled.
    toolbar.setOnMenuItemClickListener(item -> {

      clickSave();

      return true;
    });
  }

  @Override
  public void insertData(ContactsDetailsModel model) {
    // realName takes priority over name; if both are null the three name fields keep their current
    // text.
    if (model.getRealName() != null)
      setName(model.getRealName());
    else if (model.getName() != null)
      setName(model.getName());

    // Each field is written only for a non-null value, so a null leaves that edit text as it was.
    if (model.getTitle() != null)
      viewHolder.edtTitle.setText(model.getTitle());

    if (model.getCell() != null)
      viewHolder.edtMobile.setText(model.getCell());

    if (model.getPhone() != null)
      viewHolder.edtWorkPhone.setText(model.getPhone());

    if (model.getEmail() != null)
      viewHolder.edtEmail.setText(model.getEmail());
  }

  /**
   * Bound to imgBack through the binding class; it does nothing once the fragment is detached and
   * getActivity returns null.
   */
  @Override
  @OnClick(R.id.imgBack)
  public void close() {
    if (getActivity() != null)
      getActivity().onBackPressed();
  }

  /**
   * Splits on single spaces: the first word goes to first name, the last to last name, and
   * everything between is joined as middle name. For example, "Ann Mary Lee Smith" gives Ann,
   * "Mary Lee" and Smith, while "Ann Smith" leaves the middle field untouched. "Ann  Smith" with
   * two spaces splits into three parts and sets an empty middle name.
   */
  private void setName(String name) {
    String[] split = name.split(" ");

    if (split.length > 0)
      viewHolder.edtFirstName.setText(split[0]);

    if (split.length > 2) {
      StringBuilder middle = new StringBuilder();

      // Indexes run from 1 to length - 2, the words between the first and the last; a space goes
      // before every word except the first.
      for (int i = 1; i <= split.length - 2; i++) {
        if (i > 1)
          middle.append(' ');
        middle.append(split[i]);
      }

      viewHolder.edtMiddleName.setText(middle.toString());
    }

    if (split.length > 1)
      viewHolder.edtLastName.setText(split[split.length - 1]);
  }

  /**
   * Reads the seven fields as text in a fixed order (first, middle and last name, title, mobile,
   * work phone, email), which must match the presenter's parameter order.
   */
  private void clickSave() {
    presenter.clickSave(
        ViewUtil.getViewText(viewHolder.edtFirstName),
        ViewUtil.getViewText(viewHolder.edtMiddleName),
        ViewUtil.getViewText(viewHolder.edtLastName),
        ViewUtil.getViewText(viewHolder.edtTitle),
        ViewUtil.getViewText(viewHolder.edtMobile),
        ViewUtil.getViewText(viewHolder.edtWorkPhone),
        ViewUtil.getViewText(viewHolder.edtEmail)
    );
  }
}
