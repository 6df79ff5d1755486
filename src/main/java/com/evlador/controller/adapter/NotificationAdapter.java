/*
 * Lists notifications in a RecyclerView, one row per entry. Each row is inflated from the
 * adapter_notification layout, and ButterKnife binds its views in the holder constructor.
 * onBindViewHolder writes the notification text, its description and the processing time into
 * those views.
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
import com.evlador.model.pojo.MyNotificationsDataModel;
import com.evlador.view.activity.NotificationActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    List<MyNotificationsDataModel> list = new ArrayList<>();
    Context context;

    public NotificationAdapter(NotificationActivity context, List<MyNotificationsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The view named msgCenter gets the notification text, and desciption gets the
        // description.
        holder.msgCenter.setText(list.get(position).getNotification());
        holder.desciption.setText(list.get(position).getDescription());
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        // The process date is shown as a zero-padded 12-hour time with an AM/PM marker, so 9:05 in
        // the evening reads 09:05 PM in an English locale. format accepts a Date or a Number of
        // milliseconds and throws on any other type.
        String time = timeFormat.format(list.get(position).getProcessDate());
        holder.time.setText(time);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desciption)
        MediumFontTextView desciption;
        @BindView(R.id.msgCenter)
        RegularFontTextView msgCenter;
        @BindView(R.id.time)
        RegularFontTextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
