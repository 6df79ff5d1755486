/*
 * Lets the user choose a class and then a section from two spinners, and lists the students of the
 * chosen classroom. Requests go through ApiManager with this activity as context and as every
 * listener. setCourseData, setClassRoomdata and setStudentProfileData only store the lists they
 * receive; onResponseCompleted then rebuilds the spinner rows or the student list from those
 * stored lists, based on an integer code. courseId and classroomId hold the current choice between
 * calls, and index 0 of each spinner is a placeholder row. When the activity starts with extras,
 * the passed ids trigger an immediate section and student load, and the passed names fill the
 * labels.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import butterknife.OnClick;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.adapter.AdapterStudentList;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentProfileDataListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class StudentProfileEntryActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, ClassRoomDataLIstner, StudentProfileDataListner {

    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.selectSection)
    RelativeLayout selectSection;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycleStudentList)
    RecyclerView recycleStudentList;
    @BindView(R.id.layoutStudent)
    RelativeLayout layoutStudent;
    /**
     * Rebuilt around the current studentProfileslist on each code 2 response.
     */
    AdapterStudentList adapterStudentList;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.menuBar)
    RelativeLayout menuBar;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.layoutSection)
    RelativeLayout layoutSection;
    @BindView(R.id.studentlistData)
    MediumFontTextView studentlistData;
    /**
     * Replaced as a whole by setStudentProfileData. If that callback passes null this field
     * becomes null, and the code 2 branch checks for that case.
     */
    List<StudentProfilesDataModel> studentProfileslist = new ArrayList<>();
    /**
     * Backs rows 1..n of spinnerSection; row k maps to element k-1.
     */
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    /**
     * Replaced by setCourseData; row k of spinnerClass maps to element k-1.
     */
    List<CourseDataModel> couresList = new ArrayList<>();
    /**
     * Rows of spinnerClass: the placeholder, then one course name for each couresList entry, in
     * the same order.
     */
    List<String> categories = new ArrayList<>();
    /**
     * Rows of spinnerSection, built the same way from classroomlist.
     */
    List<String> categoriesSection = new ArrayList<>();
    /**
     * The ids sent with the classroom and student requests; they stay 0 until set from the intent
     * or a spinner pick.
     */
    private int courseId = 0;
    private int classroomId = 0;
    private SlidingMenu menu;
    /**
     * Each flag is set true on the first touch of its spinner and is never reset. Until then,
     * selections the spinner reports by itself, such as its initial selection, are ignored by the
     * listeners below.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    int position = 0;
    private String sectionNameText = "";
    private String classNameText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_entry_activity);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleStudentList.setLayoutManager(linearLayoutManager);
        // With extras, both ids are stored before the two requests, because both requests read
        // courseId and classroomId at call time; a missing int extra defaults to 0.
        if (getIntent().getExtras() != null) {
            position = getIntent().getIntExtra("position", 0);
            courseId = getIntent().getIntExtra("courseID", 0);
            classroomId = getIntent().getIntExtra("classroomId", 0);
            sectionNameText = getIntent().getStringExtra("courseName");
            classNameText = getIntent().getStringExtra("className");
            className.setText(classNameText);
            sectionName.setText(sectionNameText);
            getSections();
            getStudentProfilesByClassroom();
        }
        // Courses load in every case, and their code 1 response fills spinnerClass.
        getCourse();
        setSideBar();
        // Places SlideMenuFragment in side_menu_container. menu already exists from setSideBar,
        // which the menuBar click handler below depends on when it toggles menu.
        SlideMenuFragment sideMenuFragment = new SlideMenuFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.side_menu_container, sideMenuFragment, "SideMenuFragment").commit();
        menuBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
            }
        });
        spinnerClass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch to the spinner, so its dropdown still opens.
                isSpinnerTouchedClass = true;
                return false;
            }
        });
        spinnerSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isSpinnerTouchedSection = true;

                return false;
            }
        });
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                // The spinner's own row is hidden; the className and sectionName labels show the
                // choice instead. A selection restored before layout comes with no row.
                if (selectedItemView != null) {
                    selectedItemView.setVisibility(View.GONE);
                }
                // Ignores selections made before the user has touched this spinner.
                if (!isSpinnerTouchedClass) {
                    return;
                }
                // Row 0 is the placeholder: only the label changes and nothing is loaded.
                if (position == 0) {
                    className.setText("Select Class");
                } else {
                    // Choosing a class hides the previous student list and shows studentlistData
                    // until a section's students arrive.
                    studentlistData.setVisibility(View.VISIBLE);
                    recycleStudentList.setVisibility(View.GONE);
                    layoutStudent.setVisibility(View.GONE);
                    className.setText(item);
                    // For example, picking row 2 reads couresList.get(1), the second course.
                    courseId = couresList.get(position - 1).getCourseId();  // -1 because the first item is the "Select Class..." placeholder
                    // getSections reads courseId, so this call must come after the assignment
                    // above.
                    getSections();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                if (selectedItemView != null) {
                    selectedItemView.setVisibility(View.GONE);
                }
                if (!isSpinnerTouchedSection) {
                    return;
                }
                if (position == 0) {
                    sectionName.setText("Select Section");
                } else {
                    sectionName.setText(item);
                    // For example, row 3 maps to classroomlist.get(2). The student request that
                    // follows sends the current courseId together with this classroomId.
                    classroomId = classroomlist.get(position - 1).getClassroomId();  // -1 because the first item is the "Select Section..." placeholder
                    getStudentProfilesByClassroom();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Builds the sliding menu over the activity content. TOUCHMODE_MARGIN opens it only on a swipe
     * from the screen edge, and the menu's layout is ly_frame_layout.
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
     * Tapping the section label swaps it for the real spinner and shows the RecyclerView in place
     * of studentlistData.
     */
    @OnClick(R.id.layoutSection)
    public void onSectionView() {
        spinnerSection.setVisibility(View.VISIBLE);
        layoutSection.setVisibility(View.GONE);
        studentlistData.setVisibility(View.GONE);
        recycleStudentList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress bar, which the code 1 branch or any failure handler later hides.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);

    }

    /**
     * Unlike the other two requests, this one does not show the progress bar, though the code 3
     * branch still hides it.
     */
    public void getSections() {
        ApiManager.getClassrooms(this, this.courseId, this, this);

    }


    /**
     * Sends the school code from UserInfo with the current courseId and classroomId, so the caller
     * must set both ids before calling.
     */
    private void getStudentProfilesByClassroom() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getStudentProfilesByClassroom(this, UserInfo.getschoolCd(this),
                this.courseId, this.classroomId, this, this);

    }

    /**
     * Left empty: the request methods show the progress bar themselves.
     */
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object responseCode) {

        // Codes that are not an Integer are ignored.
        if (responseCode instanceof Integer) {
            // response codes reported by ApiManager
            switch ((int) responseCode) {
                // Rebuilds categories from couresList: with courses A and B it becomes the
                // placeholder, A, B. Both branches produce the same list; clear() only removes
                // rows left from an earlier response. A new adapter is then attached.
                case 1:
                    progressBar.setVisibility(View.GONE);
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

                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
                    // attaching data adapter to spinner
                    spinnerClass.setAdapter(dataAdapter);

                    break;
                case 2:

                    // A null list shows the studentlistData message instead of the list. An empty
                    // but non-null list still takes this branch and shows an empty RecyclerView.
                    if (studentProfileslist != null) {
                        progressBar.setVisibility(View.GONE);
                        studentlistData.setVisibility(View.GONE);
                        recycleStudentList.setVisibility(View.VISIBLE);
                        layoutStudent.setVisibility(View.VISIBLE);
                        // Each response wraps the current list in a new adapter.
                        adapterStudentList = new AdapterStudentList(this, studentProfileslist);
                        recycleStudentList.setAdapter(adapterStudentList);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        studentlistData.setVisibility(View.VISIBLE);
                        recycleStudentList.setVisibility(View.GONE);
                        layoutStudent.setVisibility(View.GONE);
                    }

                    break;
                case 3:
                    progressBar.setVisibility(View.GONE);

                    // If classroomlist or a classroom name is null, an exception is thrown inside
                    // the try. The stack trace is printed and the spinner still gets the rows
                    // added up to that point.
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    // attaching data adapter to spinner
                    spinnerSection.setAdapter(dataAdapterSection);

                    break;
                // Code 6 shows the studentlistData message in place of the student list.
                case 6:
                    progressBar.setVisibility(View.GONE);
                    studentlistData.setVisibility(View.VISIBLE);
                    recycleStudentList.setVisibility(View.GONE);
                    layoutStudent.setVisibility(View.GONE);

                    break;
                // Code 20 only hides the progress bar. Codes not listed in this switch change
                // nothing.
                case 20:
                    progressBar.setVisibility(View.GONE);

                    break;
            }
        }

    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Every listed failure hides the progress bar; only NO_INTERNET also shows a toast.
        switch (failureCode) {
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(StudentProfileEntryActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Stores the list reference as given; the section rows are rebuilt from it when code 3
     * arrives.
     */
    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        this.classroomlist = classroomlist;
    }

    /**
     * Stores the reference that the code 2 branch reads and null-checks.
     */
    @Override
    public void setStudentProfileData(List<StudentProfilesDataModel> studentProfileslist) {
        this.studentProfileslist = studentProfileslist;
    }

    /**
     * Stores the reference that the code 1 branch reads to build categories.
     */
    @Override
    public void setCourseData(List<CourseDataModel> course) {
        this.couresList = course;
    }

    /**
     * Back starts DashboardActivtiy with the CLEAR_TOP and CLEAR_TASK flags and finishes this
     * activity, instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DashboardActivtiy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
