/*
 * Callback whose single method receives a list of StudentMarksAddDataModel objects, the same
 * element type that StudentMarksAddDataListner uses.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentMarksAddDataModel;

import java.util.List;

public interface GetScholasticStudentMarksForExamAndSubjectListner {
    public void setStudentMarksAddEntryClasses(List<StudentMarksAddDataModel> apiResponseDataModel);
}
