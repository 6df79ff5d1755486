/*
 * Shows the classroom entries of one class as tappable rows and opens
 * AttendanceEntryMarkAllActivity for the chosen one. Each row shows the classroom name. Tapping
 * the row layout packs the course id, the class name given to the constructor, the classroom name
 * and the classroom id into an intent. It then records a fixed spinner name in UserInfo and starts
 * the activity. The class name is the same for every row, while the other extras come from the
 * tapped entry.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evlador.R;
import com.evlador.model.pojo.ClassRoomDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.AttendanceEntryMarkAllActivity;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterSectionSelect extends RecyclerView.Adapter<AdapterSectionSelect.ViewHolder> {
    List<ClassRoomDataModel> list = new ArrayList<>();
    Context context;
    /**
     * Sent with every row's intent as the "className" extra; the rows themselves carry no class
     * name.
     */
    String className="";
    /**
     * Fixed value written to UserInfo as the spinner name on every tap.
     */
    String classNameSpinner="classname";

    public AdapterSectionSelect(Context context, List<ClassRoomDataModel> list, String className) {
        this.context = context;
        this.list = list;
        this.className=className;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.section_select_adapter,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.sectionClass.setText(list.get(position).getClassroomName());

        // The whole row layout is the click target, not just the text. The listener uses the
        // position from bind time.
        viewHolder.sectionSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AttendanceEntryMarkAllActivity.class);
                intent.putExtra("courseID", list.get(position).getCourseId());
                intent.putExtra("className", className);
                // The "courseName" extra is filled with the classroom name, and the course travels
                // only as "courseID".
                intent.putExtra("courseName", list.get(position).getClassroomName());
                intent.putExtra("classroomId", list.get(position).getClassroomId());
                // The spinner name is saved before startActivity, so it is already stored when the
                // new activity starts.
                UserInfo.setSpinnerName(context, classNameSpinner);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout sectionSelect;
        RegularFontTextView sectionClass;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sectionSelect = itemView.findViewById(R.id.sectionSelect);
            sectionClass = itemView.findViewById(R.id.sectionClass);
        }
    }
}
