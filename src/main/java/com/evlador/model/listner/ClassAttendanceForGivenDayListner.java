/*
 * Callback with one method that receives a list of ClassAttendanceForGivenDayDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ClassAttendanceForGivenDayDataModel;

import java.util.List;

public interface ClassAttendanceForGivenDayListner {
    public void setClassAttendanceForGivenDay(List<ClassAttendanceForGivenDayDataModel> apiResponseDataModel);
}
