/*
 * Calls ApiManager directly, with the test itself as every listener: progress callbacks store the
 * outcome in result, and list callbacks copy the delivered rows into rows. Each call is followed
 * by await, which runs the main looper until an outcome arrives and then clears it, so the next
 * call waits for its own answer. The checks depend on the SchoolServer seed that AppTestSupport
 * reloads before each test.
 */
package com.evlador.controller.api;

import com.evlador.AppTestSupport;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassListListner;
import com.evlador.model.listner.GetClassRoomAndSubjectListner;
import com.evlador.model.listner.GetDistinctOptionalSubjectListner;
import com.evlador.model.listner.OtherIncomeExpenseForSchoolByDatesListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;
import com.evlador.model.pojo.GetDistinctOptionalSubjects.GetDistinctOptionalSubjects;
import com.evlador.model.pojo.IncomeExpenseForSchoolByDatesDataModel;
import com.evlador.model.pojo.MessageListResponseModel;
import com.evlador.model.sharedpreference.UserInfo;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ApiManager's calls that no screen makes, each made as a screen would make it, against the school
 * service stand-in.
 */
public class ApiManagerCallsTest extends AppTestSupport implements ResponseProgressListner,
        OtherIncomeExpenseForSchoolByDatesListner, ClassListListner, GetClassRoomAndSubjectListner,
        GetDistinctOptionalSubjectListner {

    private Object result;
    /**
     * Replaced whole by each list callback, so a call that delivers no list leaves the previous
     * rows in place.
     */
    private final List<Object> rows = new ArrayList<>();

    @Test
    public void callsWithoutAScreenReachTheirListeners() throws Exception {
        signInTeacher();
        // ISO year-month-day; passed as both start and end, so each query covers a single day.
        String today = LocalDate.now().toString();

        ApiManager.getOtherIncomeExpenseForSchoolByDates(context(), "", today, today, "Income", this, this);
        // Code 4 with one Canteen row worth 2500 for today; the same query a year back answers 6,
        // and its rows are not checked.
        assertEquals(4, await());
        assertEquals(1, rows.size());
        assertEquals("Canteen", ((IncomeExpenseForSchoolByDatesDataModel) rows.get(0)).getReportType());
        assertEquals(2500, ((IncomeExpenseForSchoolByDatesDataModel) rows.get(0)).getValue());
        String lastYear = LocalDate.now().minusYears(1).toString();
        ApiManager.getOtherIncomeExpenseForSchoolByDates(context(), "", lastYear, lastYear, "Income", this, this);
        assertEquals(6, await());

        // Any readable file serves for the upload; the three bytes are not checked anywhere.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ApiManager.uploadPhoto(context(), "", "EMPLOYEE", photo.getPath(), "101", this);
        assertEquals(1, await());
        // A successful upload stores the photo's address in UserInfo; the address doubles as the
        // assertion message, so a failure shows it.
        String address = UserInfo.getemployeeProfileImage(context());
        assertTrue(address, address.startsWith(server.baseUrl()) && address.contains("101.jpg"));

        ApiManager.getClassListForMessage(context(), this, this);
        assertEquals(1, await());
        assertEquals(3, rows.size());
        assertEquals("Section A", ((MessageListResponseModel) rows.get(0)).getClassroomName());
        assertEquals(11, ((MessageListResponseModel) rows.get(0)).getClassroomId());

        // Delivers no list; success is code 3 and the count stored in UserInfo.
        ApiManager.getTotalMessageCount(context(), this);
        assertEquals(3, await());
        assertEquals(2, UserInfo.getTotalMsgCount(context()));

        // 11 is the classroom id that the message class list returned above.
        ApiManager.getClassroomSubjects(context(), 1, 11, this, this);
        assertEquals(15, await());
        assertEquals("English", ((GetClassRoomAndSubjectModel) rows.get(0)).getSubjectName());

        // The academic year is the one that sign-in stored in UserInfo.
        ApiManager.getDistinctOptionalSubjects(context(), 11, UserInfo.getacademicYear(context()), "Second Language", this, this);
        assertEquals(12, await());
        assertEquals(2, rows.size());
        assertEquals("Hindi", ((GetDistinctOptionalSubjects) rows.get(0)).getSubjectName());
    }

    @Test
    public void aSchoolWithoutClassesToMessageEndsTheCall() {
        signInTeacher();
        // The next request to that path gets status 204 with no body, which ApiManager reports
        // through onResponseFailed as RESPONSE_NULL.
        server.answerNext("assignedClassesForEmployee", 204, null);
        ApiManager.getClassListForMessage(context(), this, this);
        assertEquals(FailureCodes.RESPONSE_NULL, await());
    }

    /**
     * Polls through waitUntil, so it fails after 10 s without an outcome; clearing result lets the
     * next await wait afresh.
     */
    private Object await() {
        waitUntil(() -> result != null);
        Object completed = result;
        result = null;
        return completed;
    }

    private void keep(List<?> list) {
        rows.clear();
        rows.addAll(list);
    }

    @Override
    public void onResponseInProgress() {
    }

    @Override
    public void onResponseCompleted(Object objectResponse) {
        result = objectResponse;
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        result = failureCodes;
    }

    @Override
    public void setOtherIncomeExpenseForSchoolByDates(List<IncomeExpenseForSchoolByDatesDataModel> list) {
        keep(list);
    }

    @Override
    public void getClassListForMessage(List<MessageListResponseModel> list) {
        keep(list);
    }

    @Override
    public void setGetClassRoomAndSubject(List<GetClassRoomAndSubjectModel> list) {
        keep(list);
    }

    @Override
    public void setDistinctOptionalSubject(List<GetDistinctOptionalSubjects> list) {
        keep(list);
    }
}
