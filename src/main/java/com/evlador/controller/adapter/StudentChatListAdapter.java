/*
 * Lists student profiles in a RecyclerView with a serial number and full name per row. Each row is
 * inflated in onCreateViewHolder, bound through ButterKnife in the ViewHolder and filled in
 * onBindViewHolder. Tapping a row stores that student's profile id and opens the chat screen with
 * the student's full name as the "name" extra. The list is fixed at construction, since no method
 * replaces it.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.StudentProfilesDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.ChatActivity;
import com.evlador.view.activity.StudentListActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class StudentChatListAdapter extends RecyclerView.Adapter<StudentChatListAdapter.ViewHolder> {
    Context context;
    private List<StudentProfilesDataModel> studentList = new ArrayList<>();


    public StudentChatListAdapter(StudentListActivity context, List<StudentProfilesDataModel> studentList) {
        this.context = context;
        this.studentList = studentList;
    }

    @Override
    public StudentChatListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_student_list,
                parent, false);

        return new StudentChatListAdapter.ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(StudentChatListAdapter.ViewHolder holder, final int position) {
        // First and last name are joined by one space. A null part appears as the text "null"
        // through Java string concatenation.
        holder.studentName.setText(studentList.get(position).getFirstName()
                + " " + studentList.get(position).getLastName());
        // The addition happens before the conversion to text, so position 0 shows "1" and position
        // 9 shows "10", a 1-based serial number.
        holder.srNo.setText(position + 1 + "");


        holder.selectStudent.setOnClickListener(view -> {

            // The profile id is saved before the chat screen is started, within the same click.
            UserInfo.setStudentProfileId(context, String.valueOf(studentList.get(position).getStudentProfileId()));
            context.startActivity(new Intent(context, ChatActivity.class).putExtra("name",
                    studentList.get(position).getFirstName() + " " + studentList.get(position).getLastName()));



        });
    }


    @Override
    public int getItemCount() {
        return studentList != null ? studentList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.studentName)
        MediumFontTextView studentName;
        @BindView(R.id.selectStudent)
        LinearLayout selectStudent;
        @BindView(R.id.srNo)
        MediumFontTextView srNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
