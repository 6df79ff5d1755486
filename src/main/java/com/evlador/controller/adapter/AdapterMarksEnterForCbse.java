/*
 * Shows one row per student with roll number, name and a marks field, and writes every edit back
 * into the adapter's list and into stored user preferences as JSON. onBindViewHolder fills the row
 * and sets the field's focusability from the global Constants.editMarks flag. It then attaches a
 * TextWatcher, kept on the holder so that the next bind can detach it. On each text change, the
 * watcher rebuilds the row's record with the typed marks on every subject, swaps that record into
 * the list at the bound position, and stores the whole list through
 * UserInfo.setStudentAddMarksCbse.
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
import com.evlador.model.pojo.GetScholasticStudentMarks.GetScholasticStudentMarks;
import com.evlador.model.pojo.GetScholasticStudentMarks.SubjectMarksList;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.activity.MarksEnterForCbseActivity;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarksEnterForCbse extends RecyclerView.Adapter<AdapterMarksEnterForCbse.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this with its argument, and watchers replace entries in place, so
     * the caller's list object receives the edited records.
     */
    List<GetScholasticStudentMarks> list = new ArrayList<>();
    /**
     * Set after each save to a fresh copy decoded from the stored JSON string.
     */
    List<GetScholasticStudentMarks> saveList = new ArrayList<>();
    /**
     * Reassigned on every bind to the bound row's subject entries, so it reflects whichever row
     * was bound last.
     */
    private List<SubjectMarksList> subjectMarksList = new ArrayList<>();

    /**
     * Written into every rebuilt record, in place of the row's own setup ID.
     */
    private int scholasticTestSetupId = 0;

    public AdapterMarksEnterForCbse(MarksEnterForCbseActivity context,
                                    List<GetScholasticStudentMarks> list,
                                    int scholasticTestSetupId) {
        this.context = context;
        this.list = list;
        this.scholasticTestSetupId = scholasticTestSetupId;
    }

    @Override
    public AdapterMarksEnterForCbse.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_mark_entryforcbse, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterMarksEnterForCbse.ViewHolder holder, int position) {
        // The previous watcher is detached before any setText call. Otherwise, filling this row
        // would fire the old watcher, which would save the old row's record with the new row's
        // text.
        holder.marksEnter.removeTextChangedListener(holder.watcher);
        holder.rollNo.setText(list.get(position).getRollNbr());
        holder.studentName.setText(list.get(position).getStudentName());
        // list must be non-null here, since get is called on it directly.
        subjectMarksList = list.get(position).getSubjectMarksList();
        // The global flag is read at bind time, so changing it takes effect only for rows bound
        // afterwards.
        if (Constants.editMarks) {
            holder.marksEnter.setFocusableInTouchMode(true);
            holder.marksEnter.setFocusable(true);
            if (list != null && subjectMarksList != null) {
                try {
                    // Each pass overwrites the field's text, so it ends up showing the last
                    // subject's marks, or "0" when that value is null. Any exception, such as a
                    // null entry, is logged and leaves the text as last set.
                    for (int j = 0; j < subjectMarksList.size(); j++) {
                        if (list.get(position).getSubjectMarksList().get(j).getMarksScored() == null) {
                            holder.marksEnter.setText("0");
                        } else {
                            holder.marksEnter.setText(list.get(position).getSubjectMarksList().get(j).getMarksScored());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Attached after the text is filled, so the bind's own setText does not trigger a
            // save. The reference is kept in holder.watcher for the removal at the next bind.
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
                        GetScholasticStudentMarks model = new GetScholasticStudentMarks();
                        // position is the value captured at this bind; the watcher always writes
                        // to that index of list.
                        model.setStudentProfileId(list.get(position).getStudentProfileId());
                        model.setRollNbr(list.get(position).getRollNbr());
                        model.setStudentName(list.get(position).getStudentName());
                        model.setScholasticTestSetupId(scholasticTestSetupId);
                        model.setTestName(list.get(position).getTestName());
                        model.setCourseName(list.get(position).getCourseName());
                        model.setClassroomName(list.get(position).getClassroomName());
                        // This row's own entries, not those of the row bound last.
                        List<SubjectMarksList> subjectMarksList = list.get(position).getSubjectMarksList();
                        List<SubjectMarksList> subList = new ArrayList<>();
                        // The local list still refers to the row's original entries, so swapping
                        // list[position] inside this loop does not change what is iterated. A null
                        // subject list throws here and is caught below, skipping the save.
                        for (int i = 0; i < subjectMarksList.size(); i++) {
                            SubjectMarksList subjectEntry = new SubjectMarksList();
                            subjectEntry.setSubjectId(subjectMarksList.get(i).getSubjectId());
                            subjectEntry.setSubjectName(subjectMarksList.get(i).getSubjectName());
                            try {
                                // The typed value is compared with the activity's maximumMarks().
                                // If it is higher, a toast appears and the record is left as it
                                // was. Empty or non-numeric text throws NumberFormatException,
                                // which is caught and leaves max and scored marks unset. The cast
                                // holds because the constructor accepts only
                                // MarksEnterForCbseActivity.
                                if (Integer.parseInt(holder.marksEnter.getText().toString()) > ((MarksEnterForCbseActivity) context).maximumMarks()) {
                                    Toast.makeText(context, "Scored marks can not be more than maximum marks", Toast.LENGTH_SHORT).show();
                                    // Returning also skips the JSON save below, so the stored
                                    // preferences keep their earlier contents.
                                    return;
                                } else {
                                    subjectEntry.setMaxMarks(((MarksEnterForCbseActivity) context).maximumMarks());
                                    // Every subject of the row gets the same typed text, because
                                    // the field is shared by all subjects of the student.
                                    subjectEntry.setMarksScored(holder.marksEnter.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            subjectEntry.setGrade(subjectMarksList.get(i).getGrade());
                            subjectEntry.setPassFailStatus(subjectMarksList.get(i).getPassFailStatus());
                            subjectEntry.setCreatedTs(subjectMarksList.get(i).getCreatedTs());
                            subjectEntry.setUpdatedTs(subjectMarksList.get(i).getUpdatedTs());
                            subjectEntry.setCreatedBy(subjectMarksList.get(i).getCreatedBy());
                            subjectEntry.setUpdatedBy(subjectMarksList.get(i).getUpdatedBy());
                            subjectEntry.setTestId(subjectMarksList.get(i).getTestId());
                            subjectEntry.setTestName(subjectMarksList.get(i).getTestName());
                            subjectEntry.setDisplaySubjectId(subjectMarksList.get(i).getDisplaySubjectId());
                            subjectEntry.setDisplaySubjectName(subjectMarksList.get(i).getDisplaySubjectName());
                            subjectEntry.setOptionSubjectId(subjectMarksList.get(i).getOptionSubjectId());
                            subList.add(subjectEntry);
                            // subList is the same object on every pass, so the model's subject
                            // list grows by one entry per iteration.
                            model.setSubjectMarksList(subList);

                            // Inserting and then removing replaces one entry. For example, with
                            // [A, B, C] and position 1, add gives [A, M, B, C] and remove(2) gives
                            // [A, M, C].
                            list.add(position, model);
                            list.remove(position + 1);

                        }
                        // The TypeToken keeps the element type for Gson. The whole list, every
                        // row, is stored as one string at each keystroke.
                        String marksJson = new Gson().toJson(list, new TypeToken<List<GetScholasticStudentMarks>>() {
                        }.getType());
                        UserInfo.setStudentAddMarksCbse(context, marksJson);
                        saveList = new Gson().fromJson(UserInfo.getStudentAddMarksCbse(context), new TypeToken<List<GetScholasticStudentMarks>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // The field cannot take focus, so typing is blocked, but the watcher below is still
            // attached and runs on later changes to its text.
            holder.marksEnter.setFocusableInTouchMode(false);
            holder.marksEnter.setFocusable(false);
            if (list != null && subjectMarksList != null) {
                try {
                    subjectMarksList = list.get(position).getSubjectMarksList();
                    // The same overwrite applies as in the editable branch: the last subject's
                    // marks, or "0", remain.
                    for (int i = 0; i < subjectMarksList.size(); i++) {
                        if (list.get(position).getSubjectMarksList().get(i).getMarksScored() == null) {
                            holder.marksEnter.setText("0");
                        } else {
                            holder.marksEnter.setText(list.get(position).getSubjectMarksList().get(i).getMarksScored());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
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
                        GetScholasticStudentMarks model = new GetScholasticStudentMarks();
                        model.setStudentProfileId(list.get(position).getStudentProfileId());
                        model.setRollNbr(list.get(position).getRollNbr());
                        model.setStudentName(list.get(position).getStudentName());
                        model.setScholasticTestSetupId(scholasticTestSetupId);
                        model.setTestName(list.get(position).getTestName());
                        model.setCourseName(list.get(position).getCourseName());
                        model.setClassroomName(list.get(position).getClassroomName());
                        List<SubjectMarksList> subjectMarksList = list.get(position).getSubjectMarksList();
                        List<SubjectMarksList> subList = new ArrayList<>();
                        // Iterates the row's original entries even after list[position] is swapped
                        // inside the loop.
                        for (int i = 0; i < subjectMarksList.size(); i++) {
                            SubjectMarksList subjectEntry = new SubjectMarksList();
                            subjectEntry.setSubjectId(subjectMarksList.get(i).getSubjectId());
                            subjectEntry.setSubjectName(subjectMarksList.get(i).getSubjectName());
                            try {
                                // The same limit check applies as in the editable branch. Values
                                // above maximumMarks() leave the record as it was; non-numeric
                                // input leaves max and scored marks unset.
                                if (Integer.parseInt(holder.marksEnter.getText().toString()) > ((MarksEnterForCbseActivity) context).maximumMarks()) {
                                    Toast.makeText(context, "Scored marks can not be more than maximum marks", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    subjectEntry.setMaxMarks(((MarksEnterForCbseActivity) context).maximumMarks());
                                    subjectEntry.setMarksScored(holder.marksEnter.getText().toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            subjectEntry.setGrade(subjectMarksList.get(i).getGrade());
                            subjectEntry.setPassFailStatus(subjectMarksList.get(i).getPassFailStatus());
                            subjectEntry.setCreatedTs(subjectMarksList.get(i).getCreatedTs());
                            subjectEntry.setUpdatedTs(subjectMarksList.get(i).getUpdatedTs());
                            subjectEntry.setCreatedBy(subjectMarksList.get(i).getCreatedBy());
                            subjectEntry.setUpdatedBy(subjectMarksList.get(i).getUpdatedBy());
                            subjectEntry.setTestId(subjectMarksList.get(i).getTestId());
                            subjectEntry.setTestName(subjectMarksList.get(i).getTestName());
                            subjectEntry.setDisplaySubjectId(subjectMarksList.get(i).getDisplaySubjectId());
                            subjectEntry.setDisplaySubjectName(subjectMarksList.get(i).getDisplaySubjectName());
                            subjectEntry.setOptionSubjectId(subjectMarksList.get(i).getOptionSubjectId());
                            subList.add(subjectEntry);
                            model.setSubjectMarksList(subList);

                            // The same insert-then-remove replacement applies as in the editable
                            // branch, leaving list's size unchanged.
                            list.add(position, model);
                            list.remove(position + 1);
                        }
                        // Stores the entire list, including rows that were not edited.
                        String marksJson = new Gson().toJson(list, new TypeToken<List<GetScholasticStudentMarks>>() {
                        }.getType());
                        UserInfo.setStudentAddMarksCbse(context, marksJson);
                        saveList = new Gson().fromJson(UserInfo.getStudentAddMarksCbse(context), new TypeToken<List<GetScholasticStudentMarks>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife fills these fields at bind time, so they must not be private; the layout
         * must contain each ID.
         */
        @BindView(R.id.rollNo)
        RegularFontTextView rollNo;
        @BindView(R.id.studentName)
        RegularFontTextView studentName;
        @BindView(R.id.marksEnter)
        RegularEditText marksEnter;
        // The edit watcher of the row's current bind, removed before the holder is bound again.
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);

            // Runs AdapterMarksEnterForCbse$ViewHolder_ViewBinding, which throws if any of the
            // three views is missing from adapter_mark_entryforcbse.
            ButterKnife.bind(this, itemView);
        }
    }
}
