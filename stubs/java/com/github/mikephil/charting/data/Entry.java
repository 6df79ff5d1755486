package com.github.mikephil.charting.data;

/* Stand-in for the charting library's Entry: the type of one chart value (see BarEntry). */
public class Entry {
}
