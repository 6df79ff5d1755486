/*
 * Lists examination names for a classroom in a RecyclerView, one text row per entry. Rows are
 * inflated from adapter_examgiven_data. Each bind writes only the entry's examination name into
 * the unitName view, and no other field of the entry is shown.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.model.pojo.ExaminationSetupForGivenClassroomDataModel;
import com.evlador.view.activity.ExaminationScheduleActivity;
import com.evlador.view.util.MediumFontTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterExamschuduleGivenData extends RecyclerView.Adapter<AdapterExamschuduleGivenData.ViewHolder> {

    Context context;
    /**
     * Overwritten by the constructor argument; if that is null, getItemCount returns zero and no
     * row is bound.
     */
    List<ExaminationSetupForGivenClassroomDataModel> list = new ArrayList<>();

    public AdapterExamschuduleGivenData(ExaminationScheduleActivity context,
                                        List<ExaminationSetupForGivenClassroomDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterExamschuduleGivenData.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_examgiven_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterExamschuduleGivenData.ViewHolder holder, int position) {
        // The name is read afresh from the list at each bind, so a changed entry shows once its
        // row is rebound.
        holder.unitName.setText(list.get(position).getExaminationName());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once in the constructor; unitName must exist in adapter_examgiven_data.
         */
        MediumFontTextView unitName;

        public ViewHolder(View itemView) {
            super(itemView);

            unitName = itemView.findViewById(R.id.unitName);
        }
    }
}
