/*
 * Receives the MyTeamModel of a team row that was tapped anywhere on its view.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import com.welronex.mobile.android.data.model.home.MyTeamModel;

public interface MyTeamItemListener {
    void onPieChartClick(MyTeamModel model);
}
