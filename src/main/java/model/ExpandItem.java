package model;

/**
 * A row of ExpandRecycleApapter's expandable list: getViewType() picks the row's layout,
 * childKey keys its children in the adapter's map, and isExpand says whether they are shown.
 */
public abstract class ExpandItem {
    public boolean isExpand;
    public int childKey;

    public abstract int getViewType();
}
