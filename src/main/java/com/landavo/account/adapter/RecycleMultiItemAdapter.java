/*
 * Adapter for several view types that holds no data of its own. Count, view type, binding creation
 * and binding all go through a MultiItemProvider. Each holder keeps the ViewBinding the provider
 * created, so bindItem can cast it to the binding type chosen for that position.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public class RecycleMultiItemAdapter extends RecyclerView.Adapter<RecycleMultiItemAdapter.MutilVH> {

    public static interface MultiItemProvider{
        List getItems();
        ViewBinding createBinding(ViewGroup parent, int type);
        void bindItem(MutilVH holder, int pos);
        int getItemViewType(int pos);
    }

    public MultiItemProvider provider;
    public Context context;
    /**
     * An inner, non-static class, so each holder is tied to the adapter instance that created it.
     */
    public class MutilVH extends RecyclerView.ViewHolder {
        /**
         * Set to the adapter position on each bind. It is not updated if the row moves without
         * being bound again.
         */
        public int position = -1;
        public ViewBinding binding;

        public MutilVH(@NonNull View itemView, ViewBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public RecycleMultiItemAdapter(Context context,MultiItemProvider provider) {
        this.context=context;
        this.provider=provider;
    }




    @Override
    public void onBindViewHolder(@NonNull MutilVH viewHolder, int position) {
        viewHolder.setPosition(position);
        provider.bindItem(viewHolder,position);
    }

    @NonNull
    @Override
    public MutilVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding = provider.createBinding(parent,viewType);
        return new MutilVH(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        List list = provider.getItems();
        // A null list counts as empty, so no rows are created.
        return list!=null?list.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return provider.getItemViewType(position);
    }
}
