/*
 * Connects a MeetingsListViewHolder to its layout. The constructor looks up four views by id under
 * the given root and writes them into the holder's public fields, and unbind writes null into
 * those same fields. The two calls are meant to run in that order, once each; a second unbind
 * fails.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MeetingsListViewHolder_ViewBinding implements Unbinder {
    private MeetingsListViewHolder target;

    @UiThread
    public MeetingsListViewHolder_ViewBinding(MeetingsListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, and the quoted
        // field name appears in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerMeetings, "field 'recycler'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.meetings_toolbar, "field 'toolbar'", Toolbar.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.txtNoMeeting = Utils.findRequiredViewAsType(source, R.id.txtNoMeeting, "field 'txtNoMeeting'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingsListViewHolder target = this.target;
        // Because target is cleared first, any later unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.toolbar = null;
        target.imgBack = null;
        target.txtNoMeeting = null;
    }
}
