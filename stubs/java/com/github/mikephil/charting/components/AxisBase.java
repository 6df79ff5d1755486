package com.github.mikephil.charting.components;

/*
 * Stand-in for the charting library's AxisBase: the axis settings the app sets, only kept (the
 * stand-in chart draws no axes).
 */
public abstract class AxisBase {

    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean gridDashed;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void disableGridDashedLine() {
        gridDashed = false;
    }
}
