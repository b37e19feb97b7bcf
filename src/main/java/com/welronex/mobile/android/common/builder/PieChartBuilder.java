/*
 * Configures MPAndroidChart views. setupPieChart turns a pie chart into a bare ring and moves its
 * legend into a RecyclerView. setupBar builds a two-bar horizontal chart of past-due and open task
 * counts parsed from a text value. getFormatCount shortens counts into a thousands-based string
 * resource. getMax, getConvertData and round scale a value down to at most four whole digits.
 */
package com.welronex.mobile.android.common.builder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PieChartBuilder {

    public static void setupPieChart(PieChart pieChart, PieData data, RecyclerView recyclerView) {
        pieChart.getDescription().setEnabled(false);
        pieChart.setHoleRadius(45f);
        pieChart.setDrawEntryLabels(false);
        pieChart.setUsePercentValues(false);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setTouchEnabled(false);
        pieChart.setData(data);
        pieChart.getLegend().setEnabled(false);
        // getData returns the data set just above, so drawing values is switched off for every one
        // of its data sets.
        for (IDataSet set : pieChart.getData().getDataSets()) {
            set.setDrawValues(false);
        }
        // Only the first data set feeds the legend, and it is cast to PieDataSet. The data must
        // hold at least one set, or get(0) throws.
        LegendAdapter legendAdapter = new LegendAdapter((PieDataSet) data.getDataSets().get(0));
        recyclerView.setAdapter(legendAdapter);
        pieChart.animateY(800, Easing.EasingOption.EaseInOutQuad);
    }

    public static void setupBar(RelativeLayout rlBar, HorizontalBarChart hBarChart, String value,
                                View.OnClickListener listener) {
        hBarChart.setDrawBarShadow(false);
        hBarChart.setDrawValueAboveBar(true);
        hBarChart.getDescription().setEnabled(false);
        hBarChart.setPinchZoom(false);
        hBarChart.setClickable(false);
        hBarChart.setScaleEnabled(false);
        hBarChart.setFocusable(false);
        hBarChart.setOnClickListener(listener);
        hBarChart.setDrawGridBackground(false);

        XAxis xAxis = hBarChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        // A granularity of 5 matches the spacing between the two bars, which sit at x 5 and x 10.
        xAxis.setGranularity(5f);

        YAxis yAxisLeft = hBarChart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = hBarChart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMinimum(0f);

        setData(rlBar, value, 2, 3f, hBarChart);

        hBarChart.setFitBars(true);
        hBarChart.animateY(2500);

        hBarChart.getLegend().setEnabled(false);
    }

    /**
     * value needs at least three space-separated tokens: token 0 is the open count and token 2 the
     * past-due count, while token 1 is skipped. For "12 / 3", open is 12 and past due is 3. A
     * shorter or non-numeric string throws.
     */
    private static void setData(RelativeLayout rlBar, String value, int count, float range, HorizontalBarChart hBarChart) {

        List<BarEntry> barEntries = new ArrayList<>();

        String[] valueSplit = value.split(" ");

        float openValue = Float.parseFloat(valueSplit[0]);
        float pastDueValue = Float.parseFloat(valueSplit[2]);

        // When both counts are zero, the whole bar layout is hidden and no data is set on the
        // chart.
        if (openValue == 0 && pastDueValue == 0) {
            rlBar.setVisibility(View.GONE);
            return;
        }

        // Past due sits at x 5 and open at x 10. The colour array applies red to the first entry
        // and green to the second, and the value formatter picks its label by these x positions.
        barEntries.add(new BarEntry(5f, Float.parseFloat(valueSplit[2])));
        barEntries.add(new BarEntry(10f, Float.parseFloat(valueSplit[0])));

        BarDataSet barDataSet1 = new BarDataSet(barEntries, "DataSet 1");
        barDataSet1.setDrawValues(true);

        barDataSet1.setColors(new int[] { ContextCompat.getColor(WelronexApplication.getContext(),R.color.color_bar_red),
                ContextCompat.getColor(WelronexApplication.getContext(),R.color.color_bar_green)});

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);

        BarData data = new BarData(dataSets);
        data.setDrawValues(true);
        // A bar width of 4 with bars 5 apart leaves a gap of 1 between them.
        data.setBarWidth(4f);
        data.setHighlightEnabled(false);
        data.setValueTextSize(13f);
        data.setValueFormatter((value1, entry, dataSetIndex, viewPortHandler) -> {
            // The cast to int drops fractions, so 3.7 past-due tasks shows as "3 Past Due Tasks".
            if (entry.getX() == 10)
                 return (int)value1 + " Open Tasks";
            else if (entry.getX() == 5)
                return (int)value1 + " Past Due Tasks";
            else
                return String.valueOf(value1);
        });
        hBarChart.setData(data);
        YAxis axisLeft = hBarChart.getAxisLeft();
        // The axis maximum is 1.5 times the larger count, which leaves room for the value label at
        // the end of the bar. For example, open 12 and past due 3 give a maximum of 18.
        axisLeft.setAxisMaximum(openValue > pastDueValue ? openValue * 1.5f : pastDueValue * 1.5f);
    }

    /**
     * Counts under 1000 fill one string as a whole number. Larger counts are divided by 1000 first
     * and fill the thousands string. The cast to long truncates, so 999.9 shows 999 and 1999 shows
     * 1. US grouping adds commas, so 1234000 becomes "1,234".
     */
    public static String getFormatCount(float count) {
        int stringId;
        if (count < 1000) {
            stringId = R.string.count_less_thousand;
        } else {
            count = count / 1000;
            stringId = R.string.count_more_thousand;
        }
        String formattedCount = NumberFormat.getNumberInstance(Locale.US).format((long) count);
        return WelronexApplication.getContext().getString(stringId, formattedCount);
    }

    /**
     * Takes the first character of the larger value's string form, adds one and multiplies by
     * 100000. For example, 350000 gives "350000.0", then 3, then 400000, which getConvertData
     * turns into 4000.
     */
    private static float getMax(float revenue, float lead) {
        return getConvertData( (Integer.parseInt(String.valueOf(Math.max(revenue, lead)).substring(0, 1)) + 1)
                * (int) Math.pow(10, 5));
    }

    /**
     * Rounds up to count whole digits and divides by ten for each digit beyond four. For example,
     * 400000 has six digits and is divided by 100 to give 4000, while 1234 is returned unchanged.
     */
    private static float getConvertData(float convertData) {
        int convertDataLength = round(convertData).length();
        return convertDataLength > 4
                ? (float) (convertData / Math.pow(10, convertDataLength - 4))
                : convertData;
    }

    /**
     * Pattern "#" with CEILING rounding gives a whole number with no decimals or grouping, so 12.1
     * becomes "13".
     */
    private static String round(float value) {
        DecimalFormat df = new DecimalFormat("#");
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(value);
    }
}
