/*
 * Pairs a report label with a long total; a long cannot hold fractions, so a cast such as (long)
 * 99.99 stores 99.
 */
package com.evlador.model.pojo;

public class TotalExpenseForSchoolDataModel {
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
