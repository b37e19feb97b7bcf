/*
 * Holds the views of the email dialog layout: a send label, a track image, an optional progress
 * bar, To, Cc and Bcc inputs, a subject, a plain message field and a rich-text Editor. Its public
 * fields are filled by SendEmailDialogHolder_ViewBinding. They are null until that binding runs
 * and again after it is unbound.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

import javax.annotation.Nullable;

public class SendEmailDialogHolder extends BaseViewHolder {

  @BindView(R.id.txtSend) public AppCompatTextView txtSend;
  @BindView(R.id.imgTrack) public AppCompatImageView imgTrack;
  @Nullable @BindView(R.id.progressEmails) public ProgressBar progressEmails;
  @BindView(R.id.edtTo) public AppCompatAutoCompleteTextView edtTo;
  @BindView(R.id.edtCc) public AppCompatEditText edtCc;
  @BindView(R.id.edtBcc) public AppCompatEditText edtBcc;
  @BindView(R.id.edtSubject) public AppCompatEditText edtSubject;
  @BindView(R.id.edtMessage) public AppCompatEditText edtMessage;
  @BindView(R.id.editorHtml) public Editor editorHtml;

  public SendEmailDialogHolder(View itemView) {
    super(itemView);
  }
}
