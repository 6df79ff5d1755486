/*
 * Lists courses in a RecyclerView and opens a section dialog for the course a user taps.
 * onBindViewHolder sets the course name and attaches a click listener. The listener builds a
 * StudentProfileDialogFragment with the course id and name as arguments, stores the row position
 * as the class position, and shows the dialog through the activity's support fragment manager. The
 * ViewHolder finds its views by id once per inflated row.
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
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.StudentProfileActivity;
import com.evlador.view.dialogfragment.StudentProfileDialogFragment;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class StudentProfileAdapter extends RecyclerView.Adapter<StudentProfileAdapter.ViewHolder> {
    Context context;
    List<CourseDataModel> list = new ArrayList<>();

    public StudentProfileAdapter(StudentProfileActivity context, List<CourseDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public StudentProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.student_adapter,parent, false);
        return new StudentProfileAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StudentProfileAdapter.ViewHolder holder, final int position) {
        holder.courseName.setText(list.get(position).getCourseName());
        holder.SectionSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudentProfileDialogFragment fragmentDailog=new StudentProfileDialogFragment();
                // The cast holds because the constructor only accepts a StudentProfileActivity as
                // the context.
                FragmentManager fragmentManager=((StudentProfileActivity)context).getSupportFragmentManager();

                Bundle bundle=new Bundle();
                bundle.putInt("courseID",list.get(position).getCourseId());
                bundle.putString("className",list.get(position).getCourseName());
                // Saves the row index, not the course id, so it refers to the list order at the
                // time of the tap.
                UserInfo.setClassPosition(context,position);
                // Arguments go in before show, because a fragment's arguments cannot be set once
                // it has been added to a manager.
                fragmentDailog.setArguments(bundle);
                // The tag "ClassSection" names the dialog in the fragment manager, where
                // findFragmentByTag can find it again.
                fragmentDailog.show(fragmentManager,"ClassSection");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView SectionSelect;
        FrameLayout SelectSectionClass;
        RegularFontTextView courseName;

        public ViewHolder(View itemView) {
            super(itemView);

            // The card found here is the view that receives the click in onBindViewHolder.
            SectionSelect=itemView.findViewById(R.id.layoutSelectsection);
            SelectSectionClass=itemView.findViewById(R.id.layoutSection);

            courseName=itemView.findViewById(R.id.courseName);
        }
    }
}
