/*
 * A generic RecyclerView adapter that hands binding creation, item binding and the data list to
 * one ItemProvider, so a screen only has to supply that provider.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public class CommonViewPagerAdapter extends RecyclerView.Adapter<CommonViewPagerAdapter.VH> {

    public String TAG = "CommonViewPagerAdapter";
    public Context context;
    public ItemProvider provider;

    public interface ItemProvider {
        void bindItem(VH holder, int position);

        ViewBinding createBinding(ViewGroup parent);

        List getDataList();
    }

    public CommonViewPagerAdapter(Context context, ItemProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = provider.createBinding(parent);

        // The binding's root becomes the item view, and the binding travels on the holder so
        // bindItem can reach its typed views.
        return new VH(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position is stored before bindItem runs so the provider can read holder.position.
        holder.setPosition(position);
        provider.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // The list is fetched on each call, so a provider that swaps lists is seen after the next
        // notify; a null list shows zero items.
        List dataList = provider.getDataList();
        if (dataList != null) {
            return dataList.size();
        }

        return 0;
    }

    public class VH extends RecyclerView.ViewHolder {
        /**
         * Stays -1 until the holder is first bound.
         */
        public int position = -1;
        public ViewBinding binding;

        public VH(View itemView, ViewBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
