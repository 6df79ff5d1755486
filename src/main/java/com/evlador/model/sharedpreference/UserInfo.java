/*
 * Static accessors that keep session, school and screen-state values in the Preference file, each
 * setter and getter pair binding one fixed key string to one value type. Setters call the matching
 * Preference.save overload, which commits at once. Getters call the matching typed get, so a key
 * never written reads as "", 0 or false. Lists and maps such as studentsList or courseMap are kept
 * as whatever String the caller passes; nothing here encodes or parses them. SharedPreferences
 * fails when a key is read as a different type than it was saved, so each key keeps one type
 * across its pair.
 */
package com.evlador.model.sharedpreference;

import android.content.Context;

import static com.evlador.model.sharedpreference.Preference.getBoolean;
import static com.evlador.model.sharedpreference.Preference.getInt;
import static com.evlador.model.sharedpreference.Preference.getLong;
import static com.evlador.model.sharedpreference.Preference.getString;
import static com.evlador.model.sharedpreference.Preference.save;

public class UserInfo {

    // setting User info do shared preferece...............................

    public static void setUsername(Context context, final String userName) {
        // Overwrites any earlier value under "userName". getUsername returns "" until this has
        // been called once.
        save(context, "userName", userName);
    }

    public static String getUsername(Context context) {
        return getString(context, "userName");
    }

    public static void setfirstName(Context context, final String firstName) {
        // Writes under "firstName", the same key getfirstName reads. Keys and method names must
        // stay in step, or stored values become unreachable.
        save(context, "firstName", firstName);
    }

    public static String getfirstName(Context context) {
        return getString(context, "firstName");
    }

    public static void setlastName(Context context, final String surName) {
        // The surName parameter is stored under "lastName", the key getlastName reads back.
        save(context, "lastName", surName);
    }

    public static String getlastName(Context context) {
        return getString(context, "lastName");
    }

    public static void setauthStatus(Context context, final String authStatus) {
        // The status is kept as free text. Before anything is saved, getauthStatus returns "",
        // which callers comparing against a status string will not match.
        save(context, "authStatus", authStatus);
    }

    public static String getauthStatus(Context context) {
        return getString(context, "authStatus");
    }

    public static void setauthToken(Context context, final String authToken) {
        // The token is stored as a plain String until overwritten. getauthToken returns "" when
        // none was saved, so an empty result means no stored token.
        save(context, "authToken", authToken);
    }

    public static String getauthToken(Context context) {
        return getString(context, "authToken");
    }

    public static void setschoolCd(Context context, final String schoolCd) {
        save(context, "schoolCd", schoolCd);
    }

    public static String getschoolCd(Context context) {
        return getString(context, "schoolCd");
    }

    public static void setportalType(Context context, final String portalType) {
        save(context, "portalType", portalType);
    }

    public static String getportalType(Context context) {
        return getString(context, "portalType");
    }

    public static void setwebsiteTheme(Context context, final String websiteTheme) {
        save(context, "websiteTheme", websiteTheme);
    }

    public static String getwebsiteTheme(Context context) {
        return getString(context, "websiteTheme");
    }

    public static void setpasswordChangeRequired(Context context, final boolean passwordChangeRequired) {
        // The primitive boolean is autoboxed into the Boolean save overload.
        // getpasswordChangeRequired returns false when the key was never written.
        save(context, "passwordChangeRequired", passwordChangeRequired);
    }

    public static boolean getpasswordChangeRequired(Context context ) {
        return getBoolean(context, "passwordChangeRequired");
    }

    public static void seterrorDescription(Context context, final String errorDescription) {
        // Keeps only the latest description, since each save replaces the previous one under
        // "errorDescription".
        save(context, "errorDescription", errorDescription);
    }

    public static String geterrorDescription(Context context) {
        return getString(context, "errorDescription");
    }

    public static void setBoardCode(Context context, final String boardCode) {
        save(context, "boardCode", boardCode);
    }

    public static String getBoardCode(Context context) {
        return getString(context, "boardCode");
    }

    public static void setstudentsList(Context context, final String studentsList) {
        // "studentsList" is a different key from "studentList" used by setStudentList, so the two
        // getters return separate values.
        save(context, "studentsList", studentsList);
    }

    public static String getstudentsList(Context context) {
        return getString(context, "studentsList");
    }

    public static void setgroupCd(Context context, final String groupCd) {
        save(context, "groupCd", groupCd);
    }

    public static String getgroupCd(Context context) {
        return getString(context, "groupCd");
    }

    public static void setzoneCd(Context context, final String zoneCd) {
        save(context, "zoneCd", zoneCd);
    }

    public static String getzoneCd(Context context) {
        return getString(context, "zoneCd");
    }

    public static void setgroupName(Context context, final String groupName) {
        // "groupName" is separate from "chatGroupName" written by setChatGroupName. Saving one
        // does not change the other.
        save(context, "groupName", groupName);
    }

    public static String getgroupName(Context context) {
        return getString(context, "groupName");
    }

    public static void setzoneName(Context context, final String zoneName) {
        save(context, "zoneName", zoneName);
    }

    public static String getzoneName(Context context) {
        return getString(context, "zoneName");
    }

    public static void setuserSecurityGroups(Context context, final String userSecurityGroups) {
        save(context, "userSecurityGroups", userSecurityGroups);
    }

    public static String getuserSecurityGroups(Context context) {
        return getString(context, "userSecurityGroups");
    }

    public static void setEmployeeProfileId(Context context, final int employeeProfileId) {
        // Stored as an int, so getEmployeeProfileId returns 0 when no profile id has been saved.
        save(context, "employeeProfileId", employeeProfileId);
    }

    public static int getEmployeeProfileId(Context context) {
        return getInt(context, "employeeProfileId");
    }

    public static void setlastLoginTS(Context context, final long lastLoggedInDate) {
        // Saved through the long overload and read with getLong under the same key. A value above
        // the int range, such as 1700000000000, survives intact; a missing value reads as 0.
        save(context, "lastLoginTS", lastLoggedInDate);
    }

    public static long getlastLoginTS(Context context) {
        return getLong(context, "lastLoginTS");
    }

    public static void setemployeeMap(Context context, final String employeeMap) {
        // The map arrives already flattened to a String. courseMap, classroomMap and the other map
        // keys below follow the same pattern.
        save(context, "employeeMap", employeeMap);
    }

    public static String getemployeeMap(Context context) {
        return getString(context, "employeeMap");
    }

    public static void setcourseMap(Context context, final String courseMap) {
        save(context, "courseMap", courseMap);
    }

    public static String getcourseMap(Context context) {
        return getString(context, "courseMap");
    }

    public static void setclassroomMap(Context context, final String classroomMap) {
        save(context, "classroomMap", classroomMap);
    }

    public static String getclassroomMap(Context context) {
        return getString(context, "classroomMap");
    }

    public static void setschoolSubjectMap(Context context, final String schoolSubjectMap) {
        save(context, "schoolSubjectMap", schoolSubjectMap);
    }

    public static String getschoolSubjectMap(Context context) {
        return getString(context, "schoolSubjectMap");
    }

    public static void seteducationBoards(Context context, final String educationBoards) {
        save(context, "educationBoards", educationBoards);
    }

    public static String geteducationBoards(Context context) {
        return getString(context, "educationBoards");
    }

    public static void setexaminationsMap(Context context, final String examinationsMap) {
        save(context, "examinationsMap", examinationsMap);
    }

    public static String getexaminationsMap(Context context) {
        return getString(context, "examinationsMap");
    }

    public static void setsubjectColorCodesMap(Context context, final String subjectColorCodesMap) {
        // Subject and class colour code maps use separate keys. Each is read back exactly as the
        // String that was saved.
        save(context, "subjectColorCodesMap", subjectColorCodesMap);
    }

    public static String getsubjectColorCodesMap(Context context) {
        return getString(context, "subjectColorCodesMap");
    }

    public static void setclassColorCodesMap(Context context, final String classColorCodesMap) {
        save(context, "classColorCodesMap", classColorCodesMap);
    }

    public static String getclassColorCodesMap(Context context) {
        return getString(context, "classColorCodesMap");
    }

    public static void setschoolLogo(Context context, final String schoolLogo) {
        // The logo value is kept as a String, like the school name image and name that follow.
        save(context, "schoolLogo", schoolLogo);
    }

    public static String getschoolLogo(Context context) {
        return getString(context, "schoolLogo");
    }

    public static void setschoolNameImage(Context context, final String schoolNameImage) {
        save(context, "schoolNameImage", schoolNameImage);
    }

    public static String getschoolNameImage(Context context) {
        return getString(context, "schoolNameImage");
    }

    public static void setschoolName(Context context, final String schoolName) {
        save(context, "schoolName", schoolName);
    }

    public static String getschoolName(Context context) {
        return getString(context, "schoolName");
    }

    public static void setemployeeProfileImage(Context context, final String employeeProfileImage) {
        save(context, "employeeProfileImage", employeeProfileImage);
    }

    public static String getemployeeProfileImage(Context context) {
        return getString(context, "employeeProfileImage");
    }

    public static void setacademicYear(Context context, final String academicYear) {
        // Academic year and its start and end dates are all Strings, with no date parsing, so the
        // format is whatever the caller supplies.
        save(context, "academicYear", academicYear);
    }

    public static String getacademicYear(Context context) {
        return getString(context, "academicYear");
    }

    public static void setacademicYearStartDate(Context context, final String academicYearStartDate) {
        save(context, "academicYearStartDate", academicYearStartDate);
    }

    public static String getacademicYearStartDate(Context context) {
        return getString(context, "academicYearStartDate");
    }

    public static void setacademicYearEndDate(Context context, final String academicYearEndDate) {
        save(context, "academicYearEndDate", academicYearEndDate);
    }

    public static String getacademicYearEndDate(Context context) {
        return getString(context, "academicYearEndDate");
    }

    public static void setAttendaceEntry(Context context, final String attendanceEntry) {
        // The key is spelled "attendaceentry", and getAttendanceEntry reads the same spelling.
        // Changing either string alone would leave stored values unread.
        save(context, "attendaceentry", attendanceEntry);
    }

    public static String getAttendanceEntry(Context context) {
        return getString(context, "attendaceentry");
    }

    public static void setCourseList(Context context, final String CourseList) {
        save(context, "courseList", CourseList);
    }

    public static String getCourseList(Context context) {
        return getString(context, "courseList");
    }

    public static void setStudentList(Context context, final String StudentList) {
        save(context, "studentList", StudentList);
    }

    public static String getStudentList(Context context) {
        return getString(context, "studentList");
    }

    public static void setStudentAddMarks(Context context, final String StudentaddMarks) {
        // "studentaddmarks" and the "studentaddmarkscbse" key used by setStudentAddMarksCbse are
        // independent entries holding separate Strings.
        save(context, "studentaddmarks", StudentaddMarks);
    }

    public static String getStudentAddMarks(Context context) {
        return getString(context, "studentaddmarks");
    }

    public static void setStudentAddMarksCbse(Context context, final String StudentaddMarksCbse) {
        save(context, "studentaddmarkscbse", StudentaddMarksCbse);
    }

    public static String getStudentAddMarksCbse(Context context) {
        return getString(context, "studentaddmarkscbse");
    }

    public static void setCourseID(Context context, final int CourseID) {
        // The course id is an int under "courseID". An id of 0 is indistinguishable from one never
        // saved.
        save(context, "courseID", CourseID);
    }

    public static int getCourseID(Context context) {
        return getInt(context, "courseID");
    }

    public static void setClassroomId(Context context, final int classroomId) {
        // "classroomId" differs only in case from "classRoomId" used by setClassRoomChat. Keys are
        // case-sensitive, so these are two entries of different types: an int here, a String
        // there.
        save(context, "classroomId", classroomId);
    }

    public static int getClassroomId(Context context) {
        return getInt(context, "classroomId");
    }

    public static void setExaminationId(Context context, final int examinationID) {
        // Examination and subject ids follow the same int pattern, each defaulting to 0 when
        // unset.
        save(context, "examinationId", examinationID);
    }

    public static int getExaminationId(Context context) {
        return getInt(context, "examinationId");
    }

    public static void setSubjectId(Context context, final int SubjectId) {
        save(context, "subjectId", SubjectId);
    }

    public static int getSubjectId(Context context) {
        return getInt(context, "subjectId");
    }

    public static void setStudentName(Context context, final String StudentName) {
        // Holds one name at a time; each call replaces the previous value under "studentName".
        save(context, "studentName", StudentName);
    }

    public static String getStudentName(Context context) {
        return getString(context, "studentName");
    }

    public static void setExaminationName(Context context, final String ExamName) {
        save(context, "examinationName", ExamName);
    }

    public static String getExaminationName(Context context) {
        return getString(context, "examinationName");
    }

    public static void setSubjectName(Context context, final String SubjectName) {
        save(context, "subjectName", SubjectName);
    }

    public static String getSubjectName(Context context) {
        return getString(context, "subjectName");
    }

    public static void setSpinnerName(Context context, final String spinner) {
        // "spinnerName" and "spinnerSubjectName" are distinct keys, each read by its own getter.
        save(context, "spinnerName", spinner);
    }

    public static String getSpinnerName(Context context) {
        return getString(context, "spinnerName");
    }

    public static void setUpdateAttendaceEntry(Context context, final String UpdateAttendaceEntry) {
        // "updateAttendaceentry" is separate from "attendaceentry", so saving an update entry
        // leaves the original entry as it was.
        save(context, "updateAttendaceentry", UpdateAttendaceEntry);
    }

    public static String getUpdateAttendaceEntry(Context context) {
        return getString(context, "updateAttendaceentry");
    }

    public static void setUpdatenParentList(Context context, final String UpdatenParent) {
        save(context, "updatenParentList", UpdatenParent);
    }

    public static String getUpdatenParentList(Context context) {
        return getString(context, "updatenParentList");
    }

    public static void setCreateParentProfile(Context context, final boolean createParent) {
        // The parameter createParent is stored under "createParent" as a boolean. The getter
        // returns false until it is set.
        save(context, "createParent", createParent);
    }

    public static boolean getCreateParentProfile(Context context) {
        return getBoolean(context, "createParent");
    }

    public static void setStudentAttendance(Context context, final boolean StudentAttendance) {
        // The key "StudentAttendance" starts with a capital letter and must be matched exactly by
        // getStudentAttendance.
        save(context, "StudentAttendance", StudentAttendance);
    }

    public static boolean getStudentAttendance(Context context) {
        return getBoolean(context, "StudentAttendance");
    }

    public static void setOtpUserName(Context context, final String OtpUserName) {
        save(context, "otpUserName", OtpUserName);
    }

    public static String getOtpUserName(Context context) {
        return getString(context, "otpUserName");
    }

    public static void setOtpEmployeeProfileId(Context context, final int OtpEmployeeProfileId) {
        // "otpEmployeeProfileId" is independent of "employeeProfileId", so setting one does not
        // change the other.
        save(context, "otpEmployeeProfileId", OtpEmployeeProfileId);
    }

    public static int getOtpEmployeeProfileId(Context context) {
        return getInt(context, "otpEmployeeProfileId");
    }

    public static void setStudentListPosition(Context context, final int position) {
        // Positions are ints defaulting to 0, so a never-saved position reads the same as position
        // 0. Class and section positions below behave alike.
        save(context, "studentListPosition", position);
    }

    public static int getStudentListPosition(Context context) {
        return getInt(context, "studentListPosition");
    }

    public static void setClassPosition(Context context, final int classPosition) {
        save(context, "classPosition", classPosition);
    }

    public static int getClassPosition(Context context) {
        return getInt(context, "classPosition");
    }

    public static void setSectionPosition(Context context, final int sectionPosition) {
        save(context, "sectionPosition", sectionPosition);
    }

    public static int getSectionPosition(Context context) {
        return getInt(context, "sectionPosition");
    }

    public static void setPin(Context context, final String Pin) {
        // The pin is kept as a String under "pin". Leading zeros such as "0123" are preserved,
        // which an int would drop.
        save(context, "pin", Pin);
    }

    public static String getPin(Context context) {
        return getString(context, "pin");
    }

    public static void setSpinnerSubjectName(Context context, final String SubjectName) {
        save(context, "spinnerSubjectName", SubjectName);
    }

    public static String getSpinnerSubjectName(Context context) {
        return getString(context, "spinnerSubjectName");
    }

    public static void setLayoutWidth(Context context, final int layoutWidth) {
        // The width is saved as an int. getLayoutWidth returns 0 if no width has been stored.
        save(context, "layoutWidth", layoutWidth);
    }

    public static int getLayoutWidth(Context context) {
        return getInt(context, "layoutWidth");
    }

    public static void setAttendanceListUpdate(Context context, final String UpdateList) {
        save(context, "attendanceListUpdate", UpdateList);
    }

    public static String getAttendanceListUpdate(Context context) {
        return getString(context, "attendanceListUpdate");
    }

    public static void setStudentProfileId(Context context, final String studentProfileId) {
        // Saved as a String, so an int id such as 42 must be passed as "42". getStudentProfileId
        // likewise returns text, or "" when unset.
        save(context, "studentProfileId", studentProfileId);
    }

    public static String getStudentProfileId(Context context) {
        return getString(context, "studentProfileId");
    }

    public static void setParentId(Context context, final String parentId) {
        save(context, "parentId", parentId);
    }

    public static String getParentId(Context context) {
        return getString(context, "parentId");
    }

    public static void setLastDate(Context context, final String last_date) {
        // The date is stored as whatever String the caller passes under "lastDate", with no format
        // check.
        save(context, "lastDate", last_date);
    }

    public static String getLastDate(Context context) {
        return getString(context, "lastDate");
    }

    public static void setContactList(Context context, final String contactList) {
        save(context, "contactList", contactList);
    }

    public static String getContactList(Context context) {
        return getString(context, "contactList");
    }

    public static void setChatGroupName(Context context, final String groupName) {
        save(context, "chatGroupName", groupName);
    }

    public static String getChatGroupName(Context context) {
        return getString(context, "chatGroupName");
    }

    public static void setDeviceList(Context context, final String deviceToken) {
        // The deviceToken parameter is saved under "deviceList", the key getDeviceList reads.
        save(context, "deviceList", deviceToken);
    }

    public static String getDeviceList(Context context) {
        return getString(context, "deviceList");
    }

    public static void setTotalMsgCount(Context context, final long msgCount) {
        // The count uses the long overload under "msgCount", matching getTotalMsgCount's getLong
        // read with default 0.
        save(context, "msgCount", msgCount);
    }

    public static long getTotalMsgCount(Context context) {
        return getLong(context, "msgCount");
    }

    public static void setonFocus(Context context, final int onFocus) {
        // Stored as an int under "onFocus". A missing value reads as 0.
        save(context, "onFocus", onFocus);
    }

    public static int getonFocus(Context context) {
        return getInt(context, "onFocus");
    }

    public static void setClassRoomChat(Context context, final String classRoomId) {
        // The classroom id is saved as a String under "classRoomId", separate from the int
        // "classroomId" entry.
        save(context, "classRoomId", classRoomId);
    }

    public static String getClassRoomChat(Context context) {
        return getString(context, "classRoomId");
    }

    public static void setStudentID(Context context, final String studentID) {
        // "studentID" is its own key, distinct from "studentProfileId", though both hold Strings.
        save(context, "studentID", studentID);
    }

    public static String getStudentID(Context context) {
        return getString(context, "studentID");
    }

    public static void setEmpID(Context context, final String empID) {
        // The key "EmpID" begins with a capital E, and getEmpID reads that exact spelling.
        save(context, "EmpID", empID);
    }

    public static String getEmpID(Context context) {
        return getString(context, "EmpID");
    }

    public static void setAttendanceIndStatus(Context context, final String attendanceIndiStatus) {
        // The key is "attendanceIndiStatus", spelled differently from the method names. Both
        // methods use this same string, so they stay paired.
        save(context, "attendanceIndiStatus", attendanceIndiStatus);
    }

    public static String getAttendanceIndStatus(Context context) {
        return getString(context, "attendanceIndiStatus");
    }

}
