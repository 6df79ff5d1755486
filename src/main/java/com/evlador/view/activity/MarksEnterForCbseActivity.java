/*
 * Drives scholastic marks entry for one test. The user narrows down class, section, term,
 * examination, test and subject through chained spinners, and each non-prompt choice stores an id
 * in a field and asks ApiManager for the next level. Results come back in two steps: the listener
 * setters keep the delivered lists, and onResponseCompleted uses an integer code to rebuild one
 * spinner from those lists or to show the marks. The id fields are shared state that later
 * requests read, so each choice must come before the requests that depend on it. The Edit/Save
 * button flips the static Constants.editMarks flag between viewing marks and sending edited marks.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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
import com.evlador.controller.adapter.AdapterMarksEnterForCbse;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.GetClassRoomAndSubjectListner;
import com.evlador.model.listner.GetClassroomSubjectsForGivenClassAndYearListner;
import com.evlador.model.listner.GetDistinctOptionalSubjectListner;
import com.evlador.model.listner.GetScholasticExamsByClassAndTermListner;
import com.evlador.model.listner.GetScholasticStudentMarksListner;
import com.evlador.model.listner.GetScholasticTestSetUpByExamSetupIdListner;
import com.evlador.model.listner.GetTermsByClassAndYearListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;
import com.evlador.model.pojo.GetClassroomSubjectsForGivenClassAndYearModel;
import com.evlador.model.pojo.GetDistinctOptionalSubjects.GetDistinctOptionalSubjects;
import com.evlador.model.pojo.GetScholasticExamsByClassAndTerm.GetScholasticExamsByClassAndTerm;
import com.evlador.model.pojo.GetScholasticStudentMarks.GetScholasticStudentMarks;
import com.evlador.model.pojo.GetScholasticStudentMarks.SubjectMarksList;
import com.evlador.model.pojo.GetScholasticTestSetUpByExamSetupId.GetScholasticTestSetUpByExamSetupId;
import com.evlador.model.pojo.GetTermBYClassAndYear.GetTermsByClassAndYearModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements the progress listener and every data listener, and passes itself as both to each
 * ApiManager call, so one object receives the lists and then reacts to the completion code.
 */
public class MarksEnterForCbseActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, ClassRoomDataLIstner, GetTermsByClassAndYearListner, GetScholasticExamsByClassAndTermListner,
        GetClassRoomAndSubjectListner, GetDistinctOptionalSubjectListner, GetScholasticTestSetUpByExamSetupIdListner, GetScholasticStudentMarksListner, GetClassroomSubjectsForGivenClassAndYearListner {

    /**
     * Label views above the spinners; each shows the chosen item or a "Select ..." prompt, and a
     * choice at a higher level resets the labels of the levels below it.
     */
    @BindView(R.id.className)
    RegularFontTextView className;
    @BindView(R.id.sectionName)
    RegularFontTextView sectionName;
    @BindView(R.id.examination)
    RegularFontTextView examination;
    @BindView(R.id.term)
    RegularFontTextView term;
    @BindView(R.id.subject)
    RegularFontTextView subject;
    @BindView(R.id.test)
    RegularFontTextView test;
    @BindView(R.id.optionalSubject)
    RegularFontTextView optionalSubject;
    /**
     * Acts as the Edit/Save toggle; saveText shows which of the two actions the next tap performs.
     */
    @BindView(R.id.itemSave)
    RelativeLayout itemSave;
    @BindView(R.id.menuBar)
    RelativeLayout menuBar;

    /**
     * Each spinner's adapter holds a prompt at position 0 followed by names, so a position p above
     * 0 maps to index p - 1 in the matching model list.
     */
    @BindView(R.id.spinnerClass)
    Spinner spinnerClass;
    @BindView(R.id.spinnerSection)
    Spinner spinnerSection;
    @BindView(R.id.spinnerExamination)
    Spinner spinnerExamination;
    @BindView(R.id.spinnerTest)
    Spinner spinnerTest;
    @BindView(R.id.spinnerSubject)
    Spinner spinnerSubject;
    @BindView(R.id.spinnerOptionalSubject)
    Spinner spinnerOptionalSubject;
    @BindView(R.id.spinnerTerm)
    Spinner spinnerTerm;


    /**
     * Shows one row per student once marks have loaded; a new class choice hides it and shows the
     * hint text instead.
     */
    @BindView(R.id.marksEntryCalsses)
    RecyclerView marksEntryCalsses;
    @BindView(R.id.downImage)
    ImageTextView downImage;
    @BindView(R.id.upImage)
    ImageTextView upImage;
    @BindView(R.id.layoutAllCategory)
    CardView layoutAllCategory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Maximum marks for the test. It is filled from the loaded marks, focusable only in edit mode,
     * and its raw text is sent with the save request.
     */
    @BindView(R.id.maxmarksEnter)
    RegularEditText maxmarksEnter;
    @BindView(R.id.saveText)
    MediumFontTextView saveText;

    LinearLayoutManager linearLayoutManager;
    private SlidingMenu menu;
    /**
     * Replaced by a new instance whenever the marks list or edit mode changes; it stays null until
     * marks load, Edit is tapped or back is pressed.
     */
    AdapterMarksEnterForCbse adapterMarksEnterForCbse ;
    @BindView(R.id.marksEntrypopup)
    MediumFontTextView marksEntrypopup;
    @BindView(R.id.layoutMarksObtain)
    RelativeLayout layoutMarksObtain;

    /**
     * Model lists as last delivered by the listener setters; the selection handlers read ids from
     * them by spinner position.
     */
    private List<CourseDataModel> couresList = new ArrayList<>();
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();
    private List<GetTermsByClassAndYearModel> getTermsByClassAndYearList = new ArrayList<>();
    private List<GetScholasticExamsByClassAndTerm> getExamsByClassAndTermList = new ArrayList<>();
    List<GetDistinctOptionalSubjects> getDistinctOptionalSubjectsList = new ArrayList<>();
    List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectList = new ArrayList<>();
    List<GetScholasticTestSetUpByExamSetupId> getScholasticTestExamSetupIdList = new ArrayList<>();
    List<GetScholasticStudentMarks> getScholasticStudentMarksList = new ArrayList<>();
    /**
     * After a marks response, holds the subject marks of the last student in the loaded list; it
     * is used only to fill the maximum-marks field.
     */
    private List<SubjectMarksList> subjectMarksList = new ArrayList<>();
    List<GetClassroomSubjectsForGivenClassAndYearModel> getSubjectList = new ArrayList<>();

    /**
     * Selected ids, 0 until chosen. Requests read them when they are sent, so a request carries
     * whatever the earlier spinners last set, even if a lower level is stale.
     */
    private int courseId = 0;
    private int classroomId = 0;
    private int termId = 0;
    private int subjectId = 0;
    /**
     * Name of the chosen subject; it goes to the marks request and the optional-subject request.
     */
    private String optionalSubjectCategory = "";
    /**
     * When the chosen subject is optional its id moves here and subjectId becomes 0; for a regular
     * subject this stays 0.
     */
    private int optionalSubjectId = 0;
    private int scholasticExamSetupId = 0;
    private int scholasticTestSetupId = 0;
    /**
     * Set by the touch listeners and never cleared. Selection events that arrive before the user
     * first touches a spinner are ignored; after that first touch, every selection of that spinner
     * is handled, including position 0.
     */
    private boolean isSpinnerTouchedClass = false;
    private boolean isSpinnerTouchedSection = false;
    private boolean isSpinnerTouchedTerm = false;
    private boolean isSpinnerTouchedExam = false;
    private boolean isSpinnerTouchedSubject = false;
    private boolean isSpinnerTouchedOptionalSubject = false;
    private boolean isSpinnerTouchedTest = false;

    /**
     * Display strings for the spinners: entry 0 is the prompt and entry i + 1 is the name of model
     * i, which is why the handlers subtract one from the position.
     */
    List<String> categories = new ArrayList<>();
    List<String> categoriesSection = new ArrayList<>();
    List<String> categoriesTerm = new ArrayList<>();
    List<String> categoriesExam = new ArrayList<>();
    List<String> categoriesSubject = new ArrayList<>();
    List<String> categoriesOptionalSubject = new ArrayList<>();
    List<String> categoriesTest = new ArrayList<>();
    /**
     * Holds the list passed to addScholasticStudentMarks by the Save tap.
     */
    List<GetScholasticStudentMarks> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is static, so it is reset here to start in view mode regardless of the value
        // left by an earlier screen.
        Constants.editMarks = false;
        setContentView(R.layout.activity_marksentryforcbse);
        // Must run after setContentView so the @BindView fields resolve; getCourse right after
        // already uses progressBar.
        ButterKnife.bind(this);

        // Starts the course request; its names reach the class spinner only when
        // onResponseCompleted handles code 1.
        getCourse();
        linearLayoutManager = new LinearLayoutManager(MarksEnterForCbseActivity.this, LinearLayoutManager.VERTICAL, false);
        marksEntryCalsses.setLayoutManager(linearLayoutManager);


        // The handler has two modes: the first tap enters edit mode, and the next tap saves.
        itemSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // Entering edit mode makes the maximum-marks field focusable and sets a new
                // adapter over the current marks list and test id, so every row is bound again
                // after the flag changes.
                if (!Constants.editMarks) {
                    Constants.editMarks = true;
                    maxmarksEnter.setFocusableInTouchMode(true);
                    maxmarksEnter.setFocusable(true);
                    saveText.setText("Save");
                    adapterMarksEnterForCbse = new AdapterMarksEnterForCbse(MarksEnterForCbseActivity.this, getScholasticStudentMarksList, scholasticTestSetupId);
                    marksEntryCalsses.setAdapter(adapterMarksEnterForCbse);
                } else {

                    // Saving hides the keyboard, then sends the marks list currently held in
                    // memory.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Gson gson = new Gson();
                    list = gson.fromJson(UserInfo.getStudentAddMarksCbse(MarksEnterForCbseActivity.this),
                            new TypeToken<List<GetScholasticStudentMarks>>() {
                            }.getType());
                    // The list that is sent is the same object the adapter was given,
                    // getScholasticStudentMarksList.
                    list = getScholasticStudentMarksList;

                    try {
                        // addScholasticStudentMarks declares JSONException, which is only logged
                        // here; code 11 is then never reached, so edit mode stays on.
                        addScholasticStudentMarks(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }


            }
        });
        // The sliding menu must exist before menuBar's listener calls menu.toggle().
        setSideBar();
        SlideMenuFragment menufrag = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, menufrag, "SideMenuFragment").commit();

        menuBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.toggle();
            }
        });

        // Returning false lets the spinner still handle the touch and open its dropdown; the
        // listener only records that a real touch happened.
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
        spinnerTest.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouchedTest = true;
                return false;
            }
        });




        // A real course choice resets the screen below the class level and fetches the sections
        // for that course.
        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                // Hides the spinner's own selected-item view so the label above shows the choice
                // instead.
                selectedItemView.setVisibility(View.GONE);
                // selections fired before the user touched the spinner are ignored
                if (isSpinnerTouchedClass) {
                    if (position == 0)
                        className.setText("Select Class");
                    else {
                        // A new class hides the marks list, shows the hint and resets every lower
                        // label. The ids of the lower levels keep their old values until those
                        // spinners are chosen again.
                        marksEntryCalsses.setVisibility(View.GONE);
                        marksEntrypopup.setVisibility(View.VISIBLE);
                        sectionName.setText("Select Section");
                        examination.setText("Select Examination");
                        term.setText("Select Term");
                        subject.setText("Select Subject");
                        test.setText("Select Test");
                        className.setText(item);
                        // Example: position 2 is the second course, couresList.get(1).
                        courseId = couresList.get(position - 1).getCourseId();
                        // Sections are fetched for the new courseId; no progress bar is shown for
                        // this request.
                        getClassRooms();
                    }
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
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedSection) {
                    if (position == 0)
                        sectionName.setText("Select Section");
                    else {
                        sectionName.setText(item);
                        // Clears any optional-subject id left from a previous section before the
                        // new classroom is used.
                        optionalSubjectId = 0;
                        classroomId = classroomlist.get(position - 1).getClassroomId();
                        examination.setText("Select Examination");
                        term.setText("Select Term");
                        subject.setText("Select Subject");
                        test.setText("Select Test");
                        // Shows the progress bar, then requests the terms of the chosen classroom.
                        getTermsByClassAndYear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        spinnerTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedTerm) {
                    if (position == 0)
                        term.setText("Select Term");
                    else {
                        // If the position has no matching model, get throws; the catch hides the
                        // progress bar and logs the error, and termId keeps its old value.
                        try {
                            term.setText(item);
                            termId = getTermsByClassAndYearList.get(position - 1).getTermId();
                            examination.setText("Select Examination");
                            subject.setText("Select Subject");
                            test.setText("Select Test");
                            // The exam request depends on both classroomId and termId, so both
                            // must be set by this point.
                            getScholasticExamsByClassAndTerm();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


        spinnerExamination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedExam) {
                    if (position == 0)
                        examination.setText("Select Examination");
                    else {
                        try {
                            examination.setText(item);
                            // Example: position 1 is the first exam,
                            // getExamsByClassAndTermList.get(0).
                            scholasticExamSetupId = getExamsByClassAndTermList.get(position - 1).getScholasticExamSetupId();
                            subject.setText("Select Subject");
                            test.setText("Select Test");
                            // A new exam loads its test list; the subject and test labels are
                            // reset because their choices belong to the old exam.
                            getScholasticTestSetUpByExamSetupId();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }


        });


        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedSubject) {
                    if (position == 0)
                        subject.setText("Select Subject");
                    else {
                        try {
                            subject.setText(item);
                            // Indexes getSubjectList, the list that code 15 of onResponseCompleted
                            // turns into this spinner's entries.
                            subjectId = getSubjectList.get(position - 1).getSubjectId();
                            optionalSubjectId = 0;
                            // The subject name is stored for both regular and optional subjects.
                            optionalSubjectCategory = getSubjectList.get((position - 1)).getSubjectName();
                            // Example: a regular subject with id 7 sends subjectId 7 and
                            // optionalSubjectId 0. An optional subject with id 7 sends subjectId 0
                            // and optionalSubjectId 7.
                            if (getSubjectList.get((position - 1)).getIsOptionalSubject().equals("N")) {
                                getScholasticStudentMarksForExamAndSubject();
                            } else {
                                optionalSubjectId = subjectId;
                                subjectId = 0;
                                getScholasticStudentMarksForExamAndSubject();
                            }
                        } catch (Exception e) {
                            // Any exception here, such as an empty subject list, skips the marks
                            // request; only the progress bar is hidden.
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }


        });


        spinnerOptionalSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedOptionalSubject) {
                    if (position == 0)
                        optionalSubject.setText("Select OptionalSubject");
                    else {
                        try {
                            optionalSubject.setText(item);
                            // Keeps the optional subject's id and reloads the tests for the
                            // current exam; no marks request is sent from here.
                            optionalSubjectId = getDistinctOptionalSubjectsList.get(position - 1).getSubjectId();
                            getScholasticTestSetUpByExamSetupId();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }


        });


        spinnerTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                selectedItemView.setVisibility(View.GONE);
                if (isSpinnerTouchedTest) {
                    if (position == 0)
                        test.setText("Select Test");
                    else {
                        try {
                            test.setText(item);
                            // Choosing a test clears the marks string stored in UserInfo and
                            // reloads the class subjects, so the subject must be chosen again
                            // after every test change.
                            scholasticTestSetupId = getScholasticTestExamSetupIdList.get(position - 1).getScholasticTestSetupId();
                            UserInfo.setStudentAddMarksCbse(MarksEnterForCbseActivity.this, "");
                            subject.setText("Select Subject");
                            // The subject list arrives through
                            // setClassroomSubjectsForGivenClassAndYearListner and code 15, which
                            // rebuild spinnerSubject.
                            onGetClassroomSubjectsForGivenClassAndYear();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });




    }


    /**
     * Expands the selection card and swaps the arrow icons; onUpImage reverses both.
     */
    @OnClick(R.id.downImage)
    public void onDownImage() {
        downImage.setVisibility(View.GONE);
        upImage.setVisibility(View.VISIBLE);
        layoutAllCategory.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.upImage)
    public void onUpImage() {
        downImage.setVisibility(View.VISIBLE);
        upImage.setVisibility(View.GONE);
        layoutAllCategory.setVisibility(View.GONE);

    }


    /**
     * Any touch that reaches the activity hides the keyboard. getCurrentFocus can return null, and
     * the catch absorbs the resulting exception. Returning true marks the event handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Attaches a sliding menu behind the content. It opens only by dragging from the margin, fades
     * by 0.75 while sliding, and uses ly_frame_layout as its layout.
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
     * Only this request, the term request and the save request show the progress bar; each handled
     * completion or failure code hides it.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);
    }

    /**
     * Uses courseId, so a class must be chosen first.
     */
    public void getClassRooms() {
        ApiManager.getClassrooms(this, courseId, this, this);
    }

    public void getTermsByClassAndYear() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getTermsByClassAndYear(this, classroomId, this, this);
    }

    /**
     * Sends both classroomId and termId.
     */
    public void getScholasticExamsByClassAndTerm() {
        ApiManager.getScholasticExamsByClassAndTerm(this, classroomId, termId, this, this);
    }

    /**
     * Its results land in getClassRoomAndSubjectList, which code 14 turns into subject entries.
     */
    public void getClassroomSubjects() {
        ApiManager.getClassroomSubjects(this, courseId, classroomId, this, this);
    }

    public void getDistinctOptionalSubjects() {
        // Also sends the academic year from UserInfo and optionalSubjectCategory, which is empty
        // until a subject has been chosen.
        ApiManager.getDistinctOptionalSubjects(this, classroomId, UserInfo.getacademicYear(this), optionalSubjectCategory, this, this);
    }


    /**
     * Uses scholasticExamSetupId, so an exam must be chosen first; the optional-subject handler
     * also calls this.
     */
    public void getScholasticTestSetUpByExamSetupId() {
        ApiManager.getScholasticTestSetUpByExamSetupId(this, scholasticExamSetupId, this, this);
    }

    /**
     * Sends every selection id together with the academic year; for an optional subject, subjectId
     * is 0 and optionalSubjectId carries the id.
     */
    public void getScholasticStudentMarksForExamAndSubject() {
        ApiManager.getScholasticStudentMarksForExamAndSubject(this, courseId, classroomId, UserInfo.getacademicYear(this), scholasticTestSetupId, subjectId, optionalSubjectId, optionalSubjectCategory, this, this);
    }

    public void addScholasticStudentMarks(List<GetScholasticStudentMarks> list) throws JSONException {
        progressBar.setVisibility(View.VISIBLE);
        // Sends the maximum-marks text exactly as typed, unparsed, together with the marks list
        // and the test id.
        ApiManager.addScholasticStudentMarks(this, courseId, classroomId, maxmarksEnter.getText().toString(), scholasticTestSetupId, list, this);
    }

    /**
     * Fetches the subjects for the chosen class and section; code 15 puts them in spinnerSubject.
     */
    public void onGetClassroomSubjectsForGivenClassAndYear(){
        ApiManager.getClassroomSubjectsForGivenClassAndYear(this,courseId,classroomId,this,this);
    }

    /**
     * Returns 0 when the field is empty. Text that is not a whole number makes parseInt throw
     * NumberFormatException. Example: "80" gives 80.
     */
    public int maximumMarks() {
        int maxm = 0;
        if (!maxmarksEnter.getText().toString().isEmpty())
            maxm = Integer.parseInt(maxmarksEnter.getText().toString());
        return maxm;
    }

    /**
     * Acts only on Integer codes; any other object, and any code without a case, is ignored. Each
     * case that fills a spinner builds a new ArrayAdapter from its strings list, so entries from
     * an earlier load are replaced.
     */
    @Override
    public void onResponseCompleted(Object object) {
        if (object instanceof Integer) {
            switch ((int) object) {
                case 1:
                    progressBar.setVisibility(View.GONE);

                    // Both branches leave categories as the prompt followed by one course name per
                    // model; the clear matters only on a reload. Example: courses A and B give
                    // ["Select Class...", A, B].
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
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categories);
                    spinnerClass.setAdapter(dataAdapter);


                    break;
                // Code 3 fills the sections from classroomlist. If building a name throws, the
                // error is logged and the spinner gets whatever entries were added before it.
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
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterSection = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesSection);
                    spinnerSection.setAdapter(dataAdapterSection);

                    break;
                // Code 4 fills the terms, keeping the same order as getTermsByClassAndYearList so
                // the term handler's position - 1 lookup matches.
                case 4:
                    progressBar.setVisibility(View.GONE);
                    try {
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
                    ArrayAdapter<String> dataAdapterTerm = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesTerm);
                    spinnerTerm.setAdapter(dataAdapterTerm);

                    break;
                // Code 5 fills the exams from getExamsByClassAndTermList.
                case 5:
                    progressBar.setVisibility(View.GONE);
                    try {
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
                    ArrayAdapter<String> dataAdapterExam = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesExam);
                    spinnerExamination.setAdapter(dataAdapterExam);

                    break;
                // Codes 14 and 15 both rebuild categoriesSubject and spinnerSubject, from
                // getClassRoomAndSubjectList and getSubjectList respectively, so whichever arrives
                // last decides the entries.
                case 14:
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (categoriesSubject.isEmpty()) {
                            categoriesSubject.add(0, "Select Subject...");

                            for (int i = 0; i < getClassRoomAndSubjectList.size(); i++) {
                                categoriesSubject.add(i + 1, getClassRoomAndSubjectList.get(i).getSubjectName().toString());
                            }
                        } else {
                            categoriesSubject.clear();
                            categoriesSubject.add(0, "Select Subject...");
                            for (int i = 0; i < getClassRoomAndSubjectList.size(); i++) {
                                categoriesSubject.add(i + 1, getClassRoomAndSubjectList.get(i).getSubjectName().toString());
                            }
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesSubject);
                    spinnerSubject.setAdapter(dataAdapterSubject);

                    break;
                case 15:
                    progressBar.setVisibility(View.GONE);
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
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterClassSubject = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesSubject);
                    spinnerSubject.setAdapter(dataAdapterClassSubject);

                    break;
                // Code 12 fills the optional subjects; the optional-subject handler reads ids from
                // getDistinctOptionalSubjectsList by the same positions.
                case 12:
                    progressBar.setVisibility(View.GONE);
                    try {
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
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterOptionalSubject = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesOptionalSubject);
                    spinnerOptionalSubject.setAdapter(dataAdapterOptionalSubject);

                    break;
                // Code 9 fills the tests from getScholasticTestExamSetupIdList, which the test
                // handler indexes.
                case 9:
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (categoriesTest.isEmpty()) {
                            categoriesTest.add(0, "Select Test...");
                            for (int i = 0; i < getScholasticTestExamSetupIdList.size(); i++) {
                                categoriesTest.add(i + 1, getScholasticTestExamSetupIdList.get(i).getTestName().toString());
                            }
                        } else {
                            categoriesTest.clear();
                            categoriesTest.add(0, "Select Test...");
                            for (int i = 0; i < getScholasticTestExamSetupIdList.size(); i++) {
                                categoriesTest.add(i + 1, getScholasticTestExamSetupIdList.get(i).getTestName().toString());
                            }
                        }

                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                    ArrayAdapter<String> dataAdapterTest = new ArrayAdapter<String>
                            (this, android.R.layout.simple_spinner_dropdown_item, categoriesTest);
                    spinnerTest.setAdapter(dataAdapterTest);

                    break;
                // Codes 6 and 20 only stop the progress bar.
                case 6:
                    progressBar.setVisibility(View.GONE);
                    break;
                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
                // Code 10 shows the marks. A null or empty list hides the rows and the
                // maximum-marks area and shows the hint instead.
                case 10:
                    progressBar.setVisibility(View.GONE);
                    if(getScholasticStudentMarksList == null || getScholasticStudentMarksList.isEmpty()){
                        layoutMarksObtain.setVisibility(View.GONE);
                        marksEntryCalsses.setVisibility(View.GONE);
                        marksEntrypopup.setVisibility(View.VISIBLE);
                    }else{
                        layoutMarksObtain.setVisibility(View.VISIBLE);
                        marksEntryCalsses.setVisibility(View.VISIBLE);
                        marksEntrypopup.setVisibility(View.GONE);
                        // Each pass overwrites subjectMarksList, so after the loop it holds the
                        // last student's subject marks. Example: with three students, it is the
                        // third student's list.
                        for (int i = 0; i < getScholasticStudentMarksList.size(); i++) {
                            subjectMarksList = getScholasticStudentMarksList.get(i).getSubjectMarksList();
                        }
                        // Likewise, the field ends up with the maxMarks of the last entry in that
                        // list. Example: entries with 50 and 80 leave it showing 80.
                        for (int i = 0; i < subjectMarksList.size(); i++) {
                            maxmarksEnter.setText("" + subjectMarksList.get(i).getMaxMarks());
                        }
                        // A new adapter is built on the list object the setter just delivered,
                        // because the old adapter still refers to the previous list.
                        adapterMarksEnterForCbse = new AdapterMarksEnterForCbse(MarksEnterForCbseActivity.this, getScholasticStudentMarksList, scholasticTestSetupId);
                        marksEntryCalsses.setAdapter(adapterMarksEnterForCbse);
                    }
                    break;
                // Code 11 follows a save. It leaves edit mode, sets the button back to Edit and
                // locks the maximum-marks field, then reloads the marks.
                case 11:
                    progressBar.setVisibility(View.GONE);
                    Constants.editMarks = false;
                    saveText.setText("Edit");
                    // After a save from the button, list and getScholasticStudentMarksList are the
                    // same object, so this empties both, and the adapter is told, so its rows are
                    // removed. The marks stay empty until the request below delivers a new list.
                    list.clear();
                    adapterMarksEnterForCbse.notifyDataSetChanged();
                    maxmarksEnter.setFocusable(false);
                    maxmarksEnter.setFocusableInTouchMode(false);
                    // The reload ends in code 10, which fills the field again and builds a new
                    // adapter on the returned list.
                    getScholasticStudentMarksForExamAndSubject();
                    break;

            }
        }
    }

    /**
     * Each listed failure code hides the progress bar, and only NO_INTERNET shows a message; edit
     * mode and the current selections are left unchanged.
     */
    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        switch (failureCode) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(MarksEnterForCbseActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores the caller's list object itself; code 3 later builds the section names from it.
     */
    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomdata) {
        classroomlist = classroomdata;
    }

    /**
     * Stores the course list that code 1 turns into class names and the class handler indexes.
     */
    @Override
    public void setCourseData(List<CourseDataModel> courseDataModel) {
        couresList = courseDataModel;
    }

    /**
     * Stores the term list that code 4 and the term handler both use.
     */
    @Override
    public void setGetTermsByClassAndYearListner(List<GetTermsByClassAndYearModel> getTermsByClassAndYearModels) {
        getTermsByClassAndYearList = getTermsByClassAndYearModels;
    }

    /**
     * Stores the exam list that code 5 and the exam handler both use.
     */
    @Override
    public void setGetScholasticExamsByClassAndTermListner(List<GetScholasticExamsByClassAndTerm> getScholasticExamsByClassAndTerm) {
        getExamsByClassAndTermList = getScholasticExamsByClassAndTerm;
    }

    @Override
    public void setGetClassRoomAndSubject(List<GetClassRoomAndSubjectModel> getClassRoomAndSubjectModels) {
        getClassRoomAndSubjectList = getClassRoomAndSubjectModels;
    }

    @Override
    public void setDistinctOptionalSubject(List<GetDistinctOptionalSubjects> getDistinctOptionalSubjects) {
        getDistinctOptionalSubjectsList = getDistinctOptionalSubjects;
    }

    /**
     * Stores the test list whose order matches the test spinner's entries after code 9.
     */
    @Override
    public void setGetScholasticTestSetUpByExamSetupIdListner(List<GetScholasticTestSetUpByExamSetupId> getScholasticTestSetUpByExamSetupIdList) {
        getScholasticTestExamSetupIdList = getScholasticTestSetUpByExamSetupIdList;

    }

    /**
     * Replaces the reference only; the adapter keeps the old list until code 10 builds a new
     * adapter.
     */
    @Override
    public void setScholasticStudentMarks(List<GetScholasticStudentMarks> getScholasticStudentMarks) {
        getScholasticStudentMarksList = getScholasticStudentMarks;
    }

    /**
     * Back leaves edit mode, locks the field and rebinds the rows with the current marks list.
     * super is not called, so back never runs the default handling that closes this screen.
     */
    @Override
    public void onBackPressed() {
        Constants.editMarks = false;
        saveText.setText("Edit");
        maxmarksEnter.setFocusable(false);
        maxmarksEnter.setFocusableInTouchMode(false);
        // A new adapter is built so that every row is bound again now that editMarks is false.
        adapterMarksEnterForCbse = new AdapterMarksEnterForCbse(this, getScholasticStudentMarksList,scholasticTestSetupId);
        marksEntryCalsses.setAdapter(adapterMarksEnterForCbse);
    }

    /**
     * Nothing happens here; the request methods show the progress bar themselves.
     */
    @Override
    public void onResponseInProgress() {

    }

    /**
     * Stores the subject list that code 15 shows and that the subject handler reads by position -
     * 1.
     */
    @Override
    public void setClassroomSubjectsForGivenClassAndYearListner(List<GetClassroomSubjectsForGivenClassAndYearModel> getClassroomSubjectsForGivenClassAndYearModels) {
        getSubjectList = getClassroomSubjectsForGivenClassAndYearModels;
    }
}
