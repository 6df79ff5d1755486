/*
 * Read-only value for one timetable period: a session number, start and end times held as plain
 * strings, and subject, classroom, course and topic names.
 */
package com.evlador.model.pojo;

public class TImetable_97 {

    private int sessionNumber;
    /**
     * Times stay as text as received; nothing here parses or checks them.
     */
    private String startTime;
    private String endTime;
    private String subjectName;
    private String classroomName;
    private String courseName;
    private String topicName;

    public int getSessionNumber() {
        return sessionNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTopicName() {
        return topicName;
    }
}
