/*
 * Callbacks from an invited-user row. One receives the person's details, and the other receives
 * the href of that person's self link.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import com.welronex.mobile.android.data.model.team.TeamPersonInfoModel;

public interface MyInvitedClickListener {
    void clickInvite(TeamPersonInfoModel personInfo);

    void clickInviteTeam(String personInfo);
}
