/*
 * Callback interface whose single method receives a list of StudentAttendanceSetupDataModel
 * objects and returns nothing.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentAttendanceSetupDataModel;

import java.util.List;

public interface StudentAttendanceSetupDataModelGivenClassRoomId {
    public void setStudentAttendanceSetupDataModelGivenClassRoomId(List<StudentAttendanceSetupDataModel>apiResponseDataModel);
}
