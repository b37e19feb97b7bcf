/*
 * Holds the views of the email template detail screen: name, subject and body inputs, an HTML
 * Editor and their enclosing layout. The constructor binds the fields itself through ButterKnife
 * right after the base constructor, so they are set once construction returns.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Detail Email Template View Holder
 * view holder for detail email template fragment.
 */
public class EmailTemplateDetailHolder extends BaseViewHolder {

    @BindView(R.id.layoutEmailTemplate)
    public RelativeLayout layoutEmailTemplate;

    /**
     * Uses the same IDs as EmailTemplateAddNewHolder's name and subject fields.
     */
    @BindView(R.id.edtTemplateName)
    public AutoCompleteTextView edtTemplateName;

    @BindView(R.id.edtTemplateSubject)
    public AutoCompleteTextView edtTemplateSubject;

    @BindView(R.id.edtTemplateBody)
    public MultiAutoCompleteTextView edtTemplateBody;

    @BindView(R.id.editorHtml)
    public Editor editorHtml;

    public EmailTemplateDetailHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
