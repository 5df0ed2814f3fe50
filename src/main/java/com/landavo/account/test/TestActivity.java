/*
 * Test screen that wires several custom widgets to in-memory lists. A three-row, horizontally
 * scrolling staggered grid and a vertical list both show the same 11 generated strings.
 * HomeTopParent gets its header text view after layout, and CustomDmLayout shows six labels.
 * Buttons restart the layout's auto scroll or append four labels and notify it, and tapping any
 * label cell stops the scroll. Each provider's getItems returns the live list, so later changes to
 * a list are seen without building a new adapter.
 */
package com.landavo.account.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.InfiniteRecycleOneItemAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CustomDmLayout;
import com.landavo.account.databinding.ActivityTestBinding;
import com.landavo.account.databinding.ActivityTestItemBinding;
import com.landavo.account.databinding.FragmentADmItemBinding;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    /**
     * Shared by both adapters; it holds only Strings, which each bindItem casts to.
     */
    public List items = new ArrayList();
    public RecycleOneItemAdapter adapter;
    public InfiniteRecycleOneItemAdapter infiniteAdapter;

    private void setupTopText() {
        binding.topparent.setTopTextView(binding.tvText);
        Logger.logWarning(BaseActivity.logTag, "ScrollTopParent height >>" + binding.topparent.getHeight());
    }

    @Override
    public ActivityTestBinding createBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    public void prepareData() {
    }

    public void init() {
        // Three spans in horizontal orientation means three rows that scroll sideways.
        binding.autoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
        // Create an instance of InfiniteRecycleOneItemAdapter
        infiniteAdapter = new InfiniteRecycleOneItemAdapter(this.context, new InfiniteRecycleOneItemAdapter.InfiniteItemProvider<ActivityTestItemBinding>() {
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public ActivityTestItemBinding createBinding(@NonNull ViewGroup parent) {
                return ActivityTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull final InfiniteRecycleOneItemAdapter.OneVH<ActivityTestItemBinding> holder, int position) {
                ActivityTestItemBinding itemBinding = holder.binding;
                String item = (String) items.get(position);
                itemBinding.tv.setText(item);
            }
        });
        // Both RecyclerViews bind the same items list, so a given position shows the same entry in
        // each.
        binding.autoRecyclerView.setAdapter(infiniteAdapter);
        binding.autoRecyclerView.startPolling();

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL,false));
        adapter = new RecycleOneItemAdapter<ActivityTestItemBinding>(this.context, new RecycleOneItemAdapter.OneItemProvider<ActivityTestItemBinding>() {
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public ActivityTestItemBinding createBinding(@NonNull ViewGroup parent) {
                return ActivityTestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull final RecycleOneItemAdapter.OneVH<ActivityTestItemBinding> holder, int position) {
                ActivityTestItemBinding itemBinding = holder.binding;
                String item = (String) items.get(position);
                itemBinding.tv.setText(item);
            }
        });
        binding.recyclerview.setAdapter(adapter);
        // Posting runs setTopTextView after onCreate returns, once a layout pass has had a chance
        // to run, so the header height it reads is more likely non-zero.
        binding.getRoot().post(() -> setupTopText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // Runs from 0 to 10 inclusive, adding 11 items before init wires the adapters.
        for (int j= 0; j <= 10; j++) {
            items.add(j + "--" + Math.random()*10000000);
        }
        init();
        this.prepareData();

        // labels is captured by the adapter and the tvTest2 listener; getItems returns it
        // directly, so labels appended later are visible to CustomDmLayout through getItems.
        List<String> labels = new ArrayList<>();
        for (int i= 0; i < 6; i++) {
            labels.add("" + i);
        }
        binding.customDmLayout.initView(new CustomDmLayout.ItemAdapter<FragmentADmItemBinding>() {
            @Override
            public List getItems() {
                return labels;
            }

            @Override
            public void bindItem(FragmentADmItemBinding _binding, int position, final int row, int column) {
                this.bindItemView((FragmentADmItemBinding)_binding, position, row, column);
            }

            @Override
            public FragmentADmItemBinding createBinding() {
                return FragmentADmItemBinding.inflate(getLayoutInflater());
            }

            public void bindItemView(final FragmentADmItemBinding binding, int _position, final int row, int _column) {
                // Cell text is position-row-column; for example, position 3 in row 1, column 0
                // reads 3-1-0.
                binding.tv.setText(_position + "-" + row + "-" + _column);
                // Tapping any cell stops CustomDmLayout's auto scroll, reached through a static
                // binding helper.
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ActivityTestBinding) getBindingForDmReset(TestActivity.this)).customDmLayout.stopAutoScroll();
                    }
                });
            }
        });

        // tvTest restarts the auto scroll that a cell tap stops.
        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTestBinding) getBindingForDmUndo(TestActivity.this)).customDmLayout.startAutoScroll();
            }
        });

        binding.tvTest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends four more labels, so repeated taps add duplicates.
                // notifyDataChanged is called afterwards so the layout can pick up the longer
                // list.
                labels.add("添加题组1");
                labels.add("添加题组2");
                labels.add("添加题组3");
                labels.add("添加题组4");
                ((ActivityTestBinding) getBindingForDmAddItems(TestActivity.this)).customDmLayout.notifyDataChanged();
            }
        });
    }

    /**
     * Each of the three static helpers returns the activity's binding unchanged; callers cast it
     * back to ActivityTestBinding.
     */
    public static ViewBinding getBindingForDmReset(TestActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForDmUndo(TestActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForDmAddItems(TestActivity tmp) {
        return tmp.binding;
    }
}
