/*
 * Participant screen contract filled by ParticipantPresenter. It takes the person, the e-mail
 * count and latest e-mail, and links to open. The next and last meetings arrive as id, organiser,
 * summary and Long start and end times.
 */
package com.welronex.mobile.android.presentation.meetings.view;

import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ParticipantView extends BaseView {
    void setData(PersonInfoModel person);

    void setEmailCount(int count);

    void setEmail(EmailDetailModel email);

    void openLink(String companyUrl);

    void setNextMeeting(int id, String organiserName, String summary, Long startTime, Long endTime);
    void setLastMeeting(int id, String organiserName, String summary, Long startTime, Long endTime);
}
