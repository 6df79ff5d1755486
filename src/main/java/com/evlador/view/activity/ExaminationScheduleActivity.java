/*
 * Lets the user pick a class, then a section, then a test from three chained spinners, and shows
 * the matching exam schedule in a list. Each choice stores an id and starts the next ApiManager
 * request. Results come back in two steps: a set callback stores the new list, and then
 * onResponseCompleted with an integer code rebuilds the next spinner's labels or shows the
 * schedule. The code relies on the set callback running before its code arrives. Each spinner has
 * a prompt at index 0, so spinner position p maps to list entry p-1. Back always opens the
 * dashboard.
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
import com.evlador.controller.adapter.AdapterExamSchedule;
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
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class ExaminationScheduleActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, ClassRoomDataLIstner, ExaminationGivenClassroomListner, ScheduleForGivenExamAndClassroomListner {

    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.semisterName)
    RegularFontTextView semisterName;
    private SlidingMenu menu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;
    /**
     * The set callbacks replace these lists entirely. Their order matches the spinner labels,
     * shifted by the prompt at index 0.
     */
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    private List<ExaminationSetupForGivenClassroomDataModel> examinationGivenClassroomlist = new ArrayList<>();
    private List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist = new ArrayList<>();
    /**
     * Labels for the class, section and test spinners. Each holds the prompt at index 0, followed
     * by the names in list order.
     */
    List<String> categories = new ArrayList<>();
    List<String> categoriesSection = new ArrayList<>();
    List<String> categoriesSemister = new ArrayList<>();
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.spinnerSemister)
    Spinner spinnerSemister;
    @BindView(R.id.markAll)
    RelativeLayout markAll;
    /**
     * These stay false until the spinner is first touched, so the selection Android reports when
     * an adapter is attached does nothing. Nothing sets them back to false.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    private boolean isSpinnerTouchedSemister = false;
    /**
     * Ids of the current choices, 0 until the user picks one. Later requests send them along.
     */
    private int courseId = 0;
    private int classroomId = 0;
    private int examinationId = 0;
    @BindView(R.id.examSeducle)
    RecyclerView examSeducle;
    AdapterExamSchedule adapterExamSchedule;
    LinearLayoutManager linearLayoutManager;
    AdapterView.OnItemSelectedListener listener;
    @BindView(R.id.examschudlepop)
    MediumFontTextView examschudlepop;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.selectSection)
    RelativeLayout selectSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examschedule);
        ButterKnife.bind(this);
        // The course request starts first, and its result reaches the spinner through the
        // callbacks below.
        getCourse();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        examSeducle.setLayoutManager(linearLayoutManager);
        setSideBar();
        SlideMenuFragment slideMenuFragment = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, slideMenuFragment, "SideMenuFragment").commit();

        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
            }
        });
        // Returning false lets the spinner still handle the touch and open its dropdown. The touch
        // also marks the spinner as used and empties the stored schedule list.
        spinnerClass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedClass = true;
                scheduleForGivenExamAndClassroomlist.clear();
                return false;
            }
        });
        spinnerSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedSection = true;
                scheduleForGivenExamAndClassroomlist.clear();
                return false;
            }
        });
        spinnerSemister.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedSemister = true;
                scheduleForGivenExamAndClassroomlist.clear();
                return false;
            }
        });
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String item = adapterView.getItemAtPosition(position).toString();
                // Hides the item view inside the spinner, so the choice is shown only in the
                // separate label text view.
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedClass) {
                    return;
                }
                // Position 0 is the prompt, so it only resets the label and sends no request.
                if (position == 0) {
                    className.setText("Select Class");
                } else {
                    className.setText(item);
                    semisterName.setText("Select Test");
                    // Choosing position 2 reads couresList.get(1), the second course. The test
                    // label goes back to its prompt because a new class invalidates the test
                    // choice.
                    courseId = couresList.get(position-1).getCourseId();
                    getClassRooms();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String item = adapterView.getItemAtPosition(position).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedSection) {
                    return;
                }
                if (position == 0) {
                    sectionName.setText("Select Section");
                } else {
                    sectionName.setText(item);
                    // Same offset as for classes: position p uses classroomlist entry p-1. That
                    // classroom id drives the examination request.
                    classroomId = classroomlist.get(position-1).getClassroomId();
                    getExaminationSetupForGivenClassroom();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerSemister.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String item = adapterView.getItemAtPosition(position).toString();
                view.setVisibility(View.GONE);
                if (!isSpinnerTouchedSemister) {
                    return;
                }
                if (position == 0) {
                    semisterName.setText("Select Test");
                } else {
                    semisterName.setText(item);
                    // Position p gives the examination id of entry p-1. That id, together with
                    // classroomId, selects the schedule to fetch.
                    examinationId = examinationGivenClassroomlist.get(position-1).getExaminationId();
                    getScheduleForGivenExamAndClassroom();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each request shows progressBar1. The matching response code or a failure hides it again.
     */
    public void getCourse() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);
    }

    public void getClassRooms() {
        progressBar1.setVisibility(View.VISIBLE);
        ApiManager.getClassrooms(this, courseId, this, this);
    }

    public void getExaminationSetupForGivenClassroom() {
        progressBar1.setVisibility(View.VISIBLE);
        // The school code comes from the stored user info and goes along with the selected
        // classroom.
        ApiManager.getExaminationSetupForGivenClassroom(this, UserInfo.getschoolCd(this), classroomId, this, this);
    }

    public void getScheduleForGivenExamAndClassroom() {
        progressBar1.setVisibility(View.VISIBLE);
        // Sends the selected classroom and examination, plus the school code and academic year
        // from user info.
        ApiManager.getScheduleForGivenExamAndClassroom(this, UserInfo.getschoolCd(this), classroomId, examinationId, UserInfo.getacademicYear(this), this, this);
    }

    /**
     * The menu opens only from a drag at the screen edge, the content fades by 0.75 while it
     * opens, and the menu layout is ly_frame_layout.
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
        // Back starts the dashboard and closes this screen instead of returning to whatever opened
        // it.
        Intent intent = new Intent(this, DashboardActivtiy.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onResponseInProgress() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onResponseCompleted(Object obj) {
        // Results that are not Integer codes are ignored.
        if (obj instanceof Integer) {
            // Shared loop index, reset to 0 on every call. At most one case runs, so only one loop
            // uses it.
            int i = 0;
            // Response codes: 1 courses, 3 classrooms, 4 examination setup, 6 no record, 10 schedule, 20 nothing to show
            switch ((Integer) obj) {
                case 1:
                    progressBar1.setVisibility(View.GONE);
                    // Both branches give the same result: the prompt followed by every course
                    // name. The else branch only clears the old labels first. With courses A and B
                    // the list becomes ["Select Class...", "A", "B"].
                    if (categories.isEmpty()) {
                        categories.add(0, "Select Class...");

                        for (; i < couresList.size(); i++) {
                            categories.add(i + 1, couresList.get(i).getCourseName().toString());
                        }
                    } else {
                        categories.clear();
                        categories.add(0, "Select Class...");
                        for (; i < couresList.size(); i++) {
                            categories.add(i + 1, couresList.get(i).getCourseName().toString());
                        }
                    }
                    // A new adapter is attached each time, so the spinner shows the rebuilt labels
                    // and its selection starts again at position 0.
                    ArrayAdapter<String> dataAdapterClass = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
                    spinnerClass.setAdapter(dataAdapterClass);

                    break;

                case 3:
                    progressBar1.setVisibility(View.GONE);
                    // If building the labels throws, the adapter is still attached with whatever
                    // labels were added before the error.
                    try {
                        if (categoriesSection.isEmpty()) {
                            categoriesSection.add(0, "Select Section...");

                            for (; i < classroomlist.size(); i++) {
                                categoriesSection.add(i + 1, classroomlist.get(i).getClassroomName().toString());
                            }
                        } else {
                            categoriesSection.clear();
                            categoriesSection.add(0, "Select Section...");
                            for (; i < classroomlist.size(); i++) {
                                categoriesSection.add(i + 1, classroomlist.get(i).getClassroomName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                    // The section spinner's labels are rebuilt after each class choice, because
                    // getClassRooms triggers code 3.
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);
                    break;

                case 4:
                    progressBar1.setVisibility(View.GONE);
                    try {
                        // Same rebuild as above: the "Select Test..." prompt followed by the
                        // examination names for the chosen classroom.
                        if (categoriesSemister.isEmpty()) {
                            categoriesSemister.add(0, "Select Test...");

                            for (; i < examinationGivenClassroomlist.size(); i++) {
                                categoriesSemister.add(i + 1, examinationGivenClassroomlist.get(i).getExaminationName().toString());
                            }
                        } else {
                            categoriesSemister.clear();
                            categoriesSemister.add(0, "Select Test...");
                            for (; i < examinationGivenClassroomlist.size(); i++) {
                                categoriesSemister.add(i + 1, examinationGivenClassroomlist.get(i).getExaminationName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterSemister = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSemister);
                    spinnerSemister.setAdapter(dataAdapterSemister);
                    break;

                // Code 6 hides the list and shows the message view instead.
                case 6:
                    progressBar1.setVisibility(View.GONE);
                    examSeducle.setVisibility(View.GONE);
                    examschudlepop.setVisibility(View.VISIBLE);
                    break;

                case 10:
                    progressBar1.setVisibility(View.GONE);
                    examschudlepop.setVisibility(View.GONE);
                    examSeducle.setVisibility(View.VISIBLE);
                    // The adapter gets the list stored last by
                    // setScheduleForGivenExamAndClassroom.
                    adapterExamSchedule = new AdapterExamSchedule(this, scheduleForGivenExamAndClassroomlist);
                    examSeducle.setAdapter(adapterExamSchedule);
                    break;

                case 20:
                    // Code 20 hides both progress bars and leaves the lists and views unchanged.
                    progressBar.setVisibility(View.GONE);
                    progressBar1.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Each listed failure hides both progress bars, and only NO_INTERNET also shows a toast. A
        // code with no case here changes nothing.
        switch (failureCode) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroom) {
        // Stores the reference it receives. The spinner labels change only when code 3 arrives.
        classroomlist = classroom;
    }

    @Override
    public void setCourseData(List<CourseDataModel> course) {
        couresList = course;
    }

    @Override
    public void setExaminationGivenClassroom(List<ExaminationSetupForGivenClassroomDataModel> examinationsetupForGivenClassroom) {
        examinationGivenClassroomlist = examinationsetupForGivenClassroom;
    }

    @Override
    public void setScheduleForGivenExamAndClassroom(List<ScheduleForGivenExamAndClassroomDataModel> scheduleForGivenExamAndClassroomlist) {
        // The touch listeners clear this same list, and code 10 passes it to the adapter.
        this.scheduleForGivenExamAndClassroomlist = scheduleForGivenExamAndClassroomlist;
    }
}
