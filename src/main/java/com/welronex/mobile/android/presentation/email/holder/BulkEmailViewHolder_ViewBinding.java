/*
 * Binds BulkEmailViewHolder's two public view fields to views found under a source view, and
 * clears them again on unbind. The constructor resolves each field from its layout ID and expected
 * type; unbind may run only once, after which both holder fields are null.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class BulkEmailViewHolder_ViewBinding implements Unbinder {
    private BulkEmailViewHolder target;

    @UiThread
    public BulkEmailViewHolder_ViewBinding(BulkEmailViewHolder target, View source) {
        this.target = target;

        target.bulkEmailsList = Utils.findRequiredViewAsType(source, R.id.bulk_email_list, "field 'bulkEmailsList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.bulk_email_empty, "field 'empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BulkEmailViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bulkEmailsList = null;
        target.empty = null;
    }
}
