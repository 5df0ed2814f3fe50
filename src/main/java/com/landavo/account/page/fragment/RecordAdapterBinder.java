/*
 * Adapter binder for the record list: it draws each TzDataBean from FragmentStRecord.records and
 * wires row clicks to TopicClickListener, RecordMoreClickListener and a class-add request answered
 * by AddSubjectCallback.
 */
package com.landavo.account.page.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.FragmentATzItemBinding;
import com.tang.pai.R;

import app.util.AppUtils;
import app.util.ClassHelper;

import java.util.List;

public class RecordAdapterBinder implements RecycleOneItemAdapter.OneItemProvider {

    public final FragmentStRecord record;

    @Override
    public FragmentATzItemBinding createBinding(ViewGroup parent) {
        return FragmentATzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
        FragmentATzItemBinding ui = (FragmentATzItemBinding) holder.binding;
        TzDataBean item = record.records.get(position);
        // mode selects the row variant: 1 shows the add button, 0 shows the more button, and any
        // other value hides both.
        ui.tvClassAdd.setVisibility(record.mode == 1 ? View.VISIBLE : View.GONE);
        ui.imgMore.setVisibility(record.mode == 0 ? View.VISIBLE : View.GONE);
        if (record.mode == 1) {
            // Whether the subject is already in the class picks the text, colour and background;
            // for example, an existing subject gets the grey added style.
            boolean exists = ClassHelper.getInstance().containsSubject(item.subjectId);
            ui.tvClassAdd.setText(exists ? "已添加" : "添加");
            ui.tvClassAdd.setTextColor(exists ? Color.parseColor("#C5C5C5") : Color.WHITE);
            ui.tvClassAdd.setBackgroundResource(exists ? R.drawable.class_c5c5c5_12radius_bg : R.drawable.blue_14_radius_bg);
        }
        ui.imgType.setImageResource(R.mipmap.home2_tz_icon);
        ui.tvName.setText(item.subjectName + "(" + item.qNum + ")");
        ui.tvTime.setText("开始时间:" + AppUtils.formatMonthDayMinute(item.createTime));
        ui.imgShare.setVisibility(View.GONE);
        // The position is captured at bind time; deleteRecord's range notify rebinds shifted rows,
        // so these captured positions stay current.
        ui.imgMore.setOnClickListener(new RecordMoreClickListener(this, position));
        ui.getRoot().setOnClickListener(new TopicClickListener(this, item));
        ui.tvClassAdd.setOnClickListener(view -> toggleAddSubject(item, view));
    }

    private void toggleAddSubject(TzDataBean item, View view) {
        // Sends subjectId with the fragment's category; AddSubjectCallback updates the list when
        // the result is 1.
        ClassHelper.getInstance().addSubjectToClass(item.subjectId, record.category, new AddSubjectCallback(this, item));
    }

    @Override
    public List getItems() {
        return record.records;
    }

    public RecordAdapterBinder(FragmentStRecord record) {
        this.record = record;
    }
}
