/*
 * Row holder for a splash view that adds nothing to BaseViewHolder and passes the view straight to
 * it.
 */
package com.welronex.mobile.android.presentation.splash.holder;

import android.view.View;

import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SplashViewHolder extends BaseViewHolder {

    public SplashViewHolder(View view) {
        super(view);
    }
}
