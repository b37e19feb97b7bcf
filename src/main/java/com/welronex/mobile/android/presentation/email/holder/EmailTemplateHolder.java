package com.welronex.mobile.android.presentation.email.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * The Email Template Holder.
 * Holder for email template fragment
 */
public class EmailTemplateHolder extends BaseViewHolder {

        /** main layout of email template fragment */
        @BindView(R.id.email_templates_fragment_root_layout)
        public LinearLayout rootLayout;

        /** email template list */
        @BindView(R.id.email_templates_recycler_view)
        public RecyclerView recyclerView;

        /**
         * Constructor for email template fragment
         * @param view email template fragment
         */
        public EmailTemplateHolder(View view) {
                // rootLayout and recyclerView are required views; a layout missing either id makes
                // binding throw with the field name in its message.
                super(view);
        }
}
