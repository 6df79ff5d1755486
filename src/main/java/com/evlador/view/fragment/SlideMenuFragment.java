/*
 * Builds the side menu and opens a screen for each tapped entry. onCreateView registers the
 * fragment as click listener on every id in ITEMS, and onClick maps the tapped id to an activity
 * class and starts it.
 */
package com.evlador.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.view.activity.AttendanceEntryActivity;
import com.evlador.view.activity.DashboardActivtiy;
import com.evlador.view.activity.EditAssignHomeWorkActivity;
import com.evlador.view.activity.ExaminationScheduleActivity;
import com.evlador.view.activity.ExaminationScheduleForCbseActivity;
import com.evlador.view.activity.MarksEnterForCbseActivity;
import com.evlador.view.activity.MarksEntryActivity;
import com.evlador.view.activity.StudentProfileActivity;
import com.evlador.view.activity.UserTypeActivity;

/**
 * The side menu that every main screen puts into side_menu_container of its SlidingMenu. Each
 * item opens one of the app's areas.
 */
public class SlideMenuFragment extends Fragment implements View.OnClickListener {

    /**
     * Every id here must exist in fragment_slide_menu, or findViewById returns null and the
     * setOnClickListener call throws; a new entry needs both an id here and a case in onClick.
     */
    private static final int[] ITEMS = {R.id.menuDashboard, R.id.menuAttendance, R.id.menuHomework,
            R.id.menuExamSchedule, R.id.menuExamScheduleCbse, R.id.menuMarksEntry,
            R.id.menuMarksEntryCbse, R.id.menuStudentProfiles, R.id.menuMessages};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, as onCreateView requires; the fragment manager adds the view
        // to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_slide_menu, container, false);
        for (int item : ITEMS) {
            rootView.findViewById(item).setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.menuAttendance:
                screen = AttendanceEntryActivity.class;
                break;
            case R.id.menuHomework:
                screen = EditAssignHomeWorkActivity.class;
                break;
            case R.id.menuExamSchedule:
                screen = ExaminationScheduleActivity.class;
                break;
            case R.id.menuExamScheduleCbse:
                screen = ExaminationScheduleForCbseActivity.class;
                break;
            case R.id.menuMarksEntry:
                screen = MarksEntryActivity.class;
                break;
            case R.id.menuMarksEntryCbse:
                screen = MarksEnterForCbseActivity.class;
                break;
            case R.id.menuStudentProfiles:
                screen = StudentProfileActivity.class;
                break;
            case R.id.menuMessages:
                screen = UserTypeActivity.class;
                break;
            // menuDashboard has no case of its own and reaches default, as would any id without a
            // case.
            default:
                screen = DashboardActivtiy.class;
        }
        // No intent flags are set, so every tap starts a new instance on top of the current
        // screen, even of the same screen, and the current one stays below it.
        startActivity(new Intent(getActivity(), screen));
    }
}
