/*
 * Shows timetable entries in a RecyclerView, one row per TImetable_97, with classroom, subject,
 * start and end times, course and session number. onCreateViewHolder inflates a row, and the
 * ViewHolder finds its views by id once. onBindViewHolder colours the row by position and copies
 * the entry's fields into those views. The list given to the constructor is kept by reference and
 * never replaced by this class.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evlador.R;
import com.evlador.model.pojo.TImetable_97;
import com.evlador.view.activity.DashboardActivtiy;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {
    Context context;
    List<TImetable_97> list =new ArrayList<>();

    public TimeTableAdapter(DashboardActivtiy context, List<TImetable_97> list){
        this.context =context;
        this.list =list;
    }


    @Override
    public TimeTableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View itemView= LayoutInflater.from(context).inflate(R.layout.adapter_time_table,parent,false);
        return new TimeTableAdapter.ViewHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(TimeTableAdapter.ViewHolder holder, int position) {
        // Alternate row colours
        if (position%2==0){
            // Even positions such as 0 and 2 get this colour and odd ones the other. Both branches
            // set a colour, so a recycled row never keeps the one from its previous position.
            holder.rvtimetable.setBackgroundColor(Color.parseColor("#23cd67"));
        }
        else {
                holder.rvtimetable.setBackgroundColor(Color.parseColor("#4d90ff"));
        }

        holder.className.setText(list.get(position).getClassroomName());
         holder.subjectName.setText(list.get(position).getSubjectName());
        holder.startTime.setText(list.get(position).getStartTime());
        holder.endTime.setText(list.get(position).getEndTime());
        holder.courseName.setText(list.get(position).getCourseName());
        // Concatenating with an empty string turns the session number into text, so 3 shows as
        // "3".
        holder.peroidNo.setText(list.get(position).getSessionNumber()+"");


    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list != null ? list.size() :0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MediumFontTextView className;
        MediumFontTextView courseName;
        MediumFontTextView startTime;
        MediumFontTextView endTime;
        MediumFontTextView peroidNo;
        RelativeLayout rvtimetable;
        MediumFontTextView subjectName;
        public ViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per inflated row, and each later bind of the row reuses the
            // same view references.
            className=itemView.findViewById(R.id.nuesery);
            subjectName=itemView.findViewById(R.id.subjectName);
            startTime=itemView.findViewById(R.id.startTime);
            endTime=itemView.findViewById(R.id.endTime);
            rvtimetable=itemView.findViewById(R.id.rvtimetable);
            courseName=itemView.findViewById(R.id.txt_class);
            peroidNo = itemView.findViewById(R.id.circletext);
        }
    }
}
