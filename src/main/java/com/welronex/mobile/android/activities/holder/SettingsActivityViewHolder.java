package com.welronex.mobile.android.activities.holder;

import android.view.View;

import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Views of the first-start settings screen. SettingsActivity looks its toolbar and provider frames
 * up itself, so nothing is bound here.
 */
public class SettingsActivityViewHolder extends BaseViewHolder {

    public SettingsActivityViewHolder(View view) {
        super(view);
    }
}
