/*
 * Form for creating an email template, which can be prefilled from an existing template passed in
 * the arguments. newInstance puts the optional model in the bundle. initViews gives it to the
 * presenter, adds a save menu to the toolbar and fills the fields when a model is present. save
 * checks name, subject and body in that order and shows a snackbar for the first one that is
 * empty. Otherwise it builds a new model and passes it to the presenter, and closeFragment then
 * goes back.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.holder.EmailTemplateAddNewHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateAddNewPresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateAddNewView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class EmailTemplateAddNewFragment
      extends BaseFragment<MainActivity, EmailTemplateAddNewPresenter, EmailTemplateAddNewHolder>
      implements EmailTemplateAddNewView {

   public static final String TAG = "EmailTemplateAddNew";

   /**
    * With a null model the bundle stays empty, so getParcelable later yields null, the presenter
    * gets no model and the fields stay blank.
    */
   public static EmailTemplateAddNewFragment newInstance(EmailTemplateItemModel model) {
      Bundle bundle = new Bundle();
      EmailTemplateAddNewFragment fragment = new EmailTemplateAddNewFragment();
      if (model != null) {
         // Uses the detail fragment's key, so both screens read the template from the same
         // argument name.
         bundle.putParcelable(EmailTemplateDetailFragment.EMAIL_TEMPLATE, model);
      }
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_email_template_add_new;
   }

   @Override
   protected EmailTemplateAddNewHolder getViewHolder() {
      return new EmailTemplateAddNewHolder(rootView);
   }

   @Override
   protected EmailTemplateAddNewPresenter createPresenter() {
      return new EmailTemplateAddNewPresenter(this);
   }

   @Override
   protected void onBackButtonPressed() {
      if (getContext() == null) {
         return;
      }
      getContext().onBackPressed();
   }

   @Override
   protected void initViews(View view) {

      if (getArguments() != null) {
         presenter.setModel(getArguments().getParcelable(EmailTemplateDetailFragment.EMAIL_TEMPLATE));
      }

      Toolbar toolbar = view.findViewById(R.id.toolbar_add_email_template);
      toolbar.setTitle("");
      toolbar.inflateMenu(R.menu.save);
      // Any menu item triggers save. Returning false reports the click as not consumed.
      toolbar.setOnMenuItemClickListener((menuItem) -> {
         save();
         return false;
      });

      if (presenter.getModel() != null) {
         initData();
      }
   }

   @Override
   public void save() {
      // A fresh model is always built, so the prefilled template is never changed, and its id is
      // set to 0 rather than copied.
      EmailTemplateItemModel model = new EmailTemplateItemModel();
      String name = viewHolder.name.getText().toString();
      String subject = viewHolder.subject.getText().toString();
      String body = viewHolder.body.getText().toString();

      if (!StringUtil.hasText(name)) {
         invalidData(Const.NAME);
      } else if (!StringUtil.hasText(subject)) {
         invalidData(Const.SUBJECT);
      } else if (!StringUtil.hasText(body.trim())) {
         invalidData(Const.BODY);
      } else {
         // The progress indicator starts only after all three fields pass.
         startHud();
         model.setName(name);
         model.setSubject(subject);
         model.setBody(body);
         model.setId(0);
         presenter.save(model);
      }
   }

   @Override
   public void closeFragment() {
      onBackButtonPressed();
   }

   private void invalidData(String field) {
      // For example, an empty subject shows needs_to_be_filled formatted with Const.SUBJECT as the
      // field name.
      Snackbar.make(viewHolder.rootLayout, getString(R.string.needs_to_be_filled, field), Snackbar.LENGTH_SHORT).show();
   }

   private void initData() {
      EmailTemplateItemModel model = presenter.getModel();
      viewHolder.name.setText(model.getName());
      viewHolder.subject.setText(model.getSubject());
      // The body goes through Globals.setEmailBody instead of a plain setText.
      Globals.setEmailBody(viewHolder.body, model.getBody());
   }
}
