/*
 * Binds a subclass's annotated fields to views under the given root at construction and releases
 * them in unbind, which the fragment and dialog bases call from onDestroyView.
 */
package com.welronex.mobile.android.presentation.base.holder;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHolder {

    private Unbinder mButterKnifeUnbinder;

    public BaseViewHolder(View view) {
        setView(this, view);
    }

    private void setView(@NonNull Object container, @NonNull View rootView) {
        mButterKnifeUnbinder = ButterKnife.bind(container, rootView);
    }

    public void unbind() {
        mButterKnifeUnbinder.unbind();
    }
}
