package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.map.adapter.NodeListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter for a lazily loaded tree. All known rows are kept in tree order (children right
 * after their parent, linked by getPid); the rows shown are those whose ancestors are all
 * expanded. A row tap goes to the select listener, a long press to the detail listener; the
 * subclass's row view reports taps on its expand icon through itemClickListener.
 */
public abstract class ClickableListAdapter<T extends ListItem> extends BaseAdapter {

    /** Callback of every click kind: the adapter, the tapped view and the shown position. */
    public interface OnItemClickListener {
        void onItemClick(ClickableListAdapter<?> adapter, View view, int position);
    }

    public final ListView listView;
    public final LayoutInflater inflater;
    /**
     * Rows at a depth below this start open: with 1, top rows open and their children start
     * closed.
     */
    public final int defaultLevel;
    public final int iconExpand;
    public final int iconCollapse;
    /**
     * Every known row in tree order, hidden ones included.
     */
    public final List<T> allNodes = new ArrayList<>();
    /**
     * Built from allNodes by refresh; every position handed to listeners or getItem indexes this
     * list, not allNodes.
     */
    public final List<T> shownNodes = new ArrayList<>();
    public T currentNode;
    public String selectedId;

    public OnItemClickListener itemClickListener;
    public OnItemClickListener selectListener;
    public OnItemClickListener detailListener;
    public NodeListAdapter.SelectionListener refreshListener;

    public ClickableListAdapter(ListView listView, LayoutInflater inflater, List<T> items,
                                int defaultLevel, int iconExpand, int iconCollapse) {
        this.listView = listView;
        this.inflater = inflater;
        this.defaultLevel = defaultLevel;
        this.iconExpand = iconExpand;
        this.iconCollapse = iconCollapse;
        addNodes(items, 0);
        // Needed because the constructor never calls notifyDataSetChanged; without it getCount is
        // 0 until the first change.
        refresh();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (selectListener != null) {
                selectListener.onItemClick(this, view, position);
            }
        });
        // Returning true consumes the long press so no tap follows; with no detail listener the
        // press is passed on.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (detailListener == null) return false;
            detailListener.onItemClick(this, view, position);
            return true;
        });
    }

    public abstract View createItemView(ListItem item, int position, View convertView, ViewGroup parent);

    /**
     * Replaces the whole tree with the given rows.
     */
    public void setItems(List<T> items) {
        // currentNode and selectedId are kept; only the rows are replaced.
        allNodes.clear();
        addNodes(items, 0);
        notifyDataSetChanged();
    }

    /**
     * Puts loaded children under their parent (the row whose id is their pid), replacing what
     * was there, and opens the parent. Rows whose parent is not in the tree become top rows.
     */
    public void setNodes(List<T> nodes) {
        // The parent is only known from the first row's pid, so an empty load marks no parent
        // loaded or open and only redraws.
        if (nodes == null || nodes.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        // All rows of one load are taken to share the first row's parent.
        int parentIndex = indexOf(nodes.get(0).getPid());
        if (parentIndex < 0) {
            // Appended after every existing row at level 0, not merged with any.
            addNodes(nodes, 0);
        } else {
            T parentNode = allNodes.get(parentIndex);
            // Drops the old subtree, not just direct children: it lies right after the parent, so
            // the scan stops at the first row outside it. E.g. parent at 3 with rows 4 to 6 below:
            // end is 7 and 4 to 6 go.
            int end = parentIndex + 1;
            while (end < allNodes.size() && isDescendant(allNodes.get(end), parentNode.getId())) {
                end++;
            }
            allNodes.subList(parentIndex + 1, end).clear();
            // Inserted right after the parent to keep tree order, which refresh relies on.
            allNodes.addAll(parentIndex + 1, nodes);
            // E.g. children of a top row are level 1, so with defaultLevel 1 they start closed.
            int level = depthOf(parentNode) + 1;
            for (T node : nodes) {
                node.setExpanded(level < defaultLevel);
            }
            parentNode.setLoaded(true);
            parentNode.setExpanded(true);
        }
        // Goes through the override, so shownNodes is rebuilt first.
        notifyDataSetChanged();
    }

    /**
     * Makes the node the root of the tree; children loaded afterwards are put under it.
     */
    public void setCurrentNode(T node) {
        currentNode = node;
        // Cleared so the new root reads as having no children loaded yet; setItems then drops the
        // old tree.
        node.setLoaded(false);
        List<T> items = new ArrayList<>();
        items.add(node);
        setItems(items);
    }

    public String getCurrentId() {
        // Null until setCurrentNode is called.
        return currentNode == null ? null : currentNode.getId();
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Selects the row with this id and tells the refresh listener.
     */
    public void selectNode(String id) {
        // The listener is told even when the id equals the current selection.
        setSelectedId(id);
        if (refreshListener != null) {
            refreshListener.onSelected(id);
        }
    }

    public void select(int position) {
        // position is a shown position, an index into shownNodes.
        selectNode(getItem(position).getId());
    }

    /**
     * Opens or closes the row at this shown position; a row that cannot expand is left alone.
     */
    public void toggle(int position) {
        T item = getItem(position);
        // Closing only hides descendants: they stay in allNodes with their own open state, so
        // reopening restores them as they were.
        if (item.isExpandable()) {
            item.setExpanded(!item.isExpanded());
            notifyDataSetChanged();
        }
    }

    /**
     * Each pair of setters writes the same field; the later call wins.
     */
    public void setOnNodeClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemChildClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnNodeSelectListener(OnItemClickListener listener) {
        selectListener = listener;
    }

    public void setSelectionListener(OnItemClickListener listener) {
        selectListener = listener;
    }

    public void setOnDetailClickListener(OnItemClickListener listener) {
        detailListener = listener;
    }

    public void setRefreshListener(NodeListAdapter.SelectionListener listener) {
        refreshListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // refresh must come before super so getCount and getItem already give the new rows when
        // the ListView redraws.
        refresh();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownNodes.size();
    }

    @Override
    public T getItem(int position) {
        return shownNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The shown position is the id, so ids shift whenever rows above open or close.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(getItem(position), position, convertView, parent);
    }

    /**
     * Appends without checks: duplicates stay, and rows whose parent comes later or is absent show
     * as top rows.
     */
    public final void addNodes(List<T> nodes, int level) {
        if (nodes == null) return;
        for (T node : nodes) {
            node.setExpanded(level < defaultLevel);
            allNodes.add(node);
        }
    }

    /**
     * Rebuilds the shown rows (a row shows when its parent shows and is open) and each row's icon.
     */
    public final void refresh() {
        shownNodes.clear();
        Map<String, Boolean> open = new HashMap<>();
        for (T node : allNodes) {
            String pid = node.getPid();
            // A row shows when it has no pid, its parent is not in the map yet, or the parent is
            // shown and open. The parent must come before its children, or they show regardless of
            // its state.
            boolean shown = pid == null || !open.containsKey(pid) || open.get(pid);
            if (node.getId() != null) {
                // A hidden or closed row maps to false, so its whole subtree hides as each level
                // looks this up in turn.
                open.put(node.getId(), shown && node.isExpanded());
            }
            if (shown) {
                shownNodes.add(node);
            }
            // Icons are set for hidden rows too; -1 means none.
            if (!node.isExpandable()) {
                node.setIconRes(-1);
            } else {
                node.setIconRes(node.isExpanded() ? iconExpand : iconCollapse);
            }
        }
    }

    /**
     * Linear scan, called once per ancestor level, so isDescendant and depthOf cost rows times
     * depth.
     */
    public final int indexOf(String id) {
        if (id == null) return -1;
        for (int i = 0; i < allNodes.size(); i++) {
            if (id.equals(allNodes.get(i).getId())) return i;
        }
        return -1;
    }

    public final boolean isDescendant(T node, String ancestorId) {
        String pid = node.getPid();
        // The guard caps the walk at the row count, so a pid cycle ends as false instead of
        // looping.
        int guard = allNodes.size();
        while (pid != null && guard-- > 0) {
            if (pid.equals(ancestorId)) return true;
            int index = indexOf(pid);
            // A missing ancestor ends the chain: the row is not under ancestorId.
            if (index < 0) return false;
            pid = allNodes.get(index).getPid();
        }
        return false;
    }

    public final int depthOf(T node) {
        int depth = 0;
        // Counts ancestors present in allNodes: 0 for a top row or one whose parent is missing, 2
        // for root's grandchild.
        int index = indexOf(node.getPid());
        int guard = allNodes.size();
        while (index >= 0 && guard-- > 0) {
            depth++;
            index = indexOf(allNodes.get(index).getPid());
        }
        return depth;
    }
}
