package com.github.mikephil.charting.utils;

/* Stand-in for the charting library's ViewPortHandler: the type of the chart's drawing area. */
public class ViewPortHandler {
}
