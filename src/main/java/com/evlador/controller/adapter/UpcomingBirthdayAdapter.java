/*
 * Supplies a RecyclerView with one card per StudentBirthdaysDataModel. onCreateViewHolder inflates
 * the row layout, and ViewHolder fills its view fields through ButterKnife. onBindViewHolder then
 * sets the class, section and student name, a day-and-month birth date, the profile picture and a
 * randomly picked card colour. The list is kept by reference from the constructor, and
 * getItemCount reads its size on each call.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.os.Build;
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
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class UpcomingBirthdayAdapter extends RecyclerView.Adapter<UpcomingBirthdayAdapter.ViewHolder> {
    /**
     * The empty list set here is replaced by the constructor's argument, which may be null.
     */
    private List<StudentBirthdaysDataModel> list = new ArrayList<StudentBirthdaysDataModel>();
    Context context;

    public UpcomingBirthdayAdapter(DashboardActivtiy context, List<StudentBirthdaysDataModel> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public UpcomingBirthdayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_upcomingbirthday, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Date now = Calendar.getInstance().getTime();
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        final String currentYear = yearFormat.format(now);
        DateFormat birthYearFormat = new SimpleDateFormat("yyyy");
        Date birthYearDate = null;
        try {
            birthYearDate = list.get(position).getDateOfBirth() != null ? birthYearFormat.parse(list.get(position).getDateOfBirth()) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String birthYear = birthYearDate != null ? new SimpleDateFormat("yyyy").format(birthYearDate) : currentYear;
        String age = String.valueOf(Integer.parseInt(currentYear) - Integer.parseInt(birthYear));
        holder.className.setText(list.get(position).getCourseName());
        holder.sectionName.setText(list.get(position).getClassroomName());
        // The name parts are joined with one space. A null part is shown as the text "null" by
        // string concatenation.
        holder.studentName.setText(list.get(position).getFirstName() + " " + list.get(position).getLastName());
        // The date of birth is read in yyyy-MM-dd form; one that is missing or does not parse is
        // shown empty. Month 03, day 07 is shown as "07 Mar" in an English locale.
        final DateFormat birthDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate = null;
        try {
            birthDate = list.get(position).getDateOfBirth() != null ? birthDateFormat.parse(list.get(position).getDateOfBirth()) : null;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat dayMonthFormat = new SimpleDateFormat("dd MMM");
        String dayMonth = birthDate != null ? dayMonthFormat.format(birthDate) : "";
        holder.dateofBirth.setText(dayMonth);
        // Picasso loads the picture asynchronously and scales it to 200 by 200 pixels before
        // setting it on the image view. When the URL is empty, no load is started.
        if (!list.get(position).getProfileImageURL().isEmpty()) {
            Picasso.with(context).load(list.get(position).getProfileImageURL()).resize(200, 200).into(holder.upcomingBirthdayImage);
        }
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        // nextInt(length) picks an index from 0 to length - 1; with five colours, an index from 0
        // to 4. An empty colour array makes nextInt throw. A new colour is drawn on every bind, so
        // a row can change colour when it is scrolled back into view.
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
        holder.upcomingrelative.setCardBackgroundColor(randomAndroidColor);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return list != null ? list.size() : 0;
    }


    /**
     * The fields are package-private so that the binding class can assign them. They are filled
     * when the constructor calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upcomingrelative)
        CardView upcomingrelative;

        @BindView(R.id.className)
        MediumFontTextView className;


        @BindView(R.id.sectionName)
        MediumFontTextView sectionName;


        @BindView(R.id.studentName)
        MediumFontTextView studentName;

        @BindView(R.id.dateofBirth)
        MediumFontTextView dateofBirth;

        @BindView(R.id.upcomingBirthdayImage)
        ImageView upcomingBirthdayImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
