/*
 * Pairs a report label with a whole-number long value; a fractional amount needs a cast before
 * setValue, and (long) 12.9 stores 12.
 */
package com.evlador.model.pojo;

public class IncomeExpenseForSchoolByDatesDataModel {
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
