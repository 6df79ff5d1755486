/*
 * Shows one student at a time from a list stored as JSON in UserInfo. The user can step forward
 * and back through the list, open the edit screen, or return to the entry screen. onCreate parses
 * the list and picks the starting index, either from the intent or from the index saved in
 * UserInfo. setStudentDetail fills in the name and picture, then asks ApiManager for the primary
 * parent. The activity is passed as both listeners: setParentDetailData stores the parents, and
 * onResponseCompleted or onResponseFailed hides the progress bar and fills or clears the parent
 * fields.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ParentDetailListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.ParentDetailsDataModel;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to ApiManager as both listeners, so the parent data and the request
 * status come back to this same instance.
 */
public class StudentProfileSwapActivity extends AppCompatActivity implements ParentDetailListner, ResponseProgressListner {

    /** variable declaration */
    private int courseId = 0, classroomId = 0;
    /**
     * Filled from the "courseName" and "className" extras; getStringExtra returns null for an
     * absent extra, so these can become null despite the empty default.
     */
    private String sectionNameText = "";
    private String classNameText = "";

    /** ButterKnife declaration */
    @BindView(R.id.imagePro)
    ImageView imagePro;

    @BindView(R.id.profileImage)
    ImageView profileImage;

    @BindView(R.id.userName)
    RegularFontTextView userName;

    @BindView(R.id.parentFirstName)
    RegularEditText parentFirstName;

    @BindView(R.id.parentMiddleName)
    RegularEditText parentMiddleName;

    @BindView(R.id.parentLastName)
    RegularEditText parentLastName;

    @BindView(R.id.relationship)
    RegularEditText relationship;

    @BindView(R.id.contact)
    RegularEditText contact;

    @BindView(R.id.street)
    RegularEditText street;

    @BindView(R.id.city)
    RegularEditText city;

    @BindView(R.id.district)
    RegularEditText district;

    @BindView(R.id.state)
    RegularEditText state;

    @BindView(R.id.postalCode)
    RegularEditText postalCode;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layoutNext)
    RegularFontTextView layoutNext;

    @BindView(R.id.layoutPrevious)
    RegularFontTextView layoutPrevious;

    @BindView(R.id.edit)
    RelativeLayout edit;

    /** Object and array list declare*/
    List<StudentProfilesDataModel> list = new ArrayList<>();
    /**
     * Written by setParentDetailData and read by onResponseCompleted; it is set to null on code 6,
     * so the reader checks for null as well as for empty.
     */
    List<ParentDetailsDataModel> parentDetailslist = new ArrayList<>();
    /**
     * Index of the student on screen. The navigation, edit, API and back handlers all read it, and
     * the Next/Previous handlers clamp it to 0..list.size()-1.
     */
    int position = 0;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_profile_swap_activity);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        /* get StudentProfile list from the sharedpreference and store in List  */
        Gson gson = new Gson();
        // The list is parsed before the extras check, so it is set even when there are no extras;
        // Gson returns null when the stored string is null, and the later list.get calls then
        // throw.
        list = gson.fromJson(UserInfo.getStudentList( this), new TypeToken< List < StudentProfilesDataModel>>(){}.getType());

        // With no extras, nothing is filled in: the name, picture and parent fields keep their
        // layout defaults.
        if (getIntent().getExtras() != null) {
            // A saved index of 0 counts as "none saved", so the intent's "position" extra (default
            // 0) is used. For example, a saved 2 reopens on the third student, while a saved 0
            // defers to the intent.
            if (UserInfo.getStudentListPosition(this) == 0) {

                list = gson.fromJson(UserInfo.getStudentList( this), new TypeToken< List < StudentProfilesDataModel>>(){}.getType());
                position = getIntent().getIntExtra("position", 0);
                courseId = getIntent().getIntExtra("courseID", 0);
                classroomId = getIntent().getIntExtra("classroomId", 0);
                sectionNameText = getIntent().getStringExtra("courseName");
                classNameText = getIntent().getStringExtra("className");

                /* set main student details */
                setStudentDetail(position);
            }else {
                // onEdit saves the index before leaving, so this path shows that same student
                // again.
                position = UserInfo.getStudentListPosition(this);

                /* set main student details */
                setStudentDetail(position);
            }
        }
    }

    /* set data of the student profile */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setStudentDetail(int position){
        // A bad index throws inside this block; the exception is only printed and the screen keeps
        // what it showed before.
        try {
           /* show the profile image if there is one, otherwise the placeholder image */
            if (list.get(position).getProfileImageURL() != null && !list.get(position).getProfileImageURL().isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                imagePro.setVisibility(View.GONE);
                // Picasso loads the image in the background into profileImage; the placeholder is
                // hidden first, so the two images are never shown together.
                Picasso.with(this).load(list.get(position).getProfileImageURL()).into(profileImage);
            } else {
                profileImage.setVisibility(View.GONE);
                imagePro.setVisibility(View.VISIBLE);
            }

           /* All details of Student */
            String FirstName = list.get(position).getFirstName() != null ? list.get(position).getFirstName() : "";
            String MiddleName = list.get(position).getMiddleName() != null ? list.get(position).getMiddleName() : "";
            String LastName = list.get(position).getLastName() != null ? list.get(position).getLastName() : "";

            // A space always goes between the parts, so a missing middle name gives a double
            // space: "A", "", "B" becomes "A  B".
            userName.setText(FirstName + " " + MiddleName  + " "+ LastName);

            /* get the data of parent details */
            getParentDetails();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The current index is saved to UserInfo before the edit screen starts, which lets onCreate
     * restore this student through the saved-index branch.
     */
    @OnClick(R.id.edit)
    public void onEdit(){
        /* Open student edit detail page and pass all required arguments */
        Intent intent = new Intent(this, StudentProfileEditDetailActivity.class);

            // Each extra comes from the student at the current position, and the edit screen reads
            // them under these key names.
            intent.putExtra("studentProfileId", list.get(position).getStudentProfileId());
            intent.putExtra("firstName",  list.get(position).getFirstName());
            intent.putExtra("middleName",  list.get(position).getMiddleName());
            intent.putExtra("lastName",  list.get(position).getLastName());
            intent.putExtra("profilePic",  list.get(position).getProfileImageURL());
            intent.putExtra("courseId",  list.get(position).getCourseId());
            intent.putExtra("classroomId",  list.get(position).getClassroomId());
            intent.putExtra("createdTs",  list.get(position).getCreatedTs());
            intent.putExtra("updatedTs",  list.get(position).getUpdatedTs());
            intent.putExtra("updatedBy",  list.get(position).getUpdatedBy());
            intent.putExtra("aadharNbr",  list.get(position).getAadharNbr());

        /* Set position of the student here*/
            UserInfo.setStudentListPosition(this, position);

        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.layoutNext)
    public void onLayoutNext(){
        position = position + 1;
        // Going past the end is clamped back rather than wrapped. With 3 students at position 2,
        // position becomes 3; since 3 > 2 it resets to 2, Next is disabled and the toast shows,
        // with no reload. Otherwise Previous is re-enabled, because a student now exists before
        // this one.
        if (position > list.size() - 1) {
            /* stay on the last student */
            position = list.size() - 1;
            layoutNext.setEnabled(false);
            Toast.makeText(this, "No more students available", Toast.LENGTH_SHORT).show();
        } else {
            layoutPrevious.setEnabled(true);
            setStudentDetail(position);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.layoutPrevious)
    public void onLayoutPrevious(){
        position = position - 1;
        // Mirrors onLayoutNext: at position 0 a step back gives -1, which resets to 0, disables
        // Previous and shows the toast. Any valid step re-enables Next and reloads the student.
        if (position < 0){
            /* stay on the first student */
            position = 0;
            layoutPrevious.setEnabled(false);
            Toast.makeText(this, "No more students available", Toast.LENGTH_SHORT).show();
        } else {
            layoutNext.setEnabled(true);
            setStudentDetail(position);
        }
    }

    /**
     * Uses the position field, not a parameter, so it always asks for the student on screen. The
     * progress bar stays visible until onResponseCompleted or onResponseFailed hides it.
     */
    public void getParentDetails(){
        /* Show progress bar until the response arrives */
        progressBar.setVisibility(View.VISIBLE);

        /* parent details API call */
        ApiManager.getParentDetails(this, UserInfo.getschoolCd(this), list.get(position).getStudentProfileId(), "Primary", this,this);
    }

    @Override
    public void onResponseCompleted(Object o) {
        // Only the Integer codes 3 (parent details) and 6 (no parent on record, a 204) are handled;
        // any other value is ignored.
        if (o instanceof Integer) {
            // Both handled codes share one path that hides the progress bar; only the first entry
            // of the parent list is ever shown.
            switch ((int) o) {
                /* no parent: drop the previous student's, then clear the fields as below */
                case 6:
                    parentDetailslist = null;
                /* parent details API */
                case 3:
                    progressBar.setVisibility(View.GONE);
                    // An empty list is handled like a null one: every parent field is cleared, so
                    // no data from the previous student remains.
                    if (parentDetailslist != null && !parentDetailslist.isEmpty()) {
                        /* get parent details and show it into the edit text*/
                        parentFirstName.setText(parentDetailslist.get(0).getFirstName());
                        parentMiddleName.setText(parentDetailslist.get(0).getMiddleName());
                        parentLastName.setText(parentDetailslist.get(0).getLastName());
                        relationship.setText(parentDetailslist.get(0).getRelationship());
                        contact.setText(parentDetailslist.get(0).getPhonePrimary());
                        street.setText(parentDetailslist.get(0).getStreetAddress());
                        city.setText(parentDetailslist.get(0).getCityNm());
                        district.setText(parentDetailslist.get(0).getDistrict());
                        state.setText(parentDetailslist.get(0).getState());
                        postalCode.setText(parentDetailslist.get(0).getPostalCd());
                    }else {
                        /* set blank data into the edittext */
                        parentFirstName.setText("");
                        parentMiddleName.setText("");
                        parentLastName.setText("");
                        relationship.setText("");
                        contact.setText("");
                        street.setText("");
                        city.setText("");
                        district.setText("");
                        state.setText("");
                        postalCode.setText("");
                    }
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Each listed failure hides the progress bar, and only NO_INTERNET also tells the user. A
        // code without a case here leaves the bar showing.
        switch (failureCodes) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Nothing to do here, because getParentDetails already shows the progress bar before the
     * request.
     */
    @Override
    public void onResponseInProgress() {

    }

    @OnClick(R.id.iv_back)
    public void onIvback(){
        onBackPressed();
    }

    /**
     * Passes the current student's course and classroom to the entry screen. If reading the list
     * throws, it starts the entry screen with no extras and does not call finish.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(this, StudentProfileEntryActivity.class);
                // NEW_TASK combined with CLEAR_TASK clears every activity already in the task, so
                // this screen and any screen below it are gone once the entry screen starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("courseID", list.get(position).getCourseId());
                intent.putExtra("className", list.get(position).getCourseName());
                intent.putExtra("courseName", list.get(position).getClassroomName());
                intent.putExtra("classroomId", list.get(position).getClassroomId());
            startActivity(intent);
            finish();

        }catch (Exception e){
            e.printStackTrace();
            Intent entryIntent = new Intent(this, StudentProfileEntryActivity.class);
            startActivity(entryIntent);
        }
    }

    /**
     * Only stores the list; the fields are filled when onResponseCompleted receives code 3.
     */
    @Override
    public void setParentDetailData(List<ParentDetailsDataModel> parentDetailslist) {
        this.parentDetailslist = parentDetailslist;
    }
}
