/*
 * Connects a SendEmailDialogHolder to the views under a source view and later releases them. The
 * constructor fills every holder field by id, and unbind sets them all back to null. Each binding
 * can be unbound only once.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;

public class SendEmailDialogHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SendEmailDialogHolder target;

  /**
   * Each required lookup throws IllegalStateException if its id is missing under source or the
   * view is of another type; the quoted description string names the field in that message. A
   * layout that drops one of these views therefore fails here, at bind time, rather than later.
   */
  @UiThread
  public SendEmailDialogHolder_ViewBinding(SendEmailDialogHolder target, View source) {
    this.target = target;

    target.txtSend = Utils.findRequiredViewAsType(source, R.id.txtSend, "field 'txtSend'", AppCompatTextView.class);
    target.imgTrack = Utils.findRequiredViewAsType(source, R.id.imgTrack, "field 'imgTrack'", AppCompatImageView.class);
    // This is an optional lookup, matching the @Nullable field: it returns null instead of
    // throwing when progressEmails is absent from the layout.
    target.progressEmails = Utils.findOptionalViewAsType(source, R.id.progressEmails, "field 'progressEmails'", ProgressBar.class);
    target.edtTo = Utils.findRequiredViewAsType(source, R.id.edtTo, "field 'edtTo'", AppCompatAutoCompleteTextView.class);
    target.edtCc = Utils.findRequiredViewAsType(source, R.id.edtCc, "field 'edtCc'", AppCompatEditText.class);
    target.edtBcc = Utils.findRequiredViewAsType(source, R.id.edtBcc, "field 'edtBcc'", AppCompatEditText.class);
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", AppCompatEditText.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", AppCompatEditText.class);
    target.editorHtml = Utils.findRequiredViewAsType(source, R.id.editorHtml, "field 'editorHtml'", Editor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendEmailDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSend = null;
    target.imgTrack = null;
    target.progressEmails = null;
    target.edtTo = null;
    target.edtCc = null;
    target.edtBcc = null;
    target.edtSubject = null;
    target.edtMessage = null;
    target.editorHtml = null;
  }
}
