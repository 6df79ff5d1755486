/*
 * Holds one notification entry: ids for the entry and its definition, description and notification
 * texts, a school code, and student and employee profile ids. It also holds a type, status, target
 * device, a long process date, and a nested NotificationResponseModel under auditFields. All
 * access goes through plain getters and setters with no checks. Unset ints and the long read 0,
 * while unset strings and the nested object read null.
 */
package com.evlador.model.pojo;

public class MyNotificationsDataModel {

    private int id;
    private int notificationDefId;
    private String description;
    /**
     * Package-private, unlike the other fields, so classes in the same package can read or replace
     * it without the accessors.
     */
    NotificationResponseModel auditFields;
    private String schoolCd;
    private String notification;
    /**
     * Both a student and an employee profile id are kept; nothing here requires exactly one of
     * them to be set, and either reads 0 when unset.
     */
    private int studentProfileId;
    private int employeeProfileId;
    private String type;
    /**
     * A long that defaults to 0; this class fixes no unit for it.
     */
    private long processDate;
    private String status;
    private String targetDevice;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotificationDefId() {
        return notificationDefId;
    }

    public void setNotificationDefId(int notificationDefId) {
        this.notificationDefId = notificationDefId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public int getEmployeeProfileId() {
        return employeeProfileId;
    }

    public void setEmployeeProfileId(int employeeProfileId) {
        this.employeeProfileId = employeeProfileId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getProcessDate() {
        return processDate;
    }

    public void setProcessDate(long processDate) {
        this.processDate = processDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetDevice() {
        return targetDevice;
    }

    public void setTargetDevice(String targetDevice) {
        this.targetDevice = targetDevice;
    }

    public NotificationResponseModel getAuditFields() {
        return auditFields;
    }

    public void setAuditFields(NotificationResponseModel auditFields) {
        this.auditFields = auditFields;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
