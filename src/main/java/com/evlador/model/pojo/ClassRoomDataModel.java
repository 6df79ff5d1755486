/*
 * Describes one classroom through plain getters and setters: its id and name, an active marker,
 * leader and teacher ids, course and school codes, a record status, and creation and update
 * stamps. No method checks or links values, so any relation between fields, such as between the
 * two timestamps, is not enforced here.
 */
package com.evlador.model.pojo;

public class ClassRoomDataModel {
    private int classroomId;
    private String classroomName;
    /**
     * A String rather than a boolean, so any text is accepted, and an unset value is null, not
     * false.
     */
    private String isActive;
    /**
     * Held as String, unlike the int classroomId and courseId, so these two ids are not numeric in
     * this class and can be null.
     */
    private String classLeaderId;
    private String classTeacherId;
    /**
     * Timestamps are long and default to 0 until set; this class fixes no unit or time zone.
     */
    private long createdTs;
    private String schoolCd;
    private String updatedBy;
    private long updatedTs;
    private int courseId;
    private String recordStatus;
    public int getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getClassLeaderId() {
        return classLeaderId;
    }

    public void setClassLeaderId(String classLeaderId) {
        this.classLeaderId = classLeaderId;
    }

    public String getClassTeacherId() {
        return classTeacherId;
    }

    public void setClassTeacherId(String classTeacherId) {
        this.classTeacherId = classTeacherId;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public String getSchoolCd() {
        return schoolCd;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getUpdatedTs() {
        return updatedTs;
    }

    public void setUpdatedTs(long updatedTs) {
        this.updatedTs = updatedTs;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }
}
