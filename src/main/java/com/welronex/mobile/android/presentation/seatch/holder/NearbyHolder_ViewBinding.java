/*
 * Assigns the title, subtitle and image views of a NearbyHolder from its row view and clears them
 * again on unbind. unbind works once per instance and throws after that.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class NearbyHolder_ViewBinding implements Unbinder {
    private NearbyHolder target;

    @UiThread
    public NearbyHolder_ViewBinding(NearbyHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the found view is not of the
        // requested class.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
        target.imgPlace = Utils.findRequiredViewAsType(source, R.id.imgPlace, "field 'imgPlace'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the member first makes any later unbind call fail at the null check.
        this.target = null;

        target.txtTitle = null;
        target.txtSubTitle = null;
        target.imgPlace = null;
    }
}
