/*
 * Read-only classroom entry with course name, classroom name and id; lacking setters, its fields
 * stay null or 0 unless filled reflectively.
 */
package com.evlador.model.pojo;

public class ChatUserListResponseModel {

    private String courseName;
    private String classroomName;
    private long classroomId;

    public String getCourseName() {
        return courseName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public long getClassroomId() {
        return classroomId;
    }
}
