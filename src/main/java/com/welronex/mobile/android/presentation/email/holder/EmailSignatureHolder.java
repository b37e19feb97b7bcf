package com.welronex.mobile.android.presentation.email.holder;

import android.view.View;

import butterknife.BindView;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Email Signature View Holder
 * view holder for editing email signature
 */
public class EmailSignatureHolder extends BaseViewHolder {

    /** email signature editor html */
    @BindView(R.id.editorHtml)
    public Editor editorHtml;

    /**
     * Constructor for email signature editing layout
     * @param view email signature layout
     */
    public EmailSignatureHolder(View view) {
        // editorHtml must exist in the layout as an Editor; otherwise binding throws.
        super(view);
    }
}
