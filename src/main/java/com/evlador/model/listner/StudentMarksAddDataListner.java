/*
 * Callback with one method, setStudentMarksAddData, that receives a list of
 * StudentMarksAddDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentMarksAddDataModel;

import java.util.List;

public interface StudentMarksAddDataListner {
    public void setStudentMarksAddData(List<StudentMarksAddDataModel> apiResponseDataModel);
}
