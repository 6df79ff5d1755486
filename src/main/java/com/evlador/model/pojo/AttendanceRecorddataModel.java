/*
 * Carries the same eight attendance fields, with the same names and types, as
 * AttendanceEntryModel, though declared in a different order. The two classes share no supertype,
 * so moving a record from one to the other means copying each field by hand. Each accessor reads
 * or writes one field directly with no validation.
 */
package com.evlador.model.pojo;

public class AttendanceRecorddataModel {
    /**
     * Zero until set, since int fields default to 0, so a 0 here cannot be told apart from an
     * explicit id of 0.
     */
    private int studentProfileId;
    private int courseId;
    private int classroomId;
    private String attendanceInd;
    private String attendanceDate;
    private String schoolCd;
    private String attendanceCategory;
    /**
     * Any string is kept as given, null included; the class does not restrict it to a flag-like
     * value.
     */
    private String lateEntryFlag;
    public String getSchoolCd() {
        return schoolCd;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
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

    public String getLateEntryFlag() {
        return lateEntryFlag;
    }

    public void setLateEntryFlag(String lateEntryFlag) {
        this.lateEntryFlag = lateEntryFlag;
    }

}
