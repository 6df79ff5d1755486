/*
 * Shows each examination of a classroom as one tappable name in a RecyclerView and reports the
 * chosen one back to the screen that owns the list. onCreateViewHolder inflates the row layout and
 * the ViewHolder finds its text view. onBindViewHolder sets the text to the examination name and
 * attaches a click handler that passes the name and id to MarksEntryActivity's semisterName. The
 * constructor keeps the given list as it is, without copying it.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.view.activity.MarksEntryActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarksEntryGivenData extends RecyclerView.Adapter<AdapterMarksEntryGivenData.ViewHolder> {
    List<ExaminationSetupForGivenClassroomDataModel> list = new ArrayList<>();
    Context context;


    /**
     * Requiring a MarksEntryActivity here, rather than any Context, is what lets the click handler
     * cast context back to that activity.
     */
    public AdapterMarksEntryGivenData(MarksEntryActivity context, List<ExaminationSetupForGivenClassroomDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_markentry_data,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.unitName.setText(list.get(position).getExaminationName());

        // The handler reads the entry at the position captured when this row was bound, and sends
        // its name and id together to the activity.
        viewHolder.unitName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MarksEntryActivity) context).semisterName(list.get(position).getExaminationName(),list.get(position).getExaminationId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and list.get
        // is never reached.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MediumFontTextView unitName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            unitName =itemView.findViewById(R.id.unitName);
        }
    }
}
