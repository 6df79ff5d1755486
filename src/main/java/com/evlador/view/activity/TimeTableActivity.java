/*
 * Shows today's periods. onCreate asks ApiManager for the timetable of today's date and weekday,
 * passing itself as both the list listener and the progress listener. The periods are handed to
 * setTimeTableList, and a completion code then reaches onResponseCompleted, which binds the list
 * or shows the empty state. That order matters, because code 12 binds whatever list is stored at
 * that moment.
 */
package com.evlador.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evlador.R;
import com.evlador.controller.adapter.AdapterPeriods;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.listner.TimeTableListner;
import com.evlador.model.pojo.TImetable_97;
import com.evlador.model.sharedpreference.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The teacher's whole timetable for today, opened from the dashboard's "see all". It gets no
 * extras and asks for today's periods itself.
 */
public class TimeTableActivity extends AppCompatActivity implements TimeTableListner, ResponseProgressListner {

    RecyclerView periods;
    ProgressBar progressBar;
    View noPeriods;
    /**
     * Starts empty rather than null, so if code 12 arrives before any list, the adapter gets an
     * empty list and noPeriods stays hidden.
     */
    List<TImetable_97> timeTableList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        periods = findViewById(R.id.periods);
        progressBar = findViewById(R.id.progressBar);
        noPeriods = findViewById(R.id.noPeriods);
        periods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Date today = new Date();
        // Each handled outcome hides the spinner again; a completion code other than 12 or 5
        // leaves it running.
        progressBar.setVisibility(View.VISIBLE);
        // Sends the date as year-month-day with zero-padded month and day, and the full weekday
        // name, both formatted in the device's default locale and time zone.
        ApiManager.getTimetable(this, UserInfo.getschoolCd(this), new SimpleDateFormat("yyyy-MM-dd").format(today),
                new SimpleDateFormat("EEEE").format(today), this, this);
    }

    @Override
    public void setTimeTableList(List<TImetable_97> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object object) {
        if (object instanceof Integer) {
            switch ((int) object) {
                case 12:
                    progressBar.setVisibility(View.GONE);
                    // Null here only if setTimeTableList was handed null.
                    if (timeTableList == null) {
                        noPeriods.setVisibility(View.VISIBLE);
                    } else {
                        periods.setAdapter(new AdapterPeriods(this, timeTableList));
                    }
                    break;
                // Code 5 shows the empty state whatever list is stored.
                case 5:
                    progressBar.setVisibility(View.GONE);
                    noPeriods.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        progressBar.setVisibility(View.GONE);
        if (failureCodes == FailureCodes.NO_INTERNET) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
