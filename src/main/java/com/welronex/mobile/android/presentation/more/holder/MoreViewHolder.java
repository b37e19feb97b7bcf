/*
 * Holds the More screen's image views and a blue colour. MoreViewHolder_ViewBinding fills these
 * from the item view. The fields are public, so outside code can reach the icons directly.
 */
package com.welronex.mobile.android.presentation.more.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class MoreViewHolder extends BaseViewHolder {

    @BindView(R.id.more_video_tutorial_image)
    public ImageView videoIcon;

    @BindView(R.id.more_settings_image)
    public ImageView settingsIcon;

    @BindView(R.id.more_emails_image)
    public ImageView moreEmailsImage;

    @BindView(R.id.more_email_analytics_image)
    public ImageView moreAnalticsImage;

    @BindView(R.id.more_email_templates_image)
    public ImageView moreEmailTemplatesImage;

    @BindView(R.id.more_contacts_image)
    public ImageView moreContactsImage;

    @BindView(R.id.more_team_image)
    public ImageView moreTeamImsge;

    @BindView(R.id.imgMoreMeetings)
    public ImageView imgMoreMeetings;

    /**
     * Read once from the item view's context when binding. Unbind leaves this int in place, while
     * it nulls every view field.
     */
    @BindColor(R.color.color_blue)
    public int blueColor;

    public MoreViewHolder(View itemView) {
        super(itemView);
    }

}
