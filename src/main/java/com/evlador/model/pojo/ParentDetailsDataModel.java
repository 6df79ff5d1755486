/*
 * Read-only view of one parent's record: identity, relationship, phones, address, ids, contact
 * choices, emails, work, birth date, active flag and audit fields. It has only getters, so values
 * arrive through reflective filling; every unsupplied String reads null and each number reads 0.
 */
package com.evlador.model.pojo;

public class ParentDetailsDataModel {

    /**
     * parentId is an int and reads 0 if the record lacked it.
     */
    private int parentId;
    private String schoolCd;
    private String firstName;
    private String middleName;
    private String lastName;
    private String relationship;
    private String phonePrimary;
    private String phoneSecondary;
    private String streetAddress;
    private String cityNm;
    private String district;
    private String state;
    private String postalCd;
    private String photoLocation;
    /**
     * Kept as a String, so leading zeros and any spaces survive as given.
     */
    private String aadharNbr;
    private String contactPreference;
    private String emailPrimary;
    private String emailSecondary;
    private String occupation;
    private String workPlace;
    /**
     * A String, not a date type; no format is parsed or checked here.
     */
    private String dateOfBirth;
    /**
     * isActive is text, not a boolean; the class attaches no meaning to its values.
     */
    private String isActive;
    /**
     * Created and updated times are raw longs with no unit attached here; each reads 0 when never
     * filled.
     */
    private long createdTs;
    private long updatedTs;
    /**
     * updatedBy is an int id, 0 when never filled.
     */
    private int updatedBy;
    private String recordStatus;

    public int getParentId() {
        return parentId;
    }

    public String getSchoolCd() {
        return schoolCd;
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

    public String getRelationship() {
        return relationship;
    }

    public String getPhonePrimary() {
        return phonePrimary;
    }

    public String getPhoneSecondary() {
        return phoneSecondary;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCityNm() {
        return cityNm;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getPostalCd() {
        return postalCd;
    }

    public String getPhotoLocation() {
        return photoLocation;
    }

    public String getAadharNbr() {
        return aadharNbr;
    }

    public String getContactPreference() {
        return contactPreference;
    }

    public String getEmailPrimary() {
        return emailPrimary;
    }

    public String getEmailSecondary() {
        return emailSecondary;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getIsActive() {
        return isActive;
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

    public String getRecordStatus() {
        return recordStatus;
    }
}
