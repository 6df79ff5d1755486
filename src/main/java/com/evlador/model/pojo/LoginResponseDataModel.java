/*
 * Bundles school and employee display strings, nine text fields whose names end in Map, and two
 * lists of security group names; LoginResponseModel holds one of these in its browserCacheVO
 * field. The Map fields are typed String, so whatever structure they carry is stored as raw text
 * and never parsed here. The two lists start as empty ArrayLists, so a fresh object returns empty
 * lists rather than null. Their setters replace the list with whatever reference is passed, null
 * included.
 */
package com.evlador.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class LoginResponseDataModel {
    /**
     * Image and logo fields are plain Strings; this class does not say whether they hold paths,
     * links or encoded data, and it never inspects them.
     */
    private String employeeProfileImage;
    private String schoolNameImage;
    private String schoolLogo;
    /**
     * Typed String despite the name, so callers get and set the whole text at once, and no key
     * lookup is offered here.
     */
    private String employeeMap;
    private String schoolName;
    private String degreeMap;
    private String deptMap;
    private String courseMap;
    private String classroomMap;
    private String schoolSubjectMap;
    private String educationBoards;
    private String examinationsMap;
    private String subjectColorCodesMap;
    private String classColorCodesMap;
    /**
     * LoginResponseModel also has a userSecurityGroups field, but there it is a single String, so
     * moving values between the two needs an explicit conversion.
     */
    private List<String> userSecurityGroups = new ArrayList<String>();
    private List<String> pageSecurityGroups = new ArrayList<String>();;

    /**
     * Returns the stored list itself, so adding to the result changes this object's list.
     */
    public List<String> getPageSecurityGroups() {
        return pageSecurityGroups;
    }

    /**
     * Keeps the passed reference rather than copying it; passing null makes the getter return null
     * afterwards.
     */
    public void setPageSecurityGroups(List<String> pageSecurityGroups) {
        this.pageSecurityGroups = pageSecurityGroups;
    }

    public List<String> getUserSecurityGroups() {
        return userSecurityGroups;
    }

    public void setUserSecurityGroups(List<String> userSecurityGroups) {
        this.userSecurityGroups = userSecurityGroups;
    }

    public String getEmployeeMap() {
        return employeeMap;
    }

    public void setEmployeeMap(String employeeMap) {
        this.employeeMap = employeeMap;
    }

    public String getDegreeMap() {
        return degreeMap;
    }

    public void setDegreeMap(String degreeMap) {
        this.degreeMap = degreeMap;
    }

    public String getDeptMap() {
        return deptMap;
    }

    public void setDeptMap(String deptMap) {
        this.deptMap = deptMap;
    }

    public String getCourseMap() {
        return courseMap;
    }

    public void setCourseMap(String courseMap) {
        this.courseMap = courseMap;
    }

    public String getClassroomMap() {
        return classroomMap;
    }

    public void setClassroomMap(String classroomMap) {
        this.classroomMap = classroomMap;
    }

    public String getSchoolSubjectMap() {
        return schoolSubjectMap;
    }

    public void setSchoolSubjectMap(String schoolSubjectMap) {
        this.schoolSubjectMap = schoolSubjectMap;
    }

    public String getEducationBoards() {
        return educationBoards;
    }

    public void setEducationBoards(String educationBoards) {
        this.educationBoards = educationBoards;
    }

    public String getExaminationsMap() {
        return examinationsMap;
    }

    public void setExaminationsMap(String examinationsMap) {
        this.examinationsMap = examinationsMap;
    }

    public String getSubjectColorCodesMap() {
        return subjectColorCodesMap;
    }

    public void setSubjectColorCodesMap(String subjectColorCodesMap) {
        this.subjectColorCodesMap = subjectColorCodesMap;
    }

    public String getClassColorCodesMap() {
        return classColorCodesMap;
    }

    public void setClassColorCodesMap(String classColorCodesMap) {
        this.classColorCodesMap = classColorCodesMap;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolNameImage() {
        return schoolNameImage;
    }

    public void setSchoolNameImage(String schoolNameImage) {
        this.schoolNameImage = schoolNameImage;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEmployeeProfileImage() {
        return employeeProfileImage;
    }

    public void setEmployeeProfileImage(String employeeProfileImage) {
        this.employeeProfileImage = employeeProfileImage;
    }
}
