/*
 * Holds one attendance mark for a student as plain mutable fields, each read and written through a
 * matching getter and setter with no checks, conversion or side effects. No field depends on
 * another, so callers may set them in any order and any subset. Unset numeric ids read 0 and unset
 * strings read null.
 */
package com.evlador.model.pojo;

public class AttendanceEntryModel {
    private int studentProfileId;
    /**
     * Any string, including null or empty, is accepted; no allowed set of values is enforced.
     */
    private String attendanceInd;
    private String attendanceCategory;
    /**
     * Kept as text rather than a date type, so no format is parsed or checked on set.
     */
    private String attendanceDate;
    private int classroomId;
    private int courseId;
    private String schoolCd;
    private String lateEntryFlag;

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public String getAttendanceInd() {
        return attendanceInd;
    }

    public void setAttendanceInd(String attendanceInd) {
        this.attendanceInd = attendanceInd;
    }

    public String getAttendanceCategory() {
        return attendanceCategory;
    }

    public void setAttendanceCategory(String attendanceCategory) {
        this.attendanceCategory = attendanceCategory;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getSchoolCd() {
        return schoolCd;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

    public String getLateEntryFlag() {
        return lateEntryFlag;
    }

    public void setLateEntryFlag(String lateEntryFlag) {
        this.lateEntryFlag = lateEntryFlag;
    }
}
