package com.github.mikephil.charting.components;

/*
 * Stand-in for the charting library's YAxis: one of the chart's two value axes; its settings are
 * only kept.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean drawTopYLabelEntry = true;

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }
}
