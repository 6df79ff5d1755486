/*
 * Read-only exam schedule entry tying an exam to a subject, classroom and academic year, with
 * date, start and end as Strings and a duration in minutes.
 */
package com.evlador.model.pojo;

public class ScheduleForGivenExamAndClassroomDataModel {

    private int examinationId;
    private String examinationName;
    private int subjectId;
    private String subjectName;
    /**
     * classroomId is an int here, while MessageListResponseModel and ChatUserListResponseModel
     * hold it as a long.
     */
    private int classroomId;
    private String academicYear;
    private String examinationDate;
    private String examinationStartTime;
    private String examinationEndTime;
    /**
     * The duration is stored on its own; a 09:00 to 10:00 slot only shows 60 if the source sent
     * 60.
     */
    private int testDurationMin;

    public int getExaminationId() {
        return examinationId;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public String getExaminationDate() {
        return examinationDate;
    }

    public String getExaminationStartTime() {
        return examinationStartTime;
    }

    public String getExaminationEndTime() {
        return examinationEndTime;
    }

    public int getTestDurationMin() {
        return testDurationMin;
    }
}
