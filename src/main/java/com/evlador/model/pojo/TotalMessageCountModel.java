/*
 * Pairs a report label with a long count; fields start as null and 0, so an unfilled object
 * reports 0.
 */
package com.evlador.model.pojo;

public class TotalMessageCountModel {
    private String reportType;
    private long value;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
