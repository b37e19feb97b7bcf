/*
 * Binds EmailListViewHolder's eight view fields and resolves its three color fields from
 * resources, then clears the views on unbind. Views are looked up by ID with a type check; colors
 * are read through ContextCompat using the source view's context. unbind nulls only the view
 * fields, while the primitive color ints keep their values.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailListViewHolder_ViewBinding implements Unbinder {
    private EmailListViewHolder target;

    /**
     * Must run on the main thread. Views are bound before colors, so a missing or mistyped view ID
     * throws before any color is set.
     */
    @UiThread
    public EmailListViewHolder_ViewBinding(EmailListViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.emails_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.email_search_view, "field 'search'", SearchView.class);
        target.emailSearchAll = Utils.findRequiredViewAsType(source, R.id.email_search_all, "field 'emailSearchAll'", TextView.class);
        target.emailSearchFrom = Utils.findRequiredViewAsType(source, R.id.email_search_from, "field 'emailSearchFrom'", TextView.class);
        target.emailSearchTo = Utils.findRequiredViewAsType(source, R.id.email_search_to, "field 'emailSearchTo'", TextView.class);
        target.emailSearchSubject = Utils.findRequiredViewAsType(source, R.id.email_search_subject, "field 'emailSearchSubject'", TextView.class);
        target.emailSearchLayout = Utils.findRequiredViewAsType(source, R.id.email_search_categories_layout, "field 'emailSearchLayout'", LinearLayout.class);
        target.emailListEmpty = Utils.findRequiredViewAsType(source, R.id.email_list_empty_layout, "field 'emailListEmpty'", LinearLayout.class);
        // Each color is stored as a resolved color int, not a resource ID, so it can be passed
        // straight to setters such as setTextColor.
        target.colorBlue = ContextCompat.getColor(source.getContext(), R.color.color_blue);
        target.colorWhite = ContextCompat.getColor(source.getContext(), R.color.color_white);
        target.colorGrey = ContextCompat.getColor(source.getContext(), R.color.search_bar_grey_background);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here, since the first one already cleared target.
        EmailListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.search = null;
        target.emailSearchAll = null;
        target.emailSearchFrom = null;
        target.emailSearchTo = null;
        target.emailSearchSubject = null;
        target.emailSearchLayout = null;
        target.emailListEmpty = null;
    }
}
