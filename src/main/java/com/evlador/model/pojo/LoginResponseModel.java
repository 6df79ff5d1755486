/*
 * Holds the fields of a login reply for one user: an auth token and status, name parts, an error
 * description, a password-change flag, and school, board, group and zone codes and names. It also
 * holds academic year bounds, portal and theme settings, and a nested LoginResponseDataModel.
 * Every member is a field with a plain getter and setter, so the object is filled field by field
 * and read back unchanged. No method checks authStatus against the other fields, so a failed
 * status alongside a token, or the reverse, is not prevented here.
 */
package com.evlador.model.pojo;

public class LoginResponseModel {
    private String authToken;
    private String userName;
    private String authStatus;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * A long that defaults to 0 until set; the class fixes no unit or epoch for it.
     */
    private long lastLoginTS;
    private String errorDescription;
    /**
     * A primitive boolean, so it reads false when never set rather than null; the getter uses the
     * is prefix that bean tools expect for booleans.
     */
    private boolean passwordChangeRequired;
    private String schoolCd;
    private String boardCode;
    private String schProfileType;
    private String academicYear;
    /**
     * Start and end dates are plain Strings with no parsing, so nothing here checks their format
     * or that the start comes before the end.
     */
    private String academicYearStartDate;
    private String academicYearEndDate;
    private String groupCd;
    private String zoneCd;
    private String groupName;
    private String zoneName;
    /**
     * An int that reads 0 when unset, so a 0 cannot be told apart from an explicit id of 0.
     */
    private int employeeProfileId;
    private String portalType;
    private String websiteTheme;
    /**
     * A single String, not a list, despite the name; any list structure inside it is left to the
     * code that reads it.
     */
    private String studentsList;
    /**
     * One String here, while LoginResponseDataModel keeps a List under the same name, so the two
     * are not interchangeable without conversion.
     */
    private String userSecurityGroups;
    /**
     * Package-private, unlike the other fields, so classes in com.evlador.model.pojo can read or
     * replace it without the accessors; it is null until set.
     */
    LoginResponseDataModel browserCacheVO;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isPasswordChangeRequired() {
        return passwordChangeRequired;
    }

    public void setPasswordChangeRequired(boolean passwordChangeRequired) {
        this.passwordChangeRequired = passwordChangeRequired;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public long getLastLoginTS() {
        return lastLoginTS;
    }

    public void setLastLoginTS(long lastLoginTS) {
        this.lastLoginTS = lastLoginTS;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getSchoolCd() {
        return schoolCd;
    }

    public void setSchoolCd(String schoolCd) {
        this.schoolCd = schoolCd;
    }

    public String getBoardCode() {
        return boardCode;
    }

    public void setBoardCode(String boardCode) {
        this.boardCode = boardCode;
    }

    public String getSchProfileType() {
        return schProfileType;
    }

    public void setSchProfileType(String schProfileType) {
        this.schProfileType = schProfileType;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public String getAcademicYearStartDate() {
        return academicYearStartDate;
    }

    public void setAcademicYearStartDate(String academicYearStartDate) {
        this.academicYearStartDate = academicYearStartDate;
    }

    public String getAcademicYearEndDate() {
        return academicYearEndDate;
    }

    public void setAcademicYearEndDate(String academicYearEndDate) {
        this.academicYearEndDate = academicYearEndDate;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String getZoneCd() {
        return zoneCd;
    }

    public void setZoneCd(String zoneCd) {
        this.zoneCd = zoneCd;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getUserSecurityGroups() {
        return userSecurityGroups;
    }

    public void setUserSecurityGroups(String userSecurityGroups) {
        this.userSecurityGroups = userSecurityGroups;
    }

    public int getEmployeeProfileId() {
        return employeeProfileId;
    }

    public void setEmployeeProfileId(int employeeProfileId) {
        this.employeeProfileId = employeeProfileId;
    }

    public String getPortalType() {
        return portalType;
    }

    public void setPortalType(String portalType) {
        this.portalType = portalType;
    }

    public String getWebsiteTheme() {
        return websiteTheme;
    }

    public void setWebsiteTheme(String websiteTheme) {
        this.websiteTheme = websiteTheme;
    }

    public String getStudentsList() {
        return studentsList;
    }

    public void setStudentsList(String studentsList) {
        this.studentsList = studentsList;
    }

    public LoginResponseDataModel getBrowserCacheVO() {
        return browserCacheVO;
    }

    public void setBrowserCacheVO(LoginResponseDataModel browserCacheVO) {
        this.browserCacheVO = browserCacheVO;
    }
}
