/*
 * Declares the Retrofit contract for a school administration web service, where each abstract
 * method describes one HTTP request and a Retrofit instance built elsewhere turns the interface
 * into a working client. Most calls take a header map, a school code path segment and ids, dates
 * or years. They return a Call whose body is converted into the listed model classes, or left as a
 * raw ResponseBody when no model is bound. The login, profile lookup, OTP, credential reset and
 * push message calls take no header map, so they carry only the headers fixed in their
 * annotations. Nothing is sent until a returned Call is executed or enqueued, and a Call runs
 * once, so a retry needs a clone.
 */
package com.evlador.controller.api;

import com.google.gson.JsonArray;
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
import com.evlador.model.pojo.MessageModel;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    @POST("SchoolAdminWS/services/auth/login")
    @Headers("Content-Type: application/json")
    Call<LoginResponseModel> apiLogin(@Body Map<String, String> user, @Query("regId") String regId);

    /**
     * Sends the same kind of map-to-JSON body as login, but under one school's path and with the
     * caller's header map. The reply stays a raw ResponseBody, so the caller decides how to read
     * it.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/mobile-device-registration")
    @Headers("content-type: application/json")
    Call<ResponseBody> deviceRegistration(@HeaderMap Map<String, String> headers,@Body Map<String, String> user,
                                          @Path("schoolCd") String schoolCd);

    /**
     * The user name becomes a path segment, so Retrofit percent-encodes characters such as spaces
     * or slashes inside it rather than letting them split the path. A null name fails while the
     * request is being built.
     */
    @GET("SchoolAdminWS/services/util/loginProfile/{userName}")
    @Headers("content-type: application/json")
    Call<GetLoginProfileByUserName> getLoginProfileByUserName(@Path("userName") String userName);

    /**
     * Takes no header map, so the request carries only what the body map holds plus the fixed
     * content type. No model type is bound to the response.
     */
    @POST("SchoolAdminWS/services/auth/login/credentials")
    @Headers("content-type: application/json")
    Call<ResponseBody>resetPassword(@Body Map<String, String> user);

    /**
     * A POST with no body, where the user name travels only as a query parameter. A null name
     * therefore produces a request with no userName at all.
     */
    @POST("SchoolAdminWS/services/auth/sendOtp?")
    @Headers("content-type: application/json")
    Call<ResponseBody>sendOTPbyUserName(@Query("userName") String userName);

    /**
     * The query key is the upper-case "OTP" exactly as written. The code is passed as a String, so
     * leading zeros survive; for example, 012345 is sent as OTP=012345 and not 12345.
     */
    @POST("SchoolAdminWS/services/auth/validateOtp?")
    @Headers("content-type: application/json")
    Call<ResponseBody>validateOTP(@Query("userName") String userName,
                                  @Query("OTP") String otp);

    /**
     * Unlike the other credential calls, this PUT sends the caller's header map along with the
     * JSON body built from the password map.
     */
    @PUT("SchoolAdminWS/services/auth/pinsetup")
    @Headers("content-type: application/json")
    Call<ResponseBody>changePassword(@HeaderMap Map<String, String> headers,@Body Map<String, String>password);

    @GET("SchoolAdminWS/services/schools/{schoolCd}/employees/myNotifications")
    @Headers("content-type: application/json")
    Call<List<MyNotificationsDataModel>>getMyNotifications(@HeaderMap Map<String, String> headers, @Path("schoolCd") String schoolCd);

    /**
     * The returned course ids are what getClassrooms and the other course-scoped paths below
     * expect as courseId.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses")
    @Headers("content-type: application/json")
    Call<List<CourseDataModel>>getCourse(@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd);

    /**
     * courseId is rendered as decimal text; for example, school code S1 and course 7 give
     * .../schools/S1/courses/7/classrooms.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms")
    @Headers("content-type: application/json")
    Call<List<ClassRoomDataModel>>getClassrooms(@HeaderMap Map<String, String> headers,
                                       @Path("schoolCd") String schoolCd,
                                       @Path("courseId") int courseId);
    /**
     * Both chat class-list calls take only the header map and school code, so the server can only
     * tell which classes to return from those headers.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/app/parent-assistant/chat/assignedClassesForEmployee")
    @Headers("content-type: application/json")
    Call<List<MessageListResponseModel>>getClassListForMessage(@HeaderMap Map<String, String> headers,
                                                                @Path("schoolCd") String schoolCd);

    /**
     * Uses the same resource family as getClassListForMessage, but the V2 path returns
     * ChatUserListResponseModel items. Its leading slash makes it ignore any path segment in the
     * base URL.
     */
    @GET("/SchoolAdminWS/services/schools/{schoolCd}/app/parent-assistant/chat/assignedClassesForEmployeeV2")
    @Headers("content-type: application/json")
    Call<List<ChatUserListResponseModel>>chatUserList(@HeaderMap Map<String, String> headers,
                                                      @Path("schoolCd") String schoolCd);

    /**
     * The school code is needed twice, once for the {schoolCd} path segment and once as a schoolCd
     * query parameter, and the two are separate arguments that the caller must keep equal.
     * classroomId is a long, unlike the int classroom ids elsewhere.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/app/parent-assistant/chat/smartParents?")
    @Headers("content-type: application/json")
    Call<List< ParentListChatResponseModel >>getParentListForChat(@HeaderMap Map<String, String> headers,
                                                           @Path("schoolCd") String schoolCdPath,
                                                           @Query("schoolCd") String schoolCdQuery,
                                                           @Query("classroomId")long classRoomId);

    /**
     * The model is serialized as the body. The student profile id in the path picks which student
     * the new parent profile belongs to.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/students/{studentProfileId}/parents")
    @Headers("content-type: application/json")
    Call<ResponseBody> createParentProfile(@HeaderMap Map<String, String> headers,
                                           @Body CreateParentProfileModel parentProfileModel,
                                           @Path("schoolCd")String schoolCd,
                                           @Path("studentProfileId") int studentProfileId);

    /**
     * The start and end strings go into the query unchanged, so they must already be in the format
     * the server parses; a null one is dropped from the URL.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/students/birthdays?")
    @Headers("content-type: application/json")
    Call<List<StudentBirthdaysDataModel>> getStudentBirthdaysInDates(@HeaderMap Map<String, String> headers, @Path("schoolCd") String schoolCd,
    @Query("startDate") String start, @Query("endDate") String end);

    /**
     * Uses the same date-range query shape as the birthdays call, but under the financials path.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/financials/feePayments?")
    @Headers("content-type: application/json")
    Call<List<FeeCollectionDataModel>> getFeeCollection(@HeaderMap Map<String, String> headers, @Path("schoolCd") String schoolCd,
                                                        @Query("startDate") String start, @Query("endDate") String end);

    /**
     * This is the same URL and verb as getStudentEntry. Only the model the JSON is converted into
     * differs, so a change in the server's student payload affects both.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{couseId}/classrooms/{classroomId}/students")
    @Headers("content-type: application/json")
    Call<List<StudentProfilesDataModel>> getStudentProfilesByClassroom(@HeaderMap Map<String, String> headers,
    @Path("schoolCd") String schoolCd, @Path("couseId") int courseid, @Path("classroomId") int classId);

    /**
     * Shares its URL with getStudentProfilesByClassroom but maps each element to
     * StudentEntryDataModel instead.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{couseId}/classrooms/{classroomId}/students")
    @Headers("content-type: application/json")
    Call<List<StudentEntryDataModel>>getStudentEntry(@HeaderMap Map<String, String> headers,
                                                     @Path("schoolCd") String schoolCd,
                                                     @Path("couseId") int courseId,
                                                     @Path("classroomId") int classId);

    /**
     * Here the classroom id is a query parameter rather than a path segment, unlike the
     * course-scoped classroom calls.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/examinations/setup?")
    @Headers("content-type: application/json")
    Call<List<ExaminationSetupForGivenClassroomDataModel>> getExaminationSetupForGivenClassroom
                                     (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
                                      @Query("classroomId") int classId);

    /**
     * The examination id comes from the setup list above. It is placed in the path, while
     * classroomId and academicYear narrow the schedule through the query.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/examinations/{examinationId}/schedule?")
    @Headers("content-type: application/json")
    Call<List<ScheduleForGivenExamAndClassroomDataModel>> getScheduleForGivenExamAndClassroom
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Path("examinationId")int examinationId,
             @Query("classroomId") int classId,
             @Query("academicYear") String academicYear);

    /**
     * The date is a path segment, so it is percent-encoded as one segment; a value containing "/"
     * would be encoded and not split into two segments. A null attendanceCategory is dropped from
     * the query.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/attendance/classes/{classroomId}/{date}?")
    @Headers("content-type: application/json")
    Call<List<ClassAttendanceForGivenDayDataModel>> getClassAttendanceForGivenDay
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Path("classroomId")int classId,
             @Path("date") String date,
             @Query("attendanceCategory") String attendanceCategory);

    /**
     * The leading slash means this path ignores any prefix in the base URL. The result lists
     * per-student setup for the classroom, which can feed the attendance array sent by the next
     * two calls.
     */
    @GET("/SchoolAdminWS/services/schools/{schoolCd}/attendancesetup/students/classroom/{classroomId}")
    @Headers("content-type: application/json")
    Call<List<StudentAttendanceSetupDataModel>> getStudentAttendanceSetupForGivenClassroomId
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Path("classroomId")int classId);

    /**
     * The JsonArray is sent as the body as it stands, so its element layout is entirely up to the
     * caller. POST is used here, while the PUT below targets the same URL for changing attendance
     * already recorded.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/attendance/classes/{classroomId}")
    @Headers("content-type: application/json")
    Call<ResponseBody> recordStudentsAttendanceForClass(@HeaderMap Map<String, String> headers,
                                                        @Body JsonArray studentAttendanceList,
                                                        @Path("schoolCd") String schoolCd,
                                                        @Path("classroomId") int classroomId);

    /**
     * Uses the same URL and body shape as recordStudentsAttendanceForClass; only the PUT verb
     * differs.
     */
    @PUT("SchoolAdminWS/services/schools/{schoolCd}/attendance/classes/{classroomId}")
    @Headers("content-type: application/json")
    Call<ResponseBody> updateStudentsAttendanceForClass(@HeaderMap Map<String, String> headers,
                                                        @Body JsonArray studentAttendanceList,
                                                        @Path("schoolCd") String schoolCd,
                                                        @Path("classroomId") int classroomId);

    /**
     * Takes an absolute path like the V2 chat list, so it is not affected by any path in the base
     * URL.
     */
    @GET("/SchoolAdminWS/services/schools/{schoolCd}/app/parent-assistant/chat/smartTeachers")
    @Headers("content-type: application/json")
    Call<List<StaffListResponseModl>>getStaffList(@HeaderMap Map<String, String> headers,
                                                @Path("schoolCd") String schoolCd);
    /**
     * Returns a single count object rather than a list. The employee id is a String, so a null id
     * leaves the query parameter out.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/app/parent-assistant/chat/totalMessageCount?")
    @Headers("content-type: application/json")
    Call<TotalMessageCountModel>getTotalMsgCount(@HeaderMap Map<String, String> headers,
                                                                @Path("schoolCd") String schoolCd,
                                                                 @Query("employeeProfileId") String employeeProfileId);

    /**
     * termId is a primitive int and is always sent, for example termId=0 when the caller has no
     * term.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/scholasticExamSetup/classrooms/{classroomId}?")
    @Headers("content-type: application/json")
    Call<List<GetScholasticExamsByClassAndTerm>> getScholasticExamsByClassAndTerm
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Path("classroomId")int classId,
             @Query("termId") int termId);

    /**
     * Expects the scholastic test setup id that getScholasticTestSetUpByExamSetupId returns.
     * academicYear is a String and may be dropped when null.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/scholasticExamSchedule/classrooms/{classroomId}?")
    @Headers("content-type: application/json")
    Call<List<GetScholasticExamScheduleByClassAndTest>> getScholasticExamScheduleByClassAndTest
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Path("classroomId")int classId,
             @Query("academicYear") String academicYear,
             @Query("scholasticTestSetupId") int scholasticTestSetupId);

    /**
     * The path ends in a slash before the query, and Retrofit keeps it, so the request goes to
     * .../scholasticTestSetUp/ with scholasticExamSetupId appended.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/scholasticTestSetUp/?")
    @Headers("content-type: application/json")
    Call<List<GetScholasticTestSetUpByExamSetupId>> getScholasticTestSetUpByExamSetupId
            (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
             @Query("scholasticExamSetupId") int scholasticExamSetupId);

    /**
     * All four int query values are always present. For example, subjectId 5 with
     * optionalSubjectId 0 sends both subjectId=5 and optionalSubjectId=0, because a primitive
     * cannot be left out. Only academicYear and category can be omitted, by passing null.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/scholasticStudentMarks/courses/{courseId}/classrooms/{classroomId}?")
    @Headers("content-type: application/json")
    Call<List<GetScholasticStudentMarks>> getScholasticStudentMarksForExamAndSubject
          (@HeaderMap Map<String, String> headers,@Path("schoolCd") String schoolCd,
           @Path("courseId")int courseId,
           @Path("classroomId") int classId,
           @Query("academicYear") String academicYear,
           @Query("scholasticTestSetupId") int scholasticTestSetupId,
           @Query("subjectId") int subjectId,
           @Query("optionalSubjectId") int optionalSubjectId,
           @Query("category") String category);

    /**
     * Reads marks through flat query parameters, while the scholastic marks call above nests
     * course and classroom in the path.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/studentMarks?")
    @Headers("content-type: application/json")
    Call<List<StudentMarksDataModel>> getStudentMarksV2(@HeaderMap Map<String, String> headers,
   @Path("schoolCd") String schoolCd, @Query("classroomId") int classId,
   @Query("examinationId") int examinationId,
   @Query("academicYear") String academicYear, @Query("subjectId") int subjectId);

    /**
     * Fetches the terms whose ids feed the termId argument of getScholasticExamsByClassAndTerm.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/classroomTerms/getTermsByClass?")
    @Headers("content-type: application/json")
    Call<List<GetTermsByClassAndYearModel>> getTermsByClassAndYear(@HeaderMap Map<String, String> headers,
        @Path("schoolCd") String schoolCd, @Query("academicYear") String academicYear,
        @Query("classroomId") int classId);

    /**
     * Sends no academicYear, unlike getClassroomSubjectsForGivenClassAndYear, which uses the
     * allSubjects path with a year query.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/subjects")
    @Headers("content-type: application/json")
    Call<List<GetClassRoomAndSubjectModel>> getClassroomSubjects(@HeaderMap Map<String, String> headers,
    @Path("schoolCd") String schoolCd, @Path("courseId") int courseId,
    @Path("classroomId") int classId);

    /**
     * The whole StudentUpdateDataModel is serialized as the body of this PUT, so its fields as
     * they are at call time become the request.
     */
    @PUT("SchoolAdminWS/services/schools/{schoolCd}/students/profiles/{studentProfileId}")
    @Headers("content-type: application/json")
    Call<ResponseBody> updateStudentProfile(@HeaderMap Map<String, String> headers,
                                            @Body StudentUpdateDataModel body,
                                            @Path("schoolCd") String schoolCd,
                                            @Path("studentProfileId") int studentProfileId);

    /**
     * The classroom id is an int and is always sent; academicYear and category drop out when null.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/studentSubjectMapping/distinctOptions?")
    @Headers("content-type: application/json")
    Call<List<GetDistinctOptionalSubjects>> getDistinctOptionalSubjects(@HeaderMap Map<String, String> headers,
       @Path("schoolCd") String schoolCd,@Query("classroomId") int classRoomId,
       @Query("academicYear") String academicYear, @Query("category") String category);

    /**
     * Both the student and the parent id are required path segments, so updating a parent needs
     * the student it is attached to.
     */
    @PUT("SchoolAdminWS/services/schools/{schoolCd}/students/{studentProfileId}/parents/{parentId}")
    @Headers("content-type: application/json")
    Call<ResponseBody> updateParentDetails(@HeaderMap Map<String, String> headers,
                                           @Body ParentUpdateDataModel body,
                                           @Path("schoolCd") String schoolCd,
                                           @Path("studentProfileId") int studentProfileId,
                                           @Path("parentId") int parentId);

    /**
     * maxMarks and examinationId are Strings here, while examination ids elsewhere are ints, so a
     * null one is omitted and not rejected. The marks themselves travel in the JsonArray body.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/marks")
    @Headers("content-type: application/json")
    Call<ResponseBody> addStudentMarks(@HeaderMap Map<String, String> headers,
                                        @Body JsonArray data, @Path("schoolCd") String schoolCd,
                                        @Path("courseId") int courseId,
                                        @Path("classroomId") int classroomId,
                                        @Query("maxMarks") String maxMarks,
                                        @Query("academicYear") String academicYear,
                                        @Query("examinationId") String examinationId);

    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/allSubjects?")
    @Headers("content-type: application/json")
    Call<List<GetClassroomSubjectsForGivenClassAndYearModel>> getClassroomSubjectsForGivenClassAndYear(@HeaderMap Map<String, String> headers,
         @Path("schoolCd") String schoolCd, @Path("courseId") int courseId,
         @Path("classroomId") int classId, @Query("academicYear") String academicYear);

    /**
     * Lists homework for one subject over a date range. subjectId is always sent, and the date
     * strings are dropped when null.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/homework?")
    @Headers("content-type: application/json")
    Call<List<GetAssignHomeWorkModel>>getClassroomHomeWork(@HeaderMap Map<String, String> headers,
     @Path("schoolCd")String schoolCd,
     @Path("courseId")int courseId,
     @Path("classroomId")int classRoomId,
     @Query("subjectId")int subjectId,
     @Query("startDate")String startDate,
     @Query("endDate") String endDate);

    /**
     * The body map becomes a flat JSON object of string values. addToStudentFlag is a String query
     * parameter and is left out when null.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/homework?")
    @Headers("content-type: application/json")
    Call<ResponseBody> addClassroomHomeWork(@HeaderMap Map<String, String> headers,
   @Body Map<String, String> body,@Path("schoolCd")String schoolCd,
   @Path("courseId")int courseId,
   @Path("classroomId")int classRoomId,
   @Query("addToStudentFlag") String addToStudentFlag);


    /**
     * Uses the same URL as addClassroomHomeWork but with PUT and no addToStudentFlag query.
     */
    @PUT("SchoolAdminWS/services/schools/{schoolCd}/courses/{courseId}/classrooms/{classroomId}/homework")
    @Headers("content-type: application/json")
    Call<ResponseBody> updateClassroomHomeWork(@HeaderMap Map<String, String> headers,
                                            @Body Map<String, String> body,
                                            @Path("schoolCd")String schoolCd,
                                            @Path("courseId")int courseId,
                                            @Path("classroomId")int classRoomId);

    /**
     * Takes only the school code and headers, with no classroom or date filter.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/attendance/students/recent")
    @Headers("content-type: application/json")
    Call<List<GetRecentAttendanceModel>>getRecentAttendance(@HeaderMap Map<String, String> headers,
                                                            @Path("schoolCd")String schoolCd);

    /**
     * Posts to the same URL as the scholastic marks read, with the marks as a JsonArray body.
     * scholasticTestSetupId is an int and is always sent, while maxMarks and academicYear are
     * Strings.
     */
    @POST("SchoolAdminWS/services/schools/{schoolCd}/scholasticStudentMarks/courses/{courseId}/classrooms/{classroomId}?")
    @Headers("content-type: application/json")
    Call<ResponseBody> addScholasticStudentMarks(@HeaderMap Map<String, String> headers,
       @Body JsonArray body,@Path("schoolCd")String schoolCd,
       @Path("courseId")int courseId,
       @Path("classroomId")int classId,
       @Query("maxMarks")String maxMarks,
       @Query("academicYear")String academicYear,
       @Query("scholasticTestSetupId")int scholasticTestSetupId);

    /**
     * itemType picks which category of other income or expense is reported. All three query values
     * are Strings and are optional to Retrofit.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/financials/OtherIncomeExpenseByCategory?")
    @Headers("content-type: application/json")
    Call<List<IncomeExpenseForSchoolByDatesDataModel>> getOtherIncomeExpenseForSchoolByDates(@HeaderMap Map<String, String> headers,
     @Path("schoolCd") String school_cd, @Query("itemType") String itemType,
     @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("SchoolAdminWS/services/schools/{schoolCd}/financials/totalExpenses?")
    @Headers("content-type: application/json")
    Call<List<TotalExpenseForSchoolDataModel>> getTotalExpenseForSchoolByDates(@HeaderMap Map<String, String> headers,
@Path("schoolCd") String school_cd, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The only input besides the school code is academicYear, so the report covers the whole year
     * for every student the server returns.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/financials/students/feeReportForYear?")
    @Headers("content-type: application/json")
    Call<List<StudentFeeReportForAcademicYearDataModel>> getStudentFeeReportForAcademicYear(@HeaderMap Map<String, String> headers,
                            @Path("schoolCd") String school_cd, @Query("academicYear") String academicYear);

    /**
     * teacherId, date and weekday are all Strings, so any of them can be left out by passing null.
     * The server alone decides how they combine.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/timeTable/occupancyV2?")
    @Headers("content-type: application/json")
    Call<List<TImetable_97>> getTimetable(@HeaderMap Map<String, String> headers,
                                           @Path("schoolCd") String school_cd,
                                           @Query("teacherId") String teacherId,
                                            @Query("date") String date,
                                              @Query("weekday") String weekday);

    /**
     * contactPreference is a String and is dropped when null. The student profile id is required
     * in the path.
     */
    @GET("SchoolAdminWS/services/schools/{schoolCd}/students/{studentProfileId}/parents?")
    @Headers("content-type: application/json")
    Call<List<ParentDetailsDataModel>> getParentDetails(@HeaderMap Map<String, String> headers,
       @Path("schoolCd") String school_cd, @Path("studentProfileId")int studentProfileId,
       @Query("contactPreference") String contactPreference);


    @Multipart
    @Headers("Accept-Encoding: multipart/form-data")
    @POST("SchoolAdminWS/services/schools/{schoolCd}/images/uploadFile?")
    Call<ResponseBody> uploadPhoto(@HeaderMap Map<String, String> headers,
                                   @Path("schoolCd") String schCode,
                                   @Query("category") String category,
                                   @Query("imageName") String imageName,
                                   @Part MultipartBody.Part photo);
    /**
     * The relative path "fcm/send" is resolved against whatever base URL this interface is built
     * with, like every other call here. The Authorization header is fixed in the annotation rather
     * than passed per call, and the same MessageModel type is used for both the request body and
     * the reply.
     */
    @POST("fcm/send")
    @Headers({"content-type: application/json",
            "Authorization:key=YOUR_FCM_SERVER_KEY"})
    Call<MessageModel> sendMessage(@Body MessageModel notification);
}
