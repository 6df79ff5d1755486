package com.github.mikephil.charting.components;

/* Stand-in for the charting library's XAxis: the chart's x axis, with AxisBase's settings only. */
public class XAxis extends AxisBase {
}
