/*
 * Callback with one method, setUpdateStudentsAttendanceForClass, that receives a list of
 * AttendanceEntryModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.AttendanceEntryModel;

import java.util.List;

public interface UpdateStudentsAttendanceForClassListner {
    public void setUpdateStudentsAttendanceForClass(List<AttendanceEntryModel> apiResponseDataModel);
}
