package com.github.mikephil.charting.data;

/* Stand-in for the charting library's BarData: the data sets a bar chart shows, and the bar width. */

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** The data sets; the stand-in chart draws them. */
    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
