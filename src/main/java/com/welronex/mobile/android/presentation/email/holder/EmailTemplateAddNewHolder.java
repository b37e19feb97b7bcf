package com.welronex.mobile.android.presentation.email.holder;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Email Template Add New View Holder
 * view holder for adding new email template
 */
public class EmailTemplateAddNewHolder extends BaseViewHolder {

    /**
     * new template name auto complete text view for typing new template name
     */
    @BindView(R.id.edtTemplateName)
    public AutoCompleteTextView name;

    /**
     * new template subject auto complete text view for typing new template subject
     */
    @BindView(R.id.edtTemplateSubject)
    public AutoCompleteTextView subject;

    /**
     * new template body multi auto complete text view for typing new template body
     */
    @BindView(R.id.edtTemplateBody)
    public MultiAutoCompleteTextView body;

    /**
     * email template root linear layout
     */
    @BindView(R.id.email_template_add_new_root)
    public LinearLayout rootLayout;

    /**
     * Constructor for new email template layout
     * @param view email add new template layout
     */
    public EmailTemplateAddNewHolder(View view) {
        // These ids are the same ones EmailTemplateDetailHolder binds, so a layout shared by both
        // must keep the same view types.
        super(view);
    }
}
