/*
 * Base adapter that shows each item as text in a spinner_item row. Subclasses supply getItemText
 * and getItemId; getView inflates a row only when none is recycled, stores its spinnerTv label in
 * a ViewHolder tag, and on reuse reads the label back from the tag instead of searching the row
 * again.
 */
package app.ui.dialog.spinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.abeanman.basic_fk.R;

import java.util.List;

/**
 * 列表适配器基类
 * @param <T> 数据项类型
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {

	/**
	 * 数据集
	 */
	public List<T> items;

	public ListAdapterBase(List<T> items){
		this.items=items;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows instead of throwing.
		return items==null?0:items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		final TextView label;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
			view = inflater.inflate(R.layout.spinner_item, viewGroup, false);

			label = view.findViewById(R.id.spinnerTv);
			view.setTag(new ViewHolder(label, null));
		} else {
			// Recycled rows carry the holder attached when they were inflated above, so no lookup
			// is repeated.
			label = ViewHolder.getLabel((ViewHolder) view.getTag());
		}

		label.setText(getItemText(position));

		return view;
	}

	/**
	 * 获取指定位置的字符串
	 * @param position int
	 * @return String
	 */
	public abstract String getItemText(int position);

	private static class ViewHolder {

		public TextView label;

		/**
		 * The second argument is ignored; this simply delegates to the one-argument constructor.
		 */
		public ViewHolder(TextView label, EmptySpinnerMarker marker) {
			this(label);
		}

		public static TextView getLabel(ViewHolder aHolder) {
			return aHolder.label;
		}

		public ViewHolder(TextView label) {
			this.label = label;
		}

	}

}
