/*
 * Lists the groups the teacher can message. onCreate wires the Staff entry and the back arrow,
 * then asks ApiManager for the chat user list with itself as both listeners. The groups are stored
 * through onGetUserTypeList, and code 1 then binds the stored list to UserGroupsAdapter; any other
 * code is ignored and the spinner keeps turning.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evlador.R;
import com.evlador.controller.adapter.UserGroupsAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.UserTypeListner;
import com.evlador.model.pojo.ChatUserListResponseModel;
import com.evlador.model.sharedpreference.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages: the teacher's classes, each opening the chat with that class's parents, and a Staff
 * entry for the chat with colleagues.
 */
public class UserTypeActivity extends AppCompatActivity implements UserTypeListner, ResponseProgressListner {

    RecyclerView classList;
    ProgressBar progressBar;
    /**
     * Empty by default, so code 1 without a delivered list binds an empty list instead of null.
     */
    List<ChatUserListResponseModel> userTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_type);
        classList = findViewById(R.id.classList);
        progressBar = findViewById(R.id.progressBar);
        classList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.staff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UserTypeActivity.this, StaffListActivity.class));
            }
        });
        findViewById(R.id.menuBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the overridden onBackPressed below, so the back arrow and the
                // system back key behave the same.
                onBackPressed();
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getChatUserList(this, this, UserInfo.getschoolCd(this), this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivtiy.class));
        finish();
    }

    @Override
    public void onGetUserTypeList(List<ChatUserListResponseModel> userTypeList) {
        this.userTypeList = userTypeList;
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object object) {
        // Only code 1 counts as success here.
        if (object instanceof Integer && (int) object == 1) {
            progressBar.setVisibility(View.GONE);
            classList.setAdapter(new UserGroupsAdapter(this, userTypeList));
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Every failure hides the spinner, but only NO_INTERNET tells the user anything.
        progressBar.setVisibility(View.GONE);
        if (failureCodes == FailureCodes.NO_INTERNET) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
