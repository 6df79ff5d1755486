/*
 * Binds scholastic exam schedule entries for a class and test into RecyclerView rows, using the
 * same adapter_exam_schedule layout and view IDs as AdapterExamSchedule. Each bind writes the
 * subject name, the date converted from year-month-day to day/month/year, and a "start-end" time
 * range only when both ends exist. It also writes the duration taken from getTestDurationMinutes.
 * The ViewHolder finds its four text views once, when the row is inflated.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.model.pojo.GetScholasticExamScheduleByClassAndTest.GetScholasticExamScheduleByClassAndTest;
import com.evlador.view.activity.ExaminationScheduleForCbseActivity;
import com.evlador.view.util.MediumFontTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterExamSchudleForCbse extends RecyclerView.Adapter<AdapterExamSchudleForCbse.ViewHolder> {

    Context context;
    /**
     * Replaced by the constructor argument; a null list makes getItemCount return zero instead of
     * throwing.
     */
    List<GetScholasticExamScheduleByClassAndTest> list = new ArrayList<>();

    public AdapterExamSchudleForCbse(ExaminationScheduleForCbseActivity context,
                                     List<GetScholasticExamScheduleByClassAndTest> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterExamSchudleForCbse.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView attaches it; parent is passed so that
        // the root's layout parameters apply.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_exam_schedule, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterExamSchudleForCbse.ViewHolder holder, int position) {
        holder.subjectName.setText(list.get(position).getSubjectName());

        // A new formatter is built for every bind. The "yyyy-MM-dd" text is parsed, then written
        // back out in "dd/MM/yyyy" order.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            // Text that does not match the pattern raises ParseException, which is logged, so dt
            // stays null and the date view is set to empty text.
            dt = inputFormat.parse(list.get(position).getExaminationDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
        // An unparsable date leaves the field empty
        String aDate = dt != null ? displayFormat.format(dt) : "";

        holder.date.setText(aDate);

        // The time range is written only when both start and end exist. If either is missing, the
        // view is left empty.
        holder.timeName.setText("");
        if (list.get(position).getExaminationStartTime() != null) {
            if (list.get(position).getExaminationEndTime() != null) {
                holder.timeName.setText(list.get(position).getExaminationStartTime() + "-" + list.get(position).getExaminationEndTime());
            }
        }
        // Concatenation turns the getter's value into text, so 45 becomes "45min".
        holder.durationName.setText(list.get(position).getTestDurationMinutes() + "min");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up by ID in the constructor; each must exist in adapter_exam_schedule, since
         * binds call setText on them without checks.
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
