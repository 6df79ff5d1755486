/*
 * Shows an attendance screen with a horizontal list of recent attendance entries, a vertical list
 * of courses and a sliding side menu. onCreate binds the views, gives each list a layout manager,
 * then starts two ApiManager requests with this activity passed as both context and listener. The
 * data callbacks setCourseData and setRecentAttendance only store the returned lists in fields.
 * onResponseCompleted, keyed by an Integer code, then builds the matching adapter from those
 * fields, so a list must be stored before its completion code arrives for the adapter to show it.
 * Failures only hide the progress bar, with a toast when there is no connection.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.evlador.R;
import com.evlador.controller.adapter.AttendanceAdapter;
import com.evlador.controller.adapter.AttendanceSelectAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.GetRecentAttendanceListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.model.pojo.GetAttendanceRecentModule.GetRecentAttendanceModel;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all three listener interfaces itself, so ApiManager calls back into this same
 * instance for progress, course data and recent attendance.
 */
public class AttendanceEntryActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner, GetRecentAttendanceListner {
    /**
     * Reused for both lists: the first instance goes to attendance, then the field is overwritten
     * for attendanceSelsect, so afterwards it refers only to the vertical manager.
     */
    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.Recent)
    RecyclerView attendance;
    @BindView(R.id.itemselsectClass)
    RecyclerView attendanceSelsect;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;

    AttendanceAdapter attendanceAdapter;
    AttendanceSelectAdapter attendanceSelectAdapter;

    private SlidingMenu menu;
    ArrayList arrayList;
    @BindView(R.id.selectClasspop)
    MediumFontTextView selectClasspop;
    /**
     * Both lists start empty rather than null and are replaced by whatever list the matching
     * callback passes.
     */
    List<CourseDataModel> couresList = new ArrayList<>();
    List<GetRecentAttendanceModel> getRecentAttendanceList = new ArrayList<>();
    String courseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.attandance_activity);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(AttendanceEntryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        attendance.setLayoutManager(linearLayoutManager);

        // A new manager is needed here because a LinearLayoutManager can be attached to only one
        // RecyclerView at a time.
        linearLayoutManager = new LinearLayoutManager(AttendanceEntryActivity.this, LinearLayoutManager.VERTICAL, false);
        attendanceSelsect.setLayoutManager(linearLayoutManager);

        // Both requests share the one progress bar: each call shows it, and any completion or
        // failure callback below hides it.
        getCourse();
        getRecentAttendance();
        // Creates menu, which the menuBar click listener below toggles.
        setSideBar();

        SlideMenuFragment mMenuFragment = new SlideMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, mMenuFragment, "SideMenuFragment").commit();

        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
            }
        });

    }

    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this,this);
    }

    public void getRecentAttendance() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getRecentAttendance(this, this, this);
    }

    /**
     * Sets the shadow and behind offset from resources, lets the menu be dragged open only from
     * the screen margin, fades the content by 0.75 while sliding, and wraps the activity's content
     * so the menu slides in from behind it.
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
        // Back always opens DashboardActivtiy and finishes this screen instead of returning to the
        // previous activity on the stack.
        startActivity(new Intent(this, DashboardActivtiy.class));
        finish();
    }

    /**
     * Left empty; the progress bar is shown before each request instead.
     */
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void setCourseData(List<CourseDataModel> couresList) {
        this.couresList = couresList;

    }

    @Override
    public void onResponseCompleted(Object response) {
        // A non-Integer response, or any code other than 1 and 2, is ignored and leaves the
        // progress bar as it is.
        if (response instanceof Integer) {
            switch ((int) response) {
                // course list loaded
                case 1:
                    progressBar.setVisibility(View.GONE);
                    attendanceSelectAdapter = new AttendanceSelectAdapter(AttendanceEntryActivity.this,couresList);
                    attendanceSelsect.setAdapter(attendanceSelectAdapter);
                    break;

                // recent attendance loaded
                case 2:
                    progressBar.setVisibility(View.GONE);
                    attendanceAdapter = new AttendanceAdapter(AttendanceEntryActivity.this, getRecentAttendanceList);
                    attendance.setAdapter(attendanceAdapter);
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Every listed failure hides the progress bar, and only NO_INTERNET also informs the user.
        switch (failureCodes) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AttendanceEntryActivity.this, "No Internet",Toast.LENGTH_SHORT).show();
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
    public void setRecentAttendance(List<GetRecentAttendanceModel> getRecentAttendanceList) {
        this.getRecentAttendanceList = getRecentAttendanceList;
    }
}
