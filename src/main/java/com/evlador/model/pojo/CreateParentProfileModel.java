/*
 * Write-only form for a new parent profile: callers fill the school code, a student profile id,
 * names, relationship, address, phone and contact preference through setters. Nothing in the class
 * reads them back, so the values leave only through reflection, as a serializer reads private
 * fields. No setter checks, trims or relates its input to another field.
 */
package com.evlador.model.pojo;

public class CreateParentProfileModel {

    private String schoolCd;
    /**
     * An int, so a profile id that was never set is 0 and cannot be told apart from a real id of
     * 0.
     */
    private int studentProfileId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String relationship;
    private String streetAddress;
    private String cityNm;
    private String district;
    private String state;
    private String postalCd;
    private String phonePrimary;
    private String contactPreference;

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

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

    public void setRelationship(String relationship) {
        this.relationship = relationship;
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

    public void setPhonePrimary(String phonePrimary) {
        this.phonePrimary = phonePrimary;
    }

    public void setContactPreference(String contactPreference) {
        this.contactPreference = contactPreference;
    }
}
