/*
 * Fills and clears the four view fields of a ParticipantsItemHolder. The constructor finds
 * civProfile, txtName, txtCompanyName and imgLogo by id under the source view and checks their
 * classes. Later, unbind nulls those fields after dropping the holder reference.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParticipantsItemHolder_ViewBinding implements Unbinder {
    private ParticipantsItemHolder target;

    @UiThread
    public ParticipantsItemHolder_ViewBinding(ParticipantsItemHolder target, View source) {
        this.target = target;

        // civProfile must be a CircleImageView in the layout, because a plain ImageView under that
        // id makes this lookup throw.
        target.civProfile = Utils.findRequiredViewAsType(source, R.id.civProfile, "field 'civProfile'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParticipantsItemHolder target = this.target;
        // Because target is cleared first, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civProfile = null;
        target.txtName = null;
        target.txtCompanyName = null;
        target.imgLogo = null;
    }
}
