/*
 * Drives the attendance flow as a teacher. Each flow opens the entry screen, picks a course and
 * then a section in the "ClassSection" dialog, and builds the marking screen from the intent that
 * pick starts. Each test then changes marks, dates, category, section or class and reads the
 * result back from the row views. It often reopens the screen so that the marks come from what was
 * saved, not from screen state. Every screen is found again through openEntry or openSection, and
 * each step waits on list children because the lists fill after requests to the service.
 */
package com.evlador.view.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.evlador.AppTestSupport;
import com.evlador.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attendance jobs, each from the side menu's Attendance screen against the school service stand-in. */
public class AttendanceJobsTest extends AppTestSupport {

    @Test
    public void listsRecentAttendanceAndTheCourses() {
        signInTeacher();
        AttendanceEntryActivity entry = openEntry();

        RecyclerView recent = entry.findViewById(R.id.Recent);
        assertEquals(Arrays.asList("Class Six"), texts(recent, R.id.txt_class));
        assertEquals(Arrays.asList("Section A"), texts(recent, R.id.courseName));
        // day(-1) is yesterday in the screen's dd/MM/yyyy form; for example, on 01/03/2024 it
        // gives 29/02/2024. The recent list must hold exactly that one record.
        assertEquals(Arrays.asList(day(-1)), texts(recent, R.id.date));
        assertEquals(Arrays.asList("Class Six", "Class Seven"), texts(entry.findViewById(R.id.itemselsectClass), R.id.courseName));
    }

    @Test
    public void takesASectionsAttendance() {
        signInTeacher();
        AttendanceEntryMarkAllActivity marking = openSection("Class Six", "Section A");
        // Names are compared character for character, so the double spaces must match what the
        // rows show.
        assertEquals(Arrays.asList("Aarav  Sharma", "Diya  Patel", "Kabir Raj Singh", "Meera  Nair"), texts(rows(marking), R.id.studentName));
        // A new day shows no letters: marks() yields "" for each row whose status view is not
        // visible.
        assertEquals(Arrays.asList("", "", "", ""), marks(marking));

        // On a new day the first tap of the save button opens the rows for editing; the later tap
        // inside save() stores them.
        click(marking.findViewById(R.id.save));
        View aarav = row(marking, 0), diya = row(marking, 1);
        click(aarav.findViewById(R.id.attendanceStatusSwitch));
        click(aarav.findViewById(R.id.lateEntry));
        // Diya's switch is tapped twice. The second tap is what shows statusLayout with the leave
        // choice, as the next assert checks.
        click(diya.findViewById(R.id.attendanceStatusSwitch));
        click(diya.findViewById(R.id.attendanceStatusSwitch));
        assertEquals(View.VISIBLE, diya.findViewById(R.id.statusLayout).getVisibility());
        click(diya.findViewById(R.id.onLeave));
        // Aarav becomes P with the late box ticked, Diya becomes L through onLeave, and untouched
        // rows stay blank.
        assertEquals(Arrays.asList("P", "L", "", ""), marks(marking));
        save(marking);

        AttendanceEntryMarkAllActivity reopened = openSection("Class Six", "Section A");
        // This is a newly built screen, so the same marks and the late tick can only come from the
        // stored record.
        assertEquals(Arrays.asList("P", "L", "", ""), marks(reopened));
        assertTrue(((CheckBox) row(reopened, 0).findViewById(R.id.lateEntry)).isChecked());
        // Saving today puts today's record first in the recent list, ahead of yesterday's.
        assertEquals(Arrays.asList(day(0), day(-1)), texts(openEntry().findViewById(R.id.Recent), R.id.date));
    }

    @Test
    public void marksEveryStudentOfTheDayAtOnce() {
        signInTeacher();
        AttendanceEntryMarkAllActivity marking = openSection("Class Six", "Section A");

        click(marking.findViewById(R.id.save));
        click(marking.findViewById(R.id.rv_mark_all_as));
        // The mark-all dialog is found by its tag "MarksAll". Its holiday option sets every row to
        // H at once.
        DialogFragment markAll = (DialogFragment) marking.getSupportFragmentManager().findFragmentByTag("MarksAll");
        click(markAll.getView().findViewById(R.id.holiday));
        assertEquals(Arrays.asList("H", "H", "H", "H"), marks(marking));
        // One tap on the second row's switch turns that row from H to P.
        click(row(marking, 1).findViewById(R.id.attendanceStatusSwitch));
        save(marking);

        // Edit again on the same screen starts from the recorded marks, not from the mark-all choice.
        click(marking.findViewById(R.id.save));
        assertEquals(Arrays.asList("H", "P", "H", "H"), marks(marking));
        save(marking);
        assertEquals(Arrays.asList("H", "P", "H", "H"), marks(openSection("Class Six", "Section A")));
    }

    @Test
    public void editsARecordedDay() {
        signInTeacher();
        AttendanceEntryMarkAllActivity marking = openSection("Class Six", "Section A");
        pickDay(marking, -1);
        // Yesterday's recorded marks are P, P, A, P. The wait covers the reload that follows the
        // date pick.
        waitUntil(() -> marks(marking).equals(Arrays.asList("P", "P", "A", "P")));

        click(marking.findViewById(R.id.save));
        // Flipping the third row from A to P leaves all four rows at P after saving.
        click(row(marking, 2).findViewById(R.id.attendanceStatusSwitch));
        save(marking);

        AttendanceEntryMarkAllActivity reopened = openSection("Class Six", "Section A");
        pickDay(reopened, -1);
        waitUntil(() -> marks(reopened).equals(Arrays.asList("P", "P", "P", "P")));
        // The late tick on the second row was already in yesterday's record and survives the edit.
        assertTrue(((CheckBox) row(reopened, 1).findViewById(R.id.lateEntry)).isChecked());
    }

    @Test
    public void changingDateCategorySectionOrClassReloadsTheDay() {
        signInTeacher();
        AttendanceEntryMarkAllActivity marking = openSection("Class Six", "Section A");
        pickDay(marking, -1);
        waitUntil(() -> marks(marking).equals(Arrays.asList("P", "P", "A", "P")));

        // Position 1 of the time spinner is the Afternoon category, which has nothing recorded for
        // that day, so every mark clears.
        select(marking.findViewById(R.id.spinnerTime), 1);
        waitUntil(() -> text(marking.getWindow().getDecorView(), R.id.categoryName).equals("Afternoon")
                && marks(marking).equals(Arrays.asList("", "", "", "")));

        // Each spinner is reached by first tapping the view that shows its current value.
        click(marking.findViewById(R.id.sectionView));
        select(marking.findViewById(R.id.spinnerSection), 1);
        waitUntil(() -> texts(rows(marking), R.id.studentName).equals(Arrays.asList("Arjun  Menon", "Isha  Gupta", "Rohan  Das")));

        click(marking.findViewById(R.id.classView));
        select(marking.findViewById(R.id.spinnerClass), 1);
        waitUntil(() -> texts(rows(marking), R.id.studentName).equals(Arrays.asList("Sara  Khan", "Vikram  Joshi", "Anaya  Reddy")));
        // After a class change the section label reads "Section A", not the section picked before
        // the change.
        assertEquals("Class Seven", text(marking.getWindow().getDecorView(), R.id.className));
        assertEquals("Section A", text(marking.getWindow().getDecorView(), R.id.sectionName));
    }

    private static AttendanceEntryActivity openEntry() {
        // Both lists fill asynchronously, so the screen is returned only once each has laid-out
        // rows that callers can read or tap.
        AttendanceEntryActivity entry = Robolectric.buildActivity(AttendanceEntryActivity.class).setup().get();
        RecyclerView recent = entry.findViewById(R.id.Recent), courses = entry.findViewById(R.id.itemselsectClass);
        waitUntil(() -> recent.getChildCount() > 0 && courses.getChildCount() > 0);
        return entry;
    }

    /** Taps the course's card, then the section in the dialog, and opens the marking screen it starts. */
    private static AttendanceEntryMarkAllActivity openSection(String course, String section) {
        AttendanceEntryActivity entry = openEntry();
        click(child(entry.findViewById(R.id.itemselsectClass), R.id.courseName, course));
        DialogFragment dialog = (DialogFragment) entry.getSupportFragmentManager().findFragmentByTag("ClassSection");
        RecyclerView sections = dialog.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> sections.getChildCount() > 0);
        assertEquals(course, text(dialog.getView(), R.id.className));
        click(child(sections, R.id.sectionClass, section));
        // Under Robolectric the tap only records the intent. The marking screen is built from that
        // intent, so its extras reach the new screen as they would in the app.
        Intent started = shadowOf(entry).getNextStartedActivity();
        AttendanceEntryMarkAllActivity marking = Robolectric.buildActivity(AttendanceEntryMarkAllActivity.class, started).setup().get();
        waitUntil(() -> rows(marking).getChildCount() > 0);
        return marking;
    }

    private static void save(AttendanceEntryMarkAllActivity marking) {
        // Clearing earlier toasts means the wait below only passes on the toast this save shows.
        ShadowToast.reset();
        click(marking.findViewById(R.id.save));
        waitUntil(() -> "Attendance save successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The label turning back to "Edit" is what lets the next tap on the same button start
        // another edit.
        assertEquals("Edit", text(marking.getWindow().getDecorView(), R.id.saveText));
    }

    private static void pickDay(AttendanceEntryMarkAllActivity marking, int days) {
        click(marking.findViewById(R.id.rv_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // days is an offset from today. Calendar.add rolls across month and year ends, so -1 on 1
        // January gives 31 December of the year before.
        c.add(Calendar.DATE, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The screen's date listener only runs on the positive button; updateDate alone only moves
        // the picker.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void select(Spinner spinner, int position) {
        // Spinners fill after a request, so selection waits until the adapter holds an item at
        // position.
        waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        // setSelection(int) is shadowed to call the listener at once with no item view; this one selects
        // as a picked item does, the listener being told after the spinner lays the item out.
        spinner.setSelection(position, false);
        idle();
    }

    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // This matches the dd/MM/yyyy labels the screens show, so results can be compared as
        // strings.
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    private static RecyclerView rows(AttendanceEntryMarkAllActivity marking) {
        return marking.findViewById(R.id.recycleMarkAll);
    }

    private static View row(AttendanceEntryMarkAllActivity marking, int position) {
        // getChildAt counts laid-out children, so position equals the student index only while
        // every row fits on screen.
        return rows(marking).getChildAt(position);
    }

    /** The status letter each student's row shows, "" where none is shown. */
    private static List<String> marks(AttendanceEntryMarkAllActivity marking) {
        List<String> marks = new ArrayList<>();
        RecyclerView rows = rows(marking);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView status = rows.getChildAt(i).findViewById(R.id.status);
            // A hidden status counts as no mark, whatever text the view still holds.
            marks.add(status.getVisibility() == View.VISIBLE ? status.getText().toString() : "");
        }
        return marks;
    }

    private static View child(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose view with the given id shows the exact text is returned; if no
            // row matches, the test fails with "no row" and the text.
            if (text(list.getChildAt(i), id).equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
