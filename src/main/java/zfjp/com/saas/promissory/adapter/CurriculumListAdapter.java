/*
 * Shows a list of Curriculum entries as rows, each with the lesson name and its lessonContext
 * rendered as HTML. onCreateViewHolder inflates curriculum_item_layout, and the ViewHolder looks
 * up its three text views once. onBindViewHolder then fills those views for each position and
 * passes row clicks to the onItemClickListener inherited from BaseAdapter. The isOpen flag, set
 * only through the three-argument constructor, hides the type label on every row.
 */
package zfjp.com.saas.promissory.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.promissory.base.Curriculum;

public class CurriculumListAdapter extends BaseAdapter<CurriculumListAdapter.ViewHolder> {


    private Context context;
    private View inflater;
    /**
     * This is the caller's list itself, not a copy, so the item count and binding always read its
     * current contents.
     */
    private List<Curriculum> data;
    /**
     * Defaults to false, so the two-argument constructor keeps the type label visible.
     */
    private boolean isOpen = false;

    public CurriculumListAdapter(Context context, ArrayList<Curriculum> data) {

        this.context = context;
        this.data = data;
    }

    public CurriculumListAdapter(Context context, ArrayList<Curriculum> data, boolean isOpen) {

        this.context = context;
        this.data = data;
        this.isOpen = isOpen;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Curriculum curriculum = this.data.get(position);
        holder.curriculumText.setText(curriculum.lessonName);
        holder.contextText.setText(Html.fromHtml(curriculum.lessonContext));
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.curriculum_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflater);
        // Hiding the label at creation rather than on bind is enough because isOpen never changes
        // after construction, so every recycled holder keeps the same visibility.
        if (isOpen) {
            viewHolder.typeText.setVisibility(View.GONE);
        }
        return viewHolder;
    }


    public class ViewHolder extends BaseViewHolder {
        TextView curriculumText, typeText, contextText;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            curriculumText = (TextView) itemView.findViewById(R.id.curriculumText);
            typeText = (TextView) itemView.findViewById(R.id.typeText);
            contextText = (TextView) itemView.findViewById(R.id.contextText);
            this.view = itemView;
        }

    }
}
