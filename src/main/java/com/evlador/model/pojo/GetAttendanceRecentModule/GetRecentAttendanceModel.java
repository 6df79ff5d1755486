/*
 * Read-only attendance entry naming a course and classroom, with a raw long creation time that
 * reads 0 if never filled.
 */
package com.evlador.model.pojo.GetAttendanceRecentModule;

public class GetRecentAttendanceModel {

    private String courseName;
    private String classroomName;
    private long createdTs;

    public String getCourseName() {
        return courseName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public long getCreatedTs() {
        return createdTs;
    }
}
