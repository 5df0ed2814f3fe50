/*
 * Shows a ViewPager2 of 21 generated text pages through RecycleOneItemAdapter, with a
 * ViewPager2ScrollInterceptor attached to the pager's inner RecyclerView. onCreate fills the item
 * list and runs init to wire the adapter. It then starts a two-second background task whose result
 * is logged from another thread.
 */
package com.landavo.account.test;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityTest4Binding;
import com.landavo.account.databinding.ActivityTestItem2Binding;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class Test4Activity extends BaseActivity<ActivityTest4Binding> {
    /**
     * Returns BaseActivity's static logTag so the anonymous Consumer below can reach it by a
     * method call.
     */
    public static String getLogTag() {
        return logTag;
    }
    /**
     * getItems hands out this same list, so the adapter always reads its current contents.
     */
    public List items = new ArrayList();
    public RecycleOneItemAdapter adapter;

    @Override
    public ActivityTest4Binding createBinding() {
        return ActivityTest4Binding.inflate(getLayoutInflater());
    }

    public void init() {
       adapter = new RecycleOneItemAdapter<ActivityTestItem2Binding>(this.context, new RecycleOneItemAdapter.OneItemProvider<ActivityTestItem2Binding>(){
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public ActivityTestItem2Binding createBinding(@NonNull ViewGroup parent) {
                return ActivityTestItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(@NonNull final RecycleOneItemAdapter.OneVH<ActivityTestItem2Binding> holder, int position) {
                ActivityTestItem2Binding itemBinding = holder.binding;
                // Every entry added in onCreate is a String, so this cast holds for any position
                // the adapter asks for.
                String item = (String) items.get(position);
                itemBinding.tv.setText(item);
            }
        });
        binding.viewpage2.setAdapter(adapter);
        // Keeps three pages on each side of the current one created and bound.
        binding.viewpage2.setOffscreenPageLimit(3);

        // 是VP2的child RecyclerView
        RecyclerView recyclerView = (RecyclerView) binding.viewpage2.getChildAt(0);
        // The interceptor sees the pager RecyclerView's touch events before its item views do; the
        // cast above relies on that RecyclerView being the pager's first child.
        recyclerView.addOnItemTouchListener(new ViewPager2ScrollInterceptor(binding.viewpage2, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // The loop runs from 0 to 20 inclusive, giving 21 items, and fills the list before init so
        // the first bind already has data.
        for (int i = 0; i<= 20; i++) {
            items.add(i + "--" + Math.random()*10000000);
        }
        init();

        // shutdown right after submitting lets the queued two-second task finish but accepts no
        // new work, so the thread can end once the task completes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CompletableFuture<String> future = CompletableFuture.supplyAsync(new Supplier<String>() {
            @Override
            public String get() {
                SystemClock.sleep(2000);
                return "我休眠结束了................";
            }
        }, executor);
        executor.shutdown();

        // With no executor given, thenAcceptAsync runs on the common ForkJoinPool about two
        // seconds later, off the main thread, so it only logs and touches no views.
        future.thenAcceptAsync(new Consumer<String>() {
            @Override
            public void accept(String msg) {
                Logger.logWarning(getLogTag(), "then >>" + msg);
            }
        });

        future.exceptionally(new Function<Throwable, String>(){
            @Override
            public String apply(Throwable throwable) {
                return "";
            }
        });
    }
}
