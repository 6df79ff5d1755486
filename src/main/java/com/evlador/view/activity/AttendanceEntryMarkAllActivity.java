/*
 * Shows and edits one classroom's attendance for one day and one attendance category. Each fetch
 * or save goes through ApiManager with this activity passed as the listener. Setter callbacks
 * store the returned lists in fields, and onResponseCompleted switches on an integer code to turn
 * those fields into spinner items or a new MarkAllAdapter. Picks chain forward: a course fetches
 * its classrooms, a classroom fetches its category setup, and a category or a date fetches that
 * day's attendance. The static Constants.editMarks flag, mirrored by the Edit/Save label and the
 * back and cancel views, holds the mode. The first save tap enters edit mode and the second sends
 * the rows; changing the date or category, cancelling, leaving or a successful save puts the
 * screen back in view mode.
 */
package com.evlador.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlador.R;
import com.evlador.controller.adapter.MarkAllAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassAttendanceForGivenDayListner;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentAttendanceSetupDataModelGivenClassRoomId;
import com.evlador.model.listner.StudentEntryListener;
import com.evlador.model.pojo.AttendanceRecorddataModel;
import com.evlador.model.pojo.ClassAttendanceForGivenDayDataModel;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.StudentAttendanceSetupDataModel;
import com.evlador.model.pojo.StudentEntryDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.dialogfragment.AttendanceEntryDialogFragment;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements every listener passed to ApiManager here, so this one object receives all list
 * results and all completion and failure signals. The handlers share the list fields below, and
 * most state changes end by building a new MarkAllAdapter from those fields rather than updating
 * the old one.
 */
public class AttendanceEntryMarkAllActivity extends AppCompatActivity implements ResponseProgressListner, StudentEntryListener, CourseDataListner, ClassRoomDataLIstner, ClassAttendanceForGivenDayListner, StudentAttendanceSetupDataModelGivenClassRoomId {
    @BindView(R.id.saveText)
    MediumFontTextView saveText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.categoryName)
    RegularFontTextView categoryName;
    @BindView(R.id.spinnerTime)
    Spinner spinnerTime;

    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;

    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.studentData)
    MediumFontTextView studentData;

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.save)
    RelativeLayout save;

    @BindView(R.id.textCancel)
    MediumFontTextView textCancel;

    @BindView(R.id.sectionView)
    RelativeLayout sectionView;
    @BindView(R.id.classView)
    RelativeLayout classView;
    @BindView(R.id.classSelect)
    RelativeLayout classSelect;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;

    @BindView(R.id.selectSection)
    RelativeLayout selectSection;

    @BindView(R.id.rv_mark_all_as)
    RelativeLayout markAllAs;

    /**
     * Replaced on each refresh. It is always built from the current studentEntrylist,
     * classAttendanceForGivenDaylist, attendanceStatus, attendanceCategory and dateAttandance, so
     * a change to any of these shows only after the next rebuild.
     */
    MarkAllAdapter markAllAdapter;

    @BindView(R.id.recycleMarkAll)
    RecyclerView attendanceRecycler;

    @BindView(R.id.dateAdd)
    RegularFontTextView dateAdd;
    @BindView(R.id.rv_date)
    RelativeLayout rv_date;
    @BindView(R.id.iv_calender)
    ImageView datePicker;

    /**
     * Item list behind spinnerTime. Completion code 10 refills it from
     * studentAttendanceSetupDataModelList, one category per setup entry, in the same order.
     */
    List<String> categories = new ArrayList<>();

    /**
     * The setter callbacks at the end of the class swap these model lists by reference and do not
     * copy them. studentEntrylist can become null, which code 2 checks for.
     */
    List<StudentEntryDataModel> studentEntrylist = new ArrayList<>();
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    List<CourseDataModel> couresList = new ArrayList<>();
    /**
     * Holds the day's attendance rows. addAttendance and setClassAttendanceForGivenDay swap it,
     * code 4 empties it in place, and the save button sends whatever it holds at that moment.
     */
    private List<ClassAttendanceForGivenDayDataModel> classAttendanceForGivenDaylist = new ArrayList<>();
    List<StudentAttendanceSetupDataModel> studentAttendanceSetupDataModelList = new ArrayList<>();
    /**
     * Item lists behind spinnerClass and spinnerSection. Codes 1 and 3 rebuild them, so position i
     * in a spinner matches entry i in couresList or classroomlist.
     */
    List<String> categoriesClass = new ArrayList<>();
    List<String> categoriesSection = new ArrayList<>();
    /**
     * Holds the day last chosen in the date picker and starts at the current time. setDate reads
     * it.
     */
    Calendar calender = Calendar.getInstance();
    /**
     * Stays empty until a category is picked on spinnerTime, so any day fetch made before then
     * sends an empty category.
     */
    private String attendanceCategory = "";
    /**
     * Both ids stay 0 when the screen opens without extras. onCreate and the course and classroom
     * spinners overwrite them.
     */
    private int courseId = 0;
    private int classroomId = 0;
    /**
     * Uses the request format yyyy-MM-dd. onCreate sets it to today and setDate sets it to the
     * picked day.
     */
    private String dateAttandance = "";
    private String sectionNameText = "";
    private String classNameText = "";
    boolean markAll = false;
    /**
     * "custom" is the resting value. attendanceStatus(String) stores other marks, and every reset
     * path puts it back to "custom".
     */
    String attendanceStatus = "";
    LinearLayoutManager linearLayoutManager;
    String dateFormated;
    DatePickerDialog.OnDateSetListener date;
    List<AttendanceRecorddataModel> list = new ArrayList<>();
    /**
     * Clears the static edit flag before anything else, because a static value outlives any one
     * activity instance and could still be true from an earlier screen. Views are bound right
     * after the layout is set, since every listener below uses the ButterKnife fields.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.editMarks = false;
        setContentView(R.layout.attendanceentery_activity);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // With extras, the course, classroom and labels come from the caller and the category
        // setup for that classroom is fetched at once. Without extras, both ids stay 0 and the
        // user must pick through classView and sectionView.
        if(getIntent().getExtras()!=null){
            courseId = getIntent().getIntExtra("courseID",0);
            classroomId = getIntent().getIntExtra("classroomId",0);
            sectionNameText = getIntent().getStringExtra("courseName");
            classNameText = getIntent().getStringExtra("className");
            // Falls back to true only when other extras are present but this key is missing.
            markAll = getIntent().getBooleanExtra("markAll",true);
            classView.setVisibility(View.VISIBLE);
            sectionView.setVisibility(View.VISIBLE);
            className.setText(classNameText);
            sectionName.setText(sectionNameText);
            getStudentAttendanceSetupForGivenClassroomId();
        }
        attendanceStatus = "custom";

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        attendanceRecycler.setLayoutManager(linearLayoutManager);
        // The mark-all dialog opens only in edit mode; a tap in view mode does nothing.
        markAllAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Constants.editMarks) {
                    AttendanceEntryDialogFragment fragment = new AttendanceEntryDialogFragment();
                    fragment.show(getSupportFragmentManager(), "MarksAll");
                }
            }
        });
        rv_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The picker always opens on today, not on the day last picked and held in
                // calender.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(AttendanceEntryMarkAllActivity.this,R.style.AlertDialogDate,
                        new DatePickerDialog.OnDateSetListener(){
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, like Calendar.MONTH, so it is stored
                                // unchanged. For example, dayOfMonth 5 with monthOfYear 2 later
                                // formats as a request date ending in -03-05.
                                calender.set(Calendar.YEAR, year);
                                calender.set(Calendar.MONTH, monthOfYear);
                                calender.set(Calendar.DATE, dayOfMonth);

                                setDate();
                            }
                        }, mYear, mMonth, mDay);

                // Caps the picker at the current time, so no future day can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();

            }
        });
        // Builds today's date in two forms: yyyy-MM-dd for requests and dd/MM/yyyy for the label.
        // setDate later writes the label as dd-MM-yyyy.
        dateAttandance = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String dateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        dateAdd.setText(dateStr);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Handler is created inside a click callback, so it posts to the main thread,
                // where the progress bar may be changed.
                Handler handler = new Handler();
                // The first tap comes in view mode. It switches to edit mode and shows the
                // progress bar for a fixed 1.5 seconds that is not tied to any request.
                if(!Constants.editMarks) {
                    progressBar.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 1500);
                    Constants.editMarks = true;
                    saveText.setText("Save");
                    ivBack.setVisibility(View.GONE);
                    textCancel.setVisibility(View.VISIBLE);
                    markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                    attendanceRecycler.setAdapter(markAllAdapter);
                }else {
                    // The second tap saves. Code 9 stores "" as the attendance-ind status when the
                    // first fetched row has no attendanceInd, and those rows are then recorded as
                    // new; any other stored value sends them as an update. Any exception from the
                    // lookup or from either call falls back to recording.
                    try {
                        if (UserInfo.getAttendanceIndStatus(AttendanceEntryMarkAllActivity.this).equals("")) {
                            recordStudentsAttendanceForClass(classAttendanceForGivenDaylist);
                        } else {
                            updateStudentsAttendanceForClass(classAttendanceForGivenDaylist);
                        }
                    } catch (Exception e) {
                        recordStudentsAttendanceForClass(classAttendanceForGivenDaylist);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Swaps the row list by reference. The next save sends this exact list, but the adapter on
     * screen is not rebuilt here.
     */
    public void addAttendance(List<ClassAttendanceForGivenDayDataModel> classAttendanceForGivenDaylist) {
        this.classAttendanceForGivenDaylist = classAttendanceForGivenDaylist;
    }

    /**
     * Leaves edit mode without saving and restores the back icon and the Edit label. It then
     * rebuilds the adapter with "custom" status over whatever rows the list holds now.
     */
    @OnClick(R.id.textCancel)
    public void onTextCancel() {
        Constants.editMarks = false;
        textCancel.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        saveText.setText("Edit");
        attendanceStatus = "custom";
        markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus, attendanceCategory,dateAttandance, progressBar);
        attendanceRecycler.setAdapter(markAllAdapter);
    }

    /**
     * Fetches the course list; code 1 then hides this label and fills spinnerClass.
     */
    @OnClick(R.id.classView)
    public void onClassView() {
        getCourse();
    }

    /**
     * Fetches classrooms for the current courseId, which stays 0 until it is set by the extras or
     * the course spinner.
     */
    @OnClick(R.id.sectionView)
    public void onSectionView() {
        getClassRooms();
    }

    /**
     * While the stored focus value equals 1, every focus change shows the progress bar for 1.5
     * seconds. The delayed hide is posted first, but it runs after the show below because both run
     * on the main thread.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (UserInfo.getonFocus(this) == 1) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    progressBar.setVisibility(View.GONE);
                }
            }, 1500);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the given status and rebuilds the adapter so the rows are drawn with it. The status
     * stays in effect until a reset path sets it back to "custom".
     */
    public void attendanceStatus(String status){
        attendanceStatus = status;
        if(status.equals("Present") || status.equals("Absent") || status.equals("On Leave") ||
                status.equals("Holiday") || status.equals("Week Off")) {

        }else if(status.equals("custom")){

        }
        markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus, attendanceCategory,dateAttandance, progressBar);
        attendanceRecycler.setAdapter(markAllAdapter);
    }

    /**
     * Formats the picked day twice; for day 5 and month index 2 the label reads 05-03-yyyy and the
     * request reads yyyy-03-05. It requests that day's rows, then returns to view mode and
     * rebuilds the adapter from the rows held at this point. The completion codes rebuild it again
     * once the new rows are delivered.
     */
    void setDate() {
        SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MM-yyyy");
        dateAdd.setText(labelFormat.format(calender.getTime()));

        SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormated = requestFormat.format(calender.getTime());
        dateAttandance = requestFormat.format(calender.getTime());
        getClassAttendanceForGivenDay(dateFormated);

        attendanceStatus = "custom";
        Constants.editMarks = false;
        saveText.setText("Edit");
        ivBack.setVisibility(View.VISIBLE);
        textCancel.setVisibility(View.GONE);
        markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus, attendanceCategory,dateAttandance, progressBar);
        attendanceRecycler.setAdapter(markAllAdapter);
    }

    /**
     * Shows the progress bar; the completion or failure handler hides it again.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(AttendanceEntryMarkAllActivity.this, this, this);
    }

    public void getClassRooms() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getClassrooms(AttendanceEntryMarkAllActivity.this, courseId, this, this);
    }

    /**
     * Sends the current classroomId and attendanceCategory together with the date, and shows no
     * progress bar. Every date, category, student-list or save change ends up calling this.
     */
    private void getClassAttendanceForGivenDay(String attandanceDate) {
        ApiManager.getClassAttendanceForGivenDay(AttendanceEntryMarkAllActivity.this, UserInfo.getschoolCd(AttendanceEntryMarkAllActivity.this), classroomId, attandanceDate, attendanceCategory, this, this);
    }

    /**
     * Sends the rows as changes to existing attendance for classroomId. The completion or failure
     * handler hides the bar.
     */
    private void updateStudentsAttendanceForClass(List<ClassAttendanceForGivenDayDataModel> list) {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.updateStudentsAttendanceForClass(AttendanceEntryMarkAllActivity.this, UserInfo.getschoolCd(AttendanceEntryMarkAllActivity.this), classroomId, list, this);

    }

    /**
     * Sends the rows as a new record for classroomId. This is also the fallback when the save
     * branch throws.
     */
    private void recordStudentsAttendanceForClass(List<ClassAttendanceForGivenDayDataModel> list) {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.recordStudentsAttendanceForClass(AttendanceEntryMarkAllActivity.this, UserInfo.getschoolCd(AttendanceEntryMarkAllActivity.this), classroomId, list, this);
    }

    /**
     * Fetches the category setup for the current classroomId; code 10 turns it into spinnerTime
     * items.
     */
    private void getStudentAttendanceSetupForGivenClassroomId() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getStudentAttendanceSetupForGivenClassroomId(AttendanceEntryMarkAllActivity.this, UserInfo.getschoolCd(AttendanceEntryMarkAllActivity.this), classroomId, this, this);
    }

    /**
     * Does not call super. It resets edit mode, opens AttendanceEntryActivity and finishes this
     * screen, so the system back key and the back icon both go there.
     */
    @Override
    public void onBackPressed() {
        Constants.editMarks = false;
        saveText.setText("Edit");
        ivBack.setVisibility(View.VISIBLE);
        textCancel.setVisibility(View.GONE);
        Intent intent = new Intent(AttendanceEntryMarkAllActivity.this, AttendanceEntryActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResponseCompleted(Object object) {
        // Handles only Integer results; any other object is ignored. Each code stands for a kind
        // of data that has arrived, and its case reads the field a setter filled.
        if (object instanceof Integer) {
            switch ((Integer) object) {
                case 0:
                    progressBar.setVisibility(View.GONE);
                    break;
                case 1: {
                    classView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // Both branches leave categoriesClass holding one course name per couresList
                    // entry, in order. The same list object is reused for the new adapter.
                    if (categoriesClass.isEmpty()) {
                        for (int i = 0; i < couresList.size(); i++) {
                            categoriesClass.add(couresList.get(i).getCourseName().toString());
                        }
                    } else {
                        categoriesClass.clear();
                        for (int i = 0; i < couresList.size(); i++) {
                            categoriesClass.add(couresList.get(i).getCourseName().toString());
                        }
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapterClass = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesClass);

                    // attaching data adapter to spinner
                    spinnerClass.setAdapter(dataAdapterClass);
                    // A non-empty stored spinner name makes the next selection keep classNameText
                    // and clear the stored name, which skips one classroom fetch. Otherwise
                    // position i indexes couresList, and that course's id drives a classroom
                    // fetch.
                    spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
                            String spinnerValue = adapterView.getItemAtPosition(i).toString();
                            view.setVisibility(View.GONE);
                            if (UserInfo.getSpinnerName(AttendanceEntryMarkAllActivity.this).equals("")) {
                                // Both branches do the same thing, whatever the position.
                                switch (i) {
                                    case 0:
                                        className.setText(spinnerValue);
                                        courseId = couresList.get(i).getCourseId();
                                        getClassRooms();
                                        break;
                                    default:
                                        className.setText(spinnerValue);
                                        courseId = couresList.get(i).getCourseId();
                                        getClassRooms();
                                        break;
                                }
                            } else {
                                className.setText(classNameText);
                                UserInfo.setSpinnerName(AttendanceEntryMarkAllActivity.this, "");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                }
                case 2:
                    progressBar.setVisibility(View.GONE);
                    // These states are set for the non-null case first and then set again by the
                    // check below.
                    studentData.setVisibility(View.GONE);
                    attendanceRecycler.setVisibility(View.VISIBLE);
                    // Only null shows the empty view. An empty list still gets an adapter and a
                    // day fetch.
                    if (studentEntrylist == null) {
                        studentData.setVisibility(View.VISIBLE);
                        attendanceRecycler.setVisibility(View.GONE);
                    } else {
                        studentData.setVisibility(View.GONE);
                        attendanceRecycler.setVisibility(View.VISIBLE);
                        markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                        attendanceRecycler.setAdapter(markAllAdapter);
                        // Once the students are shown, the rows for the current date and category
                        // are fetched.
                        getClassAttendanceForGivenDay(dateAttandance);
                    }
                    break;
                case 3: {
                    progressBar.setVisibility(View.GONE);
                    sectionView.setVisibility(View.GONE);
                    // A null classroom name throws inside the loop. The catch keeps the names
                    // added so far, so the spinner may list fewer entries than classroomlist.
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

                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);

                    // attaching data adapter to spinner
                    spinnerSection.setAdapter(dataAdapterSection);
                    spinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
                            String spinnerValue = adapterView.getItemAtPosition(i).toString();
                            view.setVisibility(View.GONE);
                            // Picking position i takes classroomlist entry i, sets classroomId and
                            // fetches its category setup. An index outside classroomlist is caught
                            // and logged, and classroomId is left unchanged.
                            switch (i) {
                                case 0:
                                    try {
                                        sectionName.setText(spinnerValue);
                                        classroomId = classroomlist.get(i).getClassroomId();
                                        getStudentAttendanceSetupForGivenClassroomId();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
                                    try {
                                        sectionName.setText(spinnerValue);
                                        classroomId = classroomlist.get(i).getClassroomId();
                                        getStudentAttendanceSetupForGivenClassroomId();

                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                    break;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                }
                case 4:
                    progressBar.setVisibility(View.GONE);
                    // Empties the current row list in place instead of replacing it, so the same
                    // object that setClassAttendanceForGivenDay supplied is emptied as well.
                    classAttendanceForGivenDaylist.clear();
                    markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                    attendanceRecycler.setAdapter(markAllAdapter);

                    break;
                case 5:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(AttendanceEntryMarkAllActivity.this, "Attandance save successfully", Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    progressBar.setVisibility(View.GONE);
                    studentData.setVisibility(View.VISIBLE);
                    attendanceRecycler.setVisibility(View.GONE);
                    break;
                case 7:
                    progressBar.setVisibility(View.GONE);
                    // Cases 7 and 8 end a successful save: they clear the stored list-update flag,
                    // leave edit mode, drop the mark-all choice and refetch the saved day.
                    UserInfo.setAttendanceListUpdate(AttendanceEntryMarkAllActivity.this, "");
                    Constants.editMarks = false;
                    attendanceStatus = "custom";
                    saveText.setText("Edit");
                    ivBack.setVisibility(View.VISIBLE);
                    textCancel.setVisibility(View.GONE);
                    // The refetch is issued before the rebuild. This adapter therefore shows the
                    // rows already held until the response delivers new ones.
                    getClassAttendanceForGivenDay(dateAttandance);
                    markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                    attendanceRecycler.setAdapter(markAllAdapter);
                    break;
                // Runs the same steps as code 7, with the views updated in a different order.
                case 8:
                    progressBar.setVisibility(View.GONE);
                    UserInfo.setAttendanceListUpdate(AttendanceEntryMarkAllActivity.this, "");
                    Constants.editMarks = false;
                    attendanceStatus = "custom";
                    ivBack.setVisibility(View.VISIBLE);
                    textCancel.setVisibility(View.GONE);
                    saveText.setText("Edit");
                    getClassAttendanceForGivenDay(dateAttandance);
                    markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                    attendanceRecycler.setAdapter(markAllAdapter);
                    break;
                case 9:
                    progressBar.setVisibility(View.GONE);
                    // Assumes at least one row and looks only at the first. A null attendanceInd
                    // stores "", so the next save records; otherwise it stores a non-empty value,
                    // so the next save updates.
                    if (classAttendanceForGivenDaylist.get(0).getAttendanceInd()==null) {
                        UserInfo.setAttendanceIndStatus(AttendanceEntryMarkAllActivity.this, "");
                    } else {
                        UserInfo.setAttendanceIndStatus(AttendanceEntryMarkAllActivity.this, "aa");
                    }
                    markAllAdapter = new MarkAllAdapter(AttendanceEntryMarkAllActivity.this, studentEntrylist, classAttendanceForGivenDaylist,attendanceStatus,attendanceCategory,dateAttandance, progressBar);
                    attendanceRecycler.setAdapter(markAllAdapter);
                    break;
                case 10: {
                    // Both branches leave one category per setup entry, in the same order as
                    // studentAttendanceSetupDataModelList.
                    if (categories.isEmpty()) {
                        for (int i = 0; i < studentAttendanceSetupDataModelList.size(); i++) {
                            categories.add(studentAttendanceSetupDataModelList.get(i).getCategory().toString());
                        }
                    } else {
                        categories.clear();
                        for (int i = 0; i < studentAttendanceSetupDataModelList.size(); i++) {
                            categories.add(studentAttendanceSetupDataModelList.get(i).getCategory().toString());
                        }
                    }
                    // Creating adapter for spinner
                    ArrayAdapter<String> dataAdapterCategory = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);

                    // attaching data adapter to spinner
                    spinnerTime.setAdapter(dataAdapterCategory);
                    // Picking a category returns the screen to view mode with "custom" status and
                    // fetches that category's rows for the current date. Any exception is logged
                    // and the rest of the steps are skipped.
                    spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
                            String spinnerValue = adapterView.getItemAtPosition(i).toString();
                            try {
                                view.setVisibility(View.GONE);
                                categoryName.setText(spinnerValue);
                                attendanceStatus = "custom";
                                Constants.editMarks = false;
                                ivBack.setVisibility(View.VISIBLE);
                                textCancel.setVisibility(View.GONE);
                                saveText.setText("Edit");
                                attendanceCategory = spinnerValue;
                                getClassAttendanceForGivenDay(dateAttandance);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Every code listed here hides the progress bar, and only NO_INTERNET also shows a toast.
        // A failure code that is not listed leaves the bar showing.
        switch (failureCode) {
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AttendanceEntryMarkAllActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResponseInProgress() {

    }

    /**
     * The setters below store the list reference they are given, without copying it.
     * onResponseCompleted reads these fields when its matching code arrives.
     */
    @Override
    public void setStudentEntry(List<StudentEntryDataModel> studentEntryDataModels) {
        studentEntrylist = studentEntryDataModels;
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classRoomData) {
        classroomlist = classRoomData;
    }

    @Override
    public void setClassAttendanceForGivenDay(List<ClassAttendanceForGivenDayDataModel> classAttendanceForGivenDayDataModels) {
        classAttendanceForGivenDaylist = classAttendanceForGivenDayDataModels;
    }

    @Override
    public void setCourseData(List<CourseDataModel> courseDataModels) {
        // Positions in couresList line up with the spinnerClass items only after code 1 has
        // rebuilt categoriesClass from it.
        couresList = courseDataModels;
    }

    @Override
    public void setStudentAttendanceSetupDataModelGivenClassRoomId(List<StudentAttendanceSetupDataModel> studentAttendanceSetupDataModels) {
        studentAttendanceSetupDataModelList = studentAttendanceSetupDataModels;
    }
}
