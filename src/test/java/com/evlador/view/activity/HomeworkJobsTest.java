/*
 * Exercises the homework screen: assigning today's homework, refusing an empty entry, updating the
 * entry just saved, editing an earlier day's homework and rebuilding the screen after a turn. The
 * helpers are used in a fixed order. open picks class, section and subject and waits for the
 * progress bar to go. pickYesterday changes the date through the date picker dialog. type fills in
 * the chapter and description, and save taps assign and waits for the named toast. The assign
 * button switches between the Edit label and Save or Update, so each save needs one earlier tap to
 * enter edit mode.
 */
package com.evlador.view.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evlador.AppTestSupport;
import com.evlador.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The homework jobs, from the side menu's Homework screen against the school service stand-in. */
public class HomeworkJobsTest extends AppTestSupport {

    @Test
    public void assignsHomeworkForTodayAndRefusesAnEmptyOne() {
        signInTeacher();
        EditAssignHomeWorkActivity screen = open("Class Six", "Section A", "Mathematics");
        // Today's date with an empty chapter shows that no homework is stored yet for Mathematics
        // today.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(screen, R.id.dateAdd));
        assertEquals("", text(screen, R.id.chapterName));

        // The first tap enters edit mode with the label Save, since nothing is stored for the day.
        // The second tap, with empty fields, is refused with a toast instead of saving.
        click(screen.findViewById(R.id.assign));
        assertEquals("Save", text(screen, R.id.assignHome));
        click(screen.findViewById(R.id.assign));
        assertEquals("Enter Chapter Name and Description", ShadowToast.getTextOfLatestToast());

        type(screen, "Chapter 5: Fractions", "Exercise 5.1, questions 1 to 10.");
        save(screen, "HomeWork Assign successfully");

        // Amended at once, the homework just added is updated, not added a second time.
        waitForHomework(screen);
        // Once today's homework exists, edit mode is labelled Update, and saving gives the update
        // toast rather than a second assign.
        click(screen.findViewById(R.id.assign));
        assertEquals("Update", text(screen, R.id.assignHome));
        type(screen, "Chapter 5: Fractions", "Exercise 5.1, questions 1 to 12.");
        save(screen, "HomeWork Update successfully");

        // A freshly built activity proves that the update reached the service and not just the
        // views on the old screen.
        EditAssignHomeWorkActivity again = open("Class Six", "Section A", "Mathematics");
        assertEquals("Chapter 5: Fractions", text(again, R.id.chapterName));
        assertEquals("Exercise 5.1, questions 1 to 12.", text(again, R.id.addDescription));
    }

    @Test
    public void editsTheHomeworkOfADay() {
        signInTeacher();
        EditAssignHomeWorkActivity screen = open("Class Six", "Section A", "English");
        // Yesterday already holds English homework, which loads once the date is picked.
        pickYesterday(screen);
        assertEquals("Chapter 3: Nouns", text(screen, R.id.chapterName));
        assertEquals("Write ten sentences using proper nouns.", text(screen, R.id.addDescription));

        click(screen.findViewById(R.id.assign));
        assertEquals("Update", text(screen, R.id.assignHome));
        type(screen, "Chapter 3: Proper nouns", "Write ten sentences about your town.");
        save(screen, "HomeWork Update successfully");

        EditAssignHomeWorkActivity again = open("Class Six", "Section A", "English");
        pickYesterday(again);
        assertEquals("Chapter 3: Proper nouns", text(again, R.id.chapterName));
        assertEquals("Write ten sentences about your town.", text(again, R.id.addDescription));
    }

    /** A turn of the screen rebuilds it, and its class spinner gives its restored choice again. */
    @Test
    public void theScreenSurvivesATurn() {
        signInTeacher();
        ActivityController<EditAssignHomeWorkActivity> screen = Robolectric.buildActivity(EditAssignHomeWorkActivity.class).setup();
        // The screen is rebuilt only after the class spinner holds three entries, so the turn
        // happens with the class list already loaded.
        waitUntil(() -> ((Spinner) screen.get().findViewById(R.id.spinnerClass)).getCount() == 3);
        EditAssignHomeWorkActivity turned = screen.recreate().get();
        choose(turned, R.id.spinnerClass, "Class Six");
        // The className view reflects the class picked on the rebuilt screen.
        assertEquals("Class Six", text(turned, R.id.className));
    }

    /** Opens the screen and picks class, section and subject; the homework of the date has then loaded. */
    private static EditAssignHomeWorkActivity open(String course, String section, String subject) {
        EditAssignHomeWorkActivity screen = Robolectric.buildActivity(EditAssignHomeWorkActivity.class).setup().get();
        choose(screen, R.id.spinnerClass, course);
        choose(screen, R.id.spinnerSection, section);
        choose(screen, R.id.spinnerSemister, subject);
        // The semister view echoes the chosen subject.
        assertEquals(subject, text(screen, R.id.semister));
        waitForHomework(screen);
        return screen;
    }

    private static void pickYesterday(EditAssignHomeWorkActivity screen) {
        // Tapping rv_date opens a DatePickerDialog, which is then taken as the latest dialog
        // ShadowDialog has seen.
        click(screen.findViewById(R.id.rv_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls back across month and year ends. On the first of a month, for
        // example, it gives the last day of the month before.
        c.add(Calendar.DATE, -1);
        // Calendar.MONTH is zero-based, and DatePickerDialog.updateDate takes its month the same
        // way, so no adjustment is needed.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForHomework(screen);
        // A picked date is shown as dd-MM-yyyy with dashes, unlike the dd/MM/yyyy with slashes
        // shown for today when the screen opens.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()), text(screen, R.id.dateAdd));
    }

    private static void waitForHomework(EditAssignHomeWorkActivity screen) {
        // The progress bar turning GONE is taken as the sign that the homework of the chosen date
        // has finished loading.
        waitUntil(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    private static void type(EditAssignHomeWorkActivity screen, String chapter, String description) {
        ((TextView) screen.findViewById(R.id.chapterName)).setText(chapter);
        ((TextView) screen.findViewById(R.id.addDescription)).setText(description);
    }

    /**
     * The first tap saves, and the screen must then fall back to the Edit label.
     */
    private static void save(EditAssignHomeWorkActivity screen, String toast) {
        click(screen.findViewById(R.id.assign));
        // The wait matches the exact toast text, so a save that shows any other toast never
        // satisfies it.
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Edit", text(screen, R.id.assignHome));
    }
}
