/*
 * Shows Section entries as title-and-count rows in section_item_layout. The tapped view and its
 * position go to the inherited onItemClickListener, which can look the entry up in the same list.
 */
package zfjp.com.saas.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.practice.base.Section;

public class SectionAdapter extends BaseAdapter<SectionAdapter.ViewHolder> {

    private Context context;
    private View inflater;
    private List<Section> data;

    public SectionAdapter(Context context, List<Section> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public SectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.section_item_layout, parent, false);
        return new SectionAdapter.ViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Section section = data.get(position);
        holder.titleText.setText(section.title);
        // The empty-string prefix makes the int count text; passing the int straight to setText
        // would be taken as a resource id.
        holder.countText.setText(""+section.count);
        // Each bind installs a fresh listener holding this row's position. With no
        // onItemClickListener set, taps do nothing.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(view,position);
            }
        });
    }

    /**
     * Unlike ItemAdapter's holder, it looks up only the title and count views, with no number
     * view.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView titleText, countText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            countText = itemView.findViewById(R.id.countText);
            view = itemView;
        }
    }
}
