package com.github.mikephil.charting.data;

/*
 * Stand-in for the charting library's BarEntry: one bar at position x, stacked from the values
 * in yVals, with an attached data object.
 */
public class BarEntry extends Entry {

    private final float x;
    private final float[] yVals;
    private final Object data;

    public BarEntry(float x, float[] yVals, Object data) {
        this.x = x;
        this.yVals = yVals;
        this.data = data;
    }

    /** The stacked values; the stand-in chart draws them. */
    public float[] getYVals() {
        return yVals;
    }
}
