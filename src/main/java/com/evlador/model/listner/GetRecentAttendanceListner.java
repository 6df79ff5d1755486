/*
 * Callback with one method, setRecentAttendance, that receives a list of GetRecentAttendanceModel
 * objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetAttendanceRecentModule.GetRecentAttendanceModel;

import java.util.List;

public interface GetRecentAttendanceListner {
    public void setRecentAttendance(List<GetRecentAttendanceModel>  apiResponseDataModel);
}
