/*
 * Shows the school's notifications in a vertical list fetched through ApiManager, with this
 * activity acting as both the data listener and the progress listener. onCreate starts the
 * request. setMyNotification stores the list it receives. When onResponseCompleted gets the value
 * 1, it builds a NotificationAdapter over the stored list. Both the close button and the back key
 * open the dashboard and finish this screen.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.controller.adapter.NotificationAdapter;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.MyNotificationResponseListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.MyNotificationsDataModel;
import com.evlador.model.sharedpreference.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity implements
        MyNotificationResponseListner, ResponseProgressListner {

    @BindView(R.id.notification)
    RecyclerView notification;
    @BindView(R.id.close)
    RelativeLayout close;
    /**
     * Starts empty and is replaced, not appended to, by setMyNotification; the adapter reads
     * whatever list is held here at completion time.
     */
    List<MyNotificationsDataModel> myNotificationsDataModels= new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    NotificationAdapter notificationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        notification.setLayoutManager(linearLayoutManager);
        getMyNotifications();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onBackPressed();}
        });
    }


    /**
     * Passes this activity three times, as context and as both callback listeners, along with the
     * school code kept in UserInfo.
     */
    private void getMyNotifications() {
        ApiManager.getMyNotifications(
                this,
                UserInfo.getschoolCd(this),
                 this,
                 this);
    }

    /**
     * Opens the dashboard as a new activity instead of returning to the screen below, then closes
     * this one.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, DashboardActivtiy.class));
        finish();
    }

    @Override
    public void setMyNotification(List<MyNotificationsDataModel> myNotificationsDataModels) {
        this.myNotificationsDataModels = myNotificationsDataModels;
    }

    @Override
    public void onResponseCompleted(Object obj) {
        // Any completion value other than the Integer 1 leaves the view without an adapter, so no
        // rows appear.
        if (obj instanceof Integer && (int) obj == 1) {

            notificationAdapter=new NotificationAdapter(this,myNotificationsDataModels);
            notification.setAdapter(notificationAdapter);
        }
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseFailed(FailureCodes failureCause) {
        // Only NO_INTERNET tells the user anything; the other handled causes end silently with an
        // empty list.
        switch (failureCause) {
            case NO_INTERNET:
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
            case API_ERROR:
                break;
            case RESPONSE_NULL:
                break;
        }
    }
}
