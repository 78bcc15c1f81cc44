/*
 * Lists exam records from From objects: each row shows the score with a points suffix, two date
 * strings, and a pass or fail label. The label's text and color depend on the score. No click
 * listener is attached, so rows only display data.
 */
package zfjp.com.saas.practice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.practice.base.From;

public class KaoshiFromAdapter extends BaseAdapter<KaoshiFromAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<From> data;

    public KaoshiFromAdapter(Context context, List<From> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public KaoshiFromAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.kaoshi_log_item_layout, parent, false);
        return new KaoshiFromAdapter.ViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        From from = data.get(position);
        // count is the score, for example 85 is shown as "85分".
        holder.chengjiText.setText(from.count+"分");
        holder.commitDateText.setText(from.commitDate);
        holder.dateText.setText(from.date);
        // A score of 90 or more is a pass: 90 passes and 89 fails. Both branches set the color and
        // the text, so a reused row never keeps the previous record's label.
        if (from.count>=90){
            holder.typeText.setTextColor(Color.parseColor("#2CD24B"));
            holder.typeText.setText("及格");
        }else{
            holder.typeText.setTextColor(Color.parseColor("#E12525"));
            holder.typeText.setText("不及格");
        }
    }

    /**
     * Holds the four text views found in kaoshi_log_item_layout for one record row.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView chengjiText, commitDateText, dateText, typeText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            chengjiText = itemView.findViewById(R.id.chengjiText);
            commitDateText = itemView.findViewById(R.id.commitDateText);
            dateText = itemView.findViewById(R.id.dateText);
            typeText = itemView.findViewById(R.id.typeText);
            view = itemView;
        }
    }
}
