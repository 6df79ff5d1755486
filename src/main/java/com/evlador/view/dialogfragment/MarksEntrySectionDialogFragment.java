/*
 * Fetches the classrooms of a course passed in through the arguments and presents them in a
 * full-width, title-less dialog under the class name. getClassRooms shows the spinner and calls
 * ApiManager.getClassrooms with this fragment as both listeners. setClassRoomdata stores the
 * returned list, and onResponseCompleted hides the spinner once code 3 arrives. Failures hide the
 * spinner too, with a toast for NO_INTERNET. The window is styled and moved down in onCreateView
 * through setDialog and setDialogPosition.
 */
package com.evlador.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ClassRoomDataLIstner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class MarksEntrySectionDialogFragment extends DialogFragment implements ResponseProgressListner, ClassRoomDataLIstner {

    ImageTextView close;

    private View rootView;
    private RecyclerView recyclerView;
    RelativeLayout dismiss;
    MediumFontTextView courseName;
    ProgressBar progressBar;
    boolean examSchudle = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Remains 0 when the fragment has no arguments or the "courseID" key is absent, and 0 is then
     * sent with the request.
     */
    private int courseId = 0;
    private String className;
    /**
     * Starts as an empty list and is replaced whole by setClassRoomdata.
     */
    private List<ClassRoomDataModel> classroomlist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_marksentry_selectsection, container);


        courseName = rootView.findViewById(R.id.className);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        dismiss = rootView.findViewById(R.id.dismiss);
        close = rootView.findViewById(R.id.close);
        progressBar = rootView.findViewById(R.id.progressBar);
        linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Reading the arguments before setText and getClassRooms ensures both use the passed
        // course. Without arguments, the header is blank and the course id is 0.
        if (getArguments() != null) {
            courseId = getArguments().getInt("courseID");
            className = getArguments().getString("className");
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        courseName.setText(className);
        getClassRooms();
        setDialog();
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return rootView;
    }

    public void getClassRooms() {
        progressBar.setVisibility(View.VISIBLE);
        // The spinner is made visible before the request, so a callback that arrives quickly can
        // still hide it.
        ApiManager.getClassrooms(getContext(), courseId, this, this);
    }

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        // Keeps only the reference passed in; this callback does not touch any view.
        this.classroomlist = classroomlist;
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object object) {
        if (object instanceof Integer) {
            // Only code 3 is handled, by hiding the spinner. Any other integer, or a non-Integer
            // result, leaves the spinner showing.
            switch ((int) object) {

                // classrooms loaded
                case 3:
                    progressBar.setVisibility(View.GONE);

                    break;
            }

        }


    }

    @Override
    public void onResponseFailed(FailureCodes errorCode) {
        // All four listed codes hide the spinner. NO_INTERNET is the only one that also informs
        // the user, through a short toast.
        switch (errorCode) {
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * The title feature has to be requested here, before DialogFragment gives the dialog its
     * content view after onCreateView. The window also gets a transparent background and
     * parent-matching size.
     */
    private void setDialog() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        Dialog dialog = new Dialog(getContext());
        dialog.setCanceledOnTouchOutside(true);
        setDialogPosition();

    }

    /**
     * The FILL_VERTICAL gravity set here replaces the CENTER_VERTICAL gravity from setDialog. The
     * 105 dp offset takes effect once the params are written back.
     */
    private void setDialogPosition() {

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.FILL_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = dpToPx(105);
        window.setAttributes(params);

    }

    /**
     * Converts dp to pixels with the activity's display metrics, dropping any fraction. 105 dp at
     * density 2.625 is 275.625, which becomes 275.
     */
    private int dpToPx(int dp) {
        Resources resource = getActivity().getResources();
        DisplayMetrics displayMetrics = resource.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
