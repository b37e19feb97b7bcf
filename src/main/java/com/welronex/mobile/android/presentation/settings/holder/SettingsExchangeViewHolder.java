/*
 * Groups the views of one settings section: an expandable container, a connect button, a status
 * image and three switches for calendar, email and contacts. The fields are public so screen code
 * can read and change them directly once they are bound.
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

public class SettingsExchangeViewHolder extends BaseViewHolder {
    @BindView(R.id.expandable_layout_exchange)
    public LinearLayout expandableLayoutExchange;
    @BindView(R.id.connect_exchange)
    public Button connect;
    @BindView(R.id.ok_exchange)
    public ImageView okImage;
    @BindView(R.id.exchange_calenar)
    public Switch calendar;
    @BindView(R.id.exchange_email)
    public Switch email;
    @BindView(R.id.exchange_contacts)
    public Switch contacts;

    public SettingsExchangeViewHolder(View view) {
        super(view);
    }
}
