package app.list.adapter;

/**
 * One row of a ClickableListAdapter tree: its own data plus the expand state the adapter keeps.
 * The parent link (getPid) places a row under the row with that id.
 */
public interface ListItem {

    String getId();

    /**
     * Null, or an id no row has, makes this a top row.
     */
    String getPid();

    String getName();

    String getAvatarUrl();

    String getPhone();

    /** The expand icon the adapter chose for this row, or -1 for none. */
    int getIconRes();

    void setIconRes(int iconRes);

    boolean isLoaded();

    /**
     * Set true when the adapter placed loaded children under this row.
     */
    void setLoaded(boolean loaded);

    boolean isExpanded();

    void setExpanded(boolean expanded);

    boolean isDisabled();

    /**
     * A row that cannot expand gets no icon and is left alone by toggle.
     */
    boolean isExpandable();
}
