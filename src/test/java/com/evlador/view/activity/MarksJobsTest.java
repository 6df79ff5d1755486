/*
 * Runs the three marks screens with a signed-in teacher: subject cards, marks by class and CBSE
 * marks. Each test picks class, section, exam and subject through the spinners and reads the
 * student rows by roll number, name and mark. The itemSave button switches modes. The first tap
 * makes the mark fields focusable with the label Save, and the second saves and sets the label
 * back to Edit. Freshly built activities then show whether the stored marks came back. The
 * chooseEnglishOfUnitTest1 and choosePenPaperTestEnglish helpers keep the spinner order each
 * screen needs.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evlador.AppTestSupport;
import com.evlador.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The marks jobs from the side menu: marks by exam subject, marks by class, CBSE marks. */
public class MarksJobsTest extends AppTestSupport {

    @Test
    public void marksEntryShowsTheFirstExamsSubjectsAndACardOpensThatSubjectsMarks() {
        signInTeacher();
        MarksEntryActivity screen = Robolectric.buildActivity(MarksEntryActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.marksEntry);
        // Opened with no choices, the screen falls back to the first class, section and exam, and
        // shows three subject cards.
        waitUntil(() -> cards.getChildCount() == 3);
        assertEquals("Class Six", text(screen, R.id.className));
        assertEquals("Section A", text(screen, R.id.sectionName));
        assertEquals("Unit Test 1", text(screen, R.id.semister));
        assertEquals("English", text(cards.getChildAt(0), R.id.subjectName));
        assertEquals("Science", text(cards.getChildAt(2), R.id.subjectName));

        // markAll opens a list of exams, and the third entry is Annual Examination.
        click(screen.findViewById(R.id.markAll));
        RecyclerView exams = screen.findViewById(R.id.rvSpinnerList);
        waitUntil(() -> exams.getChildCount() == 3);
        assertEquals("Annual Examination", ((TextView) exams.getChildAt(2)).getText().toString());

        // Robolectric records a started activity without launching it, so the captured intent is
        // used to build the marks screen, carrying the card's class, section, exam and subject.
        click(cards.getChildAt(0));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarksEntryByClassActivity.class.getName(), opened.getComponent().getClassName());
        MarksEntryByClassActivity marks = Robolectric.buildActivity(MarksEntryByClassActivity.class, opened).setup().get();
        RecyclerView rows = marks.findViewById(R.id.marksEntryCalsses);
        // The test waits for the row count and for roll number "1" in the first row, so the rows
        // are read only once they hold student data.
        waitUntil(() -> rows.getChildCount() == 4 && "1".equals(text(rows.getChildAt(0), R.id.rollNo)));
        assertEquals("Class Six", text(marks, R.id.className));
        assertEquals("Section A", text(marks, R.id.sectionName));
        assertEquals("Unit Test 1", text(marks, R.id.semister));
        assertEquals("English", text(marks, R.id.subjectName));
        // English in Unit Test 1 has a maximum of 25 marks.
        assertEquals("25", text(marks, R.id.maxmarksEnter));
        assertRow(rows, 0, "1", "Aarav Sharma", "21");
        assertRow(rows, 1, "2", "Diya Patel", "18");
    }

    @Test
    public void marksEntryLoadsTheFirstClassAfterASectionWasPickedInStudentProfiles() {
        signInTeacher();
        StudentProfileActivity profiles = Robolectric.buildActivity(StudentProfileActivity.class).setup().get();
        RecyclerView courses = profiles.findViewById(R.id.itemselsectClass);
        // The first class and then its first section are picked in student profiles. The section
        // list sits in the fragment tagged "ClassSection".
        waitUntil(() -> courses.getChildCount() == 2);
        click(courses.getChildAt(0));
        RecyclerView sections = profiles.getSupportFragmentManager().findFragmentByTag("ClassSection")
                .getView().findViewById(R.id.recyclerView);
        waitUntil(() -> sections.getChildCount() == 2);
        click(sections.getChildAt(0).findViewById(R.id.sectionSelect));

        // A marks entry screen opened afterwards must load that same class and section.
        MarksEntryActivity screen = Robolectric.buildActivity(MarksEntryActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.marksEntry);
        waitUntil(() -> cards.getChildCount() == 3);
        assertEquals("Class Six", text(screen, R.id.className));
        assertEquals("Section A", text(screen, R.id.sectionName));
    }

    @Test
    public void marksByClassAreEditedSavedAndComeBackThenHomeLeaves() {
        signInTeacher();
        MarksEntryByClassActivity screen = Robolectric.buildActivity(MarksEntryByClassActivity.class).setup().get();
        RecyclerView rows = chooseEnglishOfUnitTest1(screen);
        assertRow(rows, 0, "1", "Aarav Sharma", "21");
        assertRow(rows, 3, "4", "Meera Nair", "0");

        // The first tap enters edit mode; marks can be typed only once the fields turn focusable.
        click(screen.findViewById(R.id.itemSave));
        assertEquals("Save", text(screen, R.id.saveText));
        waitUntil(() -> rows.getChildCount() == 4 && rows.getChildAt(0).findViewById(R.id.marksEnter).isFocusable());
        ((TextView) screen.findViewById(R.id.maxmarksEnter)).setText("30");
        String[] entered = {"28", "22", "15", "30"};
        for (int i = 0; i < entered.length; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.marksEnter)).setText(entered[i]);
        }
        click(screen.findViewById(R.id.itemSave));
        waitUntil(() -> "Edit".equals(text(screen, R.id.saveText)));
        assertEquals("Marks save successfully", ShadowToast.getTextOfLatestToast());

        MarksEntryByClassActivity again = Robolectric.buildActivity(MarksEntryByClassActivity.class).setup().get();
        RecyclerView reloaded = chooseEnglishOfUnitTest1(again);
        assertEquals("30", text(again, R.id.maxmarksEnter));
        for (int i = 0; i < entered.length; i++) {
            assertEquals(entered[i], text(reloaded.getChildAt(i), R.id.marksEnter));
        }
        // Hindi is optional: each row carries its own student's roll number.
        choose(again, R.id.spinnerSubject, "Hindi");
        // Hindi is taken by three students, and student 2 is not among them. The second row
        // therefore shows roll number 3, its student's own number, not its position.
        waitUntil(() -> reloaded.getChildCount() == 3 && "Kabir Raj Singh".equals(text(reloaded.getChildAt(1), R.id.studentName)));
        assertEquals("1", text(reloaded.getChildAt(0), R.id.rollNo));
        assertEquals("3", text(reloaded.getChildAt(1), R.id.rollNo));
        assertEquals("4", text(reloaded.getChildAt(2), R.id.rollNo));

        // The side menu's dashboard entry starts DashboardActivtiy.
        click(again.findViewById(R.id.menuBar));
        click(again.findViewById(R.id.menuDashboard));
        assertEquals(DashboardActivtiy.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMarkAboveTheMaximumIsRefusedAndTheStudentKeepsTheStoredMark() {
        signInTeacher();
        MarksEntryByClassActivity screen = Robolectric.buildActivity(MarksEntryByClassActivity.class).setup().get();
        RecyclerView rows = chooseEnglishOfUnitTest1(screen);
        click(screen.findViewById(R.id.itemSave));
        waitUntil(() -> rows.getChildCount() == 4 && rows.getChildAt(0).findViewById(R.id.marksEnter).isFocusable());
        ((TextView) rows.getChildAt(0).findViewById(R.id.marksEnter)).setText("30");
        assertEquals("Scored marks can not be more than maximum marks", ShadowToast.getTextOfLatestToast());
        ((TextView) rows.getChildAt(1).findViewById(R.id.marksEnter)).setText("20");
        click(screen.findViewById(R.id.itemSave));
        waitUntil(() -> "Edit".equals(text(screen, R.id.saveText)));

        RecyclerView reloaded = chooseEnglishOfUnitTest1(Robolectric.buildActivity(MarksEntryByClassActivity.class).setup().get());
        // After the reload, Aarav keeps the stored 21 rather than the refused 30, and Diya's 20,
        // which is within 25, is kept.
        assertRow(reloaded, 0, "1", "Aarav Sharma", "21");
        assertRow(reloaded, 1, "2", "Diya Patel", "20");
    }

    @Test
    public void cbseMarksAreEditedSavedAndComeBack() {
        // A person taps the screen, so the window is in touch mode, as on a device.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        signInTeacher();
        MarksEnterForCbseActivity screen = Robolectric.buildActivity(MarksEnterForCbseActivity.class).setup().get();
        RecyclerView rows = choosePenPaperTestEnglish(screen);
        assertEquals("20", text(screen, R.id.maxmarksEnter));
        assertRow(rows, 0, "1", "Aarav Sharma", "17");
        assertRow(rows, 1, "2", "Diya Patel", "0");

        click(screen.findViewById(R.id.itemSave));
        assertEquals("Save", text(screen, R.id.saveText));
        // Waiting for row 1's field to turn focusable confirms that edit mode has reached the
        // rows.
        waitUntil(() -> rows.getChildCount() == 4 && rows.getChildAt(1).findViewById(R.id.marksEnter).isFocusable());
        ((TextView) rows.getChildAt(1).findViewById(R.id.marksEnter)).setText("12");
        // The cursor is left in the last row.
        rows.getChildAt(3).findViewById(R.id.marksEnter).requestFocus();
        // Saving with the focus in the last row must still keep the 12 typed into the second row.
        click(screen.findViewById(R.id.itemSave));
        waitUntil(() -> "Edit".equals(text(screen, R.id.saveText)));
        assertEquals("Marks save successfully", ShadowToast.getTextOfLatestToast());
        // The next subject picked on the same screen lists its students.
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        choose(screen, R.id.spinnerSubject, "Hindi");
        // Hindi lists three students.
        waitUntil(() -> rows.getChildCount() == 3);

        MarksEnterForCbseActivity again = Robolectric.buildActivity(MarksEnterForCbseActivity.class).setup().get();
        RecyclerView reloaded = choosePenPaperTestEnglish(again);
        assertRow(reloaded, 0, "1", "Aarav Sharma", "17");
        assertRow(reloaded, 1, "2", "Diya Patel", "12");

        // Left in edit mode, this screen hands no edit mode on to the next marks screen.
        click(again.findViewById(R.id.itemSave));
        // The next marks screen is built while the CBSE screen is still in edit mode.
        MarksEntryByClassActivity next = Robolectric.buildActivity(MarksEntryByClassActivity.class).setup().get();
        RecyclerView nextRows = chooseEnglishOfUnitTest1(next);
        assertEquals("Edit", text(next, R.id.saveText));
        // A mark field that is not focusable shows that the new screen starts outside edit mode.
        assertFalse(nextRows.getChildAt(0).findViewById(R.id.marksEnter).isFocusable());
    }

    /**
     * Class, section, exam and subject are picked in that order, and the helper waits until roll
     * number 1 heads the four rows.
     */
    private static RecyclerView chooseEnglishOfUnitTest1(Activity screen) {
        choose(screen, R.id.spinnerClass, "Class Six");
        choose(screen, R.id.spinnerSection, "Section A");
        choose(screen, R.id.spinnerSemister, "Unit Test 1");
        choose(screen, R.id.spinnerSubject, "English");
        RecyclerView rows = screen.findViewById(R.id.marksEntryCalsses);
        waitUntil(() -> rows.getChildCount() == 4 && "1".equals(text(rows.getChildAt(0), R.id.rollNo)));
        return rows;
    }

    /**
     * The CBSE screen needs a term, an examination and a test before its subject, giving six
     * choices in all.
     */
    private static RecyclerView choosePenPaperTestEnglish(Activity screen) {
        choose(screen, R.id.spinnerClass, "Class Six");
        choose(screen, R.id.spinnerSection, "Section A");
        choose(screen, R.id.spinnerTerm, "Term 1");
        choose(screen, R.id.spinnerExamination, "Periodic Test 1");
        choose(screen, R.id.spinnerTest, "Pen Paper Test");
        choose(screen, R.id.spinnerSubject, "English");
        RecyclerView rows = screen.findViewById(R.id.marksEntryCalsses);
        waitUntil(() -> rows.getChildCount() == 4);
        return rows;
    }

    /**
     * Rows are read by visible child position, so a position works only for a row the list has
     * laid out.
     */
    private static void assertRow(RecyclerView rows, int position, String rollNo, String name, String marks) {
        View row = rows.getChildAt(position);
        assertEquals(rollNo, text(row, R.id.rollNo));
        assertEquals(name, text(row, R.id.studentName));
        assertEquals(marks, text(row, R.id.marksEnter));
    }
}
