/*
 * Supplies rows for a curriculum list in a RecyclerView. It reports a fixed count of five and
 * inflates each row from the curriculum_adapter layout without attaching it. onBindViewHolder sets
 * nothing, so each row shows the layout exactly as inflated.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlador.R;
import com.evlador.view.activity.DashboardActivtiy;

import java.util.ArrayList;

public class CurriculumAdapter extends RecyclerView.Adapter<CurriculumAdapter.ViewHolder> {
    Context context;
    ArrayList arrayList;

    public CurriculumAdapter(DashboardActivtiy context, ArrayList arrayList) {
        this.context=context;
        this.arrayList=arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.curriculum_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
         return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
