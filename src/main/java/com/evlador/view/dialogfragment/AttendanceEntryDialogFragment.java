/*
 * Shows a full-screen, title-less dialog of attendance choices and reports the tapped one to the
 * hosting activity. Each status row writes its label into the shared attendance field, passes it
 * to the host's attendanceStatus, stores the value 1 through UserInfo.setonFocus and then closes
 * the dialog. The cancel row and the dialogAttendance view only close it. The window is styled
 * from onCreateView, so the fragment has to be shown as a dialog; embedded as a plain fragment,
 * getDialog() would return null there.
 */
package com.evlador.view.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.evlador.R;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.AttendanceEntryMarkAllActivity;

public class AttendanceEntryDialogFragment extends DialogFragment {

    private View rootView;
    RelativeLayout dismiss, cancle;
    RelativeLayout markAllas, present, absent, holiday, onLeave,weekOff;
    Context context;

    /**
     * Holds the label of the most recently tapped status. It starts empty and is overwritten on
     * every tap before being passed on.
     */
    String attendance = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_attendance_entry, container);

        cancle = rootView.findViewById(R.id.cancle);
        dismiss = rootView.findViewById(R.id.dialogAttendance);
        markAllas = rootView.findViewById(R.id.markAllas);
        present = rootView.findViewById(R.id.present);
        absent = rootView.findViewById(R.id.absent);
        holiday = rootView.findViewById(R.id.holiday);
        weekOff = rootView.findViewById(R.id.weekOff);
        onLeave = rootView.findViewById(R.id.onLeave);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here reports no status, so the host's attendanceStatus is not called and
                // the focus value is not written.
                getDialog().dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These exact strings are what the host receives. Changing spelling, case or
                // spacing changes the value it gets.
                attendance = "Present";
                // The cast assumes the fragment is hosted by AttendanceEntryMarkAllActivity. Shown
                // from any other activity, this click throws ClassCastException.
                AttendanceEntryMarkAllActivity activity = (AttendanceEntryMarkAllActivity) (getActivity());
                activity.attendanceStatus(attendance);
                // Runs before dismiss(), while the fragment still has its activity to pass as the
                // context.
                UserInfo.setonFocus(getActivity(), 1);
                dismiss();
            }
        });
        absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance = "Absent";
                AttendanceEntryMarkAllActivity activity = (AttendanceEntryMarkAllActivity) (getActivity());
                activity.attendanceStatus(attendance);
                UserInfo.setonFocus(getActivity(), 1);
                dismiss();
            }
        });
        onLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance = "On Leave";
                AttendanceEntryMarkAllActivity activity = (AttendanceEntryMarkAllActivity) (getActivity());
                activity.attendanceStatus(attendance);
                UserInfo.setonFocus(getActivity(), 1);
                dismiss();
            }
        });
        holiday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance = "Holiday";
                AttendanceEntryMarkAllActivity activity = (AttendanceEntryMarkAllActivity) (getActivity());
                activity.attendanceStatus(attendance);
                UserInfo.setonFocus(getActivity(), 1);
                dismiss();
            }
        });
        weekOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance = "Week Off";
                AttendanceEntryMarkAllActivity activity = (AttendanceEntryMarkAllActivity) (getActivity());
                activity.attendanceStatus(attendance);
                UserInfo.setonFocus(getActivity(), 1);
                dismiss();
            }
        });
        // Called after inflation but before the view is returned. DialogFragment gives the dialog
        // its content view only after onCreateView, and requestFeature inside setDialog must come
        // before that or the framework throws.
        setDialog();
        return rootView;
    }


    /**
     * Removes the title bar and makes the window background transparent, so only the layout's own
     * background shows. It stretches the window to match the parent in both directions and lets an
     * outside touch cancel the dialog.
     */
    private void setDialog() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


}
