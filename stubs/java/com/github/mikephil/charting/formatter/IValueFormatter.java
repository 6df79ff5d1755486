package com.github.mikephil.charting.formatter;

/* Stand-in for the charting library's IValueFormatter: turns a drawn value into its label. */

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
