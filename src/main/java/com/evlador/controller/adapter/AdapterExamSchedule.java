/*
 * Shows exam schedule entries in a RecyclerView, one row each, with subject name, exam date, time
 * range and duration. onCreateViewHolder inflates adapter_exam_schedule, and the ViewHolder looks
 * up its four text views once. onBindViewHolder then fills those views from the list entry at the
 * given position, converting the date from year-month-day form to day/month/year.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.model.pojo.ScheduleForGivenExamAndClassroomDataModel;
import com.evlador.view.activity.ExaminationScheduleActivity;
import com.evlador.view.util.MediumFontTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterExamSchedule extends RecyclerView.Adapter<AdapterExamSchedule.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows; the constructor fills it with the hosting
     * ExaminationScheduleActivity.
     */
    Context context;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports no rows.
     */
    List<ScheduleForGivenExamAndClassroomDataModel> list = new ArrayList<>();

    public AdapterExamSchedule(ExaminationScheduleActivity context,
                               List<ScheduleForGivenExamAndClassroomDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterExamSchedule.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout parameters.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_exam_schedule, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterExamSchedule.ViewHolder holder, int position) {
        holder.subjectName.setText(list.get(position).getSubjectName());

        // The input and output patterns change order and separator: a year-month-day value with
        // dashes is shown as day/month/year with slashes.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over rather than
            // raising ParseException.
            dt = inputFormat.parse(list.get(position).getExaminationDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
        // An unparsable date leaves the field empty
        String aDate = dt != null ? displayFormat.format(dt) : "";

        holder.date.setText(aDate);

        // The time range is set only when both start and end are present, as "start-end".
        // Otherwise the view is left empty.
        holder.timeName.setText("");
        if (list.get(position).getExaminationStartTime() != null) {
            if (list.get(position).getExaminationEndTime() != null) {
                holder.timeName.setText(list.get(position).getExaminationStartTime() + "-" + list.get(position).getExaminationEndTime());
            }
        }
        // The duration is turned into text by string concatenation, so a value of 90 is shown as
        // "90min".
        holder.durationName.setText(list.get(position).getTestDurationMin() + "min");
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled once per holder, so binds skip repeated findViewById; the layout must contain all
         * four IDs.
         */
        MediumFontTextView subjectName, date, timeName, durationName;

        public ViewHolder(View itemView) {
            super(itemView);

            subjectName = itemView.findViewById(R.id.subjectName);
            date = itemView.findViewById(R.id.date);
            timeName = itemView.findViewById(R.id.timeName);
            durationName = itemView.findViewById(R.id.durationName);
        }
    }
}
