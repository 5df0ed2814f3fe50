package model;

/**
 * A row of ExpandRecycleApapter's expandable list: getViewType() picks the row's layout,
 * childKey keys its children in the adapter's map, isExpand says whether they are shown, and
 * position is the row's index in the list it was built from.
 */
public abstract class ExpandItem {
    public boolean isExpand;
    public int childKey;
    public int position;

    public abstract int getViewType();
}
