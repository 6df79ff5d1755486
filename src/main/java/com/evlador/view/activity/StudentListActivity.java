/*
 * Lists the student profiles given to setStudentProfileData() through a chat-list adapter. The
 * progress bar shown in onCreate stays up until one of two things happens: onResponseCompleted()
 * reports code 2, which builds the adapter from the stored list, or a listed failure code hides
 * it.
 */
package com.evlador.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlador.R;
import com.evlador.controller.adapter.StudentChatListAdapter;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.StudentProfileDataListner;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.view.util.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class StudentListActivity extends AppCompatActivity implements StudentProfileDataListner, ResponseProgressListner {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.menuBar)
    ImageTextView slideMenu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private StudentChatListAdapter adapter;
    /**
     * Replaced, not filled, by setStudentProfileData(). The adapter gets whichever list is stored
     * when code 2 arrives.
     */
    private List<StudentProfilesDataModel> studentList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);
        ButterKnife.bind(this);
        mRecyclerView = findViewById(R.id.studentList);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        progressBar.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.menuBar)
    public void onBack() {
        // Uses the default back behaviour, unlike StaffListActivity, which opens another screen
        // instead.
        onBackPressed();
    }

    @Override
    public void onResponseCompleted(Object data) {
        // Only completion code 2 draws the list; other values leave the progress bar visible. If
        // setStudentProfileData() has not run, the adapter gets the initial empty list.
        if (data instanceof Integer && (Integer) data == 2) {
            progressBar.setVisibility(View.GONE);
            adapter = new StudentChatListAdapter(this, studentList);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // All four listed codes hide the bar, and only NO_INTERNET shows a message.
        switch (failureCode) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);

                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();

                break;

            case API_ERROR:
                progressBar.setVisibility(View.GONE);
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

    @Override
    public void setStudentProfileData(List<StudentProfilesDataModel> studentProfileDataArray) {
        this.studentList = studentProfileDataArray;
    }


}
