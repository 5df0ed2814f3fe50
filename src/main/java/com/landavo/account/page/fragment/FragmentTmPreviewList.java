/*
 * Displays a numbered, read-only list of question and answer pairs as HTML text, with refresh and
 * load-more switched off. The constructor copies the list and saves a copy in the arguments.
 * onViewCreated then builds the adapter and afterwards reloads items and questionType from those
 * arguments. The provider reads the items field on every call, so the restored list is the one
 * served from then on.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.FragmentTztmpItemBinding;
import com.landavo.account.databinding.FragmentTztmpreviewBinding;

import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.Logger;
import app.util.RefreshStyles;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of question and answer pairs. The rows come only from the list given to the
 * constructor, which keeps them and the question type in the arguments for a recreated fragment.
 */
public class FragmentTmPreviewList extends BaseFragment<FragmentTztmpreviewBinding> {

    /**
     * Read in bindItem. The value 6 turns each "(#)" in the question text into a blank. It is
     * overwritten from the arguments after initView.
     */
    public int questionType;
    public List<TmBean> items = new ArrayList<>();
    public RecycleOneItemAdapter adapter;

    public boolean loaded = false;

    public FragmentTmPreviewList() {
    }

    public FragmentTmPreviewList(int questionType, List<TmBean> items) {
        this.questionType = questionType;
        // A null list is treated as empty, so the arguments still carry an empty list rather than
        // no entry.
        if (items != null) {
            this.items.addAll(items);
        }
        Bundle args = new Bundle();
        args.putInt("questionType", questionType);
        // A new ArrayList is stored so the entry is Serializable, and so later changes to items do
        // not reach the saved copy.
        args.putSerializable("data", new ArrayList<>(this.items));
        setArguments(args);
    }

    @Override
    public FragmentTztmpreviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTztmpreviewBinding.inflate(inflater, container, false);
    }

    /**
     * Initial value only. onViewCreated sets it to 18dp in pixels before initView, so rows bind
     * with that size.
     */
    public int textSize = 10;
    public void initView() {
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return items;
            }

            @Override
            public FragmentTztmpItemBinding createBinding(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return FragmentTztmpItemBinding.inflate(inflater, parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentTztmpItemBinding item = (FragmentTztmpItemBinding) vh.binding;

                TmBean tm = items.get(position);
                // Prefixes a 1-based row number: position 0 with question "Q" becomes "1:Q".
                String question = (position + 1) + ":" + tm.question;
                if (questionType == 6) {
                    // The parentheses are escaped because replaceAll takes a regex. For example,
                    // "2:A (#) B" becomes "2:A __ B".
                    question = question.replaceAll("\\(#\\)", "__");
                }

                HtmlTextView.showHtml(getActivity(), getContext(), item.tvTm1Mode, question, 0, textSize);
                HtmlTextView.showHtml(getActivity(), getContext(), item.tvDaan, tm.answer, 0, textSize);
            }
        });

        binding.recyclerView.setAdapter(adapter);

        // Both gestures are disabled, so pulling does not reach the empty listeners below.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setEnableRefresh(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textSize = DensityUtils.dp2px(getContext(), 18.0f);
        initView();
        initData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            Logger.logWarning(tag, bundle.getSerializable("data") + "");
            questionType = bundle.getInt("questionType");
            // Replaces the list the adapter reads. The cast expects the ArrayList of TmBean that
            // the constructor stored under "data".
            items = (List<TmBean>) bundle.getSerializable("data");

        }
    }
}
