/*
 * Shows recent attendance records in a RecyclerView, one row per list entry. Each row is inflated
 * from the atendance_adapter layout and ButterKnife binds its views in the holder constructor.
 * onBindViewHolder then writes the entry's names and creation date into those views. The list
 * passed to the constructor replaces the initial empty one and is read on every bind.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.GetAttendanceRecentModule.GetRecentAttendanceModel;
import com.evlador.view.activity.AttendanceEntryActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {
    Context context;
    List<GetRecentAttendanceModel> list = new ArrayList<>();


    public AttendanceAdapter(AttendanceEntryActivity context, List<GetRecentAttendanceModel> list) {
        this.context = context;
        this.list =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView but leaves adding the row to the RecyclerView itself.
        View view=LayoutInflater.from(context).inflate(R.layout.atendance_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The view named txt_class gets the course name, and the view named courseName gets the
        // classroom name.
        holder.txt_class.setText(list.get(position).getCourseName());
        holder.courseName.setText(list.get(position).getClassroomName());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // getCreatedTs is taken as milliseconds since the epoch and shown as zero-padded
        // day/month/four-digit year in the device's default time zone.
        String date = format.format(new Date(list.get(position).getCreatedTs()));
        holder.date.setText(date);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_class)
        RegularFontTextView txt_class;
        @BindView(R.id.courseName)
        MediumFontTextView courseName;
        @BindView(R.id.date)
        RegularFontTextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
