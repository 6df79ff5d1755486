/*
 * Lists StudentBirthdaysDataModel entries on the dashboard, one coloured card per student showing
 * class, section, full name and, when a URL is present, a photo. onBindViewHolder reads the year
 * from the date of birth, loads the photo through Picasso at 200 by 200 pixels, and colours the
 * card with a random pick from the androidcolors resource array. ButterKnife fills the
 * ViewHolder's views through AdapterTodaysBirthday$ViewHolder_ViewBinding. The list is kept as
 * passed in, and a null list is shown as empty.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.pojo.StudentBirthdaysDataModel;
import com.evlador.view.activity.DashboardActivtiy;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class AdapterTodaysBirthday extends RecyclerView.Adapter<AdapterTodaysBirthday.ViewHolder> {

    private List<StudentBirthdaysDataModel> list = new ArrayList<>();
    Context context;

    public AdapterTodaysBirthday(DashboardActivtiy context, List<StudentBirthdaysDataModel> list) {

        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_todaybirthday,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        Date date = null;
        DateFormat formatter;
        Date now = Calendar.getInstance().getTime();

        // The current year is formatted from the device clock on every bind.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        String currentyear = yearFormat.format(now);


        // The "yyyy" pattern reads only the leading year. DateFormat.parse ignores text after the
        // match, so a value that starts with a four-digit year followed by month and day parses to
        // 1 January of that year.
        formatter = new SimpleDateFormat("yyyy");
        try {
            date = list.get(position).getDateOfBirth() != null ? formatter.parse(list.get(position).getDateOfBirth()) : null;
        } catch (ParseException e) {
            // A ParseException is only printed; date stays null and the fallback below applies.
            e.printStackTrace();
        }

        // If the date is missing or parsing failed, date is still null here and the birth year is taken as this year.
        SimpleDateFormat birthYearFormat = new SimpleDateFormat("yyyy");
        String birthyear = date != null ? birthYearFormat.format(date) : currentyear;

        // Only the years are compared, so month and day play no part. A birth year ten below the
        // current year gives 10, and the fallback gives 0.
        int age = Integer.parseInt(currentyear) - Integer.parseInt(birthyear);

        viewHolder.className.setText(list.get(position).getCourseName());
        viewHolder.sectionName.setText(list.get(position).getClassroomName());
        viewHolder.studentName.setText(list.get(position).getFirstName() + " " + list.get(position).getLastName());

        // An empty URL skips the Picasso load, so no request is made for that row.
        if (!list.get(position).getProfileImageURL().isEmpty()){
            // resize(200, 200) scales the downloaded image to 200 by 200 pixels before it is set
            // on the view.
            Picasso.with(context).load(list.get(position).getProfileImageURL()).resize(200, 200).into(viewHolder.todayBirthdayImage);
        }

        // A new Random picks an index from 0 to length minus 1, so with five colours each has a
        // one-in-five chance. The colour is picked again whenever the row is bound.
        int[] androidcolors = context.getResources().getIntArray(R.array.androidcolors);
        int randomcolor = androidcolors[new Random().nextInt(androidcolors.length)];

        viewHolder.todaysBirthdaylayout.setCardBackgroundColor(randomcolor);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads from it.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        RegularFontTextView className;
        @BindView(R.id.sectionName)
        RegularFontTextView sectionName;
        @BindView(R.id.studentName)
        MediumFontTextView studentName;
        @BindView(R.id.todaysBirthdaylayout)
        CardView todaysBirthdaylayout;
        @BindView(R.id.todayBirthdayImage)
        ImageView todayBirthdayImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
