/*
 * Bottom-sheet dialog whose three rows (notice, top, delete) are shown, hidden and labelled from
 * two settings, mType and isAll. Callers set them through setType and setSelectAll before the view
 * exists, because onViewCreated reads them once, through refreshViews, right after attaching the
 * click handlers.
 */
package com.landavo.account.page.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.landavo.account.base.BaseDialogFg;
import com.landavo.account.databinding.NoticeMoreBinding;
import com.tang.pai.R;

/**
 * Bottom sheet with the actions for a notice list item.
 * The top action reports 10 to stateHolder and closes the sheet.
 */
public class DialogNoticeMore extends BaseDialogFg<NoticeMoreBinding> {
    /**
     * Read only by refreshViews: for types 0 to 2 it hides the top row, for type 3 it shows the
     * notice row, and for every type it switches the delete label to the all-messages text.
     */
    public boolean isAll = false;
    public int mType = 0;

    private static void onEmptyClick(View view) {
    }

    private void onConfirmClick(View view) {
        if (stateHolder != null) stateHolder.onResult(10);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        bindListeners();//监听各种点击事件
        refreshViews();//刷新界面的显示效果
    }

    /**
     * All rows are hidden first, so a type outside 0 to 3 leaves none of them visible. Example:
     * mType 3 with isAll false shows only the delete row.
     */
    public void refreshViews() {
        binding.llNotice.setVisibility(View.GONE);
        binding.llTop.setVisibility(View.GONE);
        binding.llDel.setVisibility(View.GONE);

        if (mType == 0 || mType == 1 || mType == 2) {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.llDel.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(!isAll ? View.VISIBLE : View.GONE);
        } else if (mType == 3) {
            binding.llDel.setVisibility(View.VISIBLE);
            binding.llNotice.setVisibility(isAll ? View.VISIBLE : View.GONE);
        }

        if (mType == 0) {
            binding.tvNotice.setText("取消全部免打扰");
            binding.tvNotice.setText("消息全部免打扰");
        } else {
            binding.tvNotice.setText("开启消息免打扰");
            binding.tvNotice.setText("关闭消息免打扰");
            binding.tvDel.setText("删除消息");
        }

        // The delete label depends on isAll alone and replaces any text set in the else branch
        // above.
        if (isAll) {
            binding.tvDel.setText("删除全部消息");
        } else {
            binding.tvDel.setText("删除消息");
        }

        binding.tvTop.setText("置顶消息");
        binding.tvTop.setText("取消置顶");
    }

    public void bindListeners() {
        binding.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.llTop.setOnClickListener(this::onConfirmClick);
        binding.llDel.setOnClickListener(DialogNoticeMore::onEmptyClick);
    }


    @Override
    public NoticeMoreBinding inflateBinding() {
        return NoticeMoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    public void setSelectAll(boolean selectAll) {
        this.isAll = selectAll;
    }


    public void setType(int type) {
        this.mType = type;
    }
}
