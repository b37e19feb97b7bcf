/*
 * Holds the container layout and on/off switch of one settings row as public fields, which
 * CallerIdViewHolder_ViewBinding fills from the row's view.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class CallerIdViewHolder extends BaseViewHolder {
    @BindView(R.id.caller_id_container)
    public RelativeLayout callerIdContainer;
    @BindView(R.id.caller_id_switch)
    public Switch callerIdSwitch;

    public CallerIdViewHolder(View view) {
        super(view);
    }
}
