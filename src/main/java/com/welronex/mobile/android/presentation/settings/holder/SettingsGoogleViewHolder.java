/*
 * Collects the views of another settings section as public fields: an expandable container, a
 * status image, a connect button and switches for calendar, contacts and email, all filled by
 * SettingsGoogleViewHolder_ViewBinding.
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

public class SettingsGoogleViewHolder extends BaseViewHolder {
    @BindView(R.id.expandable_layout_google)
    public LinearLayout expandableLayoutGoogle;
    @BindView(R.id.ok_google)
    public ImageView okImage;
    @BindView(R.id.connect_google)
    public Button connect;
    @BindView(R.id.google_calendar)
    public Switch calendar;
    @BindView(R.id.google_contacts)
    public Switch contacts;
    @BindView(R.id.google_email)
    public Switch email;

    public SettingsGoogleViewHolder(View view) {
        super(view);
    }
}
