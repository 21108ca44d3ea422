/*
 * Shows the elements of any list as data_flow_item TextViews in a FlowLayout, using each element's
 * toString as the label.
 */
package app.map.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvoro.pp.R;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TextFlowAdapter extends TagAdapter {

    public LayoutInflater inflater;

    public TextFlowAdapter(List datas, LayoutInflater inflater) {
        super(datas);
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {

        // Inflated without a parent, so the layout attributes on the item's root are not turned
        // into layout params here.
        TextView textView = (TextView) inflater.inflate(R.layout.data_flow_item, null);
        textView.setText(o.toString());
        return textView;
    }


}
