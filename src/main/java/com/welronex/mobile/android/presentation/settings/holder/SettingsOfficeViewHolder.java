/*
 * Keeps the views of one settings section as public fields: an expandable container, a status
 * image, a connect button and two switches, for calendar and email.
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

public class SettingsOfficeViewHolder extends BaseViewHolder {

    @BindView(R.id.expandable_layout_office)
    public LinearLayout expandableLayoutOffice;
    @BindView(R.id.ok_office)
    public ImageView okImage;
    @BindView(R.id.connect_office)
    public Button connect;
    @BindView(R.id.office_calendar)
    public Switch calendar;
    @BindView(R.id.office_email)
    public Switch email;

    public SettingsOfficeViewHolder(View view) {
        super(view);
    }
}
