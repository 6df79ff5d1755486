/*
 * Write-only parent record plus a student profile id: callers set each field, which the class
 * never reads, so values leave only when a reflective serializer reads the private fields. It
 * carries the same fields as ParentDetailsDataModel plus studentProfileId, so a details object can
 * be copied across field by field.
 */
package com.evlador.model.pojo;

public class ParentUpdateDataModel {

    /**
     * Both ids are ints; one left unset stays 0 and cannot be told from a real id of 0.
     */
    private int studentProfileId;
    private int parentId;
    private String schoolCd;
    private String firstName;
    private String middleName;
    private String lastName;
    private String relationship;
    /**
     * Both phones are free text; no setter checks format or presence.
     */
    private String phonePrimary;
    private String phoneSecondary;
    private String streetAddress;
    private String cityNm;
    private String district;
    private String state;
    private String postalCd;
    /**
     * photoLocation is kept as given, with no check that it points anywhere.
     */
    private String photoLocation;
    /**
     * Stored exactly as passed; nothing trims or validates it.
     */
    private String aadharNbr;
    private String contactPreference;
    private String emailPrimary;
    private String emailSecondary;
    private String occupation;
    private String workPlace;
    /**
     * Date of birth and isActive are Strings with no parsing or allowed values here.
     */
    private String dateOfBirth;
    private String isActive;
    /**
     * Audit fields are set by the caller like any other field; nothing here stamps the time or
     * user, so unset ones stay 0 or null.
     */
    private long createdTs;
    private long updatedTs;
    private int updatedBy;
    /**
     * recordStatus is free text, null unless set.
     */
    private String recordStatus;

    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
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

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setPhonePrimary(String phonePrimary) {
        this.phonePrimary = phonePrimary;
    }

    public void setPhoneSecondary(String phoneSecondary) {
        this.phoneSecondary = phoneSecondary;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCd(String postalCd) {
        this.postalCd = postalCd;
    }

    public void setPhotoLocation(String photoLocation) {
        this.photoLocation = photoLocation;
    }

    public void setAadharNbr(String aadharNbr) {
        this.aadharNbr = aadharNbr;
    }

    public void setContactPreference(String contactPreference) {
        this.contactPreference = contactPreference;
    }

    public void setEmailPrimary(String emailPrimary) {
        this.emailPrimary = emailPrimary;
    }

    public void setEmailSecondary(String emailSecondary) {
        this.emailSecondary = emailSecondary;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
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

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }
}
