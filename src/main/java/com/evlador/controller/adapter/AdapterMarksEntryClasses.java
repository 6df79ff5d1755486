/*
 * Shows one marks row per student for the chosen examination and subject and saves every edit as
 * JSON in UserInfo. Each bind shows the student's stored score and attaches a TextWatcher. After
 * any change the watcher rebuilds that student's StudentMarksDataModel from the field text, the
 * examination and subject held in UserInfo, and the activity's maximumMarks(). It then replaces
 * the student's entry in studentMarkslist and stores the whole list through
 * UserInfo.setStudentAddMarks. Constants.editMarks only decides whether the field can take focus;
 * the saving watcher is the same either way.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evlador.R;
import com.evlador.model.constants.Constants;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.model.pojo.ResponceStudentMarksDataModel;
import com.evlador.model.pojo.StudentEntryDataModel;
import com.evlador.model.pojo.StudentMarksAddEntryClasses;
import com.evlador.model.pojo.StudentMarksDataModel;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.MarksEntryByClassActivity;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarksEntryClasses extends RecyclerView.Adapter<AdapterMarksEntryClasses.ViewHolder> {


    Context context;
    /**
     * Row source, shared with the caller by reference; the watchers replace entries in it, so the
     * caller sees each saved edit.
     */
    List<StudentMarksDataModel> studentMarkslist = new ArrayList<>();
    List<StudentEntryDataModel> list = new ArrayList<>();
    List<ExaminationSetupForGivenClassroomDataModel> examinationSetupList = new ArrayList<>();
    List<StudentMarksAddEntryClasses> studentMarksAddEntryClasses = new ArrayList<>();
    /**
     * Shared by all binds; it holds the subject list of the row bound most recently.
     */
    List<ResponceStudentMarksDataModel> listresponsedata = new ArrayList<>();
    List<StudentMarksDataModel> saveList=new ArrayList<>();


    /**
     * The row count comes from studentMarkslist; list, the class's students, supplies the roll
     * numbers.
     */
    public AdapterMarksEntryClasses(MarksEntryByClassActivity context, List<StudentEntryDataModel> list, List<ExaminationSetupForGivenClassroomDataModel> examinationSetupList, List<StudentMarksDataModel> studentMarkslist) {
        this.context = context;
        this.list = list;
        this.examinationSetupList = examinationSetupList;
        this.studentMarkslist = studentMarkslist;
    }


    @Override
    public AdapterMarksEntryClasses.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_marksentry_classes, parent, false);
        return new AdapterMarksEntryClasses.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Pairs with the setIsRecyclable(false) in the ViewHolder constructor; RecyclerView counts
        // these calls, so after binding the holder may be recycled.
        holder.setIsRecyclable(true);
        // Removing the previous bind's watcher first means the setText calls below cannot save
        // through it, and watchers do not pile up on a reused holder.
        holder.marksEnter.removeTextChangedListener(holder.watcher);
        holder.studentName.setText(studentMarkslist.get(position).getStudentName());

        try {
            // The roll number is that of the class list's entry for the same student, since an
            // optional subject lists only the students who take it.
            for (StudentEntryDataModel student : list) {
                // If no student matches, rollNo keeps the text left from an earlier bind of this
                // holder; if several match, the last one wins.
                if (student.getStudentProfileId() == studentMarkslist.get(position).getStudentProfileId()) {
                    holder.rollNo.setText(student.getRollNbr());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Constants.editMarks is read at each bind, so a change to it shows only on rows bound
        // afterwards.
        if (Constants.editMarks) {
            holder.marksEnter.setFocusableInTouchMode(true);
            holder.marksEnter.setFocusable(true);

            if (studentMarkslist == null) {
                Toast.makeText(context, "null", Toast.LENGTH_SHORT).show();
            } else {
                // With a null subject list the field keeps whatever text it had from an earlier
                // bind.
                if (studentMarkslist.get(position).getSubjectMarksList() != null) {

                    try {

                        // Loads this student's subject entries. If there are several, each setText
                        // overwrites the last, so the field shows the final one. For scores [45,
                        // 60] it shows 60.
                        listresponsedata = studentMarkslist.get(position).getSubjectMarksList();

                        for (int i = 0; i < listresponsedata.size(); i++) {

                            holder.marksEnter.setText("" + listresponsedata.get(i).getMarksScored());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // The watcher is attached only after the stored score is set, so loading the value
            // does not save it back.
            holder.marksEnter.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {


                        StudentMarksDataModel model = new StudentMarksDataModel();

                        model.setStudentProfileId(studentMarkslist.get(position).getStudentProfileId());
                        model.setStudentName(studentMarkslist.get(position).getStudentName());
                        // These UserInfo values are the ones AdapterMarksEntry wrote when its card
                        // was tapped.
                        model.setExaminationId(UserInfo.getExaminationId(context));
                        model.setExaminationName(UserInfo.getExaminationName(context));

                        List<ResponceStudentMarksDataModel> subjectEntries = new ArrayList<>();
                        // One new entry per stored entry. A null subject list makes size() throw,
                        // and the catch below skips the save; an empty one saves the student with
                        // no subject entries.
                        for (int i = 0; i < studentMarkslist.get(position).getSubjectMarksList().size(); i++) {

                            ResponceStudentMarksDataModel subjectEntry = new ResponceStudentMarksDataModel();
                            // Every entry gets the current subject id and name, whatever subject
                            // the stored entry at this index had.
                            subjectEntry.setSubjectId(UserInfo.getSubjectId(context));
                            subjectEntry.setSubjectName(UserInfo.getSubjectName(context));

                            // Empty text saves 0 out of maximumMarks(). With a maximum of 50, ""
                            // gives 0/50 and "42" gives 42/50. "57" only shows a toast and leaves
                            // the record as it was. Non-numeric text makes parseInt throw, and the
                            // catch below skips the save.
                            if (holder.marksEnter.getText().toString().isEmpty()) {

                                // The cast holds because the constructor only accepts a
                                // MarksEntryByClassActivity as context.
                                subjectEntry.setMaxMarks(((MarksEntryByClassActivity) context).maximumMarks());
                                subjectEntry.setMarksScored(0);

                            } else if (Integer.parseInt(holder.marksEnter.getText().toString()) > ((MarksEntryByClassActivity) context).maximumMarks()) {
                                Toast.makeText(context, "Scored marks can not be more than maximum marks", Toast.LENGTH_SHORT).show();
                                // Returning leaves afterTextChanged altogether, so none of this
                                // student's entries change and nothing is written.
                                return;
                            } else {
                                subjectEntry.setMaxMarks(((MarksEntryByClassActivity) context).maximumMarks());
                                subjectEntry.setMarksScored(Integer.parseInt(holder.marksEnter.getText().toString()));


                            }
                            // Grade, grade point, timestamps and updater are copied unchanged from
                            // the stored entry at the same index; only the marks and subject come
                            // from the edit.
                            subjectEntry.setGrade(studentMarkslist.get(position).getSubjectMarksList().get(i).getGrade());
                            subjectEntry.setGradePoint(studentMarkslist.get(position).getSubjectMarksList().get(i).getGradePoint());
                            subjectEntry.setCreatedTs(studentMarkslist.get(position).getSubjectMarksList().get(i).getCreatedTs());
                            subjectEntry.setUpdatedTs(studentMarkslist.get(position).getSubjectMarksList().get(i).getUpdatedTs());
                            subjectEntry.setUpdatedBy(studentMarkslist.get(position).getSubjectMarksList().get(i).getUpdatedBy());
                            subjectEntries.add(subjectEntry);
                        }
                        model.setSubjectMarksList(subjectEntries);

                        // Inserting at position and then removing position + 1 replaces the entry
                        // in place: for [A, B, C] at position 1, the add gives [A, B', B, C] and
                        // the remove gives [A, B', C].
                        studentMarkslist.add(position, model);

                        studentMarkslist.remove(position + 1);

                        // The whole list is serialised on each change, so the stored JSON always
                        // covers every row, not just the edited one.
                        String studentMarksJson = new Gson()
                                .toJson(studentMarkslist, new TypeToken<List<StudentMarksDataModel>>() {
                                }.getType());

                        UserInfo.setStudentAddMarks(context, studentMarksJson);

                        // Reads back the JSON just stored and parses it into saveList.
                        saveList = new Gson()
                                .fromJson(UserInfo.getStudentAddMarks(context),
                                        new TypeToken<List<StudentMarksDataModel>>() {
                                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        else
        {
            // The field cannot take focus, so the user cannot type into it; the watcher below
            // still saves if its text changes in code.
            holder.marksEnter.setFocusableInTouchMode(false);
            holder.marksEnter.setFocusable(false);

            if (studentMarkslist == null) {
                Toast.makeText(context, "null", Toast.LENGTH_SHORT).show();
            } else {
                if (studentMarkslist.get(position).getSubjectMarksList() != null) {

                    try {

                        listresponsedata = studentMarkslist.get(position).getSubjectMarksList();

                        for (int i = 0; i < listresponsedata.size(); i++) {

                            holder.marksEnter.setText("" + listresponsedata.get(i).getMarksScored());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // Same saving logic as the edit branch, with the same maximum-marks check and in-place
            // replacement.
            holder.marksEnter.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {


                        StudentMarksDataModel model = new StudentMarksDataModel();

                        model.setStudentProfileId(studentMarkslist.get(position).getStudentProfileId());
                        model.setStudentName(studentMarkslist.get(position).getStudentName());
                        model.setExaminationId(UserInfo.getExaminationId(context));
                        model.setExaminationName(UserInfo.getExaminationName(context));

                        List<ResponceStudentMarksDataModel> subjectEntries = new ArrayList<>();
                        for (int i = 0; i < studentMarkslist.get(position).getSubjectMarksList().size(); i++) {

                            ResponceStudentMarksDataModel subjectEntry = new ResponceStudentMarksDataModel();
                            subjectEntry.setSubjectId(UserInfo.getSubjectId(context));
                            subjectEntry.setSubjectName(UserInfo.getSubjectName(context));

                            if (holder.marksEnter.getText().toString().isEmpty()) {

                                subjectEntry.setMaxMarks(((MarksEntryByClassActivity) context).maximumMarks());
                                subjectEntry.setMarksScored(0);

                            } else if (Integer.parseInt(holder.marksEnter.getText().toString()) > ((MarksEntryByClassActivity) context).maximumMarks()) {
                                Toast.makeText(context, "Scored marks can not be more than maximum marks", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                subjectEntry.setMaxMarks(((MarksEntryByClassActivity) context).maximumMarks());
                                subjectEntry.setMarksScored(Integer.parseInt(holder.marksEnter.getText().toString()));


                            }
                            subjectEntry.setGrade(studentMarkslist.get(position).getSubjectMarksList().get(i).getGrade());
                            subjectEntry.setGradePoint(studentMarkslist.get(position).getSubjectMarksList().get(i).getGradePoint());
                            subjectEntry.setCreatedTs(studentMarkslist.get(position).getSubjectMarksList().get(i).getCreatedTs());
                            subjectEntry.setUpdatedTs(studentMarkslist.get(position).getSubjectMarksList().get(i).getUpdatedTs());
                            subjectEntry.setUpdatedBy(studentMarkslist.get(position).getSubjectMarksList().get(i).getUpdatedBy());
                            subjectEntries.add(subjectEntry);
                        }
                        model.setSubjectMarksList(subjectEntries);

                        studentMarkslist.add(position, model);

                        studentMarkslist.remove(position + 1);

                        String studentMarksJson = new Gson()
                                .toJson(studentMarkslist, new TypeToken<List<StudentMarksDataModel>>() {
                                }.getType());

                        UserInfo.setStudentAddMarks(context, studentMarksJson);

                        saveList = new Gson()
                                .fromJson(UserInfo.getStudentAddMarks(context),
                                        new TypeToken<List<StudentMarksDataModel>>() {
                                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position; onCreateViewHolder ignores the type and inflates one layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getItemCount() {
        // A null studentMarkslist gives zero rows.
        if (studentMarkslist != null) {
            return studentMarkslist.size();
        } else {
            return 0;
        }
    }

    /**
     * ButterKnife.bind fills the three view fields through
     * AdapterMarksEntryClasses$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.marksEnter)
        RegularEditText marksEnter;
        @BindView(R.id.rollNo)
        RegularFontTextView rollNo;
        @BindView(R.id.studentName)
        RegularFontTextView studentName;
        // The saving watcher of the row's current bind, removed before the holder is bound again.
        TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Marks the holder as not recyclable until onBindViewHolder makes the matching
            // setIsRecyclable(true) call.
            setIsRecyclable(false);
        }
    }

}
