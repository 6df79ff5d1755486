/*
 * Connects the app's screens to the school-management REST endpoints. Each static method turns its
 * arguments into a Retrofit call from RestManager.getInstance(), enqueues it, and maps the HTTP
 * result onto the listeners it was given. Every method first checks connectivity, and most also
 * build an Authorization header from the token held in UserInfo. A ResponseProgressListner gets
 * onResponseInProgress before the request goes out. It then gets either a small integer completion
 * code, whose meaning differs from method to method, or a FailureCodes value. Most data fetches
 * hand the typed body to a separate data listener on 200. The login methods write into UserInfo
 * the token, school code, academic year and employee id that most later calls read back, so a
 * login must succeed before the other calls can authenticate; every method except the two login
 * calls treats 401 as an expired session.
 */
package com.evlador.controller.api;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassAttendanceForGivenDayListner;
import com.evlador.model.listner.ClassListListner;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ExaminationGivenClassroomListner;
import com.evlador.model.listner.FeeCollectionDataListner;
import com.evlador.model.listner.GetClassRoomAndSubjectListner;
import com.evlador.model.listner.GetClassroomHomeWorkListner;
import com.evlador.model.listner.GetClassroomSubjectsForGivenClassAndYearListner;
import com.evlador.model.listner.GetDistinctOptionalSubjectListner;
import com.evlador.model.listner.GetRecentAttendanceListner;
import com.evlador.model.listner.GetScholasticExamScheduleByClassAndTestListner;
import com.evlador.model.listner.GetScholasticExamsByClassAndTermListner;
import com.evlador.model.listner.GetScholasticStudentMarksListner;
import com.evlador.model.listner.GetScholasticTestSetUpByExamSetupIdListner;
import com.evlador.model.listner.GetTermsByClassAndYearListner;
import com.evlador.model.listner.MyNotificationResponseListner;
import com.evlador.model.listner.OtherIncomeExpenseForSchoolByDatesListner;
import com.evlador.model.listner.ParentDetailListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.ScheduleForGivenExamAndClassroomListner;
import com.evlador.model.listner.StaffListner;
import com.evlador.model.listner.StudentAttendanceSetupDataModelGivenClassRoomId;
import com.evlador.model.listner.StudentBirthDayDataListner;
import com.evlador.model.listner.StudentEntryListener;
import com.evlador.model.listner.StudentFeeReportForAcademicYearListner;
import com.evlador.model.listner.StudentListChatListner;
import com.evlador.model.listner.StudentMarksAddDataListner;
import com.evlador.model.listner.StudentMarksDataModelListner;
import com.evlador.model.listner.StudentProfileDataListner;
import com.evlador.model.listner.TimeTableListner;
import com.evlador.model.listner.TotalExpenseForSchoolByDateslistner;
import com.evlador.model.listner.UserTypeListner;
import com.evlador.model.pojo.ChatUserListResponseModel;
import com.evlador.model.pojo.ClassAttendanceForGivenDayDataModel;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.CreateParentProfileModel;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.FeeCollectionDataModel;
import com.evlador.model.pojo.GetAssignHomeWorkModel.GetAssignHomeWorkModel;
import com.evlador.model.pojo.GetAttendanceRecentModule.GetRecentAttendanceModel;
import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;
import com.evlador.model.pojo.GetClassroomSubjectsForGivenClassAndYearModel;
import com.evlador.model.pojo.GetDistinctOptionalSubjects.GetDistinctOptionalSubjects;
import com.evlador.model.pojo.GetLoginProfileByUserName.GetLoginProfileByUserName;
import com.evlador.model.pojo.GetScholasticExamScheduleByClassAndTest.GetScholasticExamScheduleByClassAndTest;
import com.evlador.model.pojo.GetScholasticExamsByClassAndTerm.GetScholasticExamsByClassAndTerm;
import com.evlador.model.pojo.GetScholasticStudentMarks.GetScholasticStudentMarks;
import com.evlador.model.pojo.GetScholasticTestSetUpByExamSetupId.GetScholasticTestSetUpByExamSetupId;
import com.evlador.model.pojo.GetTermBYClassAndYear.GetTermsByClassAndYearModel;
import com.evlador.model.pojo.IncomeExpenseForSchoolByDatesDataModel;
import com.evlador.model.pojo.LoginResponseModel;
import com.evlador.model.pojo.MessageListResponseModel;
import com.evlador.model.pojo.MyNotificationsDataModel;
import com.evlador.model.pojo.ParentDetailsDataModel;
import com.evlador.model.pojo.ParentListChatResponseModel;
import com.evlador.model.pojo.ParentUpdateDataModel;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.pojo.StaffListResponseModl;
import com.evlador.model.pojo.StudentAttendanceSetupDataModel;
import com.evlador.model.pojo.StudentBirthdaysDataModel;
import com.evlador.model.pojo.StudentEntryDataModel;
import com.evlador.model.pojo.StudentFeeReportForAcademicYearDataModel;
import com.evlador.model.pojo.StudentMarksDataModel;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.pojo.StudentUpdateDataModel;
import com.evlador.model.pojo.TImetable_97;
import com.evlador.model.pojo.TotalExpenseForSchoolDataModel;
import com.evlador.model.pojo.TotalMessageCountModel;
import com.evlador.model.sharedpreference.Preference;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.LoginActivity;
import com.evlador.view.util.InternetConnectionCheck;
import com.evlador.view.util.MultiPartHelperClass;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields and needs no instance. Every method is static and returns void, so results come
 * back only through the listener arguments or through values written into UserInfo. Retrofit by
 * default delivers enqueue callbacks on the Android main thread, and the Toast and startActivity
 * calls inside them depend on that. On a 401 branch the code shows a Toast, clears Preference and
 * starts LoginActivity, and it calls neither progress-listener method, so a screen that showed
 * progress after onResponseInProgress gets no completion or failure on that path.
 */
public class ApiManager {

    /**
     * Logs in with a PIN. The user name, PIN and portal type go to apiLogin together with the
     * device's Firebase messaging token; there is no Authorization header because no session
     * exists yet. When the login is accepted, every profile field and the cached lookup maps are
     * written to UserInfo before completion code 1 is reported. Any other outcome shows a Toast
     * and reports RESPONSE_NULL.
     */
    public static void getLoginResponse(final Context context, String username, String pin, String portalType, final ResponseProgressListner responseListener) {
        // Without a connection the listener gets NO_INTERNET at once on the calling thread, and
        // onResponseInProgress is never called, so callers should not expect a progress signal
        // before this failure.
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // Request fields travel in a plain string map. This variant puts the secret under the
            // "pin" key, while loginPassword uses "password" for the same endpoint.
            Map<String, String> Parameters = new HashMap<>();
            Parameters.put("userName", username);
            Parameters.put("pin", pin);
            Parameters.put("portalType", portalType);
            // The Firebase token is read at the moment the call is built and passed as its own
            // argument beside the map, so a token that changes later is not reflected in this
            // login.
            Call<LoginResponseModel> call = RestManager.getInstance().apiLogin(Parameters, FirebaseInstanceId.getInstance().getToken());
            // Progress is signalled before enqueue so the caller's progress UI is up before any
            // callback can run.
            responseListener.onResponseInProgress();
            // The call runs asynchronously. This method returns at once, and all further listener
            // calls come from the callback below.
            call.enqueue(new Callback<LoginResponseModel>() {
                @Override
                public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    // Retrofit leaves body() null for non-2xx statuses, and this method never
                    // reads the status code. A request the server rejects with an error status
                    // therefore lands in the outer else branch, with the same Toast as a refused
                    // credential.
                    LoginResponseModel loginResponse = response.body();
                    if (loginResponse != null) {
                        // Only the exact string "SUCCESS" counts. The comparison is
                        // case-sensitive, so any other auth status, including a lower-case
                        // variant, takes the failure branch.
                        if (loginResponse.getAuthStatus().equals("SUCCESS")) {
                            // Everything is stored before onResponseCompleted(1) fires, so
                            // whatever screen the caller opens on completion can already read the
                            // session from UserInfo.
                            UserInfo.setUsername(context, loginResponse.getUserName());
                            UserInfo.setfirstName(context, loginResponse.getFirstName());
                            UserInfo.setlastName(context, loginResponse.getLastName());
                            UserInfo.setauthStatus(context, loginResponse.getAuthStatus());
                            UserInfo.setacademicYear(context, loginResponse.getAcademicYear());
                            UserInfo.setacademicYearStartDate(context, loginResponse.getAcademicYearStartDate());
                            UserInfo.setacademicYearEndDate(context, loginResponse.getAcademicYearEndDate());
                            // This token becomes the Authorization header value for most later
                            // requests in this class. The school code stored next is the one those
                            // requests send.
                            UserInfo.setauthToken(context, loginResponse.getAuthToken());
                            UserInfo.setschoolCd(context, loginResponse.getSchoolCd());
                            UserInfo.setBoardCode(context, loginResponse.getBoardCode());
                            UserInfo.setportalType(context, loginResponse.getPortalType());
                            UserInfo.setwebsiteTheme(context, loginResponse.getWebsiteTheme());
                            // The password-change flag is stored rather than acted on here;
                            // callers read it from UserInfo after completion if they need to force
                            // a change.
                            UserInfo.setpasswordChangeRequired(context, loginResponse.isPasswordChangeRequired());
                            UserInfo.seterrorDescription(context, loginResponse.getErrorDescription());
                            UserInfo.setstudentsList(context, loginResponse.getStudentsList());
                            UserInfo.setgroupCd(context, loginResponse.getGroupCd());
                            UserInfo.setzoneCd(context, loginResponse.getZoneCd());
                            UserInfo.setgroupName(context, loginResponse.getGroupName());
                            UserInfo.setzoneName(context, loginResponse.getZoneName());

                            // The security group list is stored as JSON text. Gson serializes it
                            // with the List<String> type token, so a list holding "A" and "B" is
                            // saved as the string ["A","B"].
                            String securityGroupsJson = new Gson().toJson(
                                    loginResponse.getBrowserCacheVO().getPageSecurityGroups(), new TypeToken<List<String>>() {
                                    }.getType());
                            UserInfo.setuserSecurityGroups(context, securityGroupsJson);
                            UserInfo.setEmployeeProfileId(context, loginResponse.getEmployeeProfileId());
                            UserInfo.setlastLoginTS(context, loginResponse.getLastLoginTS());
                            // The browser cache maps, colour codes and images are handed to
                            // UserInfo as the server returned them; any conversion to storable
                            // form happens inside those setters.
                            UserInfo.setemployeeMap(context, loginResponse.getBrowserCacheVO().getEmployeeMap());
                            UserInfo.setcourseMap(context, loginResponse.getBrowserCacheVO().getCourseMap());
                            UserInfo.setclassroomMap(context, loginResponse.getBrowserCacheVO().getClassroomMap());
                            UserInfo.setschoolSubjectMap(context, loginResponse.getBrowserCacheVO().getSchoolSubjectMap());
                            UserInfo.seteducationBoards(context, loginResponse.getBrowserCacheVO().getEducationBoards());
                            UserInfo.setexaminationsMap(context, loginResponse.getBrowserCacheVO().getExaminationsMap());
                            UserInfo.setsubjectColorCodesMap(context, loginResponse.getBrowserCacheVO().getSubjectColorCodesMap());
                            UserInfo.setclassColorCodesMap(context, loginResponse.getBrowserCacheVO().getClassColorCodesMap());
                            UserInfo.setschoolLogo(context, loginResponse.getBrowserCacheVO().getSchoolLogo());
                            UserInfo.setschoolNameImage(context, loginResponse.getBrowserCacheVO().getSchoolNameImage());
                            UserInfo.setschoolName(context, loginResponse.getBrowserCacheVO().getSchoolName());
                            UserInfo.setemployeeProfileImage(context, loginResponse.getBrowserCacheVO().getEmployeeProfileImage());


                            // 1 is the only completion code either login method reports, so a
                            // caller can treat any completion from it as a signed-in state.
                            responseListener.onResponseCompleted(1);


                        } else {
                            // A non-success auth status and an empty body give the same Toast and
                            // the same RESPONSE_NULL, so the caller cannot tell a wrong credential
                            // from a missing response.
                            Toast.makeText(context, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);


                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    // Transport or conversion errors, such as a timeout or a body that does not
                    // parse as LoginResponseModel, arrive here and become API_ERROR without a
                    // Toast.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            // The offline case reports NO_INTERNET synchronously, before any network work.
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Password login against the same apiLogin endpoint as getLoginResponse, with the secret under
     * "password" instead of "pin". Success handling, the stored UserInfo fields and completion
     * code 1 are identical, so a caller can use either method and continue the same way
     * afterwards.
     */
    public static void loginPassword(final Context context, String username, String password, String portalType, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> Parameters = new HashMap<>();
            Parameters.put("userName", username);
            // The two login kinds differ only in which key is present in the map. No other
            // parameter changes.
            Parameters.put("password", password);
            Parameters.put("portalType", portalType);
            // The Firebase token goes along here as well, so both login paths pass the device's
            // messaging token with the credentials.
            Call<LoginResponseModel> call = RestManager.getInstance().apiLogin(Parameters, FirebaseInstanceId.getInstance().getToken());
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<LoginResponseModel>() {
                @Override
                public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel loginResponse = response.body();
                    if (loginResponse != null) {
                        // Same case-sensitive "SUCCESS" check as the PIN login. The branch below
                        // writes the same UserInfo keys, only with portal type and board code set
                        // in the other order.
                        if (loginResponse.getAuthStatus().equals("SUCCESS")) {
                            UserInfo.setUsername(context, loginResponse.getUserName());
                            UserInfo.setfirstName(context, loginResponse.getFirstName());
                            UserInfo.setlastName(context, loginResponse.getLastName());
                            UserInfo.setauthStatus(context, loginResponse.getAuthStatus());
                            UserInfo.setacademicYear(context, loginResponse.getAcademicYear());
                            UserInfo.setacademicYearStartDate(context, loginResponse.getAcademicYearStartDate());
                            UserInfo.setacademicYearEndDate(context, loginResponse.getAcademicYearEndDate());
                            // The stored token from this login is what later requests send as
                            // their Authorization header.
                            UserInfo.setauthToken(context, loginResponse.getAuthToken());
                            UserInfo.setschoolCd(context, loginResponse.getSchoolCd());
                            UserInfo.setportalType(context, loginResponse.getPortalType());
                            UserInfo.setBoardCode(context, loginResponse.getBoardCode());
                            UserInfo.setwebsiteTheme(context, loginResponse.getWebsiteTheme());
                            UserInfo.setpasswordChangeRequired(context, loginResponse.isPasswordChangeRequired());
                            UserInfo.seterrorDescription(context, loginResponse.getErrorDescription());
                            UserInfo.setstudentsList(context, loginResponse.getStudentsList());
                            UserInfo.setgroupCd(context, loginResponse.getGroupCd());
                            UserInfo.setzoneCd(context, loginResponse.getZoneCd());
                            UserInfo.setgroupName(context, loginResponse.getGroupName());
                            UserInfo.setzoneName(context, loginResponse.getZoneName());


                            // Same JSON text encoding of the security groups as in the PIN login,
                            // so readers of the stored value need not know which login ran.
                            String securityGroupsJson = new Gson().toJson(
                                    loginResponse.getBrowserCacheVO().getPageSecurityGroups(), new TypeToken<List<String>>() {
                                    }.getType());
                            UserInfo.setuserSecurityGroups(context, securityGroupsJson);
                            UserInfo.setEmployeeProfileId(context, loginResponse.getEmployeeProfileId());
                            UserInfo.setlastLoginTS(context, loginResponse.getLastLoginTS());
                            UserInfo.setemployeeMap(context, loginResponse.getBrowserCacheVO().getEmployeeMap());
                            UserInfo.setcourseMap(context, loginResponse.getBrowserCacheVO().getCourseMap());
                            UserInfo.setclassroomMap(context, loginResponse.getBrowserCacheVO().getClassroomMap());
                            UserInfo.setschoolSubjectMap(context, loginResponse.getBrowserCacheVO().getSchoolSubjectMap());
                            UserInfo.seteducationBoards(context, loginResponse.getBrowserCacheVO().getEducationBoards());
                            UserInfo.setexaminationsMap(context, loginResponse.getBrowserCacheVO().getExaminationsMap());
                            UserInfo.setsubjectColorCodesMap(context, loginResponse.getBrowserCacheVO().getSubjectColorCodesMap());
                            UserInfo.setclassColorCodesMap(context, loginResponse.getBrowserCacheVO().getClassColorCodesMap());
                            UserInfo.setschoolLogo(context, loginResponse.getBrowserCacheVO().getSchoolLogo());
                            UserInfo.setschoolNameImage(context, loginResponse.getBrowserCacheVO().getSchoolNameImage());
                            UserInfo.setschoolName(context, loginResponse.getBrowserCacheVO().getSchoolName());
                            UserInfo.setemployeeProfileImage(context, loginResponse.getBrowserCacheVO().getEmployeeProfileImage());

                            // Completion code 1 is reported only after every UserInfo write above
                            // has run.
                            responseListener.onResponseCompleted(1);


                        } else {
                            // Same Toast and RESPONSE_NULL as the empty-body branch, so both
                            // failure kinds look alike to the caller.
                            Toast.makeText(context, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Invalid Username or Password", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);


                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            // No network means an immediate NO_INTERNET with no progress signal first.
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Fetches the timetable of the logged-in employee for the given date and weekday. The schoolCd
     * argument is used as given here, while most other methods read the school code from UserInfo.
     * The employee id is sent as a decimal string, for example 42 becomes "42".
     */
    public static void getTimetable(final Context context, String schoolCd, String date, String weekday, final TimeTableListner timeTableListner, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            // The header value is read from UserInfo when the call is built, so it is the token
            // stored by the most recent successful login.
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The stored employee id goes out as a decimal string. Date and weekday pass through
            // unchanged, so their format must already match what the endpoint expects.
            Call<List<TImetable_97>> call = RestManager.getInstance().getTimetable(headers , schoolCd, String.valueOf(UserInfo.getEmployeeProfileId(context)), date, weekday);
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<List<TImetable_97>>() {
                @Override
                public void onResponse(Call<List<TImetable_97>> call, Response<List<TImetable_97>> response) {
                    // The body is read before the status is tested. For 204 Retrofit gives a null
                    // body, which is why the 204 branch reports a code without touching the data
                    // listener.
                    List<TImetable_97> timetable = response.body();
                    if (response != null) {
                        // Retrofit delivers a 401 as a normal response, not through onFailure, so
                        // session expiry has to be detected here by status code.
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            // Clearing the whole preference file removes the stored token and
                            // every other session value, so the user must log in again before any
                            // authenticated call can succeed.
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseListener.onResponseCompleted(5);
                        } else if (response.code() == 403) {
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        } else if (response.code() == 200) {
                            timeTableListner.setTimeTableList(timetable);
                            responseListener.onResponseCompleted(12);
                        } else {
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Timetable Data is not available", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // Network and parse errors become API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);

                }
            });
        } else {
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Sets a new secret for the given user and profile. The value is always sent under the "pin"
     * key. 200 reports 1, and any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void changePassword(final Context context, String userName, String employeeProfileId, String password, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> Parameters = new HashMap<>();
            Parameters.put("userName", userName);
            // The profile id comes from the caller here rather than from the employee id stored in
            // UserInfo.
            Parameters.put("employeeProfileId", employeeProfileId);
            Parameters.put("pin", password);

            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The header holds the token of the current session, so this call only works for a
            // signed-in user.
            Call<ResponseBody> call = RestManager.getInstance().changePassword(headers, Parameters);
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response.code() == 200) {

                        // Completion is reported before the Toast is shown; both run on the
                        // callback thread, so the order has no effect on the result.
                        responseListener.onResponseCompleted(1);
                        Toast.makeText(context, "Passcode has been successfully changed", Toast.LENGTH_SHORT).show();

                    } else if (response.code() == 401) {
                        // Session expiry is handled the same way as in the other authenticated
                        // calls: the Toast is shown, preferences are cleared and LoginActivity is
                        // started.
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);
                    } else {
                        // 403 and any other status are reported with RESPONSE_NULL, the same code
                        // other methods use for an empty body.
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors become API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else {
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);

        }
    }

    /**
     * Fetches the courses of the school stored in UserInfo. A 200 hands the list to
     * CourseDataListner and then reports completion 1, and 204 reports 6. Any other status except
     * 401 is reported through onResponseCompleted(20), not onResponseFailed, so callers must treat
     * completion 20 as the error case.
     */
    public static void getCourse(final Context context, final CourseDataListner courseDataListner, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code comes from UserInfo, so this call needs a prior login that stored
            // it.
            Call<List<CourseDataModel>> call = RestManager.getInstance().getCourse(headers , UserInfo.getschoolCd(context));
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<List<CourseDataModel>>() {
                @Override
                public void onResponse(Call<List<CourseDataModel>> call, Response<List<CourseDataModel>> response) {
                    if (response != null) {
                        // The body is read inside the branch but used only for 200. For 204
                        // Retrofit returns null, and that value is never passed on.
                        List<CourseDataModel> courseList = response.body();

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 200) {

                            // The listener gets the list exactly as parsed. A 200 with an empty
                            // JSON array delivers an empty list, not a 204 completion.
                            courseDataListner.setCourseData(courseList);

                            responseListener.onResponseCompleted(1);
                        }else if (response.code() == 204) {
                            responseListener.onResponseCompleted(6);
                        }else {

                            // Completion 20 is the catch-all for unexpected statuses in many
                            // methods of this class, so a shared handler can treat it uniformly.
                            responseListener.onResponseCompleted(20);
                        }


                    } else {
                        Toast.makeText(context, "Attendance data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<CourseDataModel>> call, Throwable t) {
                    // Transport and parsing failures report API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            // Offline calls fail immediately with NO_INTERNET.
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Lists the classrooms of courseId for the stored school. 200 reports 3 with the list, 204
     * reports 6, and any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void getClassrooms(final Context context, int courseId, final ClassRoomDataLIstner classRoomDataLIstner, final ResponseProgressListner responseListener) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code sent is the one stored in UserInfo. courseId goes out as an int, so
            // callers pass the numeric id from the course list.
            Call<List<ClassRoomDataModel>> call = RestManager.getInstance().getClassrooms(headers , UserInfo.getschoolCd(context), courseId);
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<List<ClassRoomDataModel>>() {
                @Override
                public void onResponse(Call<List<ClassRoomDataModel>> call, Response<List<ClassRoomDataModel>> response) {
                    // Read before the status check. It is null for 204 and for error statuses and
                    // is used only on 200.
                    List<ClassRoomDataModel> classroomlist = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }else if (response.code() == 204) {
                            // 204 reports 6 without touching the listener, so a screen keeps its
                            // previous classroom list unless it clears it on that code.
                            responseListener.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // The list is delivered before completion 3 so the caller can bind it
                            // when the completion arrives.
                            classRoomDataLIstner.setClassRoomdata(classroomlist);

                            responseListener.onResponseCompleted(3);

                        } else {
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Section data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);


                    }
                }

                @Override
                public void onFailure(Call<List<ClassRoomDataModel>> call, Throwable t) {

                    // Transport and parsing errors report API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
    }

    /**
     * Fee collection for the stored school between startDate and endDate, which are passed through
     * as given. 204 reports 3 without calling the data listener. 200 hands the body to the
     * listener and reports 2, and any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void getFeeCollection(final Context context, String schoolCd, String startDate, String endDate, final FeeCollectionDataListner feeCollectionDataListner,
                                        final ResponseProgressListner responseListener) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code comes from UserInfo. startDate and endDate are forwarded unchecked,
            // so an empty or malformed range is left to the server to reject.
            Call<List<FeeCollectionDataModel>> call = RestManager.getInstance().getFeeCollection(headers , UserInfo.getschoolCd(context), startDate, endDate);
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<List<FeeCollectionDataModel>>() {
                @Override
                public void onResponse(Call<List<FeeCollectionDataModel>> call, Response<List<FeeCollectionDataModel>> response) {


                    // Null for 204 and for error statuses; only the 200 branch uses it.
                    List<FeeCollectionDataModel> feelist = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // Here 3 is the no-data code, whereas most other methods use 6 for
                            // 204, so callers of this method must check for 3.
                            responseListener.onResponseCompleted(3);
                        } else if (response.code() == 200) {

                            // The listener receives the list before completion 2, matching the
                            // order used across this class.
                            feeCollectionDataListner.setFeeCollection(feelist);
                            responseListener.onResponseCompleted(2);


                        } else {
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {

                        Toast.makeText(context, "Fees data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<FeeCollectionDataModel>> call, Throwable t) {
                    // Transport and parsing failures report API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else {

            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Student list for a course and classroom. 200 reports 2 with the list and 204 reports
     * 6.
     */
    public static void getStudentEntry(final Context context, String schoolCd, int courseId, int classroomId, final StudentEntryListener studentEntryListener, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            // The try block covers building and enqueueing the call. An exception thrown there is
            // printed, and no listener method is called for it.
            try {
                Map<String,String> headers = new HashMap<>();
                headers.put("Authorization",UserInfo.getauthToken(context));

                // The school code comes from UserInfo, while courseId and classroomId pass through
                // as ints.
                Call<List<StudentEntryDataModel>> call = RestManager.getInstance().getStudentEntry(headers ,UserInfo.getschoolCd(context) , courseId, classroomId);
                responseListener.onResponseInProgress();
                call.enqueue(new Callback<List<StudentEntryDataModel>>() {
                    @Override
                    public void onResponse(Call<List<StudentEntryDataModel>> call, Response<List<StudentEntryDataModel>> response) {
                        List<StudentEntryDataModel> studentEntryDataModels = response.body();
                        if (response != null) {
                            if (response.code() == 401) {
                                Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                                Preference.getPreference(context).edit().clear().apply();
                                Intent i = new Intent(context, LoginActivity.class);
                                context.startActivity(i);
                            }else if (response.code() == 204) {
                                // 204 reports 6, the common no-data code, without calling the
                                // student listener.
                                responseListener.onResponseCompleted(6);
                            }else if (response.code() == 200) {

                                // The student list reaches the listener before completion 2.
                                studentEntryListener.setStudentEntry(studentEntryDataModels);
                                responseListener.onResponseCompleted(2);
                            } else {
                                responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            }


                        } else {
                            Toast.makeText(context, "StudentList is not avaliable", Toast.LENGTH_SHORT).show();
                            responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    }

                    @Override
                    public void onFailure(Call<List<StudentEntryDataModel>> call, Throwable t) {
                        responseListener.onResponseFailed(FailureCodes.API_ERROR);

                    }
                });

            } catch (Exception e) {
                // Only exceptions raised synchronously are caught here. Failures of the request
                // itself arrive in onFailure.
                e.printStackTrace();
            }
        } else

        {
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }


    }

    /**
     * Examination setups for a classroom. 200 reports 4 with the list, 204 reports 7, and
     * any other non-401 status reports 20.
     */
    public static void getExaminationSetupForGivenClassroom(final Context context, String schoolCd, int classroomId, final ExaminationGivenClassroomListner examinationGivenClassroomListner, final ResponseProgressListner responseListener) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code comes from UserInfo. Only the classroom id selects the examination
            // setups.
            Call<List<ExaminationSetupForGivenClassroomDataModel>> call = RestManager.getInstance().getExaminationSetupForGivenClassroom(headers , UserInfo.getschoolCd(context), classroomId);
            responseListener.onResponseInProgress();
            call.enqueue(new Callback<List<ExaminationSetupForGivenClassroomDataModel>>() {
                @Override
                public void onResponse(Call<List<ExaminationSetupForGivenClassroomDataModel>> call, Response<List<ExaminationSetupForGivenClassroomDataModel>> response) {
                    // Null whenever the status is not 200; it is passed on only in the 200 branch.
                    List<ExaminationSetupForGivenClassroomDataModel> setupForGivenClassroomDataModels = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 7 is this method's no-data code, unlike the 6 used by most others.
                            responseListener.onResponseCompleted(7);
                        } else if (response.code() == 200) {
                            // The setups reach the listener before completion 4.
                            examinationGivenClassroomListner.setExaminationGivenClassroom(setupForGivenClassroomDataModels);
                            responseListener.onResponseCompleted(4);
                        }else {

                            // Unexpected statuses are reported as completion 20, not as a failure.
                            responseListener.onResponseCompleted(20);
                        }


                    } else {
                        Toast.makeText(context, "Examination data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseListener.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<ExaminationSetupForGivenClassroomDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseListener.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            responseListener.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Fetches the schedule of one examination for one classroom in the academic year stored in
     * UserInfo. A 200 passes the list to the listener and reports 10, 204 reports 6, and any other
     * non-401 status reports 20. The academic year is percent-encoded before it is handed to
     * RestManager.
     */
    public static void getScheduleForGivenExamAndClassroom(Context context, String aSchoolCd, int classroomId, int examSetupId, String academicYear, ScheduleForGivenExamAndClassroomListner scheduleExamListner, ResponseProgressListner responseprogresslistner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // Declared outside the try so the enqueue below can use the call built inside it.
            Call<List<ScheduleForGivenExamAndClassroomDataModel>> call = null;
            try {
                // URLEncoder does form encoding, which writes a space as '+'. Replacing '+' with
                // "%20" leaves standard percent-encoding: for example "A B" becomes "A+B" and then
                // "A%20B". The school code and year come from UserInfo.
                call = RestManager.getInstance().getScheduleForGivenExamAndClassroom(headers ,UserInfo.getschoolCd(context), examSetupId, classroomId, URLEncoder.encode(UserInfo.getacademicYear(context), "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this exception is not expected for
                // the "UTF-8" name used above.
                e.printStackTrace();
            }
            // Progress is signalled only after the call object exists, just before it is enqueued.
            responseprogresslistner.onResponseInProgress();
            call.enqueue(new Callback<List<ScheduleForGivenExamAndClassroomDataModel>>() {
                @Override
                public void onResponse(Call<List<ScheduleForGivenExamAndClassroomDataModel>> call, Response<List<ScheduleForGivenExamAndClassroomDataModel>> response) {
                    List<ScheduleForGivenExamAndClassroomDataModel> scheduleExamDataModel = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // No schedule stored: completion 6, and the listener is left
                            // untouched.
                            responseprogresslistner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // The schedule list reaches the listener before completion 10.
                            scheduleExamListner.setScheduleForGivenExamAndClassroom(scheduleExamDataModel);

                            responseprogresslistner.onResponseCompleted(10);
                        }else {

                            // Unlisted statuses are reported as completion 20.
                            responseprogresslistner.onResponseCompleted(20);
                        }


                    } else {
                        Toast.makeText(context, "Student data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<ScheduleForGivenExamAndClassroomDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Attendance of a classroom for one date and category. 204 means nothing is recorded: a
     * Toast asks for entry and 4 is reported without calling the data listener. 200 reports 9 with
     * the list.
     */
    public static void getClassAttendanceForGivenDay(final Context context, String schoolCd, int classroomId, String date, String attendanceCategory, final ClassAttendanceForGivenDayListner classAttendanceForGivenDayListner, final ResponseProgressListner responseprogresslistner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            // The try block covers building and enqueueing. A synchronous exception there is
            // printed, and no listener method runs for it.
            try {
                Map<String,String> headers = new HashMap<>();
                headers.put("Authorization",UserInfo.getauthToken(context));
                // The school code comes from UserInfo. The date and attendance category strings
                // are forwarded unchanged.
                Call<List<ClassAttendanceForGivenDayDataModel>> call = RestManager.getInstance().getClassAttendanceForGivenDay(headers, UserInfo.getschoolCd(context), classroomId, date, attendanceCategory);
                responseprogresslistner.onResponseInProgress();
                call.enqueue(new Callback<List<ClassAttendanceForGivenDayDataModel>>() {
                    @Override
                    public void onResponse(Call<List<ClassAttendanceForGivenDayDataModel>> call, Response<List<ClassAttendanceForGivenDayDataModel>> response) {
                        List<ClassAttendanceForGivenDayDataModel> attendanceForGivenDayDataModel = response.body();

                        if (response != null) {
                            if (response.code() == 401) {
                                Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                                Preference.getPreference(context).edit().clear().apply();
                                Intent i = new Intent(context, LoginActivity.class);
                                context.startActivity(i);
                            } else if (response.code() == 204) {
                                // The Toast tells the user to record attendance, and completion 4
                                // lets the caller switch to entry mode instead of showing an
                                // error.
                                Toast.makeText(context, "Please enter the attendance for the given section ", Toast.LENGTH_SHORT).show();

                                responseprogresslistner.onResponseCompleted(4);
                            } else if (response.code() == 200) {

                                // Existing attendance reaches the listener before completion 9, so
                                // the caller can show it for editing.
                                classAttendanceForGivenDayListner.setClassAttendanceForGivenDay(attendanceForGivenDayDataModel);

                                responseprogresslistner.onResponseCompleted(9);
                            } else {
                                // Any other status, 403 included, is a RESPONSE_NULL failure.
                                responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            }
                        } else {

                            Toast.makeText(context, "Attendance data is not avaliable", Toast.LENGTH_SHORT).show();
                            responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    }


                    @Override
                    public void onFailure(Call<List<ClassAttendanceForGivenDayDataModel>> call, Throwable t) {
                        // Transport and parsing errors report API_ERROR.
                        responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);
                    }
                });

            } catch (Exception e) {
                // Only synchronous exceptions from building or enqueueing reach this handler.
                e.printStackTrace();
            }
        } else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the attendance setup of one classroom for the school stored in UserInfo. A 200
     * passes the list to the listener and reports 10, 204 reports 6, and any other non-401 status
     * reports completion 20. The body is read only after the null check, and it is handed on only
     * for 200.
     */
    public static void getStudentAttendanceSetupForGivenClassroomId(Context context, String aSchoolCd, int classroomId, final StudentAttendanceSetupDataModelGivenClassRoomId studentAttendanceSetupDataModelGivenClassRoomId, final ResponseProgressListner responseprogresslistner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code comes from UserInfo. The classroom id is the only selector sent.
            Call<List<StudentAttendanceSetupDataModel>> call = RestManager.getInstance().getStudentAttendanceSetupForGivenClassroomId(headers , UserInfo.getschoolCd(context), classroomId);
            responseprogresslistner.onResponseInProgress();
            call.enqueue(new Callback<List<StudentAttendanceSetupDataModel>>() {
                @Override
                public void onResponse(Call<List<StudentAttendanceSetupDataModel>> call, Response<List<StudentAttendanceSetupDataModel>> response) {
                    if (response != null) {
                        List<StudentAttendanceSetupDataModel> studentAttendanceSetupDataModel = response.body();

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 200) {
                            // The setup list reaches the listener before completion 10.
                            studentAttendanceSetupDataModelGivenClassRoomId.setStudentAttendanceSetupDataModelGivenClassRoomId(studentAttendanceSetupDataModel);

                            responseprogresslistner.onResponseCompleted(10);
                        } else if (response.code() == 204) {

                            // No setup exists: completion 6, and the listener is not called.
                            responseprogresslistner.onResponseCompleted(6);

                        }
                        else {

                            // Other statuses become completion 20 rather than a failure.
                            responseprogresslistner.onResponseCompleted(20);
                        }

                    } else {

                        Toast.makeText(context, "Attendance data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);


                    }
                }


                @Override
                public void onFailure(Call<List<StudentAttendanceSetupDataModel>> call, Throwable t) {
                    // Transport and parsing failures report API_ERROR.
                    responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        }
        else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Saves a fresh attendance list for one classroom. The list is converted to a Gson JsonArray
     * and sent with the school code from UserInfo and the classroom id. A 200 shows a Toast and
     * reports 7, 204 reports 6, and 405 shows a Toast only; any other non-401 status is
     * RESPONSE_NULL.
     */
    public static void recordStudentsAttendanceForClass(final Context context, String aSchoolCd, int classroomId, List<ClassAttendanceForGivenDayDataModel> recordStudentsAttendanceForClassModel, final ResponseProgressListner responseprogresslistner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // Gson's toJsonTree turns the list into a JsonArray; an empty list gives []. A null
            // list gives JsonNull, on which getAsJsonArray throws IllegalStateException before
            // onResponseInProgress, so that exception reaches the caller.
            Call<ResponseBody> call = RestManager.getInstance().recordStudentsAttendanceForClass(headers, new GsonBuilder().create().toJsonTree(recordStudentsAttendanceForClassModel).getAsJsonArray(), UserInfo.getschoolCd(context), classroomId);
            responseprogresslistner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }else if (response.code() == 204) {
                            // 204 is reported as 6 with no Toast.
                            responseprogresslistner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // 7 marks a first-time save. updateStudentsAttendanceForClass reports
                            // 8 instead, so a shared callback can tell the two apart.
                            Toast.makeText(context, "Attendance save successfully" , Toast.LENGTH_SHORT).show();
                            responseprogresslistner.onResponseCompleted(7);
                        } else if (response.code() == 405) {
                            // A 405 shows only this Toast and calls no listener method.
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                        } else {
                            // Remaining statuses are RESPONSE_NULL failures.
                            responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Attendance data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Sends a changed attendance list for one classroom to the update endpoint, using the school
     * code stored in UserInfo. A 200 shows a Toast and reports 8, 204 reports 6, and any other
     * non-401 status reports RESPONSE_NULL. Unlike the record method, a failed list conversion
     * does not stop the request.
     */
    public static void updateStudentsAttendanceForClass(Context context, String aSchoolCd, int classId, List<ClassAttendanceForGivenDayDataModel> studentAttendanceDataModelList, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // Declared outside the try so the value from either branch below can be passed to
            // RestManager.
            JsonArray jsonElements;
            try {
                // Converts the list to a JSON array; an empty list gives []. A null list makes
                // getAsJsonArray throw, and the catch below handles it.
                jsonElements = new GsonBuilder().create().toJsonTree(studentAttendanceDataModelList).getAsJsonArray();
            } catch (Exception e) {
                e.printStackTrace();
                // After a conversion failure the request is still built and sent, now with a null
                // array in place of the list.
                jsonElements = null;
            }
            // The school code comes from UserInfo, and classId identifies the classroom.
            Call<ResponseBody> call = RestManager.getInstance().updateStudentsAttendanceForClass(headers, jsonElements, UserInfo.getschoolCd(context), classId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }
                       else if (response.code() == 204) {


                            // 204 reports 6 with no Toast.
                            responseProgressListner.onResponseCompleted(6);

                        }  else if (response.code() == 200) {

                            // 8 distinguishes an update from the first save, which reports 7.
                            Toast.makeText(context, "Attendance save successfully" , Toast.LENGTH_SHORT).show();
                            responseProgressListner.onResponseCompleted(8);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Attendance data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);


    }

    /**
     * Marks of a classroom for one examination and subject. 200 reports 12 with the list. A 201 is
     * taken to mean no marks are entered yet; it and 204 show a Toast and report a RESPONSE_NULL
     * failure.
     */
    public static void getStudentMarksV2(final Context context, String schoolCd, int classroomId, int examinationId, String academicYear, int subjectId, final StudentMarksDataModelListner studentMarksDataModelListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The school code comes from UserInfo. The academic year argument is forwarded as
            // given, unlike the methods that read it from UserInfo.
            Call<List<StudentMarksDataModel>> call = RestManager.getInstance().getStudentMarksV2(headers , UserInfo.getschoolCd(context), classroomId, examinationId, academicYear, subjectId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<StudentMarksDataModel>>() {
                @Override
                public void onResponse(Call<List<StudentMarksDataModel>> call, Response<List<StudentMarksDataModel>> response) {
                    // Null for the 201 and 204 branches. It is used only when the status is 200.
                    List<StudentMarksDataModel> studentMarksList = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 is reported as a failure here, not as a completion, so the
                            // caller's error handling runs.
                            Toast.makeText(context, "Please enter the attendance for the given section ", Toast.LENGTH_SHORT).show();
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                        else if (response.code() == 201) {
                            // A 201 is handled apart from 200 and never reaches the marks
                            // listener.
                            Toast.makeText(context, "Please enter the marks", Toast.LENGTH_SHORT).show();
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                        else if (response.code() == 200) {

                            // The marks list reaches the listener before completion 12.
                            studentMarksDataModelListner.setStudentMarks(studentMarksList);
                            responseProgressListner.onResponseCompleted(12);
                        }

                    } else {

                        Toast.makeText(context, "StudentMarks data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }
                }

                @Override
                public void onFailure(Call<List<StudentMarksDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }


    }

    /**
     * Fetches other income or expense entries of one category between two dates for the school
     * stored in UserInfo. A 200 passes the list to the listener and reports 4, 204 reports 6, and
     * any other non-401 status reports RESPONSE_NULL.
     */
    public static void getOtherIncomeExpenseForSchoolByDates(Context context, String aSchoolCd, String startDate, String endDate, String category, final OtherIncomeExpenseForSchoolByDatesListner otherIncomeExpenseForSchoolByDatesListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // RestManager takes the category before the dates, while this method takes it after
            // them, so the order differs between the two signatures.
            Call<List<IncomeExpenseForSchoolByDatesDataModel>> call = RestManager.getInstance().getOtherIncomeExpenseForSchoolByDates(headers , UserInfo.getschoolCd(context), category, startDate, endDate);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<IncomeExpenseForSchoolByDatesDataModel>>() {
                @Override
                public void onResponse(Call<List<IncomeExpenseForSchoolByDatesDataModel>> call, Response<List<IncomeExpenseForSchoolByDatesDataModel>> response) {
                    List<IncomeExpenseForSchoolByDatesDataModel> incomeexpenseforSchool = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // No entries in the range: completion 6, and the listener is
                            // untouched.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // The entries reach the listener before completion 4.
                            otherIncomeExpenseForSchoolByDatesListner.setOtherIncomeExpenseForSchoolByDates(incomeexpenseforSchool);
                            responseProgressListner.onResponseCompleted(4);
                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }


                    } else {
                        Toast.makeText(context, "OtherIncomeExpense data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<IncomeExpenseForSchoolByDatesDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Total expense for the stored school between two dates. 204 reports 6. 200 hands the body to
     * the listener and reports 8, and any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void getTotalExpenseForSchoolByDates(Context context, String aSchoolCd, String startDate, String endDate, final TotalExpenseForSchoolByDateslistner totalExpenseForSchoolByDateslistner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The school code comes from UserInfo. Both dates pass through unchanged.
            Call<List<TotalExpenseForSchoolDataModel>> call = RestManager.getInstance().getTotalExpenseForSchoolByDates(headers , UserInfo.getschoolCd(context), startDate, endDate);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<TotalExpenseForSchoolDataModel>>() {
                @Override
                public void onResponse(Call<List<TotalExpenseForSchoolDataModel>> call, Response<List<TotalExpenseForSchoolDataModel>> response) {
                    // Null unless the status is 200, and only then passed on.
                    List<TotalExpenseForSchoolDataModel> totalExpenseForSchoolDataModelsList = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 means no expense in the range and reports 6.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {
                            // The totals reach the listener before completion 8.
                            totalExpenseForSchoolByDateslistner.setTotalExpenseForSchoolByDates(totalExpenseForSchoolDataModelsList);
                            responseProgressListner.onResponseCompleted(8);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }


                    } else {
                        Toast.makeText(context, "TotalExpenseForSchool data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }
                }

                @Override
                public void onFailure(Call<List<TotalExpenseForSchoolDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Posts a marks list as a JSON array, together with course, classroom, maximum marks, examination id and
     * the academic year stored in UserInfo. 200 reports 7 with a Toast and 204 reports 6. 400 and
     * every unlisted status report 20.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void addStudentMarks(Context context, String aSchoolCd, int courseId, int classroomId, String maxMarks, String examinationId, List<StudentMarksDataModel> studentMarksDataModelsList, final StudentMarksAddDataListner marksListner, final ResponseProgressListner responseProgressListner) throws JSONException {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The marks list is converted to a Gson JsonArray; a null list makes getAsJsonArray
            // throw IllegalStateException out of this method. maxMarks and examinationId go as
            // strings, and the school code and academic year come from UserInfo.
            Call<ResponseBody> call = RestManager.getInstance().addStudentMarks(headers, new GsonBuilder().create().toJsonTree(studentMarksDataModelsList).getAsJsonArray(), UserInfo.getschoolCd(context), courseId, classroomId, maxMarks, UserInfo.getacademicYear(context), examinationId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 reports 6 with no Toast.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            Toast.makeText(context, "Marks save successfully" , Toast.LENGTH_SHORT).show();
                            // 7 is the save code here. addScholasticStudentMarks reports 11 for
                            // its own save.
                            responseProgressListner.onResponseCompleted(7);

                        } else if (response.code() == 400) {
                            // A 400 reports 20, the same code the final else uses for every other
                            // status.
                            responseProgressListner.onResponseCompleted(20);
                        }


                        else
                        {
                            responseProgressListner.onResponseCompleted(20);
                        }


                    } else {

                        Toast.makeText(context, "StudentAddMarks data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Fetches students whose birthdays fall between two dates, for the school stored in UserInfo.
     * A 200 passes the list to the listener and reports 9; 204 reports 11, a no-data code not used
     * by the other fetches. Any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void getStudentBirthdaysInDates(Context context, String aSchoolCd, String startDate, String endDate, final StudentBirthDayDataListner studentBirthDayDataListner, final ResponseProgressListner responseProgressListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The school code comes from UserInfo. The dates are forwarded exactly as the caller
            // formatted them.
            Call<List<StudentBirthdaysDataModel>> call = RestManager.getInstance().getStudentBirthdaysInDates(headers , UserInfo.getschoolCd(context), startDate, endDate);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<StudentBirthdaysDataModel>>() {
                @Override
                public void onResponse(Call<List<StudentBirthdaysDataModel>> call, Response<List<StudentBirthdaysDataModel>> response) {
                    List<StudentBirthdaysDataModel> birthdayList = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 11 is this method's empty-range code, so callers must check for it
                            // rather than 6.
                            responseProgressListner.onResponseCompleted(11);
                        } else if (response.code() == 200) {

                            // The birthday list reaches the listener before completion 9.
                            studentBirthDayDataListner.setStudentBirthDay(birthdayList);
                            responseProgressListner.onResponseCompleted(9);


                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Fees data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<StudentBirthdaysDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the notifications for the signed-in user at the school stored in UserInfo. A 200
     * passes the list to the listener and reports 1, 204 reports 3, and any other non-401 status
     * reports RESPONSE_NULL. The only query value sent is the school code, so the server picks the
     * recipient from the Authorization token.
     */
    public static void getMyNotifications(Context context, String aSchoolCd, final MyNotificationResponseListner myNotificationResponseListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The only argument besides the header is the stored school code.
            Call<List<MyNotificationsDataModel>> call = RestManager.getInstance().getMyNotifications(headers , UserInfo.getschoolCd(context));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<MyNotificationsDataModel>>() {
                @Override
                public void onResponse(Call<List<MyNotificationsDataModel>> call, Response<List<MyNotificationsDataModel>> response) {
                    List<MyNotificationsDataModel> notificationList = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // No notifications: completion 3, with no listener call.
                            responseProgressListner.onResponseCompleted(3);
                        } else if (response.code() == 200) {

                            // The notification list reaches the listener before completion 1.
                            myNotificationResponseListner.setMyNotification(notificationList);
                            responseProgressListner.onResponseCompleted(1);


                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Fees data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<MyNotificationsDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Student profiles of a course and classroom. 200 reports 2 with the list, 204 reports 6, and
     * others report 20.
     */
    public static void getStudentProfilesByClassroom(final Context context, String aSchoolCd, final int courseId, int classroomId, final StudentProfileDataListner studentProfileDataListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The school code comes from UserInfo. courseId and classroomId together select the
            // class.
            Call<List<StudentProfilesDataModel>> call = RestManager.getInstance().getStudentProfilesByClassroom(headers , UserInfo.getschoolCd(context), courseId, classroomId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<StudentProfilesDataModel>>() {
                @Override
                public void onResponse(Call<List<StudentProfilesDataModel>> call, Response<List<StudentProfilesDataModel>> response) {

                    // Null for 204 and for error statuses; handed on only for 200.
                    List<StudentProfilesDataModel> studentProfilesDataModel = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 200) {

                            // The profiles reach the listener before completion 2.
                            studentProfileDataListner.setStudentProfileData(studentProfilesDataModel);
                            responseProgressListner.onResponseCompleted(2);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else {
                            responseProgressListner.onResponseCompleted(20);

                        }

                    } else {

                        Toast.makeText(context, "StudentList is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }
                }

                @Override
                public void onFailure(Call<List<StudentProfilesDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

    }

    /**
     * Fetches one parent type's details for a student, with the school code stored in UserInfo. A
     * 200 passes the list to the listener and reports 3, 204 reports 6, and any other non-401
     * status reports completion 20. parentType is a free string forwarded unchanged, so the caller
     * must use a value the server knows.
     */
    public static void getParentDetails(final Context context, String aSchoolCd, int studentId, String parentType, final ParentDetailListner parentDetailListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The student id and parent type select the record. The school code comes from
            // UserInfo.
            Call<List<ParentDetailsDataModel>> call = RestManager.getInstance().getParentDetails(headers , UserInfo.getschoolCd(context), studentId, parentType);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<ParentDetailsDataModel>>() {
                @Override
                public void onResponse(Call<List<ParentDetailsDataModel>> call, Response<List<ParentDetailsDataModel>> response) {
                    List<ParentDetailsDataModel> parentDetailsDataModel = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 200) {

                            // The parent list reaches the listener before completion 3.
                            parentDetailListner.setParentDetailData(parentDetailsDataModel);
                            responseProgressListner.onResponseCompleted(3);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else {
                            responseProgressListner.onResponseCompleted(20);

                        }

                    } else {

                        Toast.makeText(context, "ParentList is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }

                }

                @Override
                public void onFailure(Call<List<ParentDetailsDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });


        } else
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

    }

    /**
     * Sends an updated parent record for one student and parent id. The model object is the
     * request body, and the school code comes from UserInfo. A 200 shows a Toast and reports 8,
     * 204 reports 6, and any other non-401 status reports RESPONSE_NULL.
     */
    public static void updateParentDetails(final Context context, String aSchoolCd, int studentProfileId, int parentId, ParentUpdateDataModel parentUpdateDataModel, final ResponseProgressListner responseProgressListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The whole ParentUpdateDataModel goes as the body, so fields the caller leaves unset
            // are sent as they are in the object.
            Call<ResponseBody> call = RestManager.getInstance().updateParentDetails(headers, parentUpdateDataModel, UserInfo.getschoolCd(context), studentProfileId, parentId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }
                       else if (response.code() == 204) {


                            // 204 reports 6 with no Toast.
                            responseProgressListner.onResponseCompleted(6);

                        }  else if (response.code() == 200) {

                            Toast.makeText(context, "Update save successfully" , Toast.LENGTH_SHORT).show();
                            // 8 is shared with createParentProfile and updateStudentProfile, so a
                            // shared callback cannot tell which of them succeeded.
                            responseProgressListner.onResponseCompleted(8);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Parent data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });


        } else
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
    }

    /**
     * Creates a parent profile for a student from parentProfileModel. It uses the same codes as
     * updateParentDetails, 8 and 6, so a caller tells them apart only by which method it called.
     */
    public static void createParentProfile(final Context context, String aSchoolCd, int studentId, CreateParentProfileModel parentProfileModel, final ResponseProgressListner responseProgressListner){
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The new profile object is the request body. The school code comes from UserInfo, and
            // studentId ties the parent to a student.
            Call<ResponseBody> call = RestManager.getInstance().createParentProfile(headers, parentProfileModel, UserInfo.getschoolCd(context),studentId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }
                        else if (response.code() == 204) {


                            responseProgressListner.onResponseCompleted(6);

                        }  else if (response.code() == 200) {

                            // The success Toast is shown before completion 8 is reported.
                            Toast.makeText(context, "Create save successfully" , Toast.LENGTH_SHORT).show();
                            responseProgressListner.onResponseCompleted(8);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Parent data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });


        } else
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
    }

    /**
     * Sends an updated student profile as the request body for one student id, with the school
     * code stored in UserInfo. A 200 shows a Toast and reports 8, 204 reports 6, and any other
     * non-401 status reports RESPONSE_NULL.
     */
    public static void updateStudentProfile(final Context context, String aSchoolCd, int studentId, StudentUpdateDataModel studentUpdateDataModel, final ResponseProgressListner responseProgressListner){
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The StudentUpdateDataModel is sent as given. The school code comes from UserInfo.
            Call<ResponseBody> call = RestManager.getInstance().updateStudentProfile(headers, studentUpdateDataModel, UserInfo.getschoolCd(context), studentId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        }
                        else if (response.code() == 204) {


                            responseProgressListner.onResponseCompleted(6);

                        }  else if (response.code() == 200) {

                            Toast.makeText(context, "Update save successfully" , Toast.LENGTH_SHORT).show();
                            // 8 matches the parent update and create methods, so callers rely on
                            // which method they called.
                            responseProgressListner.onResponseCompleted(8);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                    } else {
                        Toast.makeText(context, "Student data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);



    }

    /**
     * Uploads a photo for the signed-in employee. The file at imagePath is wrapped as a multipart
     * part named "file" and sent under fileName with ".jpg" appended, plus the category and the
     * school code stored in UserInfo. On 200 the returned image URL replaces the stored employee
     * profile image before completion 1; any other non-401 status reports RESPONSE_NULL.
     */
    public static void uploadPhoto(final Context context, String schoolCd, String category, String imagePath, String fileName, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The extension is always appended, so a fileName of "emp12" is sent as "emp12.jpg".
            // Passing a name that already ends in ".jpg" gives "emp12.jpg.jpg".
            Call<ResponseBody> call = RestManager.getInstance().uploadPhoto(headers, UserInfo.getschoolCd(context), category,fileName + ".jpg", MultiPartHelperClass.getMultipartData(new File(imagePath), "file"));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(response.code() == 200){
                        try {
                            // ResponseBody.string() reads the whole body into memory and consumes
                            // it, so it can be read only once. The text must be a JSON object for
                            // the parse to succeed.
                            JSONObject responseObj =new JSONObject(response.body().string());
                            // getString throws JSONException when the "imageURL" key is missing,
                            // in which case the stored image is left unchanged.
                            String imageUrl = responseObj.getString("imageURL");
                            // Saving the URL here lets screens that read the profile image from
                            // UserInfo show the new photo without another request.
                            UserInfo.setemployeeProfileImage(context, imageUrl);
                        } catch (JSONException e) {
                            // A parse or read failure is only printed. The upload still counts as
                            // successful below.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Completion 1 is reported whether or not the image URL could be read from
                        // the body.
                        responseProgressListner.onResponseCompleted(1);
                        Toast.makeText(context, "Photo save successfully " , Toast.LENGTH_SHORT).show();
                    }else if (response.code() == 401) {
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);
                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }


    }

    /**
     * Sends the same uploadPhoto request as the method above. Unlike that method, it does not read
     * the response body or change the stored employee profile image. 200 reports 1 with a Toast
     * and any other non-401 status reports RESPONSE_NULL.
     */
    public static void uploadPhotoStudent(final Context context, String schoolCd, String category, String imagePath, String fileName, final ResponseProgressListner responseProgressListner) {
         if (InternetConnectionCheck.haveNetworkConnection(context)) {
             Map<String,String> headers = new HashMap<>();
             headers.put("Authorization",UserInfo.getauthToken(context));
             // Same multipart request as uploadPhoto, with the same ".jpg" suffix rule and the
             // school code taken from UserInfo.
             Call<ResponseBody> call = RestManager.getInstance().uploadPhoto(headers , UserInfo.getschoolCd(context), category,fileName + ".jpg", MultiPartHelperClass.getMultipartData(new File(imagePath), "file"));
             responseProgressListner.onResponseInProgress();
             call.enqueue(new Callback<ResponseBody>() {
                 @Override
                 public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                     if(response.code() == 200){
                         responseProgressListner.onResponseCompleted(1);
                         Toast.makeText(context, "Photo save successfully " , Toast.LENGTH_SHORT).show();
                     }else if (response.code() == 401) {
                         Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                         Preference.getPreference(context).edit().clear().apply();
                         Intent i = new Intent(context, LoginActivity.class);
                         context.startActivity(i);
                     } else {
                         responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                     }

                 }

                 @Override
                 public void onFailure(Call<ResponseBody> call, Throwable t) {
                     // Transport errors report API_ERROR.
                     responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                 }
             });

        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Fetches the fee report for the school and academic year stored in UserInfo. A 200 passes the
     * list to the listener and reports 10, 204 reports 6, and any other non-401 status reports
     * RESPONSE_NULL.
     */
    public static void getStudentFeeReportForAcademicYear(Context context, String aSchoolCd, String academicYear, final StudentFeeReportForAcademicYearListner studentFeeReportForAcademicYearListner, final ResponseProgressListner responseProgressListner){
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // Both the school code and the academic year come from UserInfo, so the report always
            // follows the year saved at login.
            Call<List<StudentFeeReportForAcademicYearDataModel>> call = RestManager.getInstance().getStudentFeeReportForAcademicYear(headers , UserInfo.getschoolCd(context),UserInfo.getacademicYear(context));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<StudentFeeReportForAcademicYearDataModel>>() {
                @Override
                public void onResponse(Call<List<StudentFeeReportForAcademicYearDataModel>> call, Response<List<StudentFeeReportForAcademicYearDataModel>> response) {

                    List<StudentFeeReportForAcademicYearDataModel> studentFeeReportForAcademicYearDataModelList = response.body();
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // No fee data: completion 6, and the listener is untouched.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // The report list reaches the listener before completion 10.
                            studentFeeReportForAcademicYearListner.setStudentFeeReportForAcademicYearListner(studentFeeReportForAcademicYearDataModelList);
                            responseProgressListner.onResponseCompleted(10);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        Toast.makeText(context, "Fees data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<StudentFeeReportForAcademicYearDataModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Assigns homework to a classroom. The details go in a string map body; courseId, classroomId
     * and addToStudentFlag go as separate call arguments with the school code from UserInfo. A 200
     * reports 2 and shows a Toast, and any other non-401 status reports completion 20.
     */
    public static void addClassroomHomeWork(final Context context, String aSchoolCd, int courseId, int classroomId, String addToStudentFlag, int subjectId, String chapterName, String description, String homeWorkDate, final ResponseProgressListner responseProgressListner) {
         if (InternetConnectionCheck.haveNetworkConnection(context)){

             // Body values are all strings, so the numeric ids are converted below. The school
             // code repeats the stored one, the same value passed beside the map.
             Map<String, String> jsonQueries = new HashMap<>();
             jsonQueries.put("schoolCd", UserInfo.getschoolCd(context));
             // Ids are sent as decimal strings, so classroom 7 becomes "7"; the classroom id also
             // goes out separately in the call below.
             jsonQueries.put("classroomId", String.valueOf(classroomId));
             jsonQueries.put("subjectId", String.valueOf(subjectId));
             jsonQueries.put("chapterName", chapterName);
             jsonQueries.put("description", description);
             jsonQueries.put("homeWorkDate", homeWorkDate);

             Map<String, String> headers = new HashMap<>();
             headers.put("Authorization", UserInfo.getauthToken(context));
             // addToStudentFlag is forwarded unchanged as a string, so its accepted values are
             // whatever the server checks for.
             Call<ResponseBody> call = RestManager.getInstance().addClassroomHomeWork(headers,jsonQueries, UserInfo.getschoolCd(context), courseId, classroomId, addToStudentFlag);
             responseProgressListner.onResponseInProgress();
             call.enqueue(new Callback<ResponseBody>() {
                 @Override
                 public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                     if (response != null) {
                         if (response.code() == 200) {
                             // Completion 2 is reported before the Toast; both run on the callback
                             // thread.
                             responseProgressListner.onResponseCompleted(2);
                             Toast.makeText(context, "HomeWork Assign successfully", Toast.LENGTH_SHORT).show();
                         } else if (response.code() == 401) {
                             Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                             Preference.getPreference(context).edit().clear().apply();
                             Intent i = new Intent(context, LoginActivity.class);
                             context.startActivity(i);
                         } else {
                             // Any unexpected status is completion 20, not a failure.
                             responseProgressListner.onResponseCompleted(20);
                         }
                     } else {
                         responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                     }

                 }

                 @Override
                 public void onFailure(Call<ResponseBody> call, Throwable t) {
                     // Transport and parsing errors report API_ERROR.
                     responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                 }
             });
         }else {
             responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
         }
    }

    /**
     * Homework of a course, classroom and subject between two date strings. 204 reports 6, and 200
     * reports 8 with the list.
     */
    public static void getClassroomHomeWork(final Context context, int courseId, int aClassRoomId, int subjectId, String strFromDate, String strToDate, final GetClassroomHomeWorkListner getClassroomHomeWorkListner, final ResponseProgressListner responseprogresslistner) {
         if(InternetConnectionCheck.haveNetworkConnection(context)){
             Map<String,String> headers = new HashMap<>();
             headers.put("Authorization",UserInfo.getauthToken(context));

             // The school code comes from UserInfo. The two date strings are forwarded unchanged
             // as the range bounds.
             Call<List<GetAssignHomeWorkModel>> call = RestManager.getInstance().getClassroomHomeWork(headers , UserInfo.getschoolCd(context), courseId, aClassRoomId, subjectId, strFromDate, strToDate);
             responseprogresslistner.onResponseInProgress();
             call.enqueue(new Callback<List<GetAssignHomeWorkModel>>() {
                 @Override
                 public void onResponse(Call<List<GetAssignHomeWorkModel>> call, Response<List<GetAssignHomeWorkModel>> response) {
                     // Null except for a 200 response with content; used only in the 200 branch.
                     List<GetAssignHomeWorkModel> getassignhomeworkmodel = response.body();
                     if (response != null) {
                         if (response.code() == 401) {
                             Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                             Preference.getPreference(context).edit().clear().apply();
                             Intent i = new Intent(context, LoginActivity.class);
                             context.startActivity(i);
                         } else if (response.code() == 204) {
                             responseprogresslistner.onResponseCompleted(6);
                         } else if (response.code() == 200) {
                             // The homework list reaches the listener before completion 8.
                             getClassroomHomeWorkListner.setClassroomHomeWorkListner(getassignhomeworkmodel);

                             responseprogresslistner.onResponseCompleted(8);
                         } else {
                             responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                         }


                     } else {

                         responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                     }

                 }

                 @Override
                 public void onFailure(Call<List<GetAssignHomeWorkModel>> call, Throwable t) {
                     // Transport and parsing errors report API_ERROR.
                     responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);

                 }
             });
         }else {
             responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);

         }

    }

    /**
     * Resends the whole homework record. The long timestamps and updatedBY become decimal strings,
     * for example 1234 becomes "1234". The body keys are spelled createdTs, updatedTs and
     * updatedBy, which differ in case from the parameter names; the keys are what the server
     * receives. 200 reports 9 with a Toast and any other non-401 status reports RESPONSE_NULL.
     */
    public static void updateClassroomHomeWork(final Context context, String schooldCode, int courseId, int classHomeWorkId, int classroomId, int subjectId, String chapterName, String description, String homeWorkDate, long createdTS, long updatedTS, int updatedBY, String recordStatus, final ResponseProgressListner responseProgressListner) {

        if(InternetConnectionCheck.haveNetworkConnection(context)){
            // All values are strings in this map, so the record id and numeric fields are
            // converted with String.valueOf. The school code comes from UserInfo.
            Map<String, String> jsonQueries = new HashMap<>();
            jsonQueries.put("classHomeWorkId", String.valueOf(classHomeWorkId));
            jsonQueries.put("schoolCd", UserInfo.getschoolCd(context));
            jsonQueries.put("classroomId", String.valueOf(classroomId));
            jsonQueries.put("subjectId", String.valueOf(subjectId));
            jsonQueries.put("chapterName", chapterName);
            jsonQueries.put("description", description);
            jsonQueries.put("homeWorkDate", homeWorkDate);
            jsonQueries.put("createdTs", String.valueOf(createdTS));
            jsonQueries.put("updatedTs",String.valueOf(updatedTS));
            jsonQueries.put("updatedBy",String.valueOf(updatedBY));
            jsonQueries.put("recordStatus",recordStatus);

            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // courseId and classroomId also go as call arguments beside the body, with the stored
            // school code.
            Call<ResponseBody> call = RestManager.getInstance().updateClassroomHomeWork(headers, jsonQueries, UserInfo.getschoolCd(context), courseId, classroomId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        // Completion 9 is reported before the Toast is shown.
                        responseProgressListner.onResponseCompleted(9);
                        Toast.makeText(context, "HomeWork Update successfully", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 401) {
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Looks up a login profile by user name before the user is signed in, so no Authorization
     * header is sent. On 200 the returned user name and employee profile id are saved under the
     * OTP keys in UserInfo and completion 1 is reported. 204 reports 6, and any other non-401
     * status reports completion 20.
     */
    public static void getLoginProfileByUserName(Context context, String userName, final ResponseProgressListner responseProgressListner){
if(InternetConnectionCheck.haveNetworkConnection(context)){

    // Only the user name is sent. This call does not depend on a stored token.
    Call<GetLoginProfileByUserName> call = RestManager.getInstance().getLoginProfileByUserName(userName);
    responseProgressListner.onResponseInProgress();
    call.enqueue(new Callback<GetLoginProfileByUserName>() {
        @Override
        public void onResponse(Call<GetLoginProfileByUserName> call, Response<GetLoginProfileByUserName> response) {
            // Null for 204 and for error statuses; read only in the 200 branch.
            GetLoginProfileByUserName getLoginProfileByUserName = response.body();

            if (response != null) {

                if (response.code() == 401) {
                    Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                    Preference.getPreference(context).edit().clear().apply();
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                } else if (response.code() == 204) {
                    // No profile for that user name: completion 6, and nothing is stored.
                    responseProgressListner.onResponseCompleted(6);
                } else if (response.code() == 200) {

                    // The OTP keys are kept apart from the signed-in user name and profile id, so
                    // a reset flow does not overwrite an existing session.
                    UserInfo.setOtpUserName(context, getLoginProfileByUserName.getUserName());
                    UserInfo.setOtpEmployeeProfileId(context,getLoginProfileByUserName.getEmployeeProfileId());
                    responseProgressListner.onResponseCompleted(1);

                } else {

                    // Other statuses are completion 20.
                    responseProgressListner.onResponseCompleted(20);
                }

            } else {
                responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

            }

        }

        @Override
        public void onFailure(Call<GetLoginProfileByUserName> call, Throwable t) {
            // Transport and parsing errors report API_ERROR.
            responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
        }
    });
}else {
    responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
}


    }

    /**
     * Asks the server to send a one-time code for a user name. No Authorization header is sent. A
     * 200 reports 2 with a Toast, 204 reports 6, and any other non-401 status reports completion
     * 20.
     */
    public static void sendOTPbyUserName(Context context, String userName, final ResponseProgressListner responseProgressListner){
        if(InternetConnectionCheck.haveNetworkConnection(context)){

            // The request carries only the user name. Where the code is delivered is decided by
            // the server.
            Call<ResponseBody> call = RestManager.getInstance().sendOTPbyUserName(userName);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 reports 6 with no Toast.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // Completion 2 is reported before the Toast confirms sending.
                            responseProgressListner.onResponseCompleted(2);
                            Toast.makeText(context, "OTP send Successfully", Toast.LENGTH_SHORT).show();

                        } else {

                            responseProgressListner.onResponseCompleted(20);
                        }

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Checks a one-time code for a user name without an Authorization header. A 200 means the code
     * matched and reports 2 with a Toast, 204 reports 6, and any other non-401 status reports
     * completion 20. A rejected code therefore arrives as whichever of 6 or 20 its status maps to.
     */
    public static void validateOTP(Context context, String userName, String otp, final ResponseProgressListner responseProgressListner){
        if(InternetConnectionCheck.haveNetworkConnection(context)){

            // User name and code are passed as given. No trimming or length check happens here.
            Call<ResponseBody> call = RestManager.getInstance().validateOTP(userName, otp);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // Completion 2 comes before the "OTP Matched" Toast, so a caller
                            // moving to the next screen on completion still gets the message.
                            responseProgressListner.onResponseCompleted(2);
                            Toast.makeText(context, "OTP Matched", Toast.LENGTH_SHORT).show();

                        } else {

                            responseProgressListner.onResponseCompleted(20);
                        }

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Sets a new secret for a user name without an Authorization header. The key it goes under
     * depends on whether a PIN is stored in UserInfo. A 200 reports 2, 204 reports 6, and any
     * other non-401 status reports completion 20.
     */
    public static void resetPassword(Context context, String userName, String password, final ResponseProgressListner responseProgressListner){

        if(InternetConnectionCheck.haveNetworkConnection(context)) {

            Map<String, String> Parameters = new HashMap<>();
            Parameters.put("userName", userName);

            // With no stored PIN characters the new value goes under "password"; otherwise it goes
            // under "pin". The stored preference, not an argument, decides which kind of secret is
            // reset.
            if (UserInfo.getPin(context).isEmpty()) {

                Parameters.put("password", password);
            }else {
                Parameters.put("pin", password);
            }

            // Only the user name and the one secret key are sent.
            Call<ResponseBody> call = RestManager.getInstance().resetPassword(Parameters);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 reports 6.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // Success reports 2 with no Toast, unlike the OTP methods.
                            responseProgressListner.onResponseCompleted(2);


                        } else {

                            responseProgressListner.onResponseCompleted(20);
                        }

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches recent attendance for the school stored in UserInfo. A 200 passes the list to the
     * listener and reports 2, 204 reports 6, and any other non-401 status reports completion 20.
     */
    public static void getRecentAttendance(final Context context, final GetRecentAttendanceListner attendanceListner, final ResponseProgressListner responseprogresslistner) {

        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // Only the stored school code is sent with the header.
            Call<List<GetRecentAttendanceModel>> call = RestManager.getInstance().getRecentAttendance(headers , UserInfo.getschoolCd(context));
            responseprogresslistner.onResponseInProgress();
            call.enqueue(new Callback<List<GetRecentAttendanceModel>>() {
                @Override
                public void onResponse(Call<List<GetRecentAttendanceModel>> call, Response<List<GetRecentAttendanceModel>> response) {

                    List<GetRecentAttendanceModel> recentAttendanceModels = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseprogresslistner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // The attendance list reaches the listener before completion 2.
                            attendanceListner.setRecentAttendance(recentAttendanceModels);
                            responseprogresslistner.onResponseCompleted(2);
                        }
                        else {

                            responseprogresslistner.onResponseCompleted(20);
                        }


                    } else {
                        responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }


                }

                @Override
                public void onFailure(Call<List<GetRecentAttendanceModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        }else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the terms of a class for the school and academic year stored in UserInfo. A 200
     * passes the list to the listener and reports 4, 204 reports 6, and any other non-401 status
     * reports completion 20.
     */
    public static void getTermsByClassAndYear(Context context, int classId, final GetTermsByClassAndYearListner getTermsByClassAndYearListner, final ResponseProgressListner responseprogresslistner){

        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

          // The school code and academic year come from UserInfo. The class id is the only caller
          // value.
          Call<List<GetTermsByClassAndYearModel>> call = RestManager.getInstance().getTermsByClassAndYear(headers , UserInfo.getschoolCd(context),UserInfo.getacademicYear(context),classId);
          responseprogresslistner.onResponseInProgress();
          call.enqueue(new Callback<List<GetTermsByClassAndYearModel>>() {
              @Override
              public void onResponse(Call<List<GetTermsByClassAndYearModel>> call, Response<List<GetTermsByClassAndYearModel>> response) {
                  List<GetTermsByClassAndYearModel> getTermsByClassAndYearModels = response.body();

                  if (response != null) {
                      if (response.code() == 401) {
                          Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                          Preference.getPreference(context).edit().clear().apply();
                          Intent i = new Intent(context, LoginActivity.class);
                          context.startActivity(i);
                      } else if (response.code() == 204) {
                          responseprogresslistner.onResponseCompleted(6);
                      } else if (response.code() == 200) {
                          // Terms reach the listener before completion 4.
                          getTermsByClassAndYearListner.setGetTermsByClassAndYearListner(getTermsByClassAndYearModels);
                          responseprogresslistner.onResponseCompleted(4);
                      } else {

                          responseprogresslistner.onResponseCompleted(20);
                      }


                  } else {
                      responseprogresslistner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                  }
              }

              @Override
              public void onFailure(Call<List<GetTermsByClassAndYearModel>> call, Throwable t) {
                  // Transport and parsing errors report API_ERROR.
                  responseprogresslistner.onResponseFailed(FailureCodes.API_ERROR);

              }
          });

        }else {
            responseprogresslistner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the scholastic exams of a class in one term, with the school code stored in
     * UserInfo. A 200 passes the list to the listener and reports 5, 204 reports 6, and any other
     * non-401 status reports completion 20.
     */
    public static void getScholasticExamsByClassAndTerm(Context context, int classId, int termId, final GetScholasticExamsByClassAndTermListner getScholasticExamsByClassAndTermListner, final ResponseProgressListner responseProgressListner){

        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

          // classId and termId pass through as ints after the stored school code.
          Call<List<GetScholasticExamsByClassAndTerm>> call = RestManager.getInstance().getScholasticExamsByClassAndTerm(headers , UserInfo.getschoolCd(context),classId,termId);
          responseProgressListner.onResponseInProgress();
          call.enqueue(new Callback<List<GetScholasticExamsByClassAndTerm>>() {
              @Override
              public void onResponse(Call<List<GetScholasticExamsByClassAndTerm>> call, Response<List<GetScholasticExamsByClassAndTerm>> response) {
                  List<GetScholasticExamsByClassAndTerm> scholasticExamsByClassAndTerms = response.body();
                  if (response != null) {
                      if (response.code() == 401) {
                          Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                          Preference.getPreference(context).edit().clear().apply();
                          Intent i = new Intent(context, LoginActivity.class);
                          context.startActivity(i);
                      } else if (response.code() == 204) {
                          responseProgressListner.onResponseCompleted(6);
                      } else if (response.code() == 200) {
                          getScholasticExamsByClassAndTermListner.setGetScholasticExamsByClassAndTermListner(scholasticExamsByClassAndTerms);
                          // The exam list reaches the listener before completion 5.
                          responseProgressListner.onResponseCompleted(5);
                      } else {
                          responseProgressListner.onResponseCompleted(20);
                      }


                  } else {
                      responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                  }
              }

              @Override
              public void onFailure(Call<List<GetScholasticExamsByClassAndTerm>> call, Throwable t) {
                  // Transport and parsing errors report API_ERROR.
                  responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
              }
          });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the test setups under one exam setup id, with the school code stored in UserInfo. A
     * 200 passes the list to the listener and reports 9, 204 reports 6, and any other non-401
     * status reports completion 20.
     */
    public static void getScholasticTestSetUpByExamSetupId(Context context, int examSetUpId, final GetScholasticTestSetUpByExamSetupIdListner getScholasticTestSetUpByExamSetupIdListner, final ResponseProgressListner responseProgressListner){
        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

           // The exam setup id is the only selector besides the stored school code.
           Call<List<GetScholasticTestSetUpByExamSetupId>> call = RestManager.getInstance().getScholasticTestSetUpByExamSetupId(headers , UserInfo.getschoolCd(context),examSetUpId);
           responseProgressListner.onResponseInProgress();
           call.enqueue(new Callback<List<GetScholasticTestSetUpByExamSetupId>>() {
               @Override
               public void onResponse(Call<List<GetScholasticTestSetUpByExamSetupId>> call, Response<List<GetScholasticTestSetUpByExamSetupId>> response) {
                   List<GetScholasticTestSetUpByExamSetupId> getScholasticTestSetUpByExamSetupIds = response.body();
                   if (response != null) {
                       if (response.code() == 401) {
                           Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                           Preference.getPreference(context).edit().clear().apply();
                           Intent i = new Intent(context, LoginActivity.class);
                           context.startActivity(i);
                       } else if (response.code() == 204) {
                           responseProgressListner.onResponseCompleted(6);
                       } else if (response.code() == 200) {
                           getScholasticTestSetUpByExamSetupIdListner.setGetScholasticTestSetUpByExamSetupIdListner(getScholasticTestSetUpByExamSetupIds);
                           // Test setups reach the listener before completion 9.
                           responseProgressListner.onResponseCompleted(9);
                       } else {
                           responseProgressListner.onResponseCompleted(20);
                       }


                   } else {
                       responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                   }
               }

               @Override
               public void onFailure(Call<List<GetScholasticTestSetUpByExamSetupId>> call, Throwable t) {
                   // Transport and parsing errors report API_ERROR.
                   responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
               }
           });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Fetches the exam schedule of a class for one test in the academic year stored in UserInfo. A
     * 200 passes the list to the listener and reports 10, 204 reports 6, and any other non-401
     * status reports completion 20.
     */
    public static void getScholasticExamScheduleByClassAndTest(Context context, int classId, int testId, final GetScholasticExamScheduleByClassAndTestListner getScholasticExamScheduleByClassAndTestListner, final ResponseProgressListner responseProgressListner){
        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

         // The argument order is school code, class id, stored academic year, then test id. The
         // year is sent as stored, without the encoding used by
         // getScheduleForGivenExamAndClassroom.
         Call<List<GetScholasticExamScheduleByClassAndTest>> call = RestManager.getInstance().getScholasticExamScheduleByClassAndTest(headers , UserInfo.getschoolCd(context),classId,UserInfo.getacademicYear(context),testId);
         responseProgressListner.onResponseInProgress();
         call.enqueue(new Callback<List<GetScholasticExamScheduleByClassAndTest>>() {
             @Override
             public void onResponse(Call<List<GetScholasticExamScheduleByClassAndTest>> call, Response<List<GetScholasticExamScheduleByClassAndTest>> response) {
                 List<GetScholasticExamScheduleByClassAndTest> getScholasticExamScheduleByClassAndTests = response.body();
                 if (response != null) {
                     if (response.code() == 401) {
                         Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                         Preference.getPreference(context).edit().clear().apply();
                         Intent i = new Intent(context, LoginActivity.class);
                         context.startActivity(i);
                     } else if (response.code() == 204) {
                         responseProgressListner.onResponseCompleted(6);
                     } else if (response.code() == 200) {
                         getScholasticExamScheduleByClassAndTestListner.setScholasticExamSchedule(getScholasticExamScheduleByClassAndTests);
                         // The schedule reaches the listener before completion 10.
                         responseProgressListner.onResponseCompleted(10);
                     } else {
                         responseProgressListner.onResponseCompleted(20);
                     }


                 } else {
                     responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                 }
             }

             @Override
             public void onFailure(Call<List<GetScholasticExamScheduleByClassAndTest>> call, Throwable t) {
                 // Transport and parsing errors report API_ERROR.
                 responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
             }
         });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Scholastic marks of a classroom for one test setup, subject, optional subject and category.
     * academicYear comes from the argument here, not from UserInfo. 200 reports 10 with the list,
     * 204 reports 6, and others report 20.
     */
    public static void getScholasticStudentMarksForExamAndSubject(Context context, int courseId, int classroomId, String academicYear, int scholasticTestSetupId, int subjectId, int optionalSubjectId, String category, final GetScholasticStudentMarksListner getScholasticStudentMarksListner, final ResponseProgressListner responseProgressListner) {
        if(InternetConnectionCheck.haveNetworkConnection(context)){
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

          // The school code comes from UserInfo. All selectors, including the academic year
          // argument and the category string, are forwarded in the order shown.
          Call<List<GetScholasticStudentMarks>> call = RestManager.getInstance().getScholasticStudentMarksForExamAndSubject(headers , UserInfo.getschoolCd(context),courseId,classroomId,academicYear,scholasticTestSetupId,subjectId,optionalSubjectId,category);
          responseProgressListner.onResponseInProgress();
          call.enqueue(new Callback<List<GetScholasticStudentMarks>>() {
              @Override
              public void onResponse(Call<List<GetScholasticStudentMarks>> call, Response<List<GetScholasticStudentMarks>> response) {
                  List<GetScholasticStudentMarks> getScholasticStudentMarks = response.body();
                  if (response != null) {
                      if (response.code() == 401) {
                          Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                          Preference.getPreference(context).edit().clear().apply();
                          Intent i = new Intent(context, LoginActivity.class);
                          context.startActivity(i);
                      } else if (response.code() == 204) {
                          responseProgressListner.onResponseCompleted(6);
                      } else if (response.code() == 200) {
                          // The marks list reaches the listener before completion 10.
                          getScholasticStudentMarksListner.setScholasticStudentMarks(getScholasticStudentMarks);
                          responseProgressListner.onResponseCompleted(10);
                      } else {
                          responseProgressListner.onResponseCompleted(20);
                      }


                  } else {
                      responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);

                  }
              }

              @Override
              public void onFailure(Call<List<GetScholasticStudentMarks>> call, Throwable t) {
                  // Transport and parsing errors report API_ERROR.
                  responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

              }
          });
        }else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Saves scholastic marks for one test setup. The list is converted to a Gson JsonArray and
     * posted with course, classroom, maximum marks, the school code and the academic year from
     * UserInfo. A 200 shows a Toast and reports 11, 204 reports 6, and 400 reports 20. The
     * RequiresApi annotation makes lint require callers to run on KitKat, API 19, or newer.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void addScholasticStudentMarks(Context context, int courseId, int classroomId, String maxMarks, int scholasticTestSetupId, List<GetScholasticStudentMarks> getScholasticStudentMarks, final ResponseProgressListner responseProgressListner) throws JSONException {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // A null list yields JsonNull, and getAsJsonArray throws IllegalStateException out of
            // this method before any progress signal. scholasticTestSetupId takes the slot that
            // addStudentMarks fills with examinationId.
            Call<ResponseBody> call = RestManager.getInstance().addScholasticStudentMarks(headers, new GsonBuilder().create().toJsonTree(getScholasticStudentMarks).getAsJsonArray(), UserInfo.getschoolCd(context), courseId, classroomId, maxMarks, UserInfo.getacademicYear(context), scholasticTestSetupId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {

                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // 204 reports 6 with no Toast.
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            Toast.makeText(context, "Marks save successfully" , Toast.LENGTH_SHORT).show();
                            // 11 separates this save from addStudentMarks, which reports 7.
                            responseProgressListner.onResponseCompleted(11);

                        } else if (response.code() == 400) {
                            // A 400 reports completion 20.
                            responseProgressListner.onResponseCompleted(20);
                        }


                    } else {

                        Toast.makeText(context, "StudentAddMarks data is not avaliable", Toast.LENGTH_SHORT).show();
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Classroom subjects for a course and classroom. 200 reports 15 with the list, 204
     * reports 6, and 400 reports 20.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void getClassroomSubjects(Context context, int courseId, int classroomId, final GetClassRoomAndSubjectListner getClassRoomAndSubjectListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
             Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));

            // The school code comes from UserInfo. courseId and classroomId select the class.
            Call<List<GetClassRoomAndSubjectModel>> call = RestManager.getInstance().getClassroomSubjects(headers , UserInfo.getschoolCd(context), courseId, classroomId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<GetClassRoomAndSubjectModel>>() {
                @Override
                public void onResponse(Call<List<GetClassRoomAndSubjectModel>> call, Response<List<GetClassRoomAndSubjectModel>> response) {
                    List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectModel = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {
                            // Subjects reach the listener before completion 15.
                            getClassRoomAndSubjectListner.setGetClassRoomAndSubject(getClassRoomAndSubjectModel);
                            responseProgressListner.onResponseCompleted(15);
                        } else if (response.code() == 400) {
                            responseProgressListner.onResponseCompleted(20);
                        } else {
                            // Statuses other than 200, 204, 400 and 401 are RESPONSE_NULL
                            // failures.
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }


                    } else {

                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<GetClassRoomAndSubjectModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Optional subjects of a classroom for an academic year and category. 200 reports 12 with the
     * list, 204 reports 6, and 400 reports 20.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void getDistinctOptionalSubjects(Context context, int classroomId, String academicYear, String category, final GetDistinctOptionalSubjectListner getDistinctOptionalSubjectListner, final ResponseProgressListner responseProgressListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String,String> headers = new HashMap<>();
            headers.put("Authorization",UserInfo.getauthToken(context));
            // The school code comes from UserInfo. The academic year and category are the caller's
            // strings, forwarded unchanged.
            Call<List<GetDistinctOptionalSubjects>> call = RestManager.getInstance().getDistinctOptionalSubjects(headers , UserInfo.getschoolCd(context), classroomId, academicYear, category);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<GetDistinctOptionalSubjects>>() {
                @Override
                public void onResponse(Call<List<GetDistinctOptionalSubjects>> call, Response<List<GetDistinctOptionalSubjects>> response) {
                    List<GetDistinctOptionalSubjects> getDistinctOptionalSubjectsList = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {
                            // The optional subjects reach the listener before completion 12.
                            getDistinctOptionalSubjectListner.setDistinctOptionalSubject(getDistinctOptionalSubjectsList);
                            responseProgressListner.onResponseCompleted(12);
                        } else if (response.code() == 400) {
                            responseProgressListner.onResponseCompleted(20);
                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }


                    } else {

                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<GetDistinctOptionalSubjects>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Registers this device for push messages for the signed-in employee, using the stored token,
     * employee id and school code. A 200 reports 2, 204 reports 6, and any other non-401 status
     * reports completion 20. The RequiresApi annotation makes lint require callers on KitKat, API
     * 19, or newer.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void deviceRegistration(final Context context, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            Map<String, String> deviceRegParams = new HashMap<>();
            // The employee id stored at login is sent as a decimal string, so 42 becomes "42".
            deviceRegParams.put("employeeProfileId", String.valueOf(UserInfo.getEmployeeProfileId(context)));
            // The app name and the EMPLOYEE profile type are fixed values, so every registration
            // from this code path is recorded as an employee device.
            deviceRegParams.put("appName", "SMART_TEACHER");
            deviceRegParams.put("profileType", "EMPLOYEE");
            deviceRegParams.put("schoolCd", UserInfo.getschoolCd(context));
            // regId is the Firebase token current at call time. Calling again after the token
            // changes sends the new one.
            deviceRegParams.put("regId", FirebaseInstanceId.getInstance().getToken());
            // The stored school code is sent both inside the parameter map and as a separate
            // argument.
            Call<ResponseBody> call = RestManager.getInstance().deviceRegistration(headers, deviceRegParams, UserInfo.getschoolCd(context));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {
                            // Registration success reports 2. No data comes back to the caller.
                            responseProgressListner.onResponseCompleted(2);
                        } else {
                            responseProgressListner.onResponseCompleted(20);
                        }

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Classes to offer in messaging for the stored school. 200 reports 1 with the list. Unlike
     * most methods here, any other non-401 status, 204 included, is reported as a RESPONSE_NULL
     * failure rather than a completion code.
     */
    public static void getClassListForMessage(final Context context, final ClassListListner classListListner, final ResponseProgressListner responseProgressListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // The stored school code is the only selector besides the header.
            Call<List<MessageListResponseModel>> call = RestManager.getInstance().getClassListForMessage(headers, UserInfo.getschoolCd(context));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<MessageListResponseModel>>() {
                @Override
                public void onResponse(Call<List<MessageListResponseModel>> call, Response<List<MessageListResponseModel>> response) {
                    List<MessageListResponseModel> messageListResponseModels = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            // An empty class list is treated as a failure here, so the caller's
                            // error handling runs for it.
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        } else if (response.code() == 200) {
                            // The message class list reaches the listener before completion 1.
                            classListListner.getClassListForMessage(messageListResponseModels);
                            responseProgressListner.onResponseCompleted(1);

                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<MessageListResponseModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * The signed-in employee's classes for chat. schoolCd fills the {schoolCd} path, so callers
     * pass the school code. 200 reports 1 with the list, and any other non-401 status is a
     * RESPONSE_NULL failure.
     */
    public static void getChatUserList(final Context context, final UserTypeListner userTypeListner, String schoolCd, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // The header comes from UserInfo, but the school code is taken from the argument, not
            // from storage.
            Call<List<ChatUserListResponseModel>> call = RestManager.getInstance().chatUserList(headers, schoolCd);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<ChatUserListResponseModel>>() {
                @Override
                public void onResponse(Call<List<ChatUserListResponseModel>> call, Response<List<ChatUserListResponseModel>> response) {
                    List<ChatUserListResponseModel> chatUserListResponseModelList = response.body();

                    // The status is checked first, and the body is passed on only for 200.
                    if (response.code() == 200) {

                        // The user type list reaches the listener before completion 1.
                        userTypeListner.onGetUserTypeList(chatUserListResponseModelList);
                        responseProgressListner.onResponseCompleted(1);

                    } else if (response.code() == 401) {
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<List<ChatUserListResponseModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Parents of one classroom's students for chat. 200 reports 1 with the list, and any other non-401
     * status is a RESPONSE_NULL failure.
     */
    public static void getParentListForChat(final Context context, long classroomId, final StudentListChatListner listChatListner, final ResponseProgressListner responseProgressListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // The stored school code is passed in two argument positions of the RestManager call.
            // classroomId is a long here, unlike the int ids elsewhere in this class.
            Call<List<ParentListChatResponseModel>> call = RestManager.getInstance().getParentListForChat(headers, UserInfo.getschoolCd(context), UserInfo.getschoolCd(context), classroomId);
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<ParentListChatResponseModel>>() {
                @Override
                public void onResponse(Call<List<ParentListChatResponseModel>> call, Response<List<ParentListChatResponseModel>> response) {
                    List<ParentListChatResponseModel> parentList = response.body();

                    if (response.code() == 200) {
                        // The parent list reaches the listener before completion 1.
                        listChatListner.getStudentListForChat(parentList);
                        responseProgressListner.onResponseCompleted(1);

                    } else if (response.code() == 401) {
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<ParentListChatResponseModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });


        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Fetches the total message count for the signed-in employee and stores it in UserInfo rather
     * than passing it to a listener. A 200 reports 3 after storing, and any other non-401 status
     * reports RESPONSE_NULL. Callers read the count from UserInfo once completion 3 arrives.
     */
    public static void getTotalMessageCount(final Context context, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // The stored employee id goes out as a decimal string together with the stored school
            // code.
            Call<TotalMessageCountModel> call = RestManager.getInstance().getTotalMsgCount(headers, UserInfo.getschoolCd(context), String.valueOf(UserInfo.getEmployeeProfileId(context)));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<TotalMessageCountModel>() {
                @Override
                public void onResponse(Call<TotalMessageCountModel> call, Response<TotalMessageCountModel> response) {
                    TotalMessageCountModel totalMessageCountModel = response.body();
                    if (response.code() == 200) {

                        // The count is written before completion 3, so a reader triggered by that
                        // completion sees the new value.
                        UserInfo.setTotalMsgCount(context, totalMessageCountModel.getValue());
                        responseProgressListner.onResponseCompleted(3);

                    } else if (response.code() == 401) {
                        Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                        Preference.getPreference(context).edit().clear().apply();
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);

                    } else {
                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<TotalMessageCountModel> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);
        }

    }

    /**
     * Subjects for a course and classroom in the academic year stored in UserInfo. 200
     * reports 15 with the list, 204 reports 6, and 400 reports 20.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void getClassroomSubjectsForGivenClassAndYear(Context context, int courseId, int classroomId, final GetClassroomSubjectsForGivenClassAndYearListner getClassroomSubjectsForGivenClassAndYearListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // The school code and academic year come from UserInfo. courseId and classroomId are
            // the caller's ids.
            Call<List<GetClassroomSubjectsForGivenClassAndYearModel>> call = RestManager.getInstance().getClassroomSubjectsForGivenClassAndYear(headers, UserInfo.getschoolCd(context), courseId, classroomId, UserInfo.getacademicYear(context));
            responseProgressListner.onResponseInProgress();
            call.enqueue(new Callback<List<GetClassroomSubjectsForGivenClassAndYearModel>>() {
                @Override
                public void onResponse(Call<List<GetClassroomSubjectsForGivenClassAndYearModel>> call, Response<List<GetClassroomSubjectsForGivenClassAndYearModel>> response) {
                    List<GetClassroomSubjectsForGivenClassAndYearModel> model = response.body();
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);
                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);
                        } else if (response.code() == 200) {

                            // Subjects reach the listener before completion 15, the same code
                            // getClassroomSubjects uses.
                            getClassroomSubjectsForGivenClassAndYearListner.setClassroomSubjectsForGivenClassAndYearListner(model);
                            responseProgressListner.onResponseCompleted(15);
                        } else if (response.code() == 400) {

                            // A 400 is reported as completion 20, while unlisted statuses become
                            // RESPONSE_NULL failures.
                            responseProgressListner.onResponseCompleted(20);
                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }


                    } else {

                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<GetClassroomSubjectsForGivenClassAndYearModel>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);

                }
            });

        } else {

            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }

    /**
     * Staff of the stored school. The body is read only on 200, which reports 1 with the list. 204
     * reports 6, 400 reports 20, and any other non-401 status is a RESPONSE_NULL failure.
     */
    public static void getStaffList(final Context context, final StaffListner staffListner, final ResponseProgressListner responseProgressListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", UserInfo.getauthToken(context));
            // Only the stored school code selects the staff list.
            Call<List<StaffListResponseModl>> call = RestManager.getInstance().getStaffList(headers, UserInfo.getschoolCd(context));
            responseProgressListner.onResponseInProgress();

            call.enqueue(new Callback<List<StaffListResponseModl>>() {
                @Override
                public void onResponse(Call<List<StaffListResponseModl>> call, Response<List<StaffListResponseModl>> response) {
                    if (response != null) {
                        if (response.code() == 401) {
                            Toast.makeText(context, "Session is expired Please login again", Toast.LENGTH_SHORT).show();
                            Preference.getPreference(context).edit().clear().apply();
                            Intent i = new Intent(context, LoginActivity.class);
                            context.startActivity(i);

                        } else if (response.code() == 204) {
                            responseProgressListner.onResponseCompleted(6);

                        } else if (response.code() == 200) {
                            // The body is read only in this branch, after the status check.
                            List<StaffListResponseModl> staffListResponseModls = response.body();
                            // The staff list reaches the listener before completion 1.
                            staffListner.getstaffList(staffListResponseModls);
                            responseProgressListner.onResponseCompleted(1);

                        } else if (response.code() == 400) {

                            responseProgressListner.onResponseCompleted(20);
                        } else {
                            responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }

                    } else {

                        responseProgressListner.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<List<StaffListResponseModl>> call, Throwable t) {
                    // Transport and parsing errors report API_ERROR.
                    responseProgressListner.onResponseFailed(FailureCodes.API_ERROR);
                }
            });

        } else {
            responseProgressListner.onResponseFailed(FailureCodes.NO_INTERNET);

        }

    }
}
