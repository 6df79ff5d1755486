/*
 * Write-only payload for a student profile: it holds every field of StudentProfilesDataModel plus
 * namePrefix, deptId, four indicator fields, enrollmentId and admissionCategory. Callers fill it
 * through setters and the class reads nothing back, so values leave only through reflection, as a
 * serializer reads private fields. No setter checks, trims or relates one field to another.
 */
package com.evlador.model.pojo;

public class StudentUpdateDataModel {

    /**
     * The three ids are ints; any not set stays 0 and is indistinguishable from a real id of 0.
     */
    private int studentProfileId;
    private String firstName;
    private String middleName;
    private String lastName;
    private int courseId;
    /**
     * Course and classroom names are kept apart from their ids, with no check that a name matches
     * its id.
     */
    private String courseName;
    private int classroomId;
    private String classroomName;
    /**
     * The roll number is text, kept exactly as given.
     */
    private String rollNbr;
    private String profileImageURL;
    private String aadharNbr;
    private String samagraId;
    private String biometricId;
    private String bloodGroup;
    private String caste;
    private String subCaste;
    /**
     * Dates are Strings, stored unparsed in whatever format the caller used.
     */
    private String dateOfBirth;
    private String placeOfBirth;
    private String dateOfJoining;
    private String extraActivities;
    private String remarks;
    private String gender;
    /**
     * isActive is a String with no allowed values enforced here.
     */
    private String isActive;
    private String identificationMarks;
    private String nationality;
    private String photoLocation;
    private String admissionNumber;
    private String motherTongue;
    private String religion;
    /**
     * Height, weight and income stay Strings, so a caller must format numbers itself, for example
     * 42.5 as "42.5".
     */
    private String height;
    private String weight;
    private String parentAnualIncome;
    private String dropOutReason;
    private String feeCategory;
    private String busRouteId;
    private String isNewAdmission;
    private String admittedAcademicYear;
    private String schoolCd;
    private String recordStatus;
    /**
     * Audit values are set by the caller like the rest; nothing here stamps the time or the
     * updating user.
     */
    private long createdTs;
    private long updatedTs;
    private int updatedBy;
    /**
     * From here on are the fields the profile view does not carry.
     */
    private String namePrefix;
    private String deptId;
    /**
     * The four indicator fields are Strings rather than booleans; the class attaches no meaning to
     * their values.
     */
    private String physicallyChallengedInd;
    private String reserveCategoryInd;
    private String econBackwardInd;
    private String feeExempteeInd;
    /**
     * enrollmentId is a String, stored as given.
     */
    private String enrollmentId;
    private String admissionCategory;

    /**
     * Like every setter below, it overwrites the field; calling it twice keeps only the last
     * value.
     */
    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Takes an int, so a classroom id held as a long elsewhere must be cast by the caller, losing
     * any bits above the int range.
     */
    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setRollNbr(String rollNbr) {
        this.rollNbr = rollNbr;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public void setAadharNbr(String aadharNbr) {
        this.aadharNbr = aadharNbr;
    }

    public void setSamagraId(String samagraId) {
        this.samagraId = samagraId;
    }

    public void setBiometricId(String biometricId) {
        this.biometricId = biometricId;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public void setSubCaste(String subCaste) {
        this.subCaste = subCaste;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public void setExtraActivities(String extraActivities) {
        this.extraActivities = extraActivities;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIdentificationMarks(String identificationMarks) {
        this.identificationMarks = identificationMarks;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPhotoLocation(String photoLocation) {
        this.photoLocation = photoLocation;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setParentAnualIncome(String parentAnualIncome) {
        this.parentAnualIncome = parentAnualIncome;
    }

    public void setDropOutReason(String dropOutReason) {
        this.dropOutReason = dropOutReason;
    }

    public void setFeeCategory(String feeCategory) {
        this.feeCategory = feeCategory;
    }

    /**
     * Takes the route id as a String, unlike the int ids above.
     */
    public void setBusRouteId(String busRouteId) {
        this.busRouteId = busRouteId;
    }

    public void setIsNewAdmission(String isNewAdmission) {
        this.isNewAdmission = isNewAdmission;
    }

    public void setAdmittedAcademicYear(String admittedAcademicYear) {
        this.admittedAcademicYear = admittedAcademicYear;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setUpdatedTs(long updatedTs) {
        this.updatedTs = updatedTs;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * namePrefix has no counterpart in StudentProfilesDataModel, so a field-by-field copy from a
     * profile view leaves it null unless set here.
     */
    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPhysicallyChallengedInd(String physicallyChallengedInd) {
        this.physicallyChallengedInd = physicallyChallengedInd;
    }

    public void setReserveCategoryInd(String reserveCategoryInd) {
        this.reserveCategoryInd = reserveCategoryInd;
    }

    public void setEconBackwardInd(String econBackwardInd) {
        this.econBackwardInd = econBackwardInd;
    }

    public void setFeeExempteeInd(String feeExempteeInd) {
        this.feeExempteeInd = feeExempteeInd;
    }

    public void setEnrollmentId(String enrollmentId) {
        this.enrollmentId = enrollmentId;
    }

    /**
     * Last setter; admissionCategory stays null if never called.
     */
    public void setAdmissionCategory(String admissionCategory) {
        this.admissionCategory = admissionCategory;
    }
}
