/*
 * Lists the subjects scheduled for one examination and classroom, one card per subject showing its
 * name. Tapping a card opens MarksEntryByClassActivity for that row. The row's examination,
 * subject and classroom go with it as intent extras, along with the adapter's course id, class
 * name and section name. The same values are first written to UserInfo preferences, where
 * AdapterMarksEntryClasses reads the examination and subject ids and names back when it saves
 * marks.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.MarksEntryActivity;
import com.evlador.view.activity.MarksEntryByClassActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarksEntry extends RecyclerView.Adapter<AdapterMarksEntry.ViewHolder> {

    Context context;
    List<ScheduleForGivenExamAndClassroomDataModel> list = new ArrayList<>();
    int courseId;
    String className;
    String sectionName;
    /**
     * Written to UserInfo as the spinner subject name on every tap; the value is this literal
     * text.
     */
    String spinnerName="spinnerName";

    /**
     * The list is held by reference, not copied, so later changes the caller makes show up here
     * once the rows are rebound.
     */
    public AdapterMarksEntry(MarksEntryActivity context,List<ScheduleForGivenExamAndClassroomDataModel> list, int courseId,String className,String sectionName) {
        this.context=context;
        this.list=list;
        this.courseId=courseId;
        this.className=className;
        this.sectionName=sectionName;
    }

    @Override
    public AdapterMarksEntry.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_mark_entry, parent, false);
        return new AdapterMarksEntry.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterMarksEntry.ViewHolder holder, final int position) {
        holder.subjectName.setText(list.get(position).getSubjectName());

        // The listener reads list at the position captured at bind time, so it relies on rows
        // being rebound whenever the list changes.
        holder.marksEntryClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MarksEntryByClassActivity.class);
                intent.putExtra("examinationId", list.get(position).getExaminationId());
                intent.putExtra("subjectId", list.get(position).getSubjectId());
                intent.putExtra("classroomId", list.get(position).getClassroomId());
                intent.putExtra("examinationName", list.get(position).getExaminationName());
                intent.putExtra("academicYear", list.get(position).getAcademicYear());
                intent.putExtra("subjectName", list.get(position).getSubjectName());
                intent.putExtra("courseId", courseId);
                intent.putExtra("className", className);
                intent.putExtra("sectionName", sectionName);

                // Preferences are written before startActivity, so they already hold this row's
                // values when the next screen runs.
                UserInfo.setExaminationName(context,list.get(position).getExaminationName());
                UserInfo.setSubjectName(context,list.get(position).getSubjectName());
                UserInfo.setExaminationId(context,list.get(position).getExaminationId());
                UserInfo.setCourseID(context,courseId);
                UserInfo.setClassroomId(context,list.get(position).getClassroomId());
                UserInfo.setSubjectId(context,list.get(position).getSubjectId());
                UserInfo.setSpinnerSubjectName(context,spinnerName);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }
    /**
     * ButterKnife.bind fills these fields through the matching
     * AdapterMarksEntry$ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.subjectName)
        MediumFontTextView subjectName;
        @BindView(R.id.marksEntryclasses)
        CardView marksEntryClasses;




        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
