/*
 * Callback with one method, setStudentMarks, that receives a list of StudentMarksDataModel
 * objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentMarksDataModel;

import java.util.List;

public interface StudentMarksDataModelListner {
    public void setStudentMarks(List<StudentMarksDataModel> apiResponseDataModel);
}
