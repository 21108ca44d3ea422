/*
 * Renders a list of strings as tags in a FlowLayout, inflating one item_default_flow_tag TextView
 * per string.
 */
package app.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StringFlowAdapter extends TagAdapter<String> {
    public Context context;
    /**
     * Holds the same list object the constructor received, so clearItems also empties the caller's
     * list.
     */
    public List<String> items;

    /**
     * notifyDataChanged() is called after clearing so the flow layout redraws with no tags.
     */
    public void clearItems() {
        items.clear();
        notifyDataChanged();
    }

    public StringFlowAdapter(Context context, List<String> items) {
        super(items);
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The parent supplies layout params, while attachToRoot false leaves adding the view to
        // the flow layout.
        TextView mTv = (TextView) layoutInflater.inflate(R.layout.item_default_flow_tag,
                parent, false);
        mTv.setText(s);
        return mTv;
    }
}
