/*
 * Binds one invited-user row: a profile picture loaded through Picasso, the name and email as
 * text, and two click targets. The invite button hands the listener the person info object itself.
 * The wider invite layout hands it the href of the person's self link.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.presentation.team.adapter.MyInvitedClickListener;

public class MyInvitedHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_team_pic)
    ImageView itemTeamPic;
    @BindView(R.id.item_team_name)
    TextView itemTeamName;
    @BindView(R.id.item_team_email)
    TextView itemTeamEmail;
    @BindView(R.id.item_team_invite_button)
    Button itemTeamInviteButton;
    @BindView(R.id.item_team_invite)
    LinearLayout itemTeamInvite;

    public MyInvitedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(UsersCons model, MyInvitedClickListener listener) {
        // Picasso loads only when the URL is non-null and non-empty. Otherwise any pending load
        // is cancelled and the image view is cleared.
        if (model.getPersonInfo().getProfileImageUrl() != null && !model.getPersonInfo().getProfileImageUrl().isEmpty()) {
            Picasso.with(itemTeamPic.getContext()).load(model.getPersonInfo().getProfileImageUrl()).into(itemTeamPic);
        } else {
            Picasso.with(itemTeamPic.getContext()).cancelRequest(itemTeamPic);
            // Holders are reused, so without this a recycled row would keep showing the previous
            // user's picture.
            itemTeamPic.setImageDrawable(null);
        }
        itemTeamName.setText(model.getPersonInfo().getName());
        itemTeamEmail.setText(model.getPersonInfo().getEmail());
        // Both listeners are reassigned on every bind, so a recycled holder always acts on the
        // model it currently shows.
        itemTeamInviteButton.setOnClickListener(view -> listener.clickInvite(model.getPersonInfo()));
        itemTeamInvite.setOnClickListener(view -> {
            // This stays empty when no link has rel Const.SELF, and clickInviteTeam is still
            // called with that empty string.
            String rel = "";
            for (LinkModel linkModel : model.getPersonInfo().getLinks()) {
                // The first matching link wins, and the break skips any later self links.
                if (linkModel.getRel().equals(Const.SELF)) {
                    rel = linkModel.getHref();
                    break;
                }
            }
            listener.clickInviteTeam(rel);
        });
    }
}
