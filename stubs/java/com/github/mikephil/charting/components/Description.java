package com.github.mikephil.charting.components;

/* Stand-in for the charting library's Description: the chart's caption text, kept, not drawn. */
public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
