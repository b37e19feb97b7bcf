/*
 * Wraps a view and exposes its notif_recycler RecyclerView as a public field, which is set only
 * once a binding has run against that view.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class NotificationSettingsViewHolder extends BaseViewHolder {
    @BindView(R.id.notif_recycler)
    public RecyclerView recyclerView;

    public NotificationSettingsViewHolder(View view) {
        super(view);
    }
}
