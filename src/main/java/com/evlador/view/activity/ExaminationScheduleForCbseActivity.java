/*
 * Drives a five-step drill-down (class, section, term, examination, test) through chained spinners
 * and then shows the resulting exam schedule in a RecyclerView. Each meaningful spinner choice
 * stores an id and calls an ApiManager request that passes this activity as its listeners. Results
 * come back through a setter that stores the fetched list and through onResponseCompleted, whose
 * integer code picks the spinner to rebuild from that stored list. Every spinner's position 0 is a
 * prompt, so position i maps to list index i - 1. Two progress bars are shown by the request
 * methods and hidden by the completion and failure callbacks. A sliding side menu hosting
 * SlideMenuFragment is toggled from the menu bar.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.adapter.AdapterExamSchudleForCbse;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ExaminationGivenClassroomListner;
import com.evlador.model.listner.GetScholasticExamScheduleByClassAndTestListner;
import com.evlador.model.listner.GetScholasticExamsByClassAndTermListner;
import com.evlador.model.listner.GetScholasticTestSetUpByExamSetupIdListner;
import com.evlador.model.listner.GetTermsByClassAndYearListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.ScheduleForGivenExamAndClassroomListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.GetScholasticExamScheduleByClassAndTest.GetScholasticExamScheduleByClassAndTest;
import com.evlador.model.pojo.GetScholasticExamsByClassAndTerm.GetScholasticExamsByClassAndTerm;
import com.evlador.model.pojo.GetScholasticTestSetUpByExamSetupId.GetScholasticTestSetUpByExamSetupId;
import com.evlador.model.pojo.GetTermBYClassAndYear.GetTermsByClassAndYearModel;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class ExaminationScheduleForCbseActivity extends AppCompatActivity   implements ResponseProgressListner,
        CourseDataListner, ClassRoomDataLIstner, ExaminationGivenClassroomListner,
        ScheduleForGivenExamAndClassroomListner, GetTermsByClassAndYearListner, GetScholasticExamsByClassAndTermListner, GetScholasticTestSetUpByExamSetupIdListner, GetScholasticExamScheduleByClassAndTestListner {
    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.selectSection)
    RelativeLayout selectSection;
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.spinnerTerm)
    Spinner spinnerTerm;
    @BindView(R.id.spinnerExamination)
    Spinner spinnerExamination;
    @BindView(R.id.spinnerTest)
    Spinner spinnerTest;
    @BindView(R.id.examSeducle)
    RecyclerView examSeducle;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.term)
    RegularFontTextView term;
    @BindView(R.id.examination)
    RegularFontTextView examination;
    @BindView(R.id.test)
    RegularFontTextView test;
    @BindView(R.id.examschudlepop)
    MediumFontTextView examschudlepop;
    /**
     * Created in setSideBar; the menu bar click listener toggles it, so setSideBar must run before
     * any click can arrive.
     */
    private SlidingMenu menu;
    /**
     * Replaced wholesale by setCourseData; the class spinner's position i reads element i - 1, so
     * this list and categories must stay in step.
     */
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    private List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist = new ArrayList<>();
    private List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist = new ArrayList<>();
    private List<GetTermsByClassAndYearModel> getTermsByClassAndYearList = new ArrayList<>();
    private List<GetScholasticExamsByClassAndTerm> getExamsByClassAndTermList = new ArrayList<>();
    List<GetScholasticTestSetUpByExamSetupId> getScholasticTestExamSetupIdList = new ArrayList<>();
    List<GetScholasticExamScheduleByClassAndTest> getScholasticExamScheduleByClassAndTestsList = new ArrayList<>();
    /**
     * Labels for the class spinner: index 0 is the prompt and index k is the name of couresList
     * element k - 1, rebuilt on response code 1.
     */
    List<String> categories = new ArrayList<String>();
    /**
     * Section labels built from classroomlist on response code 3, with the same prompt-at-0 layout
     * as categories.
     */
    List<String> categoriesSection = new ArrayList<String>();
    List<String> categoriesSemister = new ArrayList<String>();
    /**
     * Term labels built from getTermsByClassAndYearList on response code 4; the exam and test
     * lists below follow the same layout for codes 5 and 9.
     */
    List<String> categoriesTerm = new ArrayList<String>();
    List<String> categoriesExam = new ArrayList<String>();
    List<String> categoriesTest = new ArrayList<String>();
    AdapterExamSchudleForCbse adapterExamSchedule;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set to true on the first touch of the matching spinner and never reset, so until then every
     * selection event for that spinner, including the one fired when an adapter is set, is
     * ignored.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    private boolean isSpinnerTouchedSemister = false;
    private boolean isSpinnerTouchedTerm = false;
    private boolean isSpinnerTouchedExam = false;
    private boolean isSpinnerTouchedTest = false;
    /**
     * Each id stays 0 until its spinner has a non-prompt choice, and each is passed into the
     * request for the next step: courseId to classrooms, classroomId to terms, exams and schedule,
     * termId to exams, the exam setup id to tests, and the test setup id to the schedule.
     */
    private int courseId=0;
    private int  classroomId=0;
    private int examinationId=0;
    private int termId=0;
    private int scholasticExamSetupId=0;
    private int scholasticTestSetupId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examscheduleforcbse);
        ButterKnife.bind(this);
        // Starts the chain; the class spinner gets its items only when response code 1 reaches
        // onResponseCompleted.
        getCourse();
        linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        examSeducle.setLayoutManager(linearLayoutManager);
        // Builds the sliding menu before the fragment transaction and the click listener that
        // depend on it.
        setSideBar();
        SlideMenuFragment sideMenu = new SlideMenuFragment();
        // Puts a fresh SlideMenuFragment into the side menu container, replacing whatever fragment
        // held that tag's container before.
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, sideMenu, "SideMenuFragment").commit();

        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                menu.toggle();
            }
        });

        // spinner touch listeners: selections only count after a user touch
        spinnerClass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedClass = true;
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown after the flag is set.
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
        spinnerTerm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedTerm = true;
                return false;
            }
        });
        spinnerExamination.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedExam = true;
                return false;
            }
        });
        spinnerTest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedTest = true;
                return false;
            }
        });

        // spinner item select listener Class
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Read before the touch check, so the label is fetched even for ignored
                // programmatic selections.
                String itemText = adapterView.getItemAtPosition(i).toString();
                // Hides the spinner's own selected-item view; the chosen text is shown in the
                // className TextView instead.
                view.setVisibility(View.GONE);
                // Skips the automatic selection fired when the adapter is first set, before the
                // user has touched this spinner.
                if (!isSpinnerTouchedClass) {
                    return;
                }
                // Position 0 is the prompt, so it only resets the label and leaves courseId
                // unchanged.
                if (i == 0) {
                    className.setText("Select Class");
                } else {
                    className.setText(itemText);
                    // Offset by one for the prompt: choosing position 2 reads couresList.get(1),
                    // the second course.
                    courseId = couresList.get(i - 1).getCourseId();
                    // Loads sections for the new course; the section spinner is rebuilt when
                    // response code 3 arrives.
                    getClassRooms();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // spinner item select listener Section
        spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String itemText = adapterView.getItemAtPosition(i).toString();
                view.setVisibility(View.GONE);
                // Same rule as the class spinner: ignore selections until this spinner has been
                // touched.
                if (!isSpinnerTouchedSection) {
                    return;
                }
                if (i == 0) {
                    sectionName.setText("Select Section");
                } else {
                    sectionName.setText(itemText);
                    // Maps position i to classroomlist index i - 1; classroomId is reused later
                    // for the term, exam and schedule requests.
                    classroomId = classroomlist.get(i - 1).getClassroomId();
                    // Moves straight to terms for this classroom; the term spinner is rebuilt on
                    // response code 4.
                    getTermsByClassAndYear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // spinner item select listener Term
        spinnerTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String itemText = adapterView.getItemAtPosition(i).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedTerm) {
                    return;
                }
                if (i == 0) {
                    term.setText("Select Term");
                } else {
                    // Guards the index lookup and request; on any exception it hides progressBar
                    // and logs, leaving termId and the term spinner as they were.
                    try {
                        term.setText(itemText);
                        // Position i reads element i - 1 of the latest term list, for example
                        // position 1 gives the first term's id.
                        termId = getTermsByClassAndYearList.get(i - 1).getTermId();
                        // Requests examinations for classroomId and the new termId; the exam
                        // spinner is rebuilt on response code 5.
                        getScholasticExamsByClassAndTerm();

                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // spinner item select listener Examination
        spinnerExamination.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String itemText = adapterView.getItemAtPosition(i).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedExam) {
                    return;
                }
                if (i == 0) {
                    examination.setText("Select Examination");
                } else {
                    try {
                        examination.setText(itemText);
                        // Position i reads exam i - 1; its setup id is the key for fetching the
                        // tests under that examination.
                        scholasticExamSetupId = getExamsByClassAndTermList.get(i - 1).getScholasticExamSetupId();
                        // Tests come back as response code 9, which rebuilds the test spinner.
                        getScholasticTestSetUpByExamSetupId();

                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // spinner item select listener Test
        spinnerTest.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String itemText = adapterView.getItemAtPosition(i).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedTest) {
                    return;
                }
                if (i == 0) {
                    test.setText("Select Test");
                } else {
                    try {
                        test.setText(itemText);
                        // Position i reads test i - 1 from the latest test list; its setup id
                        // selects the schedule.
                        scholasticTestSetupId = getScholasticTestExamSetupIdList.get(i - 1).getScholasticTestSetupId();
                        // Final step: the schedule list or the examschudlepop view is shown on
                        // response code 10 or 6.
                        getScholasticExamScheduleByClassAndTest();

                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Shows progressBar1, which response code 1 or any handled failure hides again.
     */
    public void getCourse() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this,this,this);
    }

    /**
     * Uses the courseId set by the class spinner and shows progressBar1 until code 3 or a failure.
     */
    public void getClassRooms() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getClassrooms(this, courseId,this,this);
    }

    /**
     * Requests examination setups for the user's school code and classroomId; results go to
     * setExaminationGivenClassroom.
     */
    public void getExaminationSetupForGivenClassroom() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getExaminationSetupForGivenClassroom(this, UserInfo.getschoolCd(this),classroomId,this,this);
    }

    /**
     * Shows progressBar rather than progressBar1; response code 4 hides it.
     */
    public void getTermsByClassAndYear() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getTermsByClassAndYear(this, classroomId,this,this);
    }
    /**
     * Shows no progress bar itself; code 5 or a failure hides progressBar anyway, which is
     * harmless if it is already hidden.
     */
    public void getScholasticExamsByClassAndTerm() {
        ApiManager.getScholasticExamsByClassAndTerm(this, classroomId,termId,this,this);
    }
    /**
     * Keyed only by the exam setup id chosen in the examination spinner, without classroomId.
     */
    public void getScholasticTestSetUpByExamSetupId() {
        ApiManager.getScholasticTestSetUpByExamSetupId(this, scholasticExamSetupId,this,this);
    }
    /**
     * Needs both classroomId and the test setup id; shows progressBar1 until code 6, 10, 20 or a
     * failure.
     */
    public void getScholasticExamScheduleByClassAndTest() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getScholasticExamScheduleByClassAndTest(this,classroomId,scholasticTestSetupId,this,this);
    }




    /**
     * Attaches the menu behind the activity content; margin touch mode means only a drag starting
     * near the screen edge opens it, besides the explicit toggle.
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


    @Override
    public void onBackPressed() {
        startActivity(new Intent(ExaminationScheduleForCbseActivity.this, DashboardActivtiy.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    // on response completed
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onResponseCompleted(Object responseCode) {
        if (responseCode instanceof Integer) {
            switch ((Integer) responseCode) {
                case 1:
                    progressBar1.setVisibility(View.GONE);
                    // Both branches build the same list; the else branch only clears the old
                    // labels first. With courses A and B the result is "Select Class...", A, B.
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
                    // A new adapter is set on every response; the selection it triggers at
                    // position 0 is ignored before the first touch, and afterwards only resets the
                    // label text.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
                    spinnerClass.setAdapter(dataAdapter);
                    break;

                case 3:
                    progressBar1.setVisibility(View.GONE);
                    try {
                        // Unlike case 1 this build is guarded; if it throws, the adapter is still
                        // set with whatever labels were added before the failure.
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
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    // Rebuilding sections does not clear the term, exam or test spinners, which
                    // keep their earlier items until their own responses arrive.
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);
                    break;

                case 4:
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Built from the term list stored by setGetTermsByClassAndYearListner,
                        // with the prompt at index 0.
                        if (categoriesTerm.isEmpty()) {
                            categoriesTerm.add(0, "Select Term...");
                            for (int i = 0; i < getTermsByClassAndYearList.size(); i++) {
                                categoriesTerm.add(i + 1, getTermsByClassAndYearList.get(i).getTermName().toString());
                            }
                        } else {
                            categoriesTerm.clear();
                            categoriesTerm.add(0, "Select Term...");
                            for (int i = 0; i < getTermsByClassAndYearList.size(); i++) {
                                categoriesTerm.add(i + 1, getTermsByClassAndYearList.get(i).getTermName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    ArrayAdapter<String> dataAdapterTerm = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesTerm);
                    spinnerTerm.setAdapter(dataAdapterTerm);
                    break;

                case 5:
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Uses each exam's examination name as the label; position i in the
                        // spinner then matches exam i - 1.
                        if (categoriesExam.isEmpty()) {
                            categoriesExam.add(0, "Select Exam...");
                            for (int i = 0; i < getExamsByClassAndTermList.size(); i++) {
                                categoriesExam.add(i + 1, getExamsByClassAndTermList.get(i).getExaminationName().toString());
                            }
                        } else {
                            categoriesExam.clear();
                            categoriesExam.add(0, "Select Exam...");
                            for (int i = 0; i < getExamsByClassAndTermList.size(); i++) {
                                categoriesExam.add(i + 1, getExamsByClassAndTermList.get(i).getExaminationName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    ArrayAdapter<String> dataAdapterExam = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesExam);
                    spinnerExamination.setAdapter(dataAdapterExam);
                    break;

                case 6:
                    // Hides both bars and swaps the schedule list for the examschudlepop view.
                    progressBar.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                    examSeducle.setVisibility(View.GONE);
                    examschudlepop.setVisibility(View.VISIBLE);

                    break;

                case 9:
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Test labels come from each test setup's name, again behind a prompt at
                        // index 0.
                        if (categoriesTest.isEmpty()) {
                            categoriesTest.add(0, "Select Test...");
                            for (int i = 0; i < getScholasticTestExamSetupIdList.size(); i++) {
                                categoriesTest.add(i + 1, getScholasticTestExamSetupIdList.get(i).getTestName().toString());
                            }
                        } else {
                            categoriesTest.clear();
                            categoriesTest.add(0, "Select Test...");
                            for (int i = 0; i < getScholasticTestExamSetupIdList.size(); i++) {
                                categoriesTest.add(i + 1,getScholasticTestExamSetupIdList.get(i).getTestName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    ArrayAdapter<String> dataAdapterTest = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesTest);
                    spinnerTest.setAdapter(dataAdapterTest);
                    break;

                case 10:
                    // Hides the examschudlepop view and shows the list, the reverse of code 6, so
                    // repeated requests toggle between the two.
                    examschudlepop.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                    examSeducle.setVisibility(View.VISIBLE);
                    // A new adapter is built over the stored schedule list on each code 10
                    // response rather than updating the old one.
                    adapterExamSchedule=new AdapterExamSchudleForCbse(this,getScholasticExamScheduleByClassAndTestsList);
                    examSeducle.setAdapter(adapterExamSchedule);
                    break;

                // Only clears both progress bars; no spinner or list changes.
                case 20:
                    progressBar.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                    break;
            }
        }
    }
    // on response failed
    @Override
    public void onResponseFailed(FailureCodes failureCode) {

        // Every failure listed here hides both progress bars; only NO_INTERNET also shows a toast,
        // the others fail silently.
        switch (failureCode) {

            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;

            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;

            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;

            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * No-op: progress bars are shown by the request methods instead of this callback.
     */
    @Override
    public void onResponseInProgress() {

    }

    /**
     * Each setter replaces the field with the passed list reference; onResponseCompleted and the
     * spinner listeners then read that latest list.
     */
    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        this.classroomlist = classroomlist;
    }

    @Override
    public void setCourseData(List<CourseDataModel> couresList) {
        this.couresList = couresList;
    }

    @Override
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist) {
        // Stored for the examination setup request started by
        // getExaminationSetupForGivenClassroom.
        this.examinationGivenClassroomlist = examinationGivenClassroomlist;
    }

    @Override
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist) {
        this.scheduleForGivenExamAndClassroomlist = scheduleForGivenExamAndClassroomlist;
    }

    @Override
    public void setGetTermsByClassAndYearListner(List<GetTermsByClassAndYearModel> getTermsByClassAndYearList) {
        // Position lookups in the term spinner use this list, so it must hold the same entries the
        // labels were built from.
        this.getTermsByClassAndYearList = getTermsByClassAndYearList;
    }

    @Override
    public void setGetScholasticExamsByClassAndTermListner(List<GetScholasticExamsByClassAndTerm> getExamsByClassAndTermList) {
        this.getExamsByClassAndTermList = getExamsByClassAndTermList;
    }

    @Override
    public void setGetScholasticTestSetUpByExamSetupIdListner(List<GetScholasticTestSetUpByExamSetupId> getScholasticTestExamSetupIdList) {
        // Feeds both the test labels on code 9 and the test setup id lookup in the test spinner
        // listener.
        this.getScholasticTestExamSetupIdList = getScholasticTestExamSetupIdList;
    }

    @Override
    public void setScholasticExamSchedule(List<GetScholasticExamScheduleByClassAndTest> getScholasticExamScheduleByClassAndTestsList) {
        // The schedule adapter built on code 10 is given this list.
        this.getScholasticExamScheduleByClassAndTestsList = getScholasticExamScheduleByClassAndTestsList;
    }
}
