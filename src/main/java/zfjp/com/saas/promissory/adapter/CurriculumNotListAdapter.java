/*
 * Fills the same curriculum_item_layout rows as CurriculumListAdapter, but builds each row's body
 * from the entry's datas string instead of lessonContext. On every bind, onBindViewHolder calls
 * getlessonContext, which parses datas as JSON into Lesson objects and joins them into HTML
 * paragraphs. Html.fromHtml then renders that HTML into the body view. Row clicks pass their
 * position to the inherited onItemClickListener, and isOpen hides the type label on every holder
 * that is created.
 */
package zfjp.com.saas.promissory.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.BaseViewHolder;
import zfjp.com.saas.R;
import zfjp.com.saas.promissory.base.Curriculum;

public class CurriculumNotListAdapter extends BaseAdapter<CurriculumNotListAdapter.ViewHolder> {


    private Context context;
    private View inflater;
    private List<Curriculum> data;
    /**
     * Defaults to false, so the two-argument constructor leaves the type label visible.
     */
    private boolean isOpen = false;

    public CurriculumNotListAdapter(Context context, ArrayList<Curriculum> data) {

        this.context = context;
        this.data = data;
    }

    public CurriculumNotListAdapter(Context context, ArrayList<Curriculum> data, boolean isOpen) {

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
        // This local String named context hides the Context field inside this method; it holds the
        // HTML built from datas, not a Context.
        String context = getlessonContext(curriculum.datas);
        holder.contextText.setText(Html.fromHtml(context));
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the one from this bind, and a rebind replaces the
                // listener.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, position);

            }
        });
    }

    /**
     * Parses datas as a JSON array of Lesson objects and makes one paragraph per entry. For
     * example, [{"lessonContext":"A"},{"lessonContext":"B"}] gives "<p>■ &nbsp A</p><p>■ &nbsp
     * B</p>". Malformed JSON throws from Gson during bind.
     */
    private String getlessonContext(String datas) {
        // A new Gson is created and the JSON is fully parsed on every bind, so scrolling parses
        // each visible row's datas again.
        Gson gson = new Gson();
        ArrayList<Curriculum.Lesson> ll = gson.fromJson(datas, new TypeToken<ArrayList<Curriculum.Lesson>>() {
        }.getType());
        // Gson returns null for a null datas string, and the row then gets an empty body instead
        // of failing in the loop; an empty JSON array also yields an empty string, because the
        // loop appends nothing.
        if (ll == null) return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (Curriculum.Lesson l : ll) {
            // Each entry becomes its own paragraph with a square bullet prefix, and a null
            // lessonContext is appended as the text null.
            stringBuffer.append("<p>■ &nbsp ");
            stringBuffer.append(l.lessonContext);
            stringBuffer.append("</p>");
        }
        return stringBuffer.toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.curriculum_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflater);
        // isOpen is fixed at construction, so hiding the label once per created holder holds for
        // all rows, including recycled ones.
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
