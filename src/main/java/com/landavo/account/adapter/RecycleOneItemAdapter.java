/*
 * Single-type counterpart of RecycleMultiItemAdapter. The provider supplies the list, a typed
 * ViewBinding for each holder and the binding logic, and the adapter passes each position straight
 * through. The VB type parameter lets bindItem use the binding's fields without a cast.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public class RecycleOneItemAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<RecycleOneItemAdapter.OneVH<VB>> {

    public static interface OneItemProvider<VB extends ViewBinding>{
        List getItems();
        VB createBinding(ViewGroup parent);
        void bindItem(OneVH<VB> holder, int pos);
    }

    public OneItemProvider<VB> provider;
    public Context context;
    public static class OneVH<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Position from the last bind, or -1 before the first. RecycleItemTouchHelper applies its
         * swipe snapping only to holders of this class.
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

    public RecycleOneItemAdapter(Context context,OneItemProvider<VB> provider) {
        this.context=context;
        this.provider=provider;
    }




    @Override
    public void onBindViewHolder(@NonNull OneVH<VB> viewHolder, int position) {
        viewHolder.setPosition(position);
        provider.bindItem(viewHolder,position);
    }

    @NonNull
    @Override
    public OneVH<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = provider.createBinding(parent);
        return new OneVH<>(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        List list = provider.getItems();
        // A null list gives zero rows.
        return list!=null?list.size():0;
    }
}
