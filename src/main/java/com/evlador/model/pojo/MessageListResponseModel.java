/*
 * Read-only classroom and course ids and names for a message list.
 */
package com.evlador.model.pojo;

public class MessageListResponseModel {

    /**
     * The classroom id is a long while the course id is an int.
     */
    private long classroomId;
    private String classroomName;
    private int courseId;
    private String courseName;

    public long getClassroomId() {
        return classroomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
