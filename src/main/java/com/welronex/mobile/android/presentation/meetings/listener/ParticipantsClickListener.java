/*
 * Callback contract that receives the PersonInfoModel of a clicked participant.
 */
package com.welronex.mobile.android.presentation.meetings.listener;

import com.welronex.mobile.android.data.model.PersonInfoModel;

public interface ParticipantsClickListener {
    void clickParticipant(PersonInfoModel model);
}
