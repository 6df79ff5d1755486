package com.github.mikephil.charting.charts;

/*
 * Stand-in for the charting library's HorizontalBarChart: keeps the BarData given to setData and
 * draws each bar as a row of plain coloured rectangles, its stacked values laid end to end from
 * the left and scaled so that the longest bar fills the width. No axes, labels, legend or
 * touch handling; the other settings are only kept.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChart extends ViewGroup {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint();
    private BarData data;
    private Description description;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private float visibleXRangeMaximum;
    private float viewX;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only stored in this stub, whereas MPAndroidChart uses it to limit how much of the x range is
     * visible at once.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    /**
     * Only stored here, while MPAndroidChart scrolls the visible range to start at this x value.
     */
    public void moveViewToX(float xValue) {
        viewX = xValue;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /**
     * Empty in this stub, so any child views are never laid out.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<BarEntry> bars = new ArrayList<>();
        List<int[]> colors = new ArrayList<>();
        float longest = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry bar : set.getValues()) {
                bars.add(bar);
                colors.add(set.getColors());
                float length = 0;
                for (float v : bar.getYVals()) {
                    length += Math.abs(v);
                }
                longest = Math.max(longest, length);
            }
        }
        if (longest == 0) {
            return;
        }
        float rowHeight = (float) getHeight() / bars.size();
        for (int i = 0; i < bars.size(); i++) {
            float left = 0;
            float[] values = bars.get(i).getYVals();
            int[] barColors = colors.get(i);
            for (int j = 0; j < values.length; j++) {
                float right = left + Math.abs(values[j]) / longest * getWidth();
                paint.setColor(barColors[j % barColors.length]);
                canvas.drawRect(left, i * rowHeight, right, (i + 1) * rowHeight, paint);
                left = right;
            }
        }
    }
}
