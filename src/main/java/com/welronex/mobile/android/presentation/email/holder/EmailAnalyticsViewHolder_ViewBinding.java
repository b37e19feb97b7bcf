/*
 * Binds the ten public view fields of EmailAnalyticsViewHolder to views under a source view and
 * clears them on unbind. Each field is found by layout ID and checked against its expected widget
 * class, so the layout must supply every ID with a matching type. After one unbind the holder
 * holds only nulls and this binding cannot be reused.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailAnalyticsViewHolder_ViewBinding implements Unbinder {
    private EmailAnalyticsViewHolder target;

    /**
     * Main-thread only. The string passed with each lookup names the field in the exception thrown
     * when the ID is missing or the view's type differs.
     */
    @UiThread
    public EmailAnalyticsViewHolder_ViewBinding(EmailAnalyticsViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.email_analytics_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.clTrackingContainer = Utils.findRequiredViewAsType(source, R.id.cl_email_tracking_container, "field 'clTrackingContainer'", ConstraintLayout.class);
        target.btnTrackingTracked = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingTracked, "field 'btnTrackingTracked'", Button.class);
        target.btnTrackingOpened = Utils.findRequiredViewAsType(source, R.id.btnEmailTrackingOpened, "field 'btnTrackingOpened'", Button.class);
        target.tvTracked = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTracked, "field 'tvTracked'", TextView.class);
        target.tvTrackingOpened = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpened, "field 'tvTrackingOpened'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.email_analytics_search_view_layout, "field 'searchLayout'", LinearLayout.class);
        // SearchView here is the support-library class imported above, so the layout must use that
        // class; a framework android.widget.SearchView at this ID is not an instance of it and the
        // typed lookup throws.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.email_analytics_search_view, "field 'searchView'", SearchView.class);
        target.tvTrackingTrackedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingTrackedLable, "field 'tvTrackingTrackedLabel'", TextView.class);
        target.tvTrackingOpenedLabel = Utils.findRequiredViewAsType(source, R.id.txtEmailTrackingOpenedLable, "field 'tvTrackingOpenedLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before the fields turns a second unbind into an
        // IllegalStateException rather than a silent no-op.
        EmailAnalyticsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.clTrackingContainer = null;
        target.btnTrackingTracked = null;
        target.btnTrackingOpened = null;
        target.tvTracked = null;
        target.tvTrackingOpened = null;
        target.searchLayout = null;
        target.searchView = null;
        target.tvTrackingTrackedLabel = null;
        target.tvTrackingOpenedLabel = null;
    }
}
