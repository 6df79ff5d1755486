/*
 * Lists courses in a RecyclerView and opens a section-selection dialog when a course card is
 * tapped. onBindViewHolder sets the course name and attaches a click listener to the card. The
 * listener builds an AttendanceSelectDialogFragment, gives it the course id and name as arguments,
 * and shows it through the host activity's support fragment manager. The ViewHolder constructor
 * looks up its views by id directly.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlador.R;
import com.evlador.model.pojo.CourseDataModel;
import com.evlador.view.activity.AttendanceEntryActivity;
import com.evlador.view.dialogfragment.AttendanceSelectDialogFragment;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSelectAdapter extends RecyclerView.Adapter<AttendanceSelectAdapter.ViewHolder> {
    Context context;
    List<CourseDataModel> list =new ArrayList<>();


    public AttendanceSelectAdapter(AttendanceEntryActivity context, List<CourseDataModel> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.attendance_classselect_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.courseName.setText(list.get(position).getCourseName());
        // Each bind of a recycled holder replaces the card's earlier listener. The new listener
        // reads the list entry at the position captured by this bind.
        holder.SectionSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttendanceSelectDialogFragment sectionDialog = new AttendanceSelectDialogFragment();
                // This cast holds because the constructor accepts only an AttendanceEntryActivity
                // as its context.
                FragmentManager fragmentManager =((AttendanceEntryActivity)context).getSupportFragmentManager();
                Bundle arg = new Bundle();
                // The arguments are stored under the keys courseID and className. The tag
                // ClassSection names the shown dialog in the fragment manager.
                arg.putInt("courseID",list.get(position).getCourseId());
                arg.putString("className",list.get(position).getCourseName());
                sectionDialog.setArguments(arg);
                sectionDialog.show(fragmentManager, "ClassSection");
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout SelectSectionClass;
        MediumFontTextView courseName;
        CardView SectionSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            SectionSelect =itemView.findViewById(R.id.layoutSelectsection);
            SelectSectionClass =itemView.findViewById(R.id.layoutSection);
            courseName =itemView.findViewById(R.id.courseName);

        }
    }
}
