/*
 * Exposes the views of one settings section as public fields: an expandable container, a status
 * image, a connect button and a single calendar switch.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SettingsSalesforceViewHolder extends BaseViewHolder {
    @BindView(R.id.expandable_layout_saleforce)
    public LinearLayout expandableLayoutSaleforce;
    @BindView(R.id.ok_saleforce)
    public ImageView okImage;
    @BindView(R.id.connect_saleforce)
    public Button connect;
    @BindView(R.id.calendar_saleforce)
    public Switch calendar;

    public SettingsSalesforceViewHolder(View view) {
        super(view);
    }
}
