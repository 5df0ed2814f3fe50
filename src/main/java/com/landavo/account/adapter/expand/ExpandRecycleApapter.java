/*
 * Shows a tree as a flat RecyclerView list: items holds the rows currently visible, and
 * childrenMap maps a parent's childKey to its direct children. Tapping a row toggles it, either
 * inserting its children right after it or removing those children together with any expanded
 * descendants below them. Creating and filling views is delegated to an ExpandListener, which is
 * also told about each change in expand state. Each holder remembers the position it was last
 * bound to, and its click handler uses that value.
 */
package com.landavo.account.adapter.expand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import model.ExpandItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExpandRecycleApapter extends RecyclerView.Adapter<ExpandRecycleApapter.ExpandViewHolder> {

    public static final int ZERO_LEVEL = 0;
    public Context context;
    public List<ExpandItem> items = new ArrayList<>();
    /**
     * Keys are parent childKey values and each list holds only direct children; deeper levels are
     * reached by following each child's own childKey.
     */
    public Map<Integer, List<ExpandItem>> childrenMap = new HashMap<>();
    public ExpandListener listener;

    /**
     * createBinding makes the binding for a view type, bindItem fills it for one row, and
     * onExpandChanged fires after a toggle with the parent row, its position and its new state.
     */
    public interface ExpandListener {
        ViewBinding createBinding(ViewGroup parent, int viewType);
        void bindItem(ExpandItem item,ViewBinding binding,int position);
        void onExpandChanged(Object item, int position,boolean expanded);
    }

    public ExpandRecycleApapter( Context context, List<ExpandItem> items,
            Map<Integer, List<ExpandItem>> childrenMap, ExpandListener listener) {
        this.context=context;
        this.childrenMap=childrenMap;
        this.listener = listener;
        this.items = items;
    }

    public class ExpandViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds -1 until the first bind; the click handler reads it at click time, so it follows
         * rebinds after rows shift.
         */
        public int position = -1;
        public ViewBinding binding;
        public ExpandViewHolder(@NonNull View itemView,ViewBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpand(position);
                }
            });
        }

        public void bind(ExpandItem item, int position) {
            this.position = position;
            listener.bindItem(item,binding,position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public ExpandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding viewBinding = listener.createBinding(parent, viewType);
        return new ExpandViewHolder(viewBinding.getRoot(), viewBinding);
    }

    @Override
    public int getItemCount() {
        return Objects.isNull(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from each ExpandItem and is the value passed on to createBinding.
        return items.get(position).getViewType();
    }

    /**
     * Collapses the row at position by counting the rows shown beneath it, flipping isExpand on
     * the parent and on each of those rows, and then removing them; for a parent whose first child
     * is expanded with three rows of its own and that has one further child, the count is 5, so
     * rows position+1 to position+5 go.
     */
    public void collapseItem(int position) {
        ExpandItem parent = items.get(position);
        boolean expanded = parent.isExpand;
        int key = parent.childKey;
        int count = countDescendants(key);
        parent.isExpand = !expanded;
        if (count > 0) {
            int startInclusive = position+1;
            int endExclusive = startInclusive + count;
            List<ExpandItem> rangeSubList = items.subList(startInclusive,endExclusive);
            for(int i=0;i<rangeSubList.size();i++){
                rangeSubList.get(i).isExpand = !expanded;
            }
            items.removeIf(p ->rangeSubList.contains(p) );
            notifyItemRangeRemoved(startInclusive, count);
            notifyItemRangeChanged(position+1, items.size()+count);
            // The parent's flag flips even when the count is 0, but the listener is called only
            // when rows were actually removed.
            listener.onExpandChanged(parent, position, parent.isExpand);
        }
    }

    /**
     * Entry point for row clicks: an expanded row is collapsed, and otherwise its direct children
     * from childrenMap are inserted right after it.
     */
    public void toggleExpand(int position) {
        ExpandItem parent = items.get(position);
        boolean expanded = parent.isExpand;
        int key = parent.childKey;

        List<ExpandItem> children = childrenMap.get(key);
        if (expanded) {
            collapseItem(position);
        } else {
            // A missing or empty child list changes nothing, not even the flag; only direct
            // children are inserted, and deeper levels appear as each child is tapped in turn.
            if (children != null && children.size() > 0) {
                items.addAll(position + 1, children);
                parent.isExpand = !expanded;
                notifyItemRangeInserted(position + 1, children.size());
                notifyItemRangeChanged(position + children.size() + 1, items.size());
                listener.onExpandChanged(parent, position,parent.isExpand);
            }
        }
    }

    /**
     * Counts the rows shown under a key: each direct child adds one, plus its own count found
     * recursively when it is expanded and its childKey is above -1; for children A and B, with A
     * expanded on a key holding three rows, the count is 1 + 3 + 1 = 5, and a missing key gives 0.
     */
    public int countDescendants(int key) {
        List<ExpandItem> children = childrenMap.get(key);
        int count = 0;
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                count++;
                ExpandItem child = children.get(i);
                if (child.isExpand && child.childKey > -1) {
                    count += countDescendants(child.childKey); // 递归计算子元素的隐藏后代个数
                }
            }
        }
        return count;
    }
}
