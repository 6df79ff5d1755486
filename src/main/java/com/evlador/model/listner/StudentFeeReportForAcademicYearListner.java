/*
 * Callback whose single method, named after the interface, receives a list of
 * StudentFeeReportForAcademicYearDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentFeeReportForAcademicYearDataModel;

import java.util.List;

public interface StudentFeeReportForAcademicYearListner {
    public void setStudentFeeReportForAcademicYearListner(List<StudentFeeReportForAcademicYearDataModel> apiResponseDataModel);
}
