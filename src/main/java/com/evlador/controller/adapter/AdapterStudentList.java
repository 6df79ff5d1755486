/*
 * Lists the students of a classroom with roll number and full name, and opens
 * StudentProfileSwapActivity for the tapped student. Binding joins the first, middle and last name
 * with single spaces, turning nulls into empty strings first. The click handler puts the tapped
 * index and that student's course and classroom details into the intent and resets a stored
 * student-list position to 0. It then saves the whole list as JSON in UserInfo through Gson, so
 * every student is stored, not only the tapped one.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlador.R;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.StudentProfileEntryActivity;
import com.evlador.view.activity.StudentProfileSwapActivity;
import com.evlador.view.util.RegularFontTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdapterStudentList extends RecyclerView.Adapter<AdapterStudentList.ViewHolder> {
    List<StudentProfilesDataModel> list = new ArrayList<>();
    Context context;
    /**
     * Holds the JSON of the list from the most recent tap. It is overwritten on each click and
     * only passed on to UserInfo.
     */
    String studentList="";

    /**
     * The constructor requires a StudentProfileEntryActivity, but the adapter uses it only as a
     * plain Context.
     */
    public AdapterStudentList(StudentProfileEntryActivity context, List<StudentProfilesDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.studentlist_adapter,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.rollNo.setText(list.get(position).getRollNbr());
        // Nulls become empty strings so the join below never prints "null". An empty middle name
        // still leaves two spaces: first "A", middle null, last "B" gives "A  B".
        String fname=list.get(position).getFirstName()!=null?list.get(position).getFirstName():"";
        String mName=list.get(position).getMiddleName()!=null?list.get(position).getMiddleName():"";
        String lName=list.get(position).getLastName()!=null?list.get(position).getLastName():"";

        viewHolder.studentName.setText(fname+" "+mName+" "+lName);

        viewHolder.studentName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StudentProfileSwapActivity.class);
                // The intent carries the tapped index under "position", taken from bind time.
                intent.putExtra("position", position);
                intent.putExtra("courseID", list.get(position).getCourseId());
                // "className" is filled from the student's course name and "courseName" from the
                // classroom name, the same keys the section adapters send.
                intent.putExtra("className", list.get(position).getCourseName());
                intent.putExtra("courseName", list.get(position).getClassroomName());
                intent.putExtra("classroomId", list.get(position).getClassroomId());
                UserInfo.setStudentListPosition(context, 0);

                Gson gson = new Gson();
                // An anonymous TypeToken subclass keeps the generic element type, so Gson
                // serialises the list as StudentProfilesDataModel entries rather than as a raw
                // List.
                Type type = new TypeToken<List<StudentProfilesDataModel>>() {
                }.getType();
                // The full list is serialised on every tap, so the work grows with the number of
                // students. It is stored before startActivity, so it is saved when the new screen
                // starts.
                studentList = gson.toJson(list, type);
                UserInfo.setStudentList(context, studentList);

                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.studentName)
        RegularFontTextView studentName;
        @BindView(R.id.rollNo)
        RegularFontTextView rollNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
