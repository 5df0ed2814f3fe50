/*
 * Shows a single view type as an endless loop. The item count is Integer.MAX_VALUE, and each
 * adapter position is folded onto the provider's list with a modulo. The provider supplies the
 * data, creates each ViewBinding and binds a holder to a real index; the adapter only maps
 * positions.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public class InfiniteRecycleOneItemAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<InfiniteRecycleOneItemAdapter.OneVH<VB>> {

    public static interface InfiniteItemProvider<VB extends ViewBinding>{
        List getItems();
        VB createBinding(ViewGroup parent);
        void bindItem(OneVH<VB> holder, int pos);
    }

    public InfiniteItemProvider<VB> provider;
    public Context context;
    public static class OneVH<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Real list index from the last bind, or -1 until the holder is first bound.
         */
        public int position = -1;
        public VB binding;

        public OneVH(@NonNull View itemView, VB binding) {
            super(itemView);
            this.binding = binding;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public InfiniteRecycleOneItemAdapter(Context context, InfiniteItemProvider<VB> provider) {
        this.context=context;
        this.provider=provider;
    }




    @Override
    public void onBindViewHolder(@NonNull OneVH<VB> viewHolder, int position) {
        List list = provider.getItems();
        if (list != null && list.size() > 0) {
            // 循环列表：把无限位置映射到真实数据位置
            int pos = position % list.size();
            viewHolder.setPosition(pos);
            provider.bindItem(viewHolder, pos);
        }
    }

    @NonNull
    @Override
    public OneVH<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = provider.createBinding(parent);
        return new OneVH<>(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on the list size and stays this large even when the list is
        // empty.
        return Integer.MAX_VALUE;
    }


}
