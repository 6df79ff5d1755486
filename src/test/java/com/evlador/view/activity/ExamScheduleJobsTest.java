/*
 * Drives the state board and CBSE examination schedule screens under Robolectric and checks the
 * rows they list. Each test signs a teacher in, builds the activity and makes the spinner choices
 * in the order the screen takes them: class and section, then either an exam, or a term,
 * examination and test. It then waits for the schedule list to fill and reads each row's subject,
 * date, time and duration through assertRow.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evlador.AppTestSupport;
import com.evlador.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

public class ExamScheduleJobsTest extends AppTestSupport {

    @Test
    public void stateBoardScheduleListsEachSubjectOrSaysThereIsNone() {
        signInTeacher();
        Activity screen = Robolectric.buildActivity(ExaminationScheduleActivity.class).setup().get();
        choose(screen, R.id.spinnerClass, "Class Six");
        choose(screen, R.id.spinnerSection, "Section A");
        choose(screen, R.id.spinnerSemister, "Unit Test 1");
        RecyclerView schedule = screen.findViewById(R.id.examSeducle);
        // Unit Test 1 gives three rows, and only the first and third are checked here.
        waitUntil(() -> schedule.getChildCount() == 3);
        assertRow(schedule.getChildAt(0), "English", 5, "09:00-10:00", "60min");
        assertRow(schedule.getChildAt(2), "Science", 7, "09:00-10:00", "60min");

        // Annual Examination has no scheduled subjects, so the list must be hidden and the
        // examschudlepop view shown in its place.
        choose(screen, R.id.spinnerSemister, "Annual Examination");
        Spinner sp = screen.findViewById(R.id.spinnerSemister);
        waitUntil(() -> screen.findViewById(R.id.examschudlepop).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, schedule.getVisibility());
    }

    @Test
    public void cbseScheduleListsTheChosenTest() {
        signInTeacher();
        Activity screen = Robolectric.buildActivity(ExaminationScheduleForCbseActivity.class).setup().get();
        choose(screen, R.id.spinnerClass, "Class Six");
        choose(screen, R.id.spinnerSection, "Section A");
        choose(screen, R.id.spinnerTerm, "Term 1");
        choose(screen, R.id.spinnerExamination, "Half Yearly Exam");
        choose(screen, R.id.spinnerTest, "Written Exam");
        RecyclerView schedule = screen.findViewById(R.id.examSeducle);
        // The Written Exam of Half Yearly Exam in Term 1 lists two subjects.
        waitUntil(() -> schedule.getChildCount() == 2);
        assertRow(schedule.getChildAt(0), "English", 25, "09:00-12:00", "180min");
        // The test view echoes the name of the test picked in spinnerTest.
        assertEquals("Written Exam", ((TextView) screen.findViewById(R.id.test)).getText().toString());
    }

    /**
     * Dates are expected as offsets from the day the test runs, so the data stays valid on any run
     * day. For example, daysAhead 5 means five calendar days after today, written dd/MM/yyyy with
     * zero padding.
     */
    private static void assertRow(View row, String subject, int daysAhead, String time, String duration) {
        assertEquals(subject, text(row, R.id.subjectName));
        assertEquals(LocalDate.now().plusDays(daysAhead).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(row, R.id.date));
        assertEquals(time, text(row, R.id.timeName));
        assertEquals(duration, text(row, R.id.durationName));
    }
}
