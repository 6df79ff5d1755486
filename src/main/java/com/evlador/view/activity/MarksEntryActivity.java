/*
 * Runs a marks-entry screen in which the user picks a course and a classroom from two spinners,
 * sees the exam setups for that classroom, and gets an exam's schedule as a list of rows. Each
 * ApiManager call gets this activity as its progress listener and as its data listener. A setter
 * stores the fetched list in a field, and onResponseCompleted then receives an integer code and
 * builds the next UI step from that field, so the setter must run before its code arrives. The ids
 * courseId, classroomId and examinationId carry each selection into the next fetch. A sliding side
 * menu and an expand/collapse toggle for the exam list complete the screen.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evlador.controller.adapter.AdapterMarksEntry;
import com.evlador.controller.adapter.AdapterMarksEntryGivenData;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ExaminationGivenClassroomListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.ScheduleForGivenExamAndClassroomListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class MarksEntryActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, ClassRoomDataLIstner, ExaminationGivenClassroomListner, ScheduleForGivenExamAndClassroomListner {
    @BindView(R.id.marksEntry)
    RecyclerView marksEntry;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.selectSection)
    RelativeLayout selectSection;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;
    @BindView(R.id.spinnerList)
    ImageTextView spinnerList;
    @BindView(R.id.spinnerListup)
    ImageTextView spinnerListup;
    @BindView(R.id.markAll)
    RelativeLayout markAll;
    @BindView(R.id.spinnerUnit)
    RelativeLayout spinnerUnit;
    @BindView(R.id.rvSpinnerList)
    RecyclerView rvSpinnerList;
    @BindView(R.id.semister)
    MediumFontTextView semister;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.marksEntrypopup)
    MediumFontTextView marksEntrypopup;
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    /**
     * Both adapters are rebuilt from scratch on every matching response code rather than updated
     * in place.
     */
    AdapterMarksEntry adapterMarksEntry;
    LinearLayoutManager linearLayoutManager;
    AdapterMarksEntryGivenData adapterMarksEntryGivenData;
    private SlidingMenu menu;
    /**
     * Each list starts empty and is replaced wholesale by its setter, never appended to, so it
     * always holds exactly the last response.
     */
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    private List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist = new ArrayList<>();
    private List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist = new ArrayList<>();
    /**
     * Spinner labels rebuilt from couresList and classroomlist, so index i in a spinner is the
     * same record as index i in the matching list, which the selection handlers rely on.
     */
    List<String> categories = new ArrayList<String>();
    List<String> categoriesSection = new ArrayList<String>();
    /**
     * Zero until a spinner or exam selection sets it; each value is passed unchanged to the next
     * ApiManager call.
     */
    private int courseId = 0;
    private int classroomId = 0;
    private int examinationId = 0;
    /**
     * classNameText and sectionNameText are handed to AdapterMarksEntry with the schedule;
     * className1 is only what the class label shows on the stored-spinner-name path.
     */
    private String classNameText = "";
    String className1 = "";
    String sectionNameText = "";
    String semisterName = "";
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mark_entry_activity);
        ButterKnife.bind(this);
        // Two separate layout managers are needed because a RecyclerView's layout manager cannot
        // be shared with another RecyclerView; the field ends up holding the second one.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        marksEntry.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSpinnerList.setLayoutManager(linearLayoutManager);
        // This starts the load chain: courses (code 1), then classrooms (code 3), then exam setup
        // (code 4), then schedule (code 10). Each step's listener or handler calls the next fetch.
        // No caller picks a class for this screen, so a spinner name that a section tap stored for
        // another screen must not skip its first course.
        UserInfo.setSpinnerName(this, "");
        getCourse();
        // Starts the screen collapsed: while the down arrow shows, the up arrow and the exam list
        // are hidden so only one state is visible.
        if (spinnerList.getVisibility() == View.VISIBLE) {
            spinnerListup.setVisibility(View.GONE);
            spinnerUnit.setVisibility(View.GONE);
        }
        markAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses only when both the up arrow and the exam list are showing; any other
                // mix is treated as collapsed and expands, so from the start state the first tap
                // opens the list and the second closes it.
                if (spinnerListup.getVisibility() == View.VISIBLE && spinnerUnit.getVisibility() == View.VISIBLE) {
                    spinnerList.setVisibility(View.VISIBLE);
                    spinnerListup.setVisibility(View.GONE);
                    spinnerUnit.setVisibility(View.GONE);
                } else {
                    spinnerList.setVisibility(View.GONE);
                    spinnerListup.setVisibility(View.VISIBLE);
                    spinnerUnit.setVisibility(View.VISIBLE);

                }
            }
        });

        // menu is null until setSideBar runs, and the menuBar click handler below calls
        // menu.toggle(), so this call must stay ahead of that listener.
        setSideBar();
        SlideMenuFragment menuFragment = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, menuFragment, "SideMenuFragment").commit();


        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.toggle();
            }
        });

    }

    /**
     * Attaches a sliding menu behind the activity content; TOUCHMODE_MARGIN opens it only by
     * dragging from the screen edge, so swipes inside the lists are not taken by the menu.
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
     * Each fetch shows the progress bar; it is hidden again by the matching response code or by
     * onResponseFailed.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);
    }

    /**
     * Uses courseId, so it must follow a course selection; with the initial 0 it would ask for
     * course 0.
     */
    public void getClassRooms() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getClassrooms(this, courseId, this, this);
    }

    /**
     * Uses the school code stored in UserInfo plus the classroomId from the last section
     * selection.
     */
    public void getExaminationSetupForGivenClassroom() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getExaminationSetupForGivenClassroom(this, UserInfo.getschoolCd(this), classroomId, this, this);
    }

    /**
     * Needs both classroomId and examinationId set, together with the stored academic year.
     */
    public void getScheduleForGivenExamAndClassroom() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getScheduleForGivenExamAndClassroom(this, UserInfo.getschoolCd(this), classroomId, examinationId, UserInfo.getacademicYear(this), this, this);
    }

    /**
     * Back always opens the dashboard and closes this screen instead of returning to whatever
     * screen started it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivtiy.class));
        finish();
    }

    /**
     * Takes an exam name and id, collapses the exam list the same way markAll does, and reloads
     * the schedule for the current classroom with that exam.
     */
    public void semisterName(String name, int examId) {
        semister.setText(name);
        examinationId = examId;
        spinnerList.setVisibility(View.VISIBLE);
        spinnerListup.setVisibility(View.GONE);
        spinnerUnit.setVisibility(View.GONE);
        getScheduleForGivenExamAndClassroom();

    }

    @Override
    public void onResponseCompleted(Object obj) {
        if (obj instanceof Integer) {
            switch ((int) obj) {
                // course data loaded
                case 1:
                    progressBar.setVisibility(View.GONE);
                    // Both branches end with the names rebuilt from couresList, so a repeated
                    // response does not duplicate them: three courses loaded twice give three
                    // entries, not six.
                    if (categories.isEmpty()) {
                        for (int i = 0; i < couresList.size(); i++) {
                            categories.add(couresList.get(i).getCourseName().toString());
                        }
                    } else {
                        categories.clear();
                        for (int i = 0; i < couresList.size(); i++) {
                            categories.add(couresList.get(i).getCourseName().toString());
                        }
                    }

                    // Setting a new adapter makes the Spinner report position 0 as selected once
                    // it lays out, so the first course's classrooms load without a tap, which is
                    // what continues the load chain.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                            categories);
                    spinnerClass.setAdapter(dataAdapter);
                    spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            String courseName = adapterView.getItemAtPosition(position).toString();
                            // Hides the spinner's own selected-row view; the chosen name is
                            // written into the className label instead.
                            view.setVisibility(View.GONE);
                            // A stored spinner name would skip one selection (the label shows
                            // className1, no classrooms are loaded), but onCreate clears it.
                            if (UserInfo.getSpinnerName(MarksEntryActivity.this).equals("")) {
                                // Both branches do the same thing: the position indexes couresList
                                // directly, which holds because categories was built from it in
                                // the same order.
                                if (position == 0) {
                                    className.setText(courseName);
                                    courseId = couresList.get(position).getCourseId();
                                    classNameText = courseName;
                                    getClassRooms();
                                } else {
                                    className.setText(courseName);
                                    courseId = couresList.get(position).getCourseId();
                                    classNameText = courseName;
                                    getClassRooms();
                                }
                            } else {
                                className.setText(className1);
                                UserInfo.setSpinnerName(MarksEntryActivity.this, "");

                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {


                        }
                    });
                    break;
                // classroom data loaded
                case 3:
                    progressBar.setVisibility(View.GONE);
                    // If building a name throws, the error is only printed and the names added so
                    // far stay, so the section spinner can show a partial list.
                    try {
                        if (categoriesSection.isEmpty()) {
                            for (int i = 0; i < classroomlist.size(); i++) {
                                categoriesSection.add(classroomlist.get(i).getClassroomName().toString());
                            }
                        } else {
                            categoriesSection.clear();
                            for (int i = 0; i < classroomlist.size(); i++) {
                                categoriesSection.add(classroomlist.get(i).getClassroomName().toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // As with courses, the new adapter auto-selects position 0, which starts the
                    // exam-setup fetch for the first classroom.
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
                            categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);
                    spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            String classRoom = adapterView.getItemAtPosition(position).toString();
                            view.setVisibility(View.GONE);
                            if (position == 0) {
                                try {
                                    sectionName.setText(classRoom);
                                    // A failure here is caught before the fetch, so classroomId
                                    // and the section label keep their earlier values and no exam
                                    // setup is requested.
                                    classroomId = classroomlist.get(position).getClassroomId();
                                    sectionNameText = classRoom;
                                    getExaminationSetupForGivenClassroom();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    sectionName.setText(classRoom);
                                    classroomId = classroomlist.get(position).getClassroomId();
                                    sectionNameText = classRoom;
                                    getExaminationSetupForGivenClassroom();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {


                        }
                    });
                    break;

                // examination setup for the classroom loaded
                case 4:
                    // Exam setups go to the small exam list in rvSpinnerList, while the main list
                    // is shown again in case code 6 had hidden it.
                    progressBar.setVisibility(View.GONE);
                    marksEntrypopup.setVisibility(View.GONE);
                    marksEntry.setVisibility(View.VISIBLE);
                    adapterMarksEntryGivenData = new AdapterMarksEntryGivenData(this, examinationGivenClassroomlist);

                    rvSpinnerList.setAdapter(adapterMarksEntryGivenData);
                    // Preselects the first exam by reading index 0, so this step expects a
                    // non-empty exam list; its id drives the schedule fetch that follows.
                    semister.setText(examinationGivenClassroomlist.get(0).getExaminationName());
                    examinationId = examinationGivenClassroomlist.get(0).getExaminationId();
                    getScheduleForGivenExamAndClassroom();

                    break;

                // schedule for exam and classroom loaded
                case 10:
                    marksEntrypopup.setVisibility(View.GONE);
                    marksEntry.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // The schedule rows get the course id and the chosen class and section names,
                    // and the new adapter replaces any rows shown before.
                    adapterMarksEntry = new AdapterMarksEntry(this, scheduleForGivenExamAndClassroomlist, courseId, classNameText, sectionNameText);
                    marksEntry.setAdapter(adapterMarksEntry);

                    break;

                // no data found
                case 6:
                    // Swaps the list for the marksEntrypopup message; a later code 4 or 10 swaps
                    // it back.
                    progressBar.setVisibility(View.GONE);
                    marksEntrypopup.setVisibility(View.VISIBLE);
                    marksEntry.setVisibility(View.GONE);
                    break;
                // null response
                case 7:
                    // Only a toast is shown here; the list and the message view keep their current
                    // visibility.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MarksEntryActivity.this, "There is no data", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        switch (failureCode) {
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        this.classroomlist = classroomlist;

    }


    @Override
    public void setCourseData(List<CourseDataModel> courseList) {
        this.couresList = courseList;

    }

    @Override
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist) {
        this.examinationGivenClassroomlist = examinationGivenClassroomlist;
    }

    @Override
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist) {
        this.scheduleForGivenExamAndClassroomlist = scheduleForGivenExamAndClassroomlist;

    }
}
