/*
 * Lists the periods of a timetable in a RecyclerView, one row per TImetable_97 entry.
 * onCreateViewHolder inflates the period layout, and the ViewHolder's constructor has ButterKnife
 * fill its annotated view fields through AdapterPeriods$ViewHolder_ViewBinding. onBindViewHolder
 * then copies classroom, subject, start and end time, course, session number and topic from the
 * entry at that position into those views. The list is kept as passed to the constructor, and a
 * null list is shown as empty.
 */
package com.evlador.controller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.TImetable_97;
import com.evlador.view.activity.TimeTableActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterPeriods extends RecyclerView.Adapter<AdapterPeriods.ViewHolder> {
    List<TImetable_97> list = new ArrayList<>();
    Context context;


    public AdapterPeriods(TimeTableActivity context, List<TImetable_97> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_periods, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * SetTextI18n is silenced because the session number below is turned into text by
     * concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.sectionPeriods.setText(list.get(position).getClassroomName());
        viewHolder.environPeriods.setText(list.get(position).getSubjectName());
        viewHolder.startTime.setText(list.get(position).getStartTime());
        viewHolder.endTime.setText(list.get(position).getEndTime());
        viewHolder.classPeriods.setText(list.get(position).getCourseName());
        // Appending an empty string selects the CharSequence overload of setText. If the session
        // number is an int, passing it bare would call setText(int), which treats 3 as a string
        // resource id instead of showing "3".
        viewHolder.circletext.setText(list.get(position).getSessionNumber()+"");
        viewHolder.topic.setText(list.get(position).getTopicName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never asks it for an entry.
        return list != null ? list.size() : 0;
    }

    /**
     * ButterKnife.bind assigns these annotated fields through the binding class and throws if any
     * id is missing from adapter_periods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circletext)
        MediumFontTextView circletext;
        @BindView(R.id.startTime)
        MediumFontTextView startTime;
        @BindView(R.id.endTime)
        MediumFontTextView endTime;
        @BindView(R.id.classPeriods)
        RegularFontTextView classPeriods;
        @BindView(R.id.sectionPeriods)
        MediumFontTextView sectionPeriods;
        @BindView(R.id.subjectPeriods)
        RegularFontTextView subjectPeriods;
        @BindView(R.id.environPeriods)
        MediumFontTextView environPeriods;
        @BindView(R.id.lessonPeriods)
        RegularFontTextView lessonPeriods;
        @BindView(R.id.topic)
        MediumFontTextView topic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
