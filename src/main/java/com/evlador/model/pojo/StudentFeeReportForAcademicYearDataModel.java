/*
 * Pairs a report label with a double value, unlike the long-valued report classes, so fractions
 * such as 12.5 are kept, though binary rounding applies.
 */
package com.evlador.model.pojo;

public class StudentFeeReportForAcademicYearDataModel {
    private String reportType;
    private double value;

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
