/*
 * Walks the student profile screens with Robolectric, from course cards and sections to the class
 * list, a student's view, the editor and the photo pick. openClassSixSectionA signs in and picks
 * the first course and its first section. Each later helper builds the next screen from the intent
 * the previous tap started, then waits for rows or a hidden progress bar. Saved edits are checked
 * by going back to a freshly loaded class list and reopening the same row, so the values come from
 * the server and not from the screen that saved them. Rows 2 and 3, counted from zero, are Kabir
 * Raj Singh and Meera Nair.
 */
package com.evlador.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evlador.AppTestSupport;
import com.evlador.R;
import com.evlador.model.pojo.StudentProfilesDataModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The student profile jobs, from the side menu's Student profiles screen. */
public class StudentProfileJobsTest extends AppTestSupport {

    @Test
    public void browseListsTheSectionsStudentsWithRollNumbers() {
        StudentProfileEntryActivity entry = openClassSixSectionA();
        assertEquals("Class Six", text(entry, R.id.className));
        assertEquals("Section A", text(entry, R.id.sectionName));
        RecyclerView rows = entry.findViewById(R.id.recycleStudentList);
        assertEquals(Arrays.asList("1", "2", "3", "4"), texts(rows, R.id.rollNo));
        // Names are first, middle and last joined by spaces, so an empty middle name leaves two
        // spaces ("Aarav  Sharma"); typing "Devi" later gives "Meera Devi Nair".
        assertEquals(Arrays.asList("Aarav  Sharma", "Diya  Patel", "Kabir Raj Singh", "Meera  Nair"), texts(rows, R.id.studentName));
    }

    /** A turn of the screen rebuilds the class list, whose spinners give their restored choice again. */
    @Test
    public void theClassListSurvivesATurnOfTheScreen() {
        // A second class-list screen is built from the first one's intent, under a controller so
        // that it can be recreated.
        ActivityController<StudentProfileEntryActivity> screen = Robolectric.buildActivity(
                StudentProfileEntryActivity.class, openClassSixSectionA().getIntent()).setup();
        // Both spinners must hold their three items before the turn, so the saved state has
        // choices to restore.
        waitUntil(() -> ((Spinner) screen.get().findViewById(R.id.spinnerClass)).getCount() == 3
                && ((Spinner) screen.get().findViewById(R.id.spinnerSection)).getCount() == 3);
        // recreate destroys and rebuilds the activity, as a screen rotation does.
        StudentProfileEntryActivity turned = screen.recreate().get();
        RecyclerView rows = turned.findViewById(R.id.recycleStudentList);
        waitUntil(() -> rows.getChildCount() == 4);
        click(turned.findViewById(R.id.layoutSection));
        assertEquals("Section A", text(turned, R.id.sectionName));
    }

    @Test
    public void viewShowsThePrimaryParentAndStepsThroughTheClass() {
        StudentProfileSwapActivity view = openStudent(openClassSixSectionA(), 2);
        assertEquals("Kabir Raj Singh", text(view, R.id.userName));
        assertEquals("Father", text(view, R.id.relationship));
        assertEquals("9800000003", text(view, R.id.contact));

        // Next moves from row 2 to row 3, which is Meera.
        click(view.findViewById(R.id.layoutNext));
        assertEquals("Meera  Nair", text(view, R.id.userName));
        // Meera has no parent on record: the previous student's parent must not stay on screen.
        waitUntil(() -> text(view, R.id.parentFirstName).isEmpty());
        assertEquals("", text(view, R.id.relationship));

        // Next past the last row only toasts. Previous then returns to Kabir, whose parent
        // Harpreet arrives later, hence the wait.
        click(view.findViewById(R.id.layoutNext));
        assertEquals("No more students available", ShadowToast.getTextOfLatestToast());
        click(view.findViewById(R.id.layoutPrevious));
        assertEquals("Kabir Raj Singh", text(view, R.id.userName));
        waitUntil(() -> text(view, R.id.parentFirstName).equals("Harpreet"));
    }

    @Test
    public void editSavesTheStudentAndTheParentAndKeepsTheStudentsOtherDetails() {
        StudentProfileSwapActivity view = openStudent(openClassSixSectionA(), 2);
        StudentProfileEditDetailActivity edit = openEditor(view);
        type(edit, R.id.firstName, "Kabeer");
        type(edit, R.id.parentFirstName, "Gurpreet");
        type(edit, R.id.contact, "9811111111");
        // Item 2 of the relationship menu is Guardian.
        pickRelationship(edit, 2);
        assertEquals("Guardian", text(edit, R.id.relationship));
        click(edit.findViewById(R.id.edit));
        // The save is taken as finished once two toasts have shown.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);

        StudentProfileSwapActivity again = reopen(view, 2);
        assertEquals("Kabeer Raj Singh", text(again, R.id.userName));
        assertEquals("Guardian", text(again, R.id.relationship));
        assertEquals("9811111111", text(again, R.id.contact));
        // The rest of the record is the student's own, not the first student's of the class.
        StudentProfilesDataModel kabir = again.list.get(again.position);
        assertEquals("3", kabir.getRollNbr());
        assertEquals("A1003", kabir.getAdmissionNumber());
        assertEquals("A+", kabir.getBloodGroup());
    }

    @Test
    public void editCreatesTheParentOfAStudentWhoHasNone() {
        StudentProfileSwapActivity view = openStudent(openClassSixSectionA(), 3);
        StudentProfileEditDetailActivity edit = openEditor(view);
        type(edit, R.id.middleName, "Devi");
        type(edit, R.id.parentFirstName, "Lakshmi");
        type(edit, R.id.parentLastName, "Nair");
        type(edit, R.id.contact, "9800000004");
        // Item 1 is Mother, as the reopened view confirms.
        pickRelationship(edit, 1);
        click(edit.findViewById(R.id.edit));
        // The wait needs the create toast, two toasts in all and the editor finishing.
        waitUntil(() -> ShadowToast.showedToast("Create save successfully") && ShadowToast.shownToastCount() == 2 && edit.isFinishing());
        Intent shown = shadowOf(edit).getNextStartedActivity();
        assertEquals(StudentProfileSwapActivity.class.getName(), shown.getComponent().getClassName());
        // The editor starts the view screen with the new parent's first name as an extra.
        assertEquals("Lakshmi", shown.getStringExtra("parentFirstName"));
        // The server holds exactly one parent for id 1004, so the save created it once.
        assertEquals(1, server.parentCount(1004));

        StudentProfileSwapActivity again = reopen(view, 3);
        assertEquals("Meera Devi Nair", text(again, R.id.userName));
        assertEquals("Lakshmi", text(again, R.id.parentFirstName));
        assertEquals("Mother", text(again, R.id.relationship));
        assertEquals("9800000004", text(again, R.id.contact));
    }

    @Test
    public void photoChosenForTheStudentIsUploadedWithTheSaveAndLoadsFromTheServicesAddress() throws Exception {
        StudentProfileSwapActivity view = openStudent(openClassSixSectionA(), 2);
        StudentProfileEditDetailActivity edit = openEditor(view);
        click(edit.findViewById(R.id.changePic));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(edit).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is handed straight to the activity with request code 786, and the test relies
        // on the activity using that code for its request.
        edit.onRequestPermissionsResult(786, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The gallery hands back a picture, the crop app writes its result where it was asked to.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(context().getCacheDir(), "picked.png");
        // A 64 by 64 PNG is written to the cache, so the picked Uri points at a real file.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop intent's EXTRA_OUTPUT names the file the activity reads. Its folder is made,
        // and the picture is copied there, before the result is returned with no data.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        cropped.getParentFile().mkdirs();
        Files.copy(picture.toPath(), cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.studentProfileImage).getVisibility());

        click(edit.findViewById(R.id.edit));
        // The expected text ends in a space and must match exactly; this save gives the third
        // toast.
        waitUntil(() -> ShadowToast.showedToast("Photo save successfully ") && ShadowToast.shownToastCount() == 3);

        StudentProfileSwapActivity again = reopen(view, 2);
        String url = again.list.get(again.position).getProfileImageURL();
        // startsWith allows anything after the .jpg, and the URL itself is the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "SchoolAdminWS/services/images/STUDENT/1003.jpg"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.profileImage).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.imagePro).getVisibility());
        // A save without a new pick keeps the parent's relationship.
        assertEquals("Father", text(again, R.id.relationship));
    }

    private StudentProfileEntryActivity openClassSixSectionA() {
        signInTeacher();
        StudentProfileActivity courses = Robolectric.buildActivity(StudentProfileActivity.class).setup().get();
        RecyclerView cards = courses.findViewById(R.id.itemselsectClass);
        // Two course cards are expected, and the first is Class Six.
        waitUntil(() -> cards.getChildCount() == 2);
        assertEquals("Class Six", text(cards.getChildAt(0), R.id.courseName));
        click(cards.getChildAt(0));
        // The section list is inside the fragment tagged ClassSection, which must already have a
        // view.
        RecyclerView sections = courses.getSupportFragmentManager().findFragmentByTag("ClassSection")
                .getView().findViewById(R.id.recyclerView);
        waitUntil(() -> sections.getChildCount() == 2);
        return entry(open(sections.getChildAt(0).findViewById(R.id.sectionSelect)));
    }

    private StudentProfileEntryActivity entry(Intent intent) {
        StudentProfileEntryActivity entry = Robolectric.buildActivity(StudentProfileEntryActivity.class, intent).setup().get();
        RecyclerView rows = entry.findViewById(R.id.recycleStudentList);
        waitUntil(() -> rows.getChildCount() == 4);
        return entry;
    }

    /** Taps a student of the list and waits for the primary parent's answer. */
    private StudentProfileSwapActivity openStudent(StudentProfileEntryActivity entry, int row) {
        RecyclerView rows = entry.findViewById(R.id.recycleStudentList);
        StudentProfileSwapActivity view = Robolectric.buildActivity(StudentProfileSwapActivity.class,
                open(rows.getChildAt(row).findViewById(R.id.studentName))).setup().get();
        // A hidden progress bar is taken as the sign that the parent's answer has arrived.
        waitUntil(() -> view.progressBar.getVisibility() == View.GONE);
        return view;
    }

    /** Back to the freshly loaded class list, and the student opened again. */
    private StudentProfileSwapActivity reopen(StudentProfileSwapActivity view, int row) {
        // The back arrow starts a new class-list screen, and entry waits for its four rows before
        // the row is opened again.
        return openStudent(entry(open(view.findViewById(R.id.iv_back))), row);
    }

    private StudentProfileEditDetailActivity openEditor(StudentProfileSwapActivity view) {
        StudentProfileEditDetailActivity edit = Robolectric.buildActivity(StudentProfileEditDetailActivity.class,
                open(view.findViewById(R.id.edit))).setup().get();
        // The editor is ready once its progress bar is hidden and its list of profiles is filled.
        waitUntil(() -> edit.progressBar.getVisibility() == View.GONE && !edit.studentProfileslist.isEmpty());
        return edit;
    }

    /** Opens the relationship menu and picks the item at that place (Father, Mother, Guardian). */
    private static void pickRelationship(StudentProfileEditDetailActivity edit, int item) {
        click(edit.findViewById(R.id.relationship));
        ((ListView) shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
    }

    /**
     * Clicks and takes the screen the click starts at once, before the main looper runs on: a save's
     * late answers may start screens too, and the started-screen record is last-in, first-out.
     */
    private static Intent open(View view) {
        view.performClick();
        // The record is read before idle, because later answers may start screens and the newest
        // one would be returned first.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        idle();
        return started;
    }

    /**
     * TextView also covers EditText fields, so one cast serves both kinds.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
