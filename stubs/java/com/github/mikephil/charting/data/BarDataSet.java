package com.github.mikephil.charting.data;

/*
 * Stand-in for the charting library's BarDataSet: the bars and the colours of their stacked
 * segments (segment i takes colour i). Icons, value formatter, text size and axis are only kept.
 */

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class BarDataSet {

    private final List<BarEntry> values;
    private final String label;
    private int[] colors = {0xFF8CEAFF};
    private boolean drawIcons = true;
    private IValueFormatter valueFormatter;
    private float valueTextSize;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The bars; the stand-in chart draws them. */
    public List<BarEntry> getValues() {
        return values;
    }

    /** The segment colours; the stand-in chart draws with them. */
    public int[] getColors() {
        return colors;
    }
}
