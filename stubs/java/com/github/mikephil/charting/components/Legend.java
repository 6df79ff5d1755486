package com.github.mikephil.charting.components;

/* Stand-in for the charting library's Legend: only whether it is enabled is kept (none is drawn). */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
