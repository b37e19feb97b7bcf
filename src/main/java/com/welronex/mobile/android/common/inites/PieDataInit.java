package com.welronex.mobile.android.common.inites;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PieDataInit {

    /**
     * Slice colors in order; with more stages than colors they repeat.
     */
    private static final int[] COLORS = {R.color.color_blue, R.color.color_green, R.color.color_yellow,
            R.color.color_red, R.color.color_orange, R.color.color_purple, R.color.color_pink,
            R.color.color_light_blue, R.color.color_light_green, R.color.color_grey};

    /**
     * The team's pipeline: its consolidated opportunities, counted per stage.
     */
    public static PieData generateMyTeamPieData(MyTeamModel model) {
        return generatePieData(model.getOppConModels());
    }

    /**
     * One slice per stage name, in the order the stages first appear, sized by the number of
     * opportunities in it and labelled with the stage name for the legend.
     */
    public static PieData generatePieData(List<OpportunityModel> opportunities) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (OpportunityModel model : opportunities) {
            Integer count = counts.get(model.getStageName());
            counts.put(model.getStageName(), count == null ? 1 : count + 1);
        }
        List<PieEntry> entries = new ArrayList<>();
        int[] colors = new int[counts.size()];
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            colors[entries.size()] = ContextCompat.getColor(WelronexApplication.getContext(),
                    COLORS[entries.size() % COLORS.length]);
            entries.add(new PieEntry(count.getValue(), count.getKey()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        return new PieData(dataSet);
    }
}
