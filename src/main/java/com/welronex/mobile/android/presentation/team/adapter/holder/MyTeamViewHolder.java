/*
 * Fills one team row with title and description text, then builds a pie chart and its legend list
 * from the same MyTeamModel.
 */
package com.welronex.mobile.android.presentation.team.adapter.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.PieChartBuilder;
import com.welronex.mobile.android.common.inites.PieDataInit;
import com.welronex.mobile.android.data.model.home.MyTeamModel;

public class MyTeamViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.my_team_title)
    TextView myTeamTitle;
    @BindView(R.id.my_team_desc)
    TextView myTeamDesc;
    @BindView(R.id.my_team_chart)
    PieChart myTeamChart;
    @BindView(R.id.recyclerLegendTeam)
    RecyclerView recyclerLegendTeam;

    public MyTeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(MyTeamModel item) {
        myTeamTitle.setText(item.getText1());
        myTeamDesc.setText(item.getText2());
        // The legend RecyclerView cannot lay out items without a layout manager, so one is set
        // before the list is handed to PieChartBuilder. A fresh one is created on each bind.
        recyclerLegendTeam.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // PieDataInit turns the model into chart data, and the builder receives the chart, that
        // data and the legend list together.
        PieChartBuilder.setupPieChart(myTeamChart, PieDataInit.generateMyTeamPieData(item), recyclerLegendTeam);
    }
}
