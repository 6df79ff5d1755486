/*
 * Lists staff contacts in a RecyclerView, filling each row from a StaffListResponseModl with
 * picture, name, last message, a time label and a count badge. Rows are inflated in
 * onCreateViewHolder, their views bound by ButterKnife in the ViewHolder, and filled in
 * onBindViewHolder from the entry at that position. Tapping a row opens the chat screen for the
 * staff group and stores the contact's profile id as the employee id. updateList replaces the
 * backing list and redraws every row.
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
import com.evlador.model.pojo.StaffListResponseModl;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.ChatActivity;
import com.evlador.view.activity.StaffListActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    Context context;
    private List<StaffListResponseModl> list = new ArrayList<>();
    private String parentName = "";
    int studentProfileId = 0;


    /**
     * Stores the caller's list itself, so edits to it show only once the adapter is notified, as
     * updateList does.
     */
    public StaffListAdapter(StaffListActivity context, List<StaffListResponseModl> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public StaffListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, while attachToRoot false leaves adding the row to
        // RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_staff_list, parent, false);

        return new StaffListAdapter.ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(StaffListAdapter.ViewHolder holder, final int position) {

        // An exception from the image request (an empty address) drops the previous contact's
        // request and picture for the default one, so the row's text still binds.
        try {
            Picasso.with(context)

                    .load(list.get(position).getImageUrl())
                    .error(R.drawable.person)
                    .into(holder.profilePic);
        } catch (Exception e) {
            // Cancelling keeps an earlier load, started when this recycled view showed another
            // contact, from overwriting the default picture.
            Picasso.with(context).cancelRequest(holder.profilePic);
            holder.profilePic.setImageResource(R.drawable.person);
            e.printStackTrace();
        }
        holder.userName.setText(list.get(position).getContactName());
        holder.lastMessage.setText(list.get(position).getLastMsg());

        // A time stamp of 0 means no time and hides the label. Any other value makes it visible
        // again and formats it, which a recycled row needs if an earlier contact hid it.
        if (list.get(position).getTimeStamp() == 0) {
            holder.timeStamp.setVisibility(View.GONE);

        } else {
            holder.timeStamp.setVisibility(View.VISIBLE);
            holder.timeStamp.setText(getFormattedDate(context, list.get(position).getTimeStamp()));
        }
        // The badge is hidden for 0 and shown otherwise with the number as text, so 12 shows as
        // "12".
        if (list.get(position).getCount() == 0) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.count.setText(list.get(position).getCount() + "");

        }


        // Re-registered on each bind so the recycled row acts for the contact now shown. The
        // employee id is stored in the same click, before the chat screen, queued by
        // startActivity, is created.
        holder.selectUser.setOnClickListener(view -> {
            context.startActivity(new Intent(context, ChatActivity.class).putExtra("groupName", "STAFF"));

            UserInfo.setEmpID(context,String.valueOf(list.get(position).getProfileId()));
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
        // Because Today and Yesterday need sameYear, a message from late December viewed in early
        // January gets neither, and shows weekday, day, month and year.
        boolean sameYear = now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR);
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
            return TodayTimeFormatString + DateFormat.format(timeFormatString, smsTime);
        } else if (sameYear && now.get(Calendar.DAY_OF_YEAR) - smsTime.get(Calendar.DAY_OF_YEAR) == 1) {
            // Yesterday needs the day-of-year numbers to differ by exactly 1, for example day 45
            // now against day 44 for the message.
            return YesterdatTimeFormatString + DateFormat.format(timeFormatString, smsTime);
        } else if (sameYear) {
            // Earlier messages of the current year keep their time but omit the year.
            return DateFormat.format(dateTimeFormatString, smsTime).toString();
        } else {
            return DateFormat.format("EEE, d MMM yyyy", smsTime).toString();
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return list != null ? list.size() : 0;
    }

    public void updateList(List<StaffListResponseModl> list) {
        // Redraws every row from the new list rather than only the changed ones.
        this.list = list;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.staffName)
        MediumFontTextView userName;
        @BindView(R.id.lastMsg)
        RegularFontTextView lastMessage;
        @BindView(R.id.group)
        RelativeLayout selectUser;
        @BindView(R.id.timeStamp)
        RegularFontTextView timeStamp;
        @BindView(R.id.imageView)
        ImageView profilePic;
        @BindView(R.id.count)
        RegularFontTextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
