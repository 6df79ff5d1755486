package com.github.mikephil.charting.highlight;

/* Stand-in for the charting library's Highlight: the type of a selected chart value. */
public class Highlight {
}
