package com.evlador.view.dialogfragment;

import android.support.v7.widget.RecyclerView;

import com.evlador.R;
import com.evlador.controller.adapter.AdapterSectionStudentProfile;
import com.evlador.model.pojo.ClassRoomDataModel;

import java.util.List;

/**
 * The sections of one course for the student profiles, listed as AttendanceSelectDialogFragment
 * lists them for attendance (same arguments "courseID" and "className", same layout), but a tap
 * opens the section's students through AdapterSectionStudentProfile.
 */
public class StudentProfileDialogFragment extends AttendanceSelectDialogFragment {

    private List<ClassRoomDataModel> classrooms;

    @Override
    public void setClassRoomdata(List<ClassRoomDataModel> classroomlist) {
        super.setClassRoomdata(classroomlist);
        classrooms = classroomlist;
    }

    @Override
    public void onResponseCompleted(Object object) {
        super.onResponseCompleted(object);
        if (object instanceof Integer && (int) object == 3) {
            RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
            recyclerView.setAdapter(new AdapterSectionStudentProfile(getContext(), classrooms, getArguments().getString("className")));
        }
    }
}
