/*
 * Lets the user pick a class, section, test and subject through four linked spinners, then shows
 * each student's marks for that subject and switches between a read-only view and an edit mode
 * that posts the marks. Picking a real entry in a spinner starts an ApiManager request. Its data
 * comes back through one of the set callbacks, which replace the activity's list fields.
 * onResponseCompleted then receives an integer code that decides which spinner or list to rebuild.
 * The Edit/Save button, Cancel, Back and the save result all track the mode through the static
 * Constants.editMarks flag.
 */
package com.evlador.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.adapter.AdapterMarksEntryClasses;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ExaminationGivenClassroomListner;
import com.evlador.model.listner.GetClassRoomAndSubjectListner;
import com.evlador.model.listner.GetClassroomSubjectsForGivenClassAndYearListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.ScheduleForGivenExamAndClassroomListner;
import com.evlador.model.listner.StudentEntryListener;
import com.evlador.model.listner.StudentMarksAddDataListner;
import com.evlador.model.listner.StudentMarksDataModelListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;
import com.evlador.model.pojo.GetClassroomSubjectsForGivenClassAndYearModel;
import com.evlador.model.pojo.ResponceStudentMarksDataModel;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.pojo.StudentEntryDataModel;
import com.evlador.model.pojo.StudentMarksAddDataModel;
import com.evlador.model.pojo.StudentMarksAddEntryClasses;
import com.evlador.model.pojo.StudentMarksDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MarksEntryByClassActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, ClassRoomDataLIstner,
        ExaminationGivenClassroomListner, StudentMarksDataModelListner, StudentEntryListener, StudentMarksAddDataListner, ScheduleForGivenExamAndClassroomListner,
        GetClassRoomAndSubjectListner, GetClassroomSubjectsForGivenClassAndYearListner {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.marksEntryCalsses)
    RecyclerView marksEntryClasses;
    /**
     * Rebuilt rather than updated whenever the lists or the edit mode change. The set callbacks
     * install new list objects instead of filling the ones that were passed to the previous
     * adapter.
     */
    AdapterMarksEntryClasses adapterMarksEntryClasses;
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.spinnerSemister)
    Spinner spinnerSemister;
    @BindView(R.id.spinnerSubject)
    Spinner spinnerSubject;
    @BindView(R.id.textCancel)
    MediumFontTextView textCancel;
    @BindView(R.id.saveText)
    MediumFontTextView saveText;
    @BindView(R.id.itemSave)
    RelativeLayout itemSave;
    @BindView(R.id.layoutRollno)
    RelativeLayout layoutRollno;
    @BindView(R.id.maximumMarks)
    MediumFontTextView maximumMarksNo;
    /**
     * Holds the maximum marks for the current subject. Every spinner change resets it to "0", and
     * loaded marks fill it. It becomes focusable on entering edit mode and unfocusable after a
     * save or Back, and addStudentMarks sends its raw text.
     */
    @BindView(R.id.maxmarksEnter)
    RegularEditText maxmarksEnter;

    /**
     * Section entries in spinner order. Picking spinnerSection position p reads index p - 1 here,
     * because position 0 is the prompt.
     */
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    List<StudentEntryDataModel> studentEntrylist = new ArrayList<>();
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist = new ArrayList<>();
    private List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist = new ArrayList<>();
    private List<StudentMarksAddDataModel> studentMarksAddlist = new ArrayList<>();
    ArrayList<StudentMarksAddEntryClasses> studentMarksAddlistclasses=new ArrayList<>();
    List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectList = new ArrayList<>();
    private List<StudentMarksDataModel> studentMarkslist = new ArrayList<>();
    List<ResponceStudentMarksDataModel> listresponsedata = new ArrayList<>();
    List<GetClassroomSubjectsForGivenClassAndYearModel> getSubjectList = new ArrayList<>();
    /**
     * Labels for the four spinners. After each rebuild in onResponseCompleted, index 0 is a prompt
     * and index i + 1 is the name of item i in the matching data list.
     */
    List<String> categories = new ArrayList<String>();
    List<String> categoriesSection = new ArrayList<String>();
    List<String> categoriesSemister = new ArrayList<String>();
    List<String> categoriesSubject = new ArrayList<String>();
    @BindView(R.id.menuBar)
    RelativeLayout menuBar;
    private SlidingMenu menu;

    /**
     * Selection ids sent with the requests. They start from the intent extras and are overwritten
     * only when the user picks a non-prompt spinner entry. Picking a prompt leaves them unchanged.
     */
    private int courseId = 0;
    private int classroomId = 0;
    private int examinationId = 0;
    private String subjectName1 = "";
    int subjectId = 0;

    boolean marksEdit = false;
    /**
     * Set to true by each spinner's touch listener and never cleared. Until its flag is set, a
     * selection listener returns at once, so a selection reported before the user has touched that
     * spinner starts no request and leaves the labels filled from the intent.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    private boolean isSpinnerTouchedSemister = false;
    private boolean isSpinnerTouchedSubject = false;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.semister)
    RegularFontTextView semister;
    @BindView(R.id.subjectName)
    RegularFontTextView subjectName;
    List<StudentMarksAddEntryClasses> saveList=new ArrayList<>();
    List<StudentMarksDataModel> list = new ArrayList<>();
    String maxMarks = "";

    @BindView(R.id.marksEntrypopup)
    MediumFontTextView marksEntrypopup;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.selectSection)
    RelativeLayout selectSection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // editMarks is static, so it outlives any single screen. Setting it false here opens this
        // screen in read-only mode whatever an earlier screen left behind.
        Constants.editMarks = false;
        setContentView(R.layout.activity_marksentry_classes);
        ButterKnife.bind(this);

        // A subject card of MarksEntryActivity sends the class, section, exam and subject, so
        // these first requests load that subject's marks. Opened without them the ids stay 0.
        courseId = getIntent().getIntExtra("courseId", 0);
        classroomId = getIntent().getIntExtra("classroomId", 0);
        examinationId = getIntent().getIntExtra("examinationId", 0);
        subjectId = getIntent().getIntExtra("subjectId", 0);
        className.setText(getIntent().getStringExtra("className"));
        sectionName.setText(getIntent().getStringExtra("sectionName"));
        semister.setText(getIntent().getStringExtra("examinationName"));
        subjectName.setText(getIntent().getStringExtra("subjectName"));
        // These calls only start loading. Their results reach the list fields through the set
        // callbacks, and the student list is bound later in onResponseCompleted, not here.
        getCourse();
        getStudentEntry();
        getStudentMarksV2();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        marksEntryClasses.setLayoutManager(linearLayoutManager);


        // One button does both jobs. The first tap enters edit mode and rebinds the rows; the next
        // tap hides the keyboard and posts the marks. Edit mode ends only through the save result
        // code 7, Cancel or Back, so a failed post leaves the screen editable for another try.
        itemSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.editMarks == false) {

                     Constants.editMarks = true;

                    maxmarksEnter.setFocusableInTouchMode(true);
                    maxmarksEnter.setFocusable(true);

                    menuBar.setVisibility(View.GONE);
                    textCancel.setVisibility(View.VISIBLE);
                    saveText.setText("Save");

                    // Rebuilding the adapter recreates every row now that editMarks is true.
                    adapterMarksEntryClasses = new AdapterMarksEntryClasses(MarksEntryByClassActivity.this, studentEntrylist,examinationGivenClassroomlist,studentMarkslist);
                    marksEntryClasses.setAdapter(adapterMarksEntryClasses);
                } else if (Constants.editMarks == true) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(MarksEntryByClassActivity.this.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    Gson gson = new Gson();
                    String json = UserInfo.getStudentAddMarks(MarksEntryByClassActivity.this);
                    Type type = new TypeToken<List<StudentMarksDataModel>>() {
                    }.getType();
                    list = gson.fromJson(json, type);
                    // The list posted is studentMarkslist itself, the same object the adapter was
                    // given when edit mode began. Any marks the rows write into that object are
                    // therefore included.
                    list = studentMarkslist;
                    if (list != null) {

                        try {
                            // addStudentMarks declares JSONException. Any exception is caught
                            // here, and editMarks stays true.
                            addStudentMarks(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        /*-----------setting side bar----------*/
        setSideBar();

        SlideMenuFragment slideMenuFragment = new SlideMenuFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.side_menu_container, slideMenuFragment, "SideMenuFragment")
                .commit();
        /*---------Click the menu button-----------*/
        menuBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
            }
        });
        // Returning false lets the spinner still handle the touch and open its dropdown; the
        // listener only records that the user interacted.
        spinnerClass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedClass = true;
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

        spinnerSemister.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedSemister = true;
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


        // Position 0 is the "Select Class..." prompt, so it resets only the labels and the max
        // marks and keeps courseId. Any other position resets the dependent labels and swaps the
        // student list for the popup until marks load again.
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                // Hides the spinner's own selected-item view, so the choice shows only in the text
                // view beside the spinner. Each spinner does this.
                view.setVisibility(View.GONE);

                if (!isSpinnerTouchedClass) {
                    return;
                } else {


                    if (position == 0) {
                        maxmarksEnter.setText("0");
                        className.setText("Select Class");
                    } else {
                        marksEntryClasses.setVisibility(View.GONE);
                        marksEntrypopup.setVisibility(View.VISIBLE);
                        maxmarksEnter.setText("0");
                        className.setText(item);
                        sectionName.setText("Select Section");
                        semister.setText("Select Test");
                        subjectName.setText("Select Subject");

                        // Subtract one for the prompt. With courses [A, B, C], picking position 3
                        // gives item "C" and couresList.get(2).
                        courseId = couresList.get(position - 1).getCourseId();

                        // The section spinner fills in only when this request finishes and
                        // onResponseCompleted receives code 3.
                        getClassRooms();


                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedSection) {
                    return;
                } else {

                    if (position == 0) {
                        maxmarksEnter.setText("0");
                        sectionName.setText("Select Section");
                    } else {

                        sectionName.setText(item);
                        maxmarksEnter.setText("0");

                        // Tests and subjects belong to the previous section, so both lists are
                        // emptied before the new section's tests are requested.
                        examinationGivenClassroomlist.clear();
                        getSubjectList.clear();
                        semister.setText("Select Test");
                        subjectName.setText("Select Subject");

                        // Same one-off mapping as the class spinner: section position 2 reads
                        // classroomlist.get(1).
                        classroomId = classroomlist.get(position - 1).getClassroomId();

                        getExaminationSetupForGivenClassroom();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinnerSemister.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String item = parent.getItemAtPosition(position).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedSemister) {
                    return;
                } else {
                    if (position == 0) {
                        maxmarksEnter.setText("0");
                        semister.setText("Select Test");
                        getSubjectList.clear();
                    } else {
                        // If position - 1 is past the end of examinationGivenClassroomlist, get
                        // throws. The catch then hides the progress bar, and no subject request is
                        // sent.
                        try {
                            semister.setText(item);
                            maxmarksEnter.setText("0");

                            getSubjectList.clear();

                            examinationId = examinationGivenClassroomlist.get(position - 1).getExaminationId();
                            // The test is stored in UserInfo preferences as well as in
                            // examinationId, so other readers of UserInfo see the same test. The
                            // subject request below sends only courseId and classroomId, not the
                            // test.
                            UserInfo.setExaminationId(MarksEntryByClassActivity.this, examinationId);
                            UserInfo.setExaminationName(MarksEntryByClassActivity.this, examinationGivenClassroomlist.get(position - 1).getExaminationName());

                            subjectName.setText("Select Subject");
                            getClassroomSubjectsForGivenClassAndYear();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedSubject) {
                    return;
                } else {

                    // Picking the subject prompt empties both student lists in place, without a
                    // reload or a new adapter.
                    if (position == 0) {
                        maxmarksEnter.setText("0");
                        subjectName.setText("Select Subject");
                        studentMarkslist.clear();
                        studentEntrylist.clear();
                    } else {
                        subjectName.setText(item);
                        maxmarksEnter.setText("0");
                        // Subject position p maps to getSubjectList.get(p - 1). The id and the
                        // label go to UserInfo before the entries and marks for this subject are
                        // reloaded.
                        subjectId = getSubjectList.get(position - 1).getSubjectId();
                        UserInfo.setSubjectName(MarksEntryByClassActivity.this, item);

                        UserInfo.setSubjectId(MarksEntryByClassActivity.this, subjectId);
                        // Both lists are emptied before the reload, so the previous subject's rows
                        // are gone even before the new results arrive.
                        studentMarkslist.clear();
                        studentEntrylist.clear();
                        getStudentEntry();
                        getStudentMarksV2();
                    }


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Leaves edit mode without posting anything. It restores the menu button and the Edit label,
     * then rebuilds the rows from the same in-memory lists; nothing is fetched again.
     */
    @OnClick(R.id.textCancel)
    public void onTextCancel() {
        Constants.editMarks = false;
        textCancel.setVisibility(View.GONE);
        menuBar.setVisibility(View.VISIBLE);
        saveText.setText("Edit");
        adapterMarksEntryClasses = new AdapterMarksEntryClasses(MarksEntryByClassActivity.this, studentEntrylist,examinationGivenClassroomlist,studentMarkslist);
        marksEntryClasses.setAdapter(adapterMarksEntryClasses);
    }

    /*-----------set side bar--------*/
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
     * The courses land in couresList through setCourseData. Result code 1 then rebuilds the class
     * spinner from that list and hides this progress bar.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(MarksEntryByClassActivity.this, this, MarksEntryByClassActivity.this);
    }

    /**
     * Clears the tests and subjects of the previously chosen class before asking for the sections
     * of courseId.
     */
    public void getClassRooms() {
        examinationGivenClassroomlist.clear();
        getSubjectList.clear();


        ApiManager.getClassrooms(MarksEntryByClassActivity.this, courseId, MarksEntryByClassActivity.this, MarksEntryByClassActivity.this);
    }

    public void getExaminationSetupForGivenClassroom() {
        examinationGivenClassroomlist.clear();
        getSubjectList.clear();
        progressBar.setVisibility(View.VISIBLE);
        // Sends the school code stored in UserInfo together with classroomId. Code 4 then turns
        // the returned tests into the test spinner.
        ApiManager.getExaminationSetupForGivenClassroom(MarksEntryByClassActivity.this, UserInfo.getschoolCd(MarksEntryByClassActivity.this), classroomId, this, MarksEntryByClassActivity.this);
    }


    /**
     * Asks for students by courseId and classroomId only. The exam and the subject do not change
     * this request, yet it is still repeated after every subject change and after a save.
     */
    private void getStudentEntry() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getStudentEntry(MarksEntryByClassActivity.this, UserInfo.getschoolCd(MarksEntryByClassActivity.this),
                courseId, classroomId, MarksEntryByClassActivity.this, MarksEntryByClassActivity.this);
    }

    /**
     * Sends all four selections: classroomId, examinationId and subjectId, plus the school code
     * and academic year from UserInfo. Any id not yet chosen goes as 0.
     */
    public void getStudentMarksV2() {
        ApiManager.getStudentMarksV2(MarksEntryByClassActivity.this, UserInfo.getschoolCd(MarksEntryByClassActivity.this), classroomId, examinationId,
                UserInfo.getacademicYear(MarksEntryByClassActivity.this), subjectId, this, MarksEntryByClassActivity.this);
    }

    public void getClassroomSubjects() {
        ApiManager.getClassroomSubjects(MarksEntryByClassActivity.this, courseId, classroomId, this, MarksEntryByClassActivity.this);
    }

    /**
     * Sends the max marks text exactly as typed, and the examination id as a string; for example
     * 12 becomes "12". courseId, classroomId and examinationId are whatever the subject card or
     * the spinners last set, and each is 0 until one of them does.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void addStudentMarks(List<StudentMarksDataModel> studentMarksAddlist) throws JSONException {
        // The progress bar is hidden again by result code 7 or by onResponseFailed.
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.addStudentMarks(MarksEntryByClassActivity.this, UserInfo.getschoolCd(MarksEntryByClassActivity.this), courseId, classroomId, maxmarksEnter.getText().toString(), examinationId + "", studentMarksAddlist, this, MarksEntryByClassActivity.this);
    }

    public void getScheduleForGivenExamAndClassroom() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getScheduleForGivenExamAndClassroom(MarksEntryByClassActivity.this, UserInfo.getschoolCd(MarksEntryByClassActivity.this), classroomId, examinationId,
                UserInfo.getacademicYear(MarksEntryByClassActivity.this), this, MarksEntryByClassActivity.this);
    }

    /**
     * Subjects are requested for the chosen class and section; code 15 then rebuilds the subject
     * spinner from getSubjectList.
     */
    public void getClassroomSubjectsForGivenClassAndYear() {

        getSubjectList.clear();
        ApiManager.getClassroomSubjectsForGivenClassAndYear(
                MarksEntryByClassActivity.this, courseId, classroomId, this, MarksEntryByClassActivity.this);
    }


    /**
     * Empty text counts as 0, so "" gives 0 and "45" gives 45. Any other text that is not a whole
     * number, such as "4a", makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public int maximumMarks() {
        return maxmarksEnter.getText().toString().isEmpty() ? 0 : Integer.parseInt(maxmarksEnter.getText().toString());

    }

    /**
     * Called for touches that no child view consumed, and hides the keyboard for them. If nothing
     * has focus, getCurrentFocus returns null and the resulting exception is caught. Returning
     * true marks every such event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads the list fields last stored by the set callbacks. Codes that are not Integers, and
     * numbers without a case, are ignored.
     */
    @Override
    public void onResponseCompleted(Object screencode) {

        if (screencode instanceof Integer) {

            switch ((Integer) screencode) {
                case 1:
                    progressBar.setVisibility(View.GONE);

                    // Both branches end with the same labels: the prompt, then one course name per
                    // entry. With courses A and B the spinner reads "Select Class...", "A", "B".
                    // Clearing first stops a second load from appending to the first.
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

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
                    spinnerClass.setAdapter(dataAdapter);


                    break;

                // Builds the section labels from classroomlist the same way. If a name throws
                // while the labels are built, the catch keeps the labels added so far, and the
                // spinner is still given those labels.
                case 3:
                    progressBar.setVisibility(View.GONE);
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
                    }catch (Exception e){
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);


                    break;

                // Builds the test labels from examinationGivenClassroomlist, with the prompt at
                // index 0.
                case 4:
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (categoriesSemister.isEmpty()) {
                            categoriesSemister.add(0, "Select Test...");
                            for (int i = 0; i < examinationGivenClassroomlist.size(); i++) {
                                categoriesSemister.add(i + 1, examinationGivenClassroomlist.get(i).getExaminationName().toString());
                            }
                        } else {
                            categoriesSemister.clear();
                            categoriesSemister.add(0, "Select Test...");
                            for (int i = 0; i < examinationGivenClassroomlist.size(); i++) {
                                categoriesSemister.add(i + 1, examinationGivenClassroomlist.get(i).getExaminationName().toString());
                            }
                        }
                    }catch (Exception e){
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    ArrayAdapter<String> dataAdapterSemister = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSemister);
                    spinnerSemister.setAdapter(dataAdapterSemister);
                    break;

                // Builds the subject labels from getSubjectList. The progress bar is hidden
                // whether or not building the labels throws.
                case 15:
                    try {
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
                        ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSubject);
                        spinnerSubject.setAdapter(dataAdapterSubject);

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.GONE);
                    break;

                // Shows the rows and the roll-number header. The loop writes every student's first
                // subject max marks in turn, so the field keeps the last student's value; students
                // with 50 and 50 give "50". A student with no subject entries throws, which ends
                // the loop and keeps the value reached so far.
                case 2:
                    marksEntryClasses.setVisibility(View.VISIBLE);
                    marksEntrypopup.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    layoutRollno.setVisibility(View.VISIBLE);
                    try {
                        for (int i = 0; i < studentMarkslist.size(); i++) {
                            maxmarksEnter.setText("" + studentMarkslist.get(i).getSubjectMarksList().get(0).getMaxMarks());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A fresh adapter picks up the list objects the callbacks have just installed.
                    adapterMarksEntryClasses = new AdapterMarksEntryClasses(MarksEntryByClassActivity.this, studentEntrylist, examinationGivenClassroomlist,studentMarkslist);
                    marksEntryClasses.setAdapter(adapterMarksEntryClasses);
                    break;

                // Takes the same max-marks and rebinding steps as code 2, but leaves visibility
                // and the progress bar unchanged.
                case 12:
                    try {
                        for (int i = 0; i < studentMarkslist.size(); i++) {
                            maxmarksEnter.setText("" + studentMarkslist.get(i).getSubjectMarksList().get(0).getMaxMarks());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adapterMarksEntryClasses = new AdapterMarksEntryClasses(MarksEntryByClassActivity.this, studentEntrylist, examinationGivenClassroomlist,studentMarkslist);
                    marksEntryClasses.setAdapter(adapterMarksEntryClasses);
                    break;

                // Nothing to list: the rows and the header are hidden and the popup shows in their
                // place.
                case 6:
                    progressBar.setVisibility(View.GONE);
                    marksEntryClasses.setVisibility(View.GONE);
                    marksEntrypopup.setVisibility(View.VISIBLE);
                    layoutRollno.setVisibility(View.GONE);
                    break;

                // The save went through. The screen leaves edit mode the same way Back does, then
                // reloads entries and marks so the rows show what the server returns.
                case 7:
                    progressBar.setVisibility(View.GONE);
                    Constants.editMarks = false;
                    saveText.setText("Edit");
                    textCancel.setVisibility(View.GONE);
                    menuBar.setVisibility(View.VISIBLE);
                    maxmarksEnter.setFocusable(false);
                    maxmarksEnter.setFocusableInTouchMode(false);
                    try {
                        for (int i = 0; i < studentMarkslist.size(); i++) {
                            maxmarksEnter.setText("" + studentMarkslist.get(i).getSubjectMarksList().get(0).getMaxMarks());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getStudentEntry();
                    getStudentMarksV2();


                    break;

                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Each listed failure only stops the progress bar; NO_INTERNET also shows a toast. Edit mode
     * is not touched, so after a failed post the user can press Save again.
     */
    @Override
    public void onResponseFailed(FailureCodes failureCode) {

        switch (failureCode) {

            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;

            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MarksEntryByClassActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;

            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);

                break;

            case STATUS_0:
                progressBar.setVisibility(View.GONE);

                break;
        }


    }

    /**
     * Replaces the field with the list passed in rather than copying into the old one. Earlier
     * clear() calls therefore emptied only the previous object, which an adapter built before this
     * call was given.
     */
    @Override
    public void setStudentMarks(List<StudentMarksDataModel> studentMarkslist) {
        this.studentMarkslist = studentMarkslist;
    }

    /**
     * Rows are built from this list, which is installed here but only bound to the RecyclerView by
     * result codes 2 and 12.
     */
    @Override
    public void setStudentEntry(List<StudentEntryDataModel> studentEntrylist) {
        this.studentEntrylist = studentEntrylist;
    }

    @Override
    public void setStudentMarksAddData(List<StudentMarksAddDataModel> studentMarksAddlist) {
        this.studentMarksAddlist = studentMarksAddlist;
    }

    @Override
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist) {
        this.scheduleForGivenExamAndClassroomlist = scheduleForGivenExamAndClassroomlist;
    }

    @Override
    public void setCourseData(List<CourseDataModel> couresList) {
        this.couresList = couresList;
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        this.classroomlist = classroomlist;

    }

    @Override
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist) {
        this.examinationGivenClassroomlist = examinationGivenClassroomlist;

    }

    @Override
    public void onResponseInProgress() {
    }


    /**
     * Outside edit mode Back closes the screen. In edit mode it leaves edit mode, as Cancel does,
     * and rebinds the list instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (!Constants.editMarks) {
            super.onBackPressed();
            return;
        }
        Constants.editMarks = false;
        textCancel.setVisibility(View.GONE);
        menuBar.setVisibility(View.VISIBLE);
        saveText.setText("Edit");
        maxmarksEnter.setFocusable(false);
        maxmarksEnter.setFocusableInTouchMode(false);
        adapterMarksEntryClasses = new AdapterMarksEntryClasses(MarksEntryByClassActivity.this, studentEntrylist,examinationGivenClassroomlist,studentMarkslist);
        marksEntryClasses.setAdapter(adapterMarksEntryClasses);

    }

    @Override
    public void setGetClassRoomAndSubject(List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectList) {
        this.getClassRoomAndSubjectList = getClassRoomAndSubjectList;
    }

    /**
     * Read by result code 15 for the subject labels, and by the subject listener to map position p
     * to entry p - 1.
     */
    @Override
    public void setClassroomSubjectsForGivenClassAndYearListner(List<GetClassroomSubjectsForGivenClassAndYearModel> getSubjectList) {
        this.getSubjectList = getSubjectList;
    }
}
