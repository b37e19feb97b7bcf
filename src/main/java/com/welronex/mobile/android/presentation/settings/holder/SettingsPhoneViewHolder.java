/*
 * Exposes the expandable container of a settings section and its single calendar switch as public
 * fields for screen code to use once bound.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SettingsPhoneViewHolder extends BaseViewHolder {
    @BindView(R.id.expandable_layout_phone)
    public LinearLayout expandableLayoutPhone;
    @BindView(R.id.phone_calendar)
    public Switch phoneCalendar;

    public SettingsPhoneViewHolder(View view) {
        super(view);
    }
}
