/*
 * An Android screen for viewing, entering and editing the homework of one class section and
 * subject on one day. Choices cascade through the spinners. The loaded courses fill the class
 * list, a class requests its sections, a section requests its subjects, and a subject, optional
 * subject or picked date requests that day's homework. Each ApiManager call passes the activity as
 * its listener. The list setters store results, and onResponseCompleted gets an integer code that
 * rebuilds a spinner's labels or switches edit mode. The selected ids, the two date strings and
 * the static Constants.editMarks flag are shared across all of these steps.
 */
package com.evlador.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ExaminationGivenClassroomListner;
import com.evlador.model.listner.GetClassRoomAndSubjectListner;
import com.evlador.model.listner.GetClassroomHomeWorkListner;
import com.evlador.model.listner.GetClassroomSubjectsForGivenClassAndYearListner;
import com.evlador.model.listner.GetDistinctOptionalSubjectListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.ScheduleForGivenExamAndClassroomListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.GetAssignHomeWorkModel.GetAssignHomeWorkModel;
import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;
import com.evlador.model.pojo.GetClassroomSubjectsForGivenClassAndYearModel;
import com.evlador.model.pojo.GetDistinctOptionalSubjects.GetDistinctOptionalSubjects;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements every listener the ApiManager calls report to. The setters only store the lists they
 * receive, and the matching case of onResponseCompleted reads them back.
 */
public class EditAssignHomeWorkActivity extends AppCompatActivity implements CourseDataListner, ClassRoomDataLIstner, ExaminationGivenClassroomListner, ScheduleForGivenExamAndClassroomListner, GetClassroomHomeWorkListner, GetClassRoomAndSubjectListner, GetDistinctOptionalSubjectListner, ResponseProgressListner, GetClassroomSubjectsForGivenClassAndYearListner {
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSemister)
    Spinner spinnerSubject;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.spinnerSubject)
    Spinner spinnerOptionalSubject;
    @BindView(R.id.chapterName)
    RegularEditText chapterName;
    @BindView(R.id.addDescription)
    RegularEditText addDescription;
    @BindView(R.id.assign)
    RelativeLayout assign;
    @BindView(R.id.assignHome)
    MediumFontTextView assignHome;
    private SlidingMenu menu;
    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;
    /**
     * Each list is replaced whole by its setter, which stores the reference it is given. Spinner
     * position i maps to entry i - 1, because position 0 holds a placeholder label.
     */
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist = new ArrayList<>();
    private List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist = new ArrayList<>();
    List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectList = new ArrayList<>();
    /**
     * These hold spinner labels. Each is rebuilt with a "Select ..." prompt at index 0 followed by
     * one name per list entry, so label index and list index differ by one.
     */
    List<String> categories = new ArrayList<String>();
    List<String> categoriesSection = new ArrayList<String>();
    List<String> categoriesOptionalSubject = new ArrayList<String>();
    List<String> categoriesSubject = new ArrayList<String>();
    List<GetAssignHomeWorkModel> getAssignHomeWorkList = new ArrayList<>();
    List<GetDistinctOptionalSubjects> getDistinctOptionalSubjectsList = new ArrayList<>();
    List<GetClassroomSubjectsForGivenClassAndYearModel> getSubjectList = new ArrayList<>();

    /**
     * These stay 0 until a spinner row past the placeholder is picked. subjectId is written by
     * both the subject and the optional-subject spinners, so the last choice wins for fetches and
     * saves.
     */
    int courseId = 0;
    int classroomId = 0;
    int subjectId = 0;
    private int examinationId = 0;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.semister)
    RegularFontTextView subject;
    @BindView(R.id.subjectName)
    RegularFontTextView subjectName;
    @BindView(R.id.selectSubject)
    RelativeLayout selectSubject;
    @BindView(R.id.dateAdd)
    RegularFontTextView dateAdd;
    /**
     * startDate is today in yyyy-MM-dd, set in onCreate. dateFormated stays null until a subject
     * is chosen or a date is picked, and after that it is the date sent with homework requests.
     */
    String startDate = "";
    Calendar calender = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    String dateFormated;
    /**
     * Sent unchanged with every create request.
     */
    String addToStudentFlag = "Y";
    /**
     * True after response 6 and false after response 8. onAssign reads it to choose between
     * creating and updating a record.
     */
    boolean assignHomeWork = false;
    /**
     * True while no date has been picked, so saves use startDate. setDate clears it, and saves
     * then use dateFormated.
     */
    boolean dateHomework = false;
    /**
     * Holds the name of the chosen subject. It is passed as the category to
     * getDistinctOptionalSubjects.
     */
    private String optionalSubjectCategory = "";
    private int optionalSubjectId = 0;
    /**
     * These become true on the first touch of each spinner and are never reset. Spinner reports a
     * selection on its own when an adapter is set, and until the user touches a spinner its
     * selection handler returns early, so those calls fetch nothing.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    private boolean isSpinnerTouchedSubject = false;
    private boolean isSpinnerTouchedOptionalSubject = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This static flag tracks whether the text fields are unlocked for editing. Clearing it
        // makes the first tap on the assign button take the branch that enters edit mode.
        Constants.editMarks = false;
        setContentView(R.layout.editassignhomework_activity);
        ButterKnife.bind(this);
        // Starts the cascade by requesting the courses. Response 1 then fills the class spinner.
        getCourse();
        setSideBar();
        SlideMenuFragment menuFragment = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, menuFragment, "SideMenuFragment").commit();
        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu is created by setSideBar two lines above, before this listener can run.
                menu.toggle();
            }
        });

        // The same moment is formatted twice. yyyy-MM-dd is the form sent to the API and
        // dd/MM/yyyy is the form shown to the user.
        startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format((new Date()));
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format((new Date()));
        dateAdd.setText(date);
        // No date has been picked yet, so saves use today's startDate.
        dateHomework = true;
        spinnerClass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedClass = true;
                // Returns false so the spinner still handles the touch and opens its dropdown.
                return false;
            }
        });
        spinnerSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedSection = true;
                return false;
            }
        });
        spinnerSubject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedSubject = true;
                return false;
            }
        });
        spinnerOptionalSubject.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedOptionalSubject = true;
                return false;
            }
        });
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                String item = adapter.getItemAtPosition(i).toString();
                // Hides the spinner's own selected-item view. The chosen text is shown in the
                // separate text view next to it. A selection restored before layout has no view.
                if (v != null) {
                    v.setVisibility(View.GONE);
                }

                // Skips the automatic selection that follows setAdapter. Without this check,
                // loading the class labels would trigger a request with the placeholder row.
                if (!isSpinnerTouchedClass) {
                    return;
                }
                // Row 0 is the "Select Class..." prompt, so it only resets the label and clears
                // the text fields and sends no request.
                if (i == 0) {
                    className.setText("Select Class");
                    className.setTextColor(getResources().getColor(R.color.colorAccent));
                    chapterName.setText("");
                    addDescription.setText("");
                } else {
                    className.setText(item);
                    className.setTextColor(getResources().getColor(R.color.colorAccent));
                    chapterName.setText("");
                    addDescription.setText("");
                    subject.setText("Select Subject");
                    // Maps the row to a course. For example, picking the third row (i = 2) reads
                    // couresList.get(1). The new courseId is then used to request that course's
                    // sections.
                    courseId = couresList.get(i - 1).getCourseId();
                    getClassRooms();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
        spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                String item = adapter.getItemAtPosition(i).toString();
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                if (!isSpinnerTouchedSection) {
                    return;
                }
                // Picking the placeholder only resets the label. classroomId keeps its earlier
                // value.
                if (i == 0) {
                    sectionName.setText("Select Section");
                    sectionName.setTextColor(getResources().getColor(R.color.colorAccent));
                    chapterName.setText("");
                    addDescription.setText("");
                } else {
                    sectionName.setText(item);
                    sectionName.setTextColor(getResources().getColor(R.color.colorAccent));
                    chapterName.setText("");
                    addDescription.setText("");
                    // The classroom id, together with courseId, scopes the subject request.
                    // Response 15 then fills the subject spinner.
                    classroomId = classroomlist.get(i - 1).getClassroomId();
                    onGetClassroomSubjectsForGivenClassAndYear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                String item = adapter.getItemAtPosition(i).toString();
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                if (!isSpinnerTouchedSubject) {
                    return;
                }
                if (i == 0) {
                    subject.setText("Select Subject");
                    subject.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    subject.setText(item);
                    subject.setTextColor(getResources().getColor(R.color.colorAccent));
                    // optionalSubjectId is cleared, and the subject's name becomes the
                    // optional-subject category. When that name is null, the optional-subject row
                    // is hidden and its labels are dropped.
                    subjectId = getSubjectList.get(i - 1).getSubjectId();
                    optionalSubjectId = 0;
                    optionalSubjectCategory = getSubjectList.get(i - 1).getSubjectName();
                    if (getSubjectList.get(i - 1).getSubjectName() == null) {
                        selectSubject.setVisibility(View.GONE);
                        categoriesOptionalSubject.clear();
                    }
                    try {
                        // On the first subject choice with no date picked, today's startDate is
                        // copied into dateFormated. Later calls that pass dateFormated, such as
                        // case 2 and the optional-subject handler, then have a date to send.
                        if (dateFormated == null) {
                            dateFormated = startDate;
                            getClassroomHomeWork(dateFormated);
                        } else {
                            getClassroomHomeWork(dateFormated);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });

        spinnerOptionalSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                String item = adapter.getItemAtPosition(i).toString();
                if (v != null) {
                    v.setVisibility(View.GONE);
                }

                if (!isSpinnerTouchedOptionalSubject) {
                    return;
                }
                if (i == 0) {
                    subjectName.setText("Select OptionalSubject");
                    subjectName.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    subjectName.setText(item);
                    subjectName.setTextColor(getResources().getColor(R.color.colorAccent));
                    // Replaces subjectId with the optional subject's id, so the homework fetch and
                    // any later save use the optional subject rather than the main one.
                    subjectId = getDistinctOptionalSubjectsList.get(i - 1).getSubjectId();
                    getClassroomHomeWork(dateFormated);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
    }


    /**
     * Opens a date picker that starts on today and cannot go past the current time, so only today
     * or earlier days can be chosen. A chosen date is written into the shared calender, and
     * setDate formats and fetches from there.
     */
    @OnClick(R.id.dateAdd)
    public void onLayoutDate() {

        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(EditAssignHomeWorkActivity.this, R.style.AlertDialogDate, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calender.set(Calendar.YEAR, year);
                calender.set(Calendar.MONTH, monthOfYear);
                calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setDate();
            }
        }, cyear, cmonth, cday);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Touches that reach the activity itself hide the soft keyboard and are consumed by returning
     * true. When no view has focus, getCurrentFocus() returns null, and the exception that follows
     * is caught and logged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Attaches a SlidingMenu over the content, inflated from ly_frame_layout. TOUCHMODE_MARGIN
     * lets a swipe open it only from the screen edge, and the menu-bar click toggles it.
     */
    private void setSideBar() {

        menu = new SlidingMenu(this);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        menu.setFadeDegree(0.75f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.ly_frame_layout);
    }

    /**
     * A two-tap flow. The first tap unlocks both fields and labels the button "Save" when both are
     * empty or "Update" when either has text. The second tap requires at least one field to be
     * filled, then creates or updates.
     */
    @OnClick(R.id.assign)
    public void onAssign() {
        if (!Constants.editMarks) {
            Constants.editMarks = true;
            chapterName.setFocusableInTouchMode(true);
            chapterName.setFocusable(true);
            addDescription.setFocusableInTouchMode(true);
            addDescription.setFocusable(true);
            if (chapterName.getText().toString().isEmpty() && addDescription.getText().toString().isEmpty()) {
                assignHome.setText("Save");
            } else {
                assignHome.setText("Update");
            }
        } else {
            if (chapterName.getText().toString().isEmpty() && addDescription.getText().toString().isEmpty()) {
                Toast.makeText(this, "Enter Chapter Name and Description", Toast.LENGTH_SHORT).show();
            } else {
                // assignHomeWork is set to true by response 6 and to false by response 8, so the
                // last homework response decides between create and update. With no record
                // loaded (before any response, or an empty one) there is nothing to update, so
                // the save creates one.
                if (assignHomeWork || getAssignHomeWorkList == null || getAssignHomeWorkList.isEmpty()) {
                    onCreateHomeWork();
                } else {
                    onUpdateHomeWork();
                }
            }
        }
    }

    /**
     * Saves a new record for today while no date has been picked, and for the picked date
     * otherwise. Any exception is caught and logged, so a failed call leaves edit mode on.
     */
    public void onCreateHomeWork() {
        try{
            if (dateHomework) {
                addClassroomHomeWork(startDate);
            } else {
                addClassroomHomeWork(dateFormated);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Chooses the date the same way as onCreateHomeWork. It is reached only when a loaded record
     * exists, which updateClassroomHomeWork needs for its get(0) calls.
     */
    public void onUpdateHomeWork() {
        try {
            if (dateHomework) {
                updateClassroomHomeWork(startDate);
            } else {
                updateClassroomHomeWork(dateFormated);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the picked day as dd-MM-yyyy and keeps yyyy-MM-dd for requests. It then loads that
     * day's homework and switches later saves over to the picked date.
     */
    void setDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        dateAdd.setText(sdf.format(calender.getTime()));
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateFormated = sdf.format(calender.getTime());
        getClassroomHomeWork(dateFormated);
        dateHomework = false;
    }

    /**
     * Shows the progress bar, which stays up until response 1 or a failure callback hides it.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);
    }

    public void getClassRooms() {
        ApiManager.getClassrooms(this, courseId, this, this);
    }

    public void getClassroomSubjects() {
        ApiManager.getClassroomSubjects(this, courseId, classroomId, this, this);
    }


    /**
     * Passes the same date in both date positions. The ids sent are whatever course, classroom and
     * subject were last chosen, and response 8 reports the result.
     */
    public void getClassroomHomeWork(String date) {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getClassroomHomeWork(this, courseId, classroomId, subjectId, date, date, this, this);
    }

    public void getDistinctOptionalSubjects() {
        ApiManager.getDistinctOptionalSubjects(this, classroomId, UserInfo.getacademicYear(this), optionalSubjectCategory, this, this);
    }

    /**
     * Sends whatever text is in the two fields at call time, along with the stored school code and
     * the current ids. Response 6 then clears the fields and locks them.
     */
    private void addClassroomHomeWork(String date) {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.addClassroomHomeWork(this, UserInfo.getschoolCd(this), courseId, classroomId, addToStudentFlag, subjectId, chapterName.getText().toString(), addDescription.getText().toString(), date, this);
    }

    private void updateClassroomHomeWork(String date) {
        progressBar.setVisibility(View.VISIBLE);
        // Takes the record id and its stored timestamps, updater and status from the first loaded
        // record. The new text comes from the fields. Response 9 relocks the fields.
        ApiManager.updateClassroomHomeWork(this, UserInfo.getschoolCd(this), courseId, getAssignHomeWorkList.get(0).getClassHomeWorkId(), classroomId, subjectId, chapterName.getText().toString(), addDescription.getText().toString(), date, getAssignHomeWorkList.get(0).getCreatedTs(), getAssignHomeWorkList.get(0).getUpdatedTs(), getAssignHomeWorkList.get(0).getUpdatedBy(), getAssignHomeWorkList.get(0).getRecordStatus(), this);
    }

    /**
     * Requests the subjects for the chosen course and classroom. The list arrives through
     * setClassroomSubjectsForGivenClassAndYearListner, and response 15 builds the labels from it.
     */
    public void onGetClassroomSubjectsForGivenClassAndYear() {
        ApiManager.getClassroomSubjectsForGivenClassAndYear(this, courseId, classroomId, this, this);
    }

    @Override
    public void onResponseCompleted(Object data) {
        // Only Integer codes are handled. Any other data, or a code without a case here, is
        // ignored and leaves the progress bar as it is.
        if (data instanceof Integer) {
            switch ((int) data) {
                case 1:
                    progressBar.setVisibility(View.GONE);
                    // Both branches build the same list. Clearing first keeps a repeat load from
                    // adding duplicates. For example, two courses give three labels: the prompt,
                    // then both names.
                    if (categories.isEmpty()) {
                        categories.add(0, "Select Class...");
                        for (int i = 0; i < couresList.size(); i++) {
                            categories.add(i + 1, couresList.get(i).getCourseName().toString());
                        }
                    } else {
                        categories.clear();
                        categories.add(0, "Select Class...");
                        for (int i = 0; i < couresList.size(); i++) {
                            categories.add(i + 1, couresList.get(i).getCourseName().toString());
                        }
                    }
                    // A new adapter is set on every load. This triggers the automatic selection
                    // that the touch flag filters out.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
                    spinnerClass.setAdapter(dataAdapter);
                    break;
                case 2:
                    // Cases 2 and 9 leave edit mode: the fields are locked and the label goes back
                    // to "Edit". The entered text is kept. Case 2 reloads the day's homework, so
                    // that the next save updates the record just added.
                    progressBar.setVisibility(View.GONE);
                    Constants.editMarks = false;
                    chapterName.setFocusableInTouchMode(false);
                    chapterName.setFocusable(false);
                    addDescription.setFocusableInTouchMode(false);
                    addDescription.setFocusable(false);
                    assignHome.setText("Edit");
                    getClassroomHomeWork(dateFormated);
                    break;
                case 3:
                    progressBar.setVisibility(View.GONE);
                    // If building the labels throws, the adapter is still set with the labels
                    // added so far.
                    try {
                        if (categoriesSection.isEmpty()) {
                            categoriesSection.add(0, "Select Section...");
                            for (int i = 0; i < classroomlist.size(); i++) {
                                categoriesSection.add(i + 1, classroomlist.get(i).getClassroomName().toString());
                            }
                        } else {
                            categoriesSection.clear();
                            categoriesSection.add(0, "Select Section...");
                            for (int i = 0; i < classroomlist.size(); i++) {
                                categoriesSection.add(i + 1, classroomlist.get(i).getClassroomName().toString());
                            }
                        }
                    } catch (Exception ex) {
                        progressBar.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);
                    break;
                case 5:
                    // Builds the optional-subject labels the same way as the class labels, from
                    // getDistinctOptionalSubjectsList.
                    if (categoriesOptionalSubject.isEmpty()) {
                        categoriesOptionalSubject.add(0, "Select OptionalSubject...");
                        for (int i = 0; i < getDistinctOptionalSubjectsList.size(); i++) {
                            categoriesOptionalSubject.add(i + 1, getDistinctOptionalSubjectsList.get(i).getSubjectName().toString());
                        }
                    } else {
                        categoriesOptionalSubject.clear();
                        categoriesOptionalSubject.add(0, "Select OptionalSubject...");
                        for (int i = 0; i < getDistinctOptionalSubjectsList.size(); i++) {
                            categoriesOptionalSubject.add(i + 1, getDistinctOptionalSubjectsList.get(i).getSubjectName().toString());
                        }
                    }
                    ArrayAdapter<String> dataAdapterOptionalSubject = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesOptionalSubject);
                    spinnerOptionalSubject.setAdapter(dataAdapterOptionalSubject);
                    progressBar.setVisibility(View.GONE);
                    break;
                case 6:
                    progressBar.setVisibility(View.GONE);
                    // Marks the state as freshly created and locks and clears both fields. Until a
                    // homework fetch returns, the next save creates another record.
                    assignHomeWork = true;
                    Constants.editMarks = false;
                    chapterName.setFocusableInTouchMode(false);
                    chapterName.setFocusable(false);
                    addDescription.setFocusableInTouchMode(false);
                    addDescription.setFocusable(false);
                    assignHome.setText("Edit");
                    chapterName.setText("");
                    addDescription.setText("");
                    break;
                case 8:
                    progressBar.setVisibility(View.GONE);
                    // When several records come back, each one overwrites the fields, so the last
                    // record's text is shown. An empty list leaves the fields unchanged, and the
                    // save then creates a record.
                    if (getAssignHomeWorkList != null) {
                        // Updates the button label and fields once per record.
                        for (int i = 0; i < getAssignHomeWorkList.size(); i++) {
                            assignHome.setText("Edit");
                            chapterName.setText(getAssignHomeWorkList.get(i).getChapterName());
                            addDescription.setText(getAssignHomeWorkList.get(i).getDescription());
                        }

                    }
                    assignHomeWork = false;
                    break;
                case 9:
                    Constants.editMarks = false;
                    chapterName.setFocusableInTouchMode(false);
                    chapterName.setFocusable(false);
                    addDescription.setFocusableInTouchMode(false);
                    addDescription.setFocusable(false);
                    assignHome.setText("Edit");
                    progressBar.setVisibility(View.GONE);
                    break;
                case 15:
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Builds the subject labels from getSubjectList. A label index i + 1 lines
                        // up with getSubjectList.get(i), which the subject handler reads back.
                        if (categoriesSubject.isEmpty()) {
                            categoriesSubject.add(0, "Select Subject...");
                            for (int i = 0; i < getSubjectList.size(); i++) {
                                categoriesSubject.add(i + 1, getSubjectList.get(i).getSubjectName().toString());
                            }
                        } else {
                            categoriesSubject.clear();
                            categoriesSubject.add(0, "Select Subject...");
                            for (int i = 0; i < getSubjectList.size(); i++) {
                                categoriesSubject.add(i + 1, getSubjectList.get(i).getSubjectName().toString());
                            }
                        }
                    } catch (Exception ex) {
                        progressBar.setVisibility(View.GONE);
                        ex.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSubject);
                    spinnerSubject.setAdapter(dataAdapterSubject);
                    break;
                // Only hides the progress bar.
                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Each of the four listed failure codes hides the progress bar, and only NO_INTERNET also
     * shows a message. Edit mode and the fields are left as they were.
     */
    @Override
    public void onResponseFailed(FailureCodes reason) {
        switch (reason) {
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;

            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;

            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> list) {
        // Stores the section list that response 3 turns into labels and the section handler
        // indexes with i - 1.
        this.classroomlist = list;
    }

    @Override
    public void setCourseData(List<CourseDataModel> list) {
        // Stores the course list that response 1 turns into labels and the class handler indexes
        // with i - 1.
        this.couresList = list;
    }

    @Override
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> list) {
        this.examinationGivenClassroomlist = list;
    }

    @Override
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> list) {
        this.scheduleForGivenExamAndClassroomlist = list;
    }

    @Override
    public void setClassroomHomeWorkListner(List<GetAssignHomeWorkModel> list) {
        // Replaces the loaded homework records. This list is what response 8 shows, what onAssign
        // checks for emptiness, and where updateClassroomHomeWork reads its first record.
        this.getAssignHomeWorkList = list;
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void setGetClassRoomAndSubject(List<GetClassRoomAndSubjectModel> list) {
        this.getClassRoomAndSubjectList = list;
    }



    @Override
    public void setDistinctOptionalSubject(List<GetDistinctOptionalSubjects> list) {
        // Replaces the optional-subject list read by response 5 and by the optional-subject
        // handler.
        this.getDistinctOptionalSubjectsList = list;
    }

    /**
     * Back opens the dashboard instead of the default back behaviour. super is not called, so this
     * activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,DashboardActivtiy.class));
    }

    @Override
    public void setClassroomSubjectsForGivenClassAndYearListner(List<GetClassroomSubjectsForGivenClassAndYearModel> list) {
        // Replaces the subject list used by response 15 and by the subject handler's get(i - 1).
        this.getSubjectList = list;
    }
}
