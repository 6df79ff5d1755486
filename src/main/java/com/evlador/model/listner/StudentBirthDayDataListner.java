/*
 * Callback with one method, setStudentBirthDay, that receives a list of StudentBirthdaysDataModel
 * objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentBirthdaysDataModel;

import java.util.List;

public interface StudentBirthDayDataListner {
    public void setStudentBirthDay(List<StudentBirthdaysDataModel> apiResponseDataModel);
}
