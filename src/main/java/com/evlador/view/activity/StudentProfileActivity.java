/*
 * Shows the course list, loaded through ApiManager, beside a sliding side menu. getCourse() shows
 * the progress bar and starts the request. The data arrives through setCourseData() and is drawn
 * only when onResponseCompleted() reports code 1, while the four listed failure codes just hide
 * the bar. setSideBar() builds the menu in onCreate, SlideMenuFragment fills it, and the menu bar
 * toggles it.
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
import com.evlador.controller.adapter.StudentProfileAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.view.fragment.SlideMenuFragment;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class StudentProfileActivity extends AppCompatActivity implements ResponseProgressListner, CourseDataListner {
    @BindView(R.id.menuBar)
    RelativeLayout slideMenu;
    @BindView(R.id.itemselsectClass)
    RecyclerView studentSelsect;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.selectClasspop)
    MediumFontTextView selectClasspop;
    /**
     * Replaced by setCourseData(). It starts empty, so a code-1 completion without data shows an
     * empty list.
     */
    List<CourseDataModel> couresList = new ArrayList<>();
    StudentProfileAdapter studentProfileAdapter;
    private SlidingMenu menu;
    String courseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        studentSelsect.setLayoutManager(linearLayoutManager);
        getCourse();
        // This must run before the click listener below is set, since toggle() uses menu and would
        // otherwise hit a null field.
        setSideBar();
        SlideMenuFragment sideMenuFragment = new SlideMenuFragment();
        // The fragment is tagged "SideMenuFragment" and replaces whatever is in
        // side_menu_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.side_menu_container, sideMenuFragment, "SideMenuFragment").commit();
        slideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
            }
        });
    }

    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(this, this, this);
    }

    private void setSideBar() {
        menu = new SlidingMenu(this);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // Margin touch mode lets a swipe open the menu only from the screen's edge margin.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        // Sets how strongly the menu fades while sliding, on a scale from 0 to 1.
        menu.setFadeDegree(0.75f);
        // SLIDING_CONTENT slides only the activity's content view, leaving the window decor in
        // place.
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.ly_frame_layout);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the dashboard is then started
        // explicitly, and finish() is called again.
        super.onBackPressed();
        Intent intent = new Intent(this, DashboardActivtiy.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setCourseData(List<CourseDataModel> couresList) {
        this.couresList = couresList;
    }


    @Override
    public void onResponseCompleted(Object data) {
        // Only code 1 hides the bar and draws the list; other completion values leave the bar
        // spinning.
        if (data instanceof Integer && (Integer) data == 1) {
            progressBar.setVisibility(View.GONE);
            studentProfileAdapter = new StudentProfileAdapter(StudentProfileActivity.this, couresList);
            studentSelsect.setAdapter(studentProfileAdapter);
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        switch (failureCode) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);

                Toast.makeText(StudentProfileActivity.this, "No Internet", Toast.LENGTH_SHORT).show();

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
}
