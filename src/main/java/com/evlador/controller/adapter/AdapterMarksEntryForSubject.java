/*
 * Shows an examination timetable, one read-only row per scheduled subject with its name, date,
 * time range and duration. The rows have no click handling; the list passed to the constructor is
 * held by reference and read only while binding.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.view.activity.MarksEntryActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarksEntryForSubject extends RecyclerView.Adapter<AdapterMarksEntryForSubject.ViewHolder> {

    Context context;
    List<ScheduleForGivenExamAndClassroomDataModel> list = new ArrayList<>();

    public AdapterMarksEntryForSubject(MarksEntryActivity context, List<ScheduleForGivenExamAndClassroomDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterMarksEntryForSubject.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_exam_schedule, parent, false);
        return new AdapterMarksEntryForSubject.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterMarksEntryForSubject.ViewHolder holder, final int position) {
        // The date is shown as the model returns it, with no formatting.
        holder.subjectName.setText(list.get(position).getSubjectName());
        holder.date.setText(list.get(position).getExaminationDate());
        // The time is set only when both ends are non-null, for example "10:00-12:00". Otherwise
        // the view is left empty.
        holder.timeName.setText("");
        // The time view is cleared first because holders are reused, so a row with a missing start
        // or end would otherwise keep the previous row's time.
        if (list.get(position).getExaminationStartTime()!=null && list.get(position).getExaminationEndTime()!=null)
        {
            holder.timeName.setText(list.get(position).getExaminationStartTime() + "-" + list.get(position).getExaminationEndTime());
        }
        // The duration in minutes gets a bare "min" suffix, so 90 shows as "90min".
        holder.durationName.setText(list.get(position).getTestDurationMin() + "min");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * All four views share one type, so each id must belong to a MediumFontTextView in
     * adapter_exam_schedule.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        MediumFontTextView subjectName, date, timeName, durationName;

        public ViewHolder(View view) {
            super(view);

            // Plain lookups, not ButterKnife. A layout id bound to a different view type
            // throws ClassCastException here.
            subjectName = view.findViewById(R.id.subjectName);
            date = view.findViewById(R.id.date);
            timeName = view.findViewById(R.id.timeName);
            durationName = view.findViewById(R.id.durationName);

        }
    }
}
