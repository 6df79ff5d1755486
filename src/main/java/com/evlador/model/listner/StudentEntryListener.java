/*
 * Callback whose single method receives a list of StudentEntryDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentEntryDataModel;

import java.util.List;

public interface StudentEntryListener {
    public void setStudentEntry(List<StudentEntryDataModel> apiResponseDataModel);
}
