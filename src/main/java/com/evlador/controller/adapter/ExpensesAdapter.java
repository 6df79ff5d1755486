/*
 * Shows each school expense entry as a row with its report type, amount, and share of the overall
 * total drawn as a donut chart. onBindViewHolder sums the values of the whole list and derives the
 * row's percentage from that sum. It then writes the label, donut progress, whole-number
 * percentage and formatted amount into views that ButterKnife binds in the holder constructor.
 */
package com.evlador.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.evlador.R;
import com.evlador.model.pojo.TotalExpenseForSchoolDataModel;
import com.evlador.view.activity.DashboardActivtiy;
import com.evlador.view.util.MediumFontTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.ViewHolder> {
    Context context;
    List<TotalExpenseForSchoolDataModel> list = new ArrayList<>();


    public ExpensesAdapter(DashboardActivtiy context, List<TotalExpenseForSchoolDataModel> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.expenses_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.salary.setText(list.get(position).getReportType());

        // The total is recomputed from every entry on each bind, so a row's share reflects the
        // list as it stands when that row is bound.
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            total = total + list.get(i).getValue();
        }


        // For values 2000, 3000 and 5000, the total is 10000 and the 3000 row gets 30.0.
        double percentage = (list.get(position).getValue() * 100L) / total;

        holder.donutProgress.setProgress((float) percentage);
        // The int cast truncates, so a share of 33.33 shows as 33% while the donut still receives
        // 33.33.
        holder.totalPercentage.setText((int) percentage +"%");
        // The pattern has no fraction digits, so the amount is rounded to a whole number before
        // grouping; for example, 2500.6 becomes 2,501. The result is then prefixed with the symbol
        // in the Unicode escape.
        DecimalFormat df=new DecimalFormat("##,##,###");
        String value=df.format(list.get(position).getValue());
        holder.value.setText("\u20B9"+value);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value)
        MediumFontTextView value;
        @BindView(R.id.salary)
        MediumFontTextView salary;
        @BindView(R.id.donut_progress)
        DonutProgress donutProgress;
        @BindView(R.id.totalPercentage)
        MediumFontTextView totalPercentage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
