/*
 * Shows one row per ChatUserListResponseModel, giving each a full "course classroom" label and a
 * short label built from the second word of each name. Tapping a row starts ParentUserListActivity
 * with the classroom id as an extra. It also saves that id through UserInfo as the classroom chat.
 * The list is held by reference, and a null list counts as zero rows.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.ChatUserListResponseModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.ParentUserListActivity;
import com.evlador.view.activity.UserTypeActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class UserGroupsAdapter extends RecyclerView.Adapter<UserGroupsAdapter.ViewHolder> {

    List<ChatUserListResponseModel> userType = new ArrayList<ChatUserListResponseModel>();
    Context context;

    public UserGroupsAdapter(UserTypeActivity context, List<ChatUserListResponseModel> userType) {
        this.context = context;
        this.userType = userType;
    }

    @Override
    public UserGroupsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_user_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The full label joins both names with one space, for example "Class 5 Section A".
        holder.className.setText(userType.get(position).getCourseName() + " " + userType.get(position).getClassroomName());

        // The second word of each name is used, so "Class 5" and "Section A" become "5 A". A
        // one-word name is used whole.
        String courseName = userType.get(position).getCourseName();
        String courseWords[] = courseName.split(" ");

        String classroomName = userType.get(position).getClassroomName();
        String classroomWords[] = classroomName.split(" ");

        // split(" ") splits on each single space, so "Class  5" with two spaces gives an empty
        // second word and an empty short label part.
        String shortCourse = courseWords.length > 1 ? courseWords[1] : courseName;
        String shortClassroom = classroomWords.length > 1 ? classroomWords[1] : classroomName;
        holder.classInitial.setText(shortCourse + " " + shortClassroom);
        // A new listener is set on each bind, replacing the one left from the row's earlier item.
        // It reads the item at the position captured when it was bound.
        holder.ll_topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The classroom id goes into the Intent under "classRoomId" in its own type.
                // UserInfo receives the same id as a String.
                context.startActivity(new Intent(context, ParentUserListActivity.class)
                        .putExtra("classRoomId", userType.get(position).getClassroomId())
                );
                // This runs on the main thread right after startActivity returns, so the value is
                // saved before the new activity's code can run.
                UserInfo.setClassRoomChat(context, String.valueOf(userType.get(position).getClassroomId()));

            }
        });

    }

    @Override
    public int getItemCount() {
        return (userType != null ? userType.size() : 0);
    }

    /**
     * The fields are package-private for the binding class. ButterKnife.bind in the constructor
     * fills them from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        MediumFontTextView className;

        @BindView(R.id.ll_topView)
        RelativeLayout ll_topView;

        @BindView(R.id.classInitial)
        MediumFontTextView classInitial;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
