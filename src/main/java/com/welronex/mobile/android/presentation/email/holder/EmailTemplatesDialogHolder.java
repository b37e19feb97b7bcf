/*
 * Holds the template list's RecyclerView, which EmailTemplatesDialogHolder_ViewBinding sets from
 * the recyclerTemplates view.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class EmailTemplatesDialogHolder extends BaseViewHolder {

    @BindView(R.id.recyclerTemplates)
    public RecyclerView recyclerTemplates;

    public EmailTemplatesDialogHolder(View view) {
        super(view);
    }
}
