/*
 * Shows four fixed error-report reasons as chips in a two-column grid, each of which the user can
 * toggle on or off. onCreate fills reasons before init builds the adapter, so the first layout
 * already holds all four. Each chip's selected state lives on its ReportReason and is applied both
 * when the chip is bound and when it is clicked. Tapping submit shows a confirmation toast.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActTmReportBinding;
import com.landavo.account.databinding.ItemReportBinding;
import com.tang.pai.R;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TmErrReportActivity extends BaseActivity<ActTmReportBinding> {

    public RecycleOneItemAdapter adapter;

    /**
     * A non-static inner class, so every instance keeps a reference to the activity; selected
     * starts as false.
     */
    public class ReportReason {
        public String text;
        public boolean selected;
    }
    /**
     * The order of insertion in onCreate sets the order of the grid.
     */
    public List<ReportReason> reasons = new ArrayList<>();

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        // Each reason is a new object, so each chip toggles on its own.
        ReportReason reason = new ReportReason();
        reason.text = "题干有误";
        reasons.add(reason);

        reason = new ReportReason();
        reason.text = "答案有误";
        reasons.add(reason);

        reason = new ReportReason();
        reason.text = "解析有误";
        reasons.add(reason);

        reason = new ReportReason();
        reason.text = "其他";
        reasons.add(reason);

        init();

        onReady();
    }

    public void onReady() {

    }

    public void init() {
        binding.pageTopview.pageTitle.setText("试题报错");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClicked);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.postShort("上报成功");
            }
        });

        // Two columns lay the four reasons out as a 2x2 grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<ItemReportBinding>() {
            @Override
            public List getItems() {
                return reasons;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<ItemReportBinding> vh, int position) {

                ItemReportBinding holder = vh.binding;
                ReportReason model = reasons.get(position);
                holder.textView.setText(model.text);

                // Styling comes from model.selected on every bind, so a recycled view shows its
                // own item's state, not the state left over from a previous item.
                if (model.selected) {
                    holder.textView.setBackgroundResource(R.drawable.cor4_solid5a8ff7);
                    holder.textView.setTextColor(getColor(com.tang.pai.R.color.white));
                } else {
                    holder.textView.setBackgroundResource(R.drawable.gray_out4radius_bg);
                    holder.textView.setTextColor(getColor(R.color._212121));
                }

                // The click restyles this holder directly instead of notifying the adapter. These
                // two style branches repeat the bind branches, so the two have to change together.
                holder.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 切换选中状态
                        model.selected = !model.selected;
                        if (model.selected) {
                            holder.textView.setBackgroundResource(R.drawable.cor4_solid5a8ff7);
                            holder.textView.setTextColor(getColor(com.tang.pai.R.color.white));
                        } else {
                            holder.textView.setBackgroundResource(R.drawable.gray_out4radius_bg);
                            holder.textView.setTextColor(getColor(R.color._212121));
                        }
                    }
                });
            }

            @Override
            public ItemReportBinding createBinding(ViewGroup parent) {
                return ItemReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActTmReportBinding createBinding() {
        return ActTmReportBinding.inflate(getLayoutInflater());
    }
}
