/*
 * Connects MyTeamViewHolder's title, description, pie chart and legend list fields to the views
 * with matching ids in source, and disconnects them in unbind.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.welronex.mobile.android.R;

public class MyTeamViewHolder_ViewBinding implements Unbinder {
    private MyTeamViewHolder target;

    @UiThread
    public MyTeamViewHolder_ViewBinding(MyTeamViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has another
        // class, so a layout mismatch surfaces when the holder is created rather than when it is
        // bound.
        target.myTeamTitle = Utils.findRequiredViewAsType(source, R.id.my_team_title, "field 'myTeamTitle'", TextView.class);
        target.myTeamDesc = Utils.findRequiredViewAsType(source, R.id.my_team_desc, "field 'myTeamDesc'", TextView.class);
        target.myTeamChart = Utils.findRequiredViewAsType(source, R.id.my_team_chart, "field 'myTeamChart'", PieChart.class);
        target.recyclerLegendTeam = Utils.findRequiredViewAsType(source, R.id.recyclerLegendTeam, "field 'recyclerLegendTeam'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamViewHolder target = this.target;
        // Guards against unbinding twice: this.target is nulled first, so a second call sees null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTeamTitle = null;
        target.myTeamDesc = null;
        target.myTeamChart = null;
        target.recyclerLegendTeam = null;
    }
}
