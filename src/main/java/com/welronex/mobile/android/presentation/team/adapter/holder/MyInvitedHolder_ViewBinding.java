/*
 * Wires MyInvitedHolder's five view fields to views in a row layout and clears them again later.
 * The constructor looks up each id in source and casts it through ButterKnife's required-view
 * helper, which fails when a view is absent or of another type. unbind drops the target reference
 * and every field.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MyInvitedHolder_ViewBinding implements Unbinder {
    private MyInvitedHolder target;

    @UiThread
    public MyInvitedHolder_ViewBinding(MyInvitedHolder target, View source) {
        this.target = target;

        target.itemTeamPic = Utils.findRequiredViewAsType(source, R.id.item_team_pic, "field 'itemTeamPic'", ImageView.class);
        target.itemTeamName = Utils.findRequiredViewAsType(source, R.id.item_team_name, "field 'itemTeamName'", TextView.class);
        target.itemTeamEmail = Utils.findRequiredViewAsType(source, R.id.item_team_email, "field 'itemTeamEmail'", TextView.class);
        target.itemTeamInviteButton = Utils.findRequiredViewAsType(source, R.id.item_team_invite_button, "field 'itemTeamInviteButton'", Button.class);
        target.itemTeamInvite = Utils.findRequiredViewAsType(source, R.id.item_team_invite, "field 'itemTeamInvite'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInvitedHolder target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer keeps the row's views reachable after
        // unbinding.
        target.itemTeamPic = null;
        target.itemTeamName = null;
        target.itemTeamEmail = null;
        target.itemTeamInviteButton = null;
        target.itemTeamInvite = null;
    }
}
