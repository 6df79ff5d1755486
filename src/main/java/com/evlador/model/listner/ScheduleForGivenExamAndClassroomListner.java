/*
 * Callback with one method, setScheduleForGivenExamAndClassroom, that receives a list of
 * ScheduleForGivenExamAndClassroomDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;

import java.util.List;

public interface ScheduleForGivenExamAndClassroomListner {
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> apiResponseDataModel);
}
