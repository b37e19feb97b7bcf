/*
 * Connects each of the thirteen view fields of SendEmailTrackingHolder to the view with the
 * matching id under a source view, and reverses this on unbind. The constructor does every lookup
 * at once. unbind first clears the stored target, so a later unbind throws, and then nulls every
 * field so the holder no longer references the views.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;

public class SendEmailTrackingHolder_ViewBinding implements Unbinder {
  private SendEmailTrackingHolder target;

  @UiThread
  public SendEmailTrackingHolder_ViewBinding(SendEmailTrackingHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or its view is not of the given
    // class, the call throws and names the field from the string passed here. Binding therefore
    // stops at the first mismatch.
    target.sendEmailTo = Utils.findRequiredViewAsType(source, R.id.send_email_to, "field 'sendEmailTo'", AutoCompleteTextView.class);
    target.progressEmails = Utils.findRequiredViewAsType(source, R.id.progressEmails, "field 'progressEmails'", ProgressBar.class);
    target.sendEmailCc = Utils.findRequiredViewAsType(source, R.id.send_email_cc, "field 'sendEmailCc'", EditText.class);
    target.sendEmailBcc = Utils.findRequiredViewAsType(source, R.id.send_email_bcc, "field 'sendEmailBcc'", EditText.class);
    target.sendEmailFrom = Utils.findRequiredViewAsType(source, R.id.send_email_from, "field 'sendEmailFrom'", EditText.class);
    target.sendEmailSubject = Utils.findRequiredViewAsType(source, R.id.send_email_subject, "field 'sendEmailSubject'", EditText.class);
    target.sendEmailMessage = Utils.findRequiredViewAsType(source, R.id.send_email_message, "field 'sendEmailMessage'", AppCompatEditText.class);
    // The layout must declare a view of the irshulx Editor class under editorHtml, or this cast
    // lookup fails.
    target.editorHtml = Utils.findRequiredViewAsType(source, R.id.editorHtml, "field 'editorHtml'", Editor.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.toolbar_sent_email_send, "field 'send'", TextView.class);
    target.flashContainer = Utils.findRequiredViewAsType(source, R.id.toolba_send_email_flash_container, "field 'flashContainer'", LinearLayout.class);
    target.flash = Utils.findRequiredViewAsType(source, R.id.toolbar_send_email_flash, "field 'flash'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendEmailTrackingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.sendEmailTo = null;
    target.progressEmails = null;
    target.sendEmailCc = null;
    target.sendEmailBcc = null;
    target.sendEmailFrom = null;
    target.sendEmailSubject = null;
    target.sendEmailMessage = null;
    target.editorHtml = null;
    target.send = null;
    target.flashContainer = null;
    target.flash = null;
    target.imgClose = null;
    target.txtTitle = null;
  }
}
