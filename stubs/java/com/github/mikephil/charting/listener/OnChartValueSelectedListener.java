package com.github.mikephil.charting.listener;

/* Stand-in for the charting library's OnChartValueSelectedListener: told of taps on chart values. */

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
