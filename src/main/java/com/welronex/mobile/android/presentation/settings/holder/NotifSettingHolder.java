/*
 * Shows one notification setting in a RecyclerView row. The constructor binds the switch from the
 * item view, and bind then copies a model's text and enabled flag onto it.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;

public class NotifSettingHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.notif_switcher)
    public Switch switcher;

    public NotifSettingHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Relies on the constructor having bound switcher first; because both text and checked state
     * are set on every call, a reused row shows only the new model's values.
     */
    public void bind(NotifGetModel model){
        switcher.setText(model.getSettingValue());
        switcher.setChecked(model.isEnabled());
    }
}
