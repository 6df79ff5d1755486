/*
 * Shows chat contacts in a RecyclerView, one row per ParentListChatResponseModel, with name,
 * picture, last message, a count badge and a time label. onCreateViewHolder inflates a row whose
 * views the ViewHolder binds through ButterKnife. onBindViewHolder fills those views from the list
 * entry at that position, using getFormattedDate for the time label. Tapping a row opens the chat
 * screen for the class-teacher group and stores the contact's profile id as the student id.
 * updateList swaps in a new list and redraws all rows.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.ParentListChatResponseModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.ChatActivity;
import com.evlador.view.activity.ParentUserListActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ViewHolder> {
    Context context;
    private List<ParentListChatResponseModel> list = new ArrayList<>();


    /**
     * Keeps the caller's list reference instead of a copy, so changes made to it later appear only
     * after the adapter is notified.
     */
    public ParentAdapter(ParentUserListActivity context, List<ParentListChatResponseModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout parameters but
        // leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_parent_list, parent, false);

        return new ParentAdapter.ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ParentAdapter.ViewHolder holder, final int position) {

        holder.parentName.setText(list.get(position).getContactName());

        try {

            // An exception while building the image request (an empty address) drops the previous
            // contact's request and picture for the default one, so the text fields below still
            // bind.
            Picasso.with(context)
                    .load(list.get(position).getImageUrl())
                    .error(R.drawable.person)
                    .into(holder.profilePic);

        } catch (Exception e) {
            // Cancelling stops a load still pending for this recycled view from replacing the
            // default picture afterwards.
            Picasso.with(context).cancelRequest(holder.profilePic);
            holder.profilePic.setImageResource(R.drawable.person);
            e.printStackTrace();
        }
        // A count of 0 hides the badge. Otherwise the badge is made visible again, since a
        // recycled row may have been hidden for an earlier contact, and shows the number, so 3
        // becomes "3".
        if (list.get(position).getCount() == 0) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(list.get(position).getCount() + "");

        }


        // A stamp of 0 is treated as no time and hides the label; any other value is shown through
        // getFormattedDate.
        if (list.get(position).getTimeStamp() == 0) {
            holder.timeStamp.setVisibility(View.GONE);
        } else {
            holder.timeStamp.setVisibility(View.VISIBLE);
            holder.timeStamp.setText(getFormattedDate(context, list.get(position).getTimeStamp()));
        }

        holder.timeStamp.setText(getFormattedDate(context, list.get(position).getTimeStamp()));
        holder.lastMessage.setText(list.get(position).getLastMsg());

        // The listener is set again on every bind, so a recycled row opens the contact it was
        // bound to last. The click runs on the main thread, so the chat screen is created only
        // after this handler has also stored the id.
        holder.selectUser.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ChatActivity.class).putExtra("groupName", "CLASS_TEACHER"));

            UserInfo.setStudentID(context, String.valueOf(list.get(position).getProfileId()));

        });
    }


    // Formats the message time relative to now: today, yesterday, this year or an older date.
    public String getFormattedDate(Context context, long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        Calendar now = Calendar.getInstance();

        final String timeFormatString = "h:mm aa";
        final String dateTimeFormatString = "EEE, d MMM, h:mm aa";
        final String YesterdatTimeFormatString = "Yesterday,";

        final String TodayTimeFormatString = "Today,";
        // Today and Yesterday apply only within the same calendar year. A message from 31 December
        // viewed on 1 January fails sameYear and takes the last branch, showing the date with the
        // year and no time.
        boolean sameYear = now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR);
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
            // The prefix ends in a comma with no space, so the hour and minutes follow "Today,"
            // directly.
            return TodayTimeFormatString + DateFormat.format(timeFormatString, smsTime);
        } else if (sameYear && now.get(Calendar.DAY_OF_YEAR) - smsTime.get(Calendar.DAY_OF_YEAR) == 1) {
            return YesterdatTimeFormatString + DateFormat.format(timeFormatString, smsTime);
        } else if (sameYear) {
            return DateFormat.format(dateTimeFormatString, smsTime).toString();
        } else {
            return DateFormat.format("EEE, d MMM yyyy", smsTime).toString();
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return list != null ? list.size() : 0;
    }

    public void updateList(List<ParentListChatResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parentName)
        MediumFontTextView parentName;
        @BindView(R.id.imageView)
        ImageView profilePic;
        @BindView(R.id.lastMsg)
        RegularFontTextView lastMessage;
        @BindView(R.id.group)
        RelativeLayout selectUser;
        @BindView(R.id.timeStamp)
        RegularFontTextView timeStamp;
        @BindView(R.id.count)
        RegularFontTextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding class, which
            // throws if a view id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
