/*
 * Shows chat messages in a RecyclerView. Each message gets a sent or received row layout, chosen
 * by comparing its sender id with the stored employee profile id. Each row shows the message text
 * and a clock time. A date header appears on the first message and on any message whose calendar
 * day differs from the one before it. getFormattedDate turns the header time into a Today or
 * Yesterday label, or into a fuller date for older messages.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.ChatModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.ChatActivity;
import com.evlador.view.util.MediumTextChatView;
import com.evlador.view.util.RegulatTextChatView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    Context context;
    private List<ChatModel> chatList = new ArrayList<>();
    /**
     * getItemViewType returns these values, and onCreateViewHolder uses them to pick the row
     * layout.
     */
    public static final int ITEM_TYPE_SENT = 0;
    public static final int ITEM_TYPE_RECEIVED = 1;

    public ChatAdapter(ChatActivity context, List<ChatModel> chatList) {
        this.context=context;
        this.chatList=chatList;
    }

    @Override
    public int getItemViewType(int position) {
        // The profile id is converted to a string, so it matches a sender id stored as its decimal
        // text. A null sender id throws here.
        if (chatList.get(position).getSenderId().equals(String.valueOf(UserInfo.getEmployeeProfileId(context)))){
            return ITEM_TYPE_SENT;
        }else {
            return ITEM_TYPE_RECEIVED;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType returns only these two values, so view is always assigned before the
        // holder is built.
        if (viewType == ITEM_TYPE_SENT) {
           view =LayoutInflater.from(context).inflate(R.layout.sent_msg_row,null);
        } else if (viewType == ITEM_TYPE_RECEIVED) {
            view =LayoutInflater.from(context).inflate(R.layout.received_msg_row,null);
        }
        return new ViewHolder(view);



    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the header's visibility, so a recycled holder never keeps the header
        // state of the row it showed before.
        if(position > 0){
            long time = chatList.get(position).getTime();
            // Day strings are compared, not raw times. A message at 11:50 PM followed by one at
            // 12:10 AM formats to two different days, so the second gets a header. Two messages
            // hours apart on the same day do not.
            String date = new SimpleDateFormat("EEE, d MMM yyyy").format(new java.util.Date(time));
            long prevTime = chatList.get(position - 1).getTime();
            String prevDate = new SimpleDateFormat("EEE, d MMM yyyy")
                    .format(new java.util.Date(prevTime));
            // Show the date header only when the day changes from the previous message
            if(date.equals(prevDate)){
                holder.dateStamp.setVisibility(View.GONE);
            }

            else{
                holder.dateStamp.setVisibility(View.VISIBLE);
                // The header text comes from getFormattedDate, not from the string used in the
                // comparison.
                holder.date.setText(getFormattedDate(context,chatList.get(position).getTime()));
            }
        }
        else if(position == 0){
            holder.dateStamp.setVisibility(View.VISIBLE);
            holder.date.setText(getFormattedDate(context,chatList.get(position).getTime()));
        }
        holder.chatMessageTextView.setText(chatList.get(position).getText());
        // The time under each message uses a 12-hour clock with no zero padding, for example 9:05
        // PM.
        String timeString =
                new SimpleDateFormat("h:mm a").format(new java.util.Date(chatList.get(position).getTime()));
        holder.timeStamp.setText(timeString);


    }

    @Override
    public int getItemCount() {
        return chatList!=null? chatList.size():0;
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.chatMsgTextView)
        RegulatTextChatView chatMessageTextView ;

        @BindView(R.id.timeStamp)
        TextView timeStamp ;
        @BindView(R.id.dateStamp)
        RelativeLayout dateStamp ;
        @BindView(R.id.date)
        MediumTextChatView date ;

        public View layout;

        public ViewHolder1(View v) {
            super(v);
            layout = v;
            ButterKnife.bind(this,layout);

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chatMsgTextView)
        RegulatTextChatView chatMessageTextView ;
        @BindView(R.id.date)
        MediumTextChatView date ;
        @BindView(R.id.timeStamp)
        TextView timeStamp ;
        @BindView(R.id.dateStamp)
        RelativeLayout dateStamp ;

        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            ButterKnife.bind(this,layout);

        }

    }

    /**
     * Builds the header label by comparing the message's year and day of year with those of today
     * and of yesterday, both in the default time zone. Yesterday is a clone of now moved back one
     * day and carries its own year, so a message from the last day of one year still counts as
     * yesterday on the first day of the next. A message sent this morning at 9:05 gives Today,9:05
     * AM, with no space after the comma.
     */
    public String getFormattedDate(Context context, long smsTimeInMilis) {
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        Calendar now = Calendar.getInstance();
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DATE, -1);

        final String timeFormatString = "h:mm aa";
        final String dateTimeFormatString = "EEE, d MMM, h:mm aa";
        if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)) {
            return "Today," + DateFormat.format(timeFormatString, smsTime).toString();
        }else if (yesterday.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR)){
            return "Yesterday," + DateFormat.format(timeFormatString, smsTime).toString();
        }
        else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR)) {
            return DateFormat.format(dateTimeFormatString, smsTime).toString();
        } else {
            return DateFormat.format("EEE, d MMM yyyy", smsTime).toString();
        }
    }

}
