/*
 * Shows one row per entry of the shared day-attendance list, with the student's name, roll number,
 * a one-letter status and a late-entry box, and passes changes back to the screen that created it.
 * When Constants.editMarks is set, the first bind writes the chosen bulk status into every entry.
 * After that, the switch, the four status choices and the late box each change their own row's
 * entry and send the whole list to the activity through addAttendance. When the flag is clear, the
 * controls are disabled and rows only show stored values. Entries are edited in place, so the
 * caller's list and this adapter share state.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlador.R;
import com.evlador.model.constants.Constants;
import com.evlador.model.pojo.AttendanceRecorddataModel;
import com.evlador.model.pojo.ClassAttendanceForGivenDayDataModel;
import com.evlador.model.pojo.StudentEntryDataModel;
import com.evlador.view.activity.AttendanceEntryMarkAllActivity;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class MarkAllAdapter extends RecyclerView.Adapter<MarkAllAdapter.ViewHolder> {
    /**
     * Set from the constructor's activity argument, which is why the casts to
     * AttendanceEntryMarkAllActivity before each addAttendance call hold.
     */
    Context context;
    List<AttendanceRecorddataModel> list=new ArrayList<>();
    /**
     * The source of every row and the object every listener edits. The constructor stores the
     * caller's reference in place of the initial empty list, so edits land directly in the
     * caller's list.
     */
    List<ClassAttendanceForGivenDayDataModel> classAttendanceForGivenDaylist=new ArrayList<>();
    /**
     * attendanceStatus is the bulk status applied on the first edit-mode bind and then becomes
     * "custom". attendanceCategory and date are copied into each entry that a listener or the bulk
     * step touches.
     */
    String attendanceStatus,attendanceCategory,date;
    ProgressBar progressBar;
    /**
     * Only stores references and draws nothing. The bulk status therefore takes effect at the
     * first bind made while editMarks is set, not at construction.
     */
    public MarkAllAdapter(AttendanceEntryMarkAllActivity context, List<StudentEntryDataModel> list, List<ClassAttendanceForGivenDayDataModel> classAttendanceForGivenDaylist,
                          String attendanceStatus, String attendanceCategory, String date, ProgressBar progressBar) {
        this.context=context;
        this.classAttendanceForGivenDaylist= classAttendanceForGivenDaylist;
        this.attendanceStatus=attendanceStatus;
        this.progressBar=progressBar;
        this.attendanceCategory=attendanceCategory;
        this.date=date;
    }

    @Override
    public MarkAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView and leaves attaching to the RecyclerView. The viewType, which equals the
        // position, is not used.
        View v= LayoutInflater.from(context).inflate(R.layout.adapter_markall,parent,false);
        return new ViewHolder(v);
    }
    /**
     * Switch.getTrackDrawable and getThumbDrawable, used throughout this method, need API 16,
     * which the annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MarkAllAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        // Only null drops the middle name. An empty string still takes the three-part branch, so
        // "Ann", "" and "Lee" show as "Ann  Lee" with two spaces.
        if(classAttendanceForGivenDaylist.get(position).getMiddleName()==null){
            holder.studentName.setText(classAttendanceForGivenDaylist.get(position).getFirstName()+" "+classAttendanceForGivenDaylist.get(position).getLastName());

        }else {
            holder.studentName.setText(classAttendanceForGivenDaylist.get(position).getFirstName()+" "+classAttendanceForGivenDaylist.get(position).getMiddleName()+" "+classAttendanceForGivenDaylist.get(position).getLastName());

        }
        holder.rollNo.setText(classAttendanceForGivenDaylist.get(position).getRollNbr());
        // The flag is static and read on every bind, so a change affects rows as they are next
        // bound. In edit mode attendanceStatus must be non-null, because the chain below calls
        // equals on it before anything else.
        if (Constants.editMarks){
         // switchView is the label shown only in view mode. Here it is hidden and the row's
         // controls are enabled.
         holder.switchView.setVisibility(View.GONE);
         holder.lateEntry.setEnabled(true);
         holder.relativeL.setEnabled(true);
         holder.lateEntry.setFocusable(true);
         holder.attendanceStatusSwitch.setEnabled(true);
            // In edit mode the chosen status is written into every row at the first bind, replacing
            // the indicator each row held. The mapping is "Present" to P, "Absent" to A, "On Leave"
            // to L, "Holiday" to H and "Week Off" to W. Any other value leaves the stored indicator
            // unchanged.
            if(attendanceStatus.equals("Present")) {
                // Present is the only bulk status that turns the switch on. The other four leave
                // it off and tint it with their own colour.
                holder.attendanceStatusSwitch.setChecked(true);
                // The loop writes indicator, category and date into every entry, not only this
                // row's, and calls addAttendance with the full list on each pass. With 30 entries,
                // the activity receives the list 30 times during this one bind.
                for (int i = 0; i < classAttendanceForGivenDaylist.size(); i++) {
                    classAttendanceForGivenDaylist.get(i).setAttendanceInd("P");
                    classAttendanceForGivenDaylist.get(i).setAttendanceCategory(attendanceCategory);
                    classAttendanceForGivenDaylist.get(i).setAttendanceDate(date);
                    classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                    classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                    classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                    classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                    classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                    holder.status.setVisibility(View.GONE);
                    holder.status.setVisibility(View.VISIBLE);
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.status.setText("P");
                    // MULTIPLY blends the colour into the track and thumb drawables, so the switch
                    // takes the status colour. P is paired with green_dark everywhere in this
                    // method.
                    holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                    holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                    holder.status.setTextColor(context.getResources().getColor(R.color.green_dark));
                    ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);

                }
            }
            else if(attendanceStatus.equals("Absent")) {
                // Each remaining branch repeats the Present steps with its own letter and colour,
                // and with the switch off.
                holder.attendanceStatusSwitch.setChecked(false);
                for (int i = 0; i < classAttendanceForGivenDaylist.size(); i++) {
                    classAttendanceForGivenDaylist.get(i).setAttendanceInd("A");
                    classAttendanceForGivenDaylist.get(i).setAttendanceCategory(attendanceCategory);
                    classAttendanceForGivenDaylist.get(i).setAttendanceDate(date);
                    classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                    classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                    classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                    classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                    classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                    holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText("A");
                    holder.status.setTextColor(context.getResources().getColor(R.color.absent));
                    ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);

                }
            }
            else   if(attendanceStatus.equals("On Leave")) {
                holder.attendanceStatusSwitch.setChecked(false);
                for (int i = 0; i < classAttendanceForGivenDaylist.size(); i++) {
                    classAttendanceForGivenDaylist.get(i).setAttendanceInd("L");
                    classAttendanceForGivenDaylist.get(i).setAttendanceCategory(attendanceCategory);
                    classAttendanceForGivenDaylist.get(i).setAttendanceDate(date);
                    classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                    classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                    classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                    classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                    classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                    holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText("L");
                    holder.status.setTextColor(context.getResources().getColor(R.color.leave));
                    ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);

                }
            }
            else   if(attendanceStatus.equals("Holiday")) {
                holder.attendanceStatusSwitch.setChecked(false);
                for (int i = 0; i < classAttendanceForGivenDaylist.size(); i++) {
                    classAttendanceForGivenDaylist.get(i).setAttendanceInd("H");
                    classAttendanceForGivenDaylist.get(i).setAttendanceCategory(attendanceCategory);
                    classAttendanceForGivenDaylist.get(i).setAttendanceDate(date);
                    classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                    classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                    classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                    classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                    classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                    holder.statusLayout.setVisibility(View.GONE);
                    holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                    holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText("H");
                    holder.status.setTextColor(context.getResources().getColor(R.color.holiday));
                    ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);


                }
            }
            else  if(attendanceStatus.equals("Week Off")) {
                holder.attendanceStatusSwitch.setChecked(false);
                for (int i = 0; i < classAttendanceForGivenDaylist.size(); i++) {
                    classAttendanceForGivenDaylist.get(i).setAttendanceInd("W");
                    classAttendanceForGivenDaylist.get(i).setAttendanceCategory(attendanceCategory);
                    classAttendanceForGivenDaylist.get(i).setAttendanceDate(date);
                    classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                    classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                    classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                    classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                    classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                    holder.statusLayout.setVisibility(View.GONE);
                    // Week off tints the switch with the platform grey but colours the letter with
                    // R.color.weekoff, the same split used wherever W is drawn.
                    holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText("W");
                    holder.status.setTextColor(context.getResources().getColor(R.color.weekoff));
                    ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);

                }
            }
            // Applied once: a later bind shows the row's own indicator, so a choice made for one
            // student is kept.
            attendanceStatus = "custom";
         // The listener captures the position of this bind, and each edit-mode bind replaces it,
         // so a toggle changes the entry the row was last bound to. Ticking writes "Y" and
         // clearing writes "N"; in both cases the full list goes to the activity.
         holder.lateEntry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                 if (isChecked){
                 // Setting the state the box already has fires no second callback, because
                 // CompoundButton notifies only on a change.
                 holder.lateEntry.setChecked(true);
                     classAttendanceForGivenDaylist.get(position).setLateEntryFlag("Y");
                     classAttendanceForGivenDaylist.get(position).setAttendanceInd(classAttendanceForGivenDaylist.get(position).getAttendanceInd());
                     // Category and date come from the adapter fields, so a toggled entry takes
                     // the screen's current category and date even if it held others.
                     classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                     classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                     classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                     classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                     classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                     classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                     classAttendanceForGivenDaylist.get(position).setLateEntryFlag("Y");
                     ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);
                 }else {
                     // Clearing can come from the user or from the redraw at the end of
                     // onBindViewHolder. Either way the entry's flag becomes "N" and the list is
                     // sent.
                     holder.lateEntry.setChecked(false);
                     classAttendanceForGivenDaylist.get(position).setLateEntryFlag("N");
                     classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                     classAttendanceForGivenDaylist.get(position).setAttendanceInd(classAttendanceForGivenDaylist.get(position).getAttendanceInd());
                     classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                     classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                     classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                     classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                     classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                     classAttendanceForGivenDaylist.get(position).setLateEntryFlag("N");
                     ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);
                 }
             }
         });
          // Turning the switch on writes P to this row's entry and sends the list at once. Turning
          // it off only opens the four choices; the stored indicator keeps its old value, for
          // example still P, until one of them is clicked.
          holder.attendanceStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                  if (isChecked) {

                      // As with the late box, the entry's category and date are replaced by the
                      // adapter's values.
                      classAttendanceForGivenDaylist.get(position).setAttendanceInd("P");
                      classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                      classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                      classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                      classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                      classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                      classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                      classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                  // The switch is already on here, so this call does not re-enter the listener.
                  holder.attendanceStatusSwitch.setChecked(true);
                  holder.status.setVisibility(View.GONE);
                  holder.status.setVisibility(View.VISIBLE);
                  holder.statusLayout.setVisibility(View.GONE);
                  holder.status.setText("P");
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                   holder.status.setTextColor(context.getResources().getColor(R.color.green_dark));
                      ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);



                  } else {
                      // Each time the switch goes off, new click listeners replace the previous
                      // ones on the four choices, all bound to the same captured position.
                      holder.statusLayout.setVisibility(View.VISIBLE);
                      holder.absent.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              // On the path that shows these choices the switch is off, so this
                              // call normally changes nothing and fires no callback.
                              holder.attendanceStatusSwitch.setChecked(false);
                              classAttendanceForGivenDaylist.get(position).setAttendanceInd("A");
                              classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                              classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                              classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                              classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                              classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                              classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                              classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                              // Choosing closes the choice row and shows the picked letter in its
                              // place, the same view state a bind produces for A.
                              holder.statusLayout.setVisibility(View.GONE);
                              holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                              holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                              holder.status.setVisibility(View.VISIBLE);
                              holder.status.setText("A");
                              holder.status.setTextColor(context.getResources().getColor(R.color.absent));
                              ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);


                          }
                      });
                      // Same steps as the absent choice, with L and the leave colour.
                      holder.onLeave.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              holder.attendanceStatusSwitch.setChecked(false);
                              classAttendanceForGivenDaylist.get(position).setAttendanceInd("L");
                              classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                              classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                              classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                              classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                              classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                              classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                              classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                              holder.statusLayout.setVisibility(View.GONE);
                              holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                              holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                              holder.status.setVisibility(View.VISIBLE);
                              holder.status.setText("L");
                              holder.status.setTextColor(context.getResources().getColor(R.color.leave));
                              ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);


                          }
                      });
                      // Same steps as the absent choice, with H and the holiday colour.
                      holder.holiday.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              holder.attendanceStatusSwitch.setChecked(false);
                              classAttendanceForGivenDaylist.get(position).setAttendanceInd("H");
                              classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                              classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                              classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                              classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                              classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                              classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                              classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                              holder.statusLayout.setVisibility(View.GONE);
                              holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                              holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                              holder.status.setVisibility(View.VISIBLE);
                              holder.status.setText("H");
                              holder.status.setTextColor(context.getResources().getColor(R.color.holiday));
                              ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);


                          }
                      });
                      // Apart from a bulk Week Off, this is the only place W is written. Any
                      // unknown indicator is also drawn as W by the redraw code.
                      holder.weekoff.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              holder.attendanceStatusSwitch.setChecked(false);
                              classAttendanceForGivenDaylist.get(position).setAttendanceInd("W");
                              classAttendanceForGivenDaylist.get(position).setAttendanceCategory(attendanceCategory);
                              classAttendanceForGivenDaylist.get(position).setAttendanceDate(date);
                              classAttendanceForGivenDaylist.get(position).setClassroomId(classAttendanceForGivenDaylist.get(position).getClassroomId());
                              classAttendanceForGivenDaylist.get(position).setCourseId(classAttendanceForGivenDaylist.get(position).getCourseId());
                              classAttendanceForGivenDaylist.get(position).setSchoolCd(classAttendanceForGivenDaylist.get(position).getSchoolCd());
                              classAttendanceForGivenDaylist.get(position).setStudentProfileId(classAttendanceForGivenDaylist.get(position).getStudentProfileId());
                              classAttendanceForGivenDaylist.get(position).setLateEntryFlag(classAttendanceForGivenDaylist.get(position).getLateEntryFlag());
                              holder.statusLayout.setVisibility(View.GONE);
                              holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                              holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                              holder.status.setVisibility(View.VISIBLE);
                              holder.status.setText("W");
                              holder.status.setTextColor(context.getResources().getColor(R.color.weekoff));
                              ((AttendanceEntryMarkAllActivity) context).addAttendance(classAttendanceForGivenDaylist);

                          }
                      });

                  }

              }
          });
        }else{
            // In view mode the label is shown and the switch, row and late box are disabled. This
            // branch attaches no listeners.
            holder.switchView.setVisibility(View.VISIBLE);
            holder.attendanceStatusSwitch.setEnabled(false);
            holder.relativeL.setEnabled(false);
            holder.lateEntry.setEnabled(false);
            // A null indicator or late flag makes equals throw. The catch prints the trace and
            // leaves the rest of the row as the holder last showed it.
            try {
               // Only P, A, H and L are matched. Any other indicator, including W, an empty string
               // or an unknown code such as X, falls to the last branch and is shown as W in grey.
               if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("P")) {
                    holder.attendanceStatusSwitch.setChecked(true);
                   holder.status.setVisibility(View.GONE);
                   holder.status.setVisibility(View.VISIBLE);
                   holder.statusLayout.setVisibility(View.GONE);
                   holder.status.setText("P");
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                   holder.status.setTextColor(context.getResources().getColor(R.color.green_dark));
                }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("A")){
                   holder.attendanceStatusSwitch.setChecked(false);
                   holder.statusLayout.setVisibility(View.GONE);
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                   holder.status.setVisibility(View.VISIBLE);
                   holder.status.setText("A");
                   holder.status.setTextColor(context.getResources().getColor(R.color.absent));
                }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("H")){
                   holder.attendanceStatusSwitch.setChecked(false);
                   holder.statusLayout.setVisibility(View.GONE);
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                   holder.status.setVisibility(View.VISIBLE);
                   holder.status.setText("H");
                   holder.status.setTextColor(context.getResources().getColor(R.color.holiday));
                }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("L")){
                   holder.attendanceStatusSwitch.setChecked(false);
                   holder.statusLayout.setVisibility(View.GONE);
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                   holder.status.setVisibility(View.VISIBLE);
                   holder.status.setText("L");
                   holder.status.setTextColor(context.getResources().getColor(R.color.leave));
                }else{
                   holder.attendanceStatusSwitch.setChecked(false);
                   holder.statusLayout.setVisibility(View.GONE);
                   holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                   holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                   holder.status.setVisibility(View.VISIBLE);
                   holder.status.setText("W");
                   holder.status.setTextColor(context.getResources().getColor(R.color.weekoff));
                }
                // Only "Y" ticks the box; "N", an empty string or any other value clears it.
                if(classAttendanceForGivenDaylist.get(position).getLateEntryFlag().equals("Y")){
                    holder.lateEntry.setChecked(true);

                }else {
                    holder.lateEntry.setChecked(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Runs after either branch and redraws the row from the stored indicator and late flag,
        // using the same rules as the view-mode block. In edit mode the listeners set above are
        // already attached, so a setChecked here that changes a control runs its listener at once.
        // For example, a switch that was off with an indicator of P is turned on, and its listener
        // writes P again and sends the list.
        try {
            if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("P")) {
                holder.attendanceStatusSwitch.setChecked(true);
                holder.status.setVisibility(View.GONE);
                holder.status.setVisibility(View.VISIBLE);
                holder.statusLayout.setVisibility(View.GONE);
                holder.status.setText("P");
                holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.green_dark), PorterDuff.Mode.MULTIPLY);
                holder.status.setTextColor(context.getResources().getColor(R.color.green_dark));
            }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("A")){
                // If a switch listener is attached and this call turns the switch off, the
                // listener opens the choice row first. The next line then hides it again, so the
                // order of these two calls matters.
                holder.attendanceStatusSwitch.setChecked(false);
                holder.statusLayout.setVisibility(View.GONE);
                holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.absent), PorterDuff.Mode.MULTIPLY);
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("A");
                holder.status.setTextColor(context.getResources().getColor(R.color.absent));
            }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("H")){
                holder.attendanceStatusSwitch.setChecked(false);
                holder.statusLayout.setVisibility(View.GONE);
                holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.MULTIPLY);
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("H");
                holder.status.setTextColor(context.getResources().getColor(R.color.holiday));
            }else if(classAttendanceForGivenDaylist.get(position).getAttendanceInd().equals("L")){
                holder.attendanceStatusSwitch.setChecked(false);
                holder.statusLayout.setVisibility(View.GONE);
                holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(context.getResources().getColor(R.color.leave), PorterDuff.Mode.MULTIPLY);
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("L");
                holder.status.setTextColor(context.getResources().getColor(R.color.leave));
            }else{
                holder.attendanceStatusSwitch.setChecked(false);
                holder.statusLayout.setVisibility(View.GONE);
                holder.attendanceStatusSwitch.getTrackDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                holder.attendanceStatusSwitch.getThumbDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("W");
                holder.status.setTextColor(context.getResources().getColor(R.color.weekoff));
            }
            // Reached only when the indicator was non-null. A late flag of "" on a box that was
            // ticked clears it here, and in edit mode the late listener then stores "N".
            if(classAttendanceForGivenDaylist.get(position).getLateEntryFlag().equals("Y")){
                holder.lateEntry.setChecked(true);

            }else {
                holder.lateEntry.setChecked(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder from the recycled pool is only rebound
        // to the position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. The size is read from the shared list each time, so
        // entries added there appear after the adapter is notified.
        return classAttendanceForGivenDaylist!=null ?classAttendanceForGivenDaylist.size():0;
    }

    /**
     * Holds one row's views. ButterKnife's binding class assigns the annotated fields directly, so
     * they must not be private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.studentName)
        RegularFontTextView studentName;
        @BindView(R.id.rollNo)
        RegularFontTextView rollNo;
        /**
         * absent, onLeave, holiday and weekoff act as the four choices offered while the switch is
         * off. Their click listeners are set in onBindViewHolder.
         */
        @BindView(R.id.absent)
        RegularFontTextView absent;
        @BindView(R.id.onLeave)
        RegularFontTextView onLeave;
        @BindView(R.id.holiday)
        RegularFontTextView holiday;
        @BindView(R.id.weekoff)
        RegularFontTextView weekoff;
        /**
         * status shows the single letter for the entry's indicator.
         */
        @BindView(R.id.status)
        RegularFontTextView status;
        @BindView(R.id.attendanceStatusSwitch)
        Switch attendanceStatusSwitch;
        /**
         * statusLayout is shown when the switch is turned off in edit mode, and hidden once a
         * choice is made or the row is redrawn.
         */
        @BindView(R.id.statusLayout)
        LinearLayout statusLayout;
        @BindView(R.id.switchView)
        MediumFontTextView switchView;
        /**
         * A ticked box corresponds to a late flag of "Y".
         */
        @BindView(R.id.lateEntry)
        CheckBox lateEntry;
        @BindView(R.id.relativeL)
        RelativeLayout relativeL;

        public ViewHolder(View convertView) {
            super(convertView);
            // Looks up every @BindView id in convertView and assigns it. A layout missing one of
            // the ids fails here, when the holder is created.
            ButterKnife.bind(this,convertView);
            setIsRecyclable(true);
        }
    }
}
