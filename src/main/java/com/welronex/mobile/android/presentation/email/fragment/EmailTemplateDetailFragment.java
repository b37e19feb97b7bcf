/*
 * Shows a stored email template for viewing and editing, with actions to save, share and clone it.
 * initViews loads the template from the arguments into the presenter and fills the form. A body
 * containing HTML goes into a rich editor and any other body into a plain text field, and save
 * reads the body back from whichever one is visible. After an edit or a clone, the fragment pushes
 * the result to the template list fragment, looked up by tag in the activity's fragment manager.
 * save writes into the presenter's model, so initViews must have run first.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.holder.EmailTemplateDetailHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailTemplateDetailPresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateDetailView;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

public class EmailTemplateDetailFragment
      extends BaseFragment<MainActivity, EmailTemplateDetailPresenter, EmailTemplateDetailHolder>
      implements EmailTemplateDetailView {

   public static final String TAG = "EmailTemplateDetail";
   /**
    * The same string as TAG. The add-new fragment also reads its argument under this key.
    */
   public static final String EMAIL_TEMPLATE = "EmailTemplateDetail";

   public static EmailTemplateDetailFragment newInstance(EmailTemplateItemModel model) {
      EmailTemplateDetailFragment fragment = new EmailTemplateDetailFragment();
      Bundle bundle = new Bundle();
      // Stored as a parcelable argument, so the fragment can read the template again when it is
      // recreated.
      bundle.putParcelable(EMAIL_TEMPLATE, model);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_email_template_detail_view;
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
         presenter.setModel(
               getArguments().getParcelable(EMAIL_TEMPLATE)
         );
      }
      Toolbar toolbar = view.findViewById(R.id.toolbar);
      toolbar.setTitle("");
      // initData reads the presenter's model, so it must come after setModel above.
      initData();
   }

   @Override
   protected EmailTemplateDetailHolder getViewHolder() {
      return new EmailTemplateDetailHolder(rootView);
   }

   @Override
   protected EmailTemplateDetailPresenter createPresenter() {
      return new EmailTemplateDetailPresenter(this);
   }

   /**
    * The list is updated with the edited model before going back, so the list that reappears
    * already shows the change.
    */
   @Override
   public void closeFragment(EmailTemplateItemModel emailModel) {
      // If no list fragment is registered under that tag, only the back navigation happens. A
      // fragment that is found is cast to EmailTemplateView.
      Fragment fragment = getListFragment();
      if (fragment != null) {
         ((EmailTemplateView) fragment).replaceEmail(emailModel);
      }
      onBackButtonPressed();
   }

   @Override
   public void templateIsShared() {
      showSnackBar(getString(R.string.shared_template));
   }

   @Override
   public void templateIsClone(EmailTemplateItemModel model) {
      showSnackBar(getString(R.string.clone_template));
      // A cloned template is shown in the message and also added to the list.
      addToList(model);
   }

   private void addToList(EmailTemplateItemModel model) {
      Fragment fragment = getListFragment();
      if (fragment != null) {
         ((EmailTemplateView) fragment).addItem(model);
      }
   }

   private Fragment getListFragment() {
      if (getActivity() == null) {
         return null;
      }
      // Found by a literal tag, so the list fragment must have been added under exactly
      // "EmailTemplateFragment".
      return getActivity().getSupportFragmentManager().findFragmentByTag(
            "EmailTemplateFragment"
      );
   }

   private void save() {
      String name = viewHolder.edtTemplateName.getText().toString();
      String subject = viewHolder.edtTemplateSubject.getText().toString();
      String bodyMarkup;

      // Visibility is the mode flag: initData hides the plain field only when the body held HTML,
      // so the editor is the source in that case.
      if (viewHolder.edtTemplateBody.getVisibility() == View.GONE) {
         String markup = viewHolder.editorHtml.getContentAsHTML();
         // The editor's markup is wrapped by the Const.HEAD_BODY format string before it is saved.
         bodyMarkup = String.format(Const.HEAD_BODY, markup);
      } else {
         bodyMarkup = viewHolder.edtTemplateBody.getText().toString();
      }

      if (!StringUtil.hasText(name)) {
         showSnackBar(getString(R.string.needs_to_be_filled, Const.NAME));
      } else if (!StringUtil.hasText(subject)) {
         showSnackBar(getString(R.string.needs_to_be_filled, Const.SUBJECT));
      } else if (bodyMarkup.trim().isEmpty()) {
         showSnackBar(getString(R.string.needs_to_be_filled, Const.BODY));
      } else {
         // The presenter's own model is changed in place, and edit then works from that model.
         presenter.getModel().setName(name);
         presenter.getModel().setSubject(subject);
         presenter.getModel().setBody(bodyMarkup);
         presenter.edit();
      }
   }

   private void initData() {
      EmailTemplateItemModel model = presenter.getModel();
      viewHolder.edtTemplateName.setText(model.getName());
      viewHolder.edtTemplateSubject.setText(model.getSubject());
      String body = model.getBody();
      // StringUtil.hasHtml chooses the mode: HTML bodies go to the editor, and all others go to
      // the plain field.
      if (StringUtil.hasHtml(body)) {
         viewHolder.edtTemplateBody.setVisibility(View.GONE);
         viewHolder.editorHtml.setVisibility(View.VISIBLE);
         viewHolder.editorHtml.setEditorImageLayout(R.layout.item_image);

         // The body is first processed by checkHtmlForImage, and that result is what gets
         // rendered.
         String resultHtml = StringUtil.checkHtmlForImage(body);
         try {
            viewHolder.editorHtml.render(resultHtml);
         } catch (IndexOutOfBoundsException e) {
            try {
               viewHolder.editorHtml.clearAllContents();
               viewHolder.editorHtml.render(body);
            } catch (Exception ex) {
               ex.printStackTrace();
               showSnackBar(getString(R.string.html_rendering_error));
               onBackButtonPressed();
            }
         }
      } else {
         viewHolder.edtTemplateBody.setVisibility(View.VISIBLE);
         viewHolder.editorHtml.setVisibility(View.GONE);
         Globals.setEmailBody(viewHolder.edtTemplateBody, model.getBody());
      }
   }

   private void showSnackBar(String text) {
      Snackbar.make(viewHolder.layoutEmailTemplate, text, Snackbar.LENGTH_SHORT).show();
   }

   private void cloneDialog() {
      if (getActivity() == null) {
         return;
      }
      final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.view_enter_title, null);

      // setCancelable(false) stops back presses and outside taps from closing the dialog, so only
      // Cancel or a valid clone closes it.
      AlertDialog alertDialog = builder
            .setView(dialogView)
            .setTitle(R.string.title_for_clone)
            .setPositiveButton(R.string.clone, (dialog, which) -> {
            })
            .setNegativeButton(R.string.cancel,
                  (dialog, which) -> dialog.dismiss()
            )
            .setCancelable(false)
            .create();

      // The positive button is rebound so an empty title keeps the dialog open
      alertDialog.setOnShowListener((dialog) -> {
         // getButton returns the button only once the dialog is shown, which is why the rebinding
         // is done in the show listener.
         Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
         button.setOnClickListener((view) -> {
            EditText editText = dialogView.findViewById(R.id.edtTitle);
            // Only an empty title is refused, so a title made only of spaces is passed on to
            // cloneTemplate.
            if (editText.getText() == null || editText.getText().toString().isEmpty()) {
               editText.setError(getString(R.string.empty_cloning_title));
            } else {
               presenter.cloneTemplate(editText.getText().toString());
               alertDialog.dismiss();
            }
         });
      });

      alertDialog.show();
   }

   @OnClick({ R.id.txtSave, R.id.txtShare, R.id.txtClone })
   public void onViewClicked(View view) {
      // All three ids are bound to this one method, which chooses the action from the id of the
      // clicked view.
      switch (view.getId()) {
         case R.id.txtSave:
            save();
            break;
         case R.id.txtShare:
            presenter.share();
            break;
         case R.id.txtClone:
            cloneDialog();
            break;
      }
   }
}
