/*
 * Requests the course list for marks entry and shows a full-width, title-less dialog with a list
 * area, a spinner and close controls. ApiManager.getCourse is called with this fragment as both
 * progress listener and course-data listener. setCourseData keeps the returned list in couresList,
 * and onResponseCompleted hides the spinner on code 1. Any of the four listed failure codes also
 * hides it, and NO_INTERNET adds a short toast. Window styling and position come from setDialog
 * and setDialogPosition, both run from onCreateView.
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
import com.evlador.model.listner.CourseDataListner;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class MarksEntryClassDialogFragment extends DialogFragment implements ResponseProgressListner, CourseDataListner {

    ImageTextView close;

    private View rootView;
    private RecyclerView recyclerView;
    RelativeLayout dismiss;
    MediumFontTextView courseName;
    ProgressBar progressBar;
    LinearLayoutManager linearLayoutManager;
    /**
     * Starts empty and then takes the list reference handed to setCourseData.
     */
    List<CourseDataModel> couresList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_markentry_class, container);


        courseName = rootView.findViewById(R.id.className);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        dismiss = rootView.findViewById(R.id.dismiss);
        close = rootView.findViewById(R.id.close);
        progressBar = rootView.findViewById(R.id.progressBar);
        linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // progressBar is looked up just above, and it has to be, because getCourse makes it
        // visible at once.
        getCourse();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        setDialog();
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return rootView;
    }

    /**
     * Shows the spinner first so it is visible while the request runs. Uses getActivity() as the
     * context, so it needs an attached activity.
     */
    public void getCourse() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getCourse(getActivity(), this, this);
    }


    /**
     * Must run in onCreateView, before DialogFragment sets the dialog's content view, because
     * requestFeature is rejected after that. The CENTER_VERTICAL gravity here is overridden in
     * setDialogPosition.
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
     * Switches gravity to FILL_VERTICAL and moves the window down by 105 dp, converted to pixels.
     * The modified params apply only once passed back through setAttributes.
     */
    private void setDialogPosition() {

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.FILL_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = dpToPx(105);
        window.setAttributes(params);

    }

    /**
     * Multiplies dp by the screen density and truncates to an int. For example, 105 dp at density
     * 3.0 gives 315 px, and at density 1.75 gives 183.75, which becomes 183.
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

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void setCourseData(List<CourseDataModel> couresList) {
        // Stores the caller's list reference. The spinner is hidden separately, when code 1
        // reaches onResponseCompleted.
        this.couresList = couresList;

    }

    @Override
    public void onResponseCompleted(Object object) {
        if (object instanceof Integer) {
            // Only code 1 is handled. Other integers and non-Integer objects leave the spinner
            // showing.
            switch ((int) object) {

                // course data loaded
                case 1:
                    progressBar.setVisibility(View.GONE);
                    break;

            }
        }

    }

    @Override
    public void onResponseFailed(FailureCodes errorCode) {
        // Each listed failure hides the spinner; only NO_INTERNET also shows a toast.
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
}
