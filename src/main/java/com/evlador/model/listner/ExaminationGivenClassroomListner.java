/*
 * Callback with one method, setExaminationGivenClassroom, that receives a list of
 * ExaminationSetupForGivenClassroomDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;

import java.util.List;

public interface ExaminationGivenClassroomListner {
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> apiResponseDataModel);
}
