/*
 * Read-only view of one student's profile: identity and names, course and classroom placement,
 * roll and admission numbers, several external ids, personal and family details, admission and fee
 * data, and audit fields. It has only getters, so values arrive through reflective filling; no
 * getter derives or checks anything, and an absent String reads null while the int and long fields
 * read 0.
 */
package com.evlador.model.pojo;

public class StudentProfilesDataModel {

    /**
     * studentProfileId, courseId and classroomId are ints; a value never filled reads 0 and cannot
     * be told from a real 0.
     */
    private int studentProfileId;
    private String firstName;
    private String middleName;
    private String lastName;
    private int courseId;
    private String courseName;
    private int classroomId;
    private String classroomName;
    /**
     * The roll number is text, so "10" sorts before "9" when compared as Strings.
     */
    private String rollNbr;
    private String profileImageURL;
    /**
     * Identity numbers are Strings, keeping leading zeros as sent.
     */
    private String aadharNbr;
    private String samagraId;
    private String biometricId;
    private String bloodGroup;
    private String caste;
    private String subCaste;
    /**
     * Dates of birth and joining are unparsed Strings in whatever format the source sent.
     */
    private String dateOfBirth;
    private String placeOfBirth;
    private String dateOfJoining;
    private String extraActivities;
    private String remarks;
    private String gender;
    /**
     * isActive is text, not a boolean, and this class gives its values no meaning.
     */
    private String isActive;
    private String identificationMarks;
    private String nationality;
    private String photoLocation;
    private String admissionNumber;
    private String motherTongue;
    private String religion;
    /**
     * Height, weight and annual income are Strings, so any arithmetic needs a parse by the caller,
     * for example "42.5" to a double.
     */
    private String height;
    private String weight;
    private String parentAnualIncome;
    private String dropOutReason;
    private String feeCategory;
    /**
     * busRouteId is a String, unlike the int ids above.
     */
    private String busRouteId;
    /**
     * The new-admission flag is text as well.
     */
    private String isNewAdmission;
    private String admittedAcademicYear;
    private String schoolCd;
    private String recordStatus;
    /**
     * Audit timestamps are raw longs with no unit stated; updatedBy is an int id.
     */
    private long createdTs;
    private long updatedTs;
    private int updatedBy;

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getRollNbr() {
        return rollNbr;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public String getAadharNbr() {
        return aadharNbr;
    }

    public String getSamagraId() {
        return samagraId;
    }

    public String getBiometricId() {
        return biometricId;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getCaste() {
        return caste;
    }

    public String getSubCaste() {
        return subCaste;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public String getExtraActivities() {
        return extraActivities;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getGender() {
        return gender;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIdentificationMarks() {
        return identificationMarks;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhotoLocation() {
        return photoLocation;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public String getReligion() {
        return religion;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getParentAnualIncome() {
        return parentAnualIncome;
    }

    public String getDropOutReason() {
        return dropOutReason;
    }

    public String getFeeCategory() {
        return feeCategory;
    }

    public String getBusRouteId() {
        return busRouteId;
    }

    public String getIsNewAdmission() {
        return isNewAdmission;
    }

    public String getAdmittedAcademicYear() {
        return admittedAcademicYear;
    }

    public String getSchoolCd() {
        return schoolCd;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public long getUpdatedTs() {
        return updatedTs;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }
}
