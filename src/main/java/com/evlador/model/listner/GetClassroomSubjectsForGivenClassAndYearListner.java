/*
 * Callback with one method that receives a list of GetClassroomSubjectsForGivenClassAndYearModel
 * objects; implementers supply the handling.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetClassroomSubjectsForGivenClassAndYearModel;

import java.util.List;

public interface GetClassroomSubjectsForGivenClassAndYearListner {
    public void setClassroomSubjectsForGivenClassAndYearListner(List<GetClassroomSubjectsForGivenClassAndYearModel> apiResponseDataModel);
}
