/*
 * Supplies RecycleOneItemAdapter with FragmentListTz's rows: the items come straight from the
 * fragment's dataList, and each row is bound according to the fragment's tabType and listMode.
 * Each bind sets click handlers that call back into the fragment for the menu, the share dialog
 * and the topic page. Add taps go to ClassHelper, and CollectResultCallback applies the result by
 * redrawing the row.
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
import app.util.ImageLoader;

import java.util.List;

public class TzItemDelegate implements RecycleOneItemAdapter.OneItemProvider {

    public final FragmentListTz fragment;

    public TzItemDelegate(FragmentListTz fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public List getItems() {
        return fragment.dataList;
    }

    @Override
    public FragmentATzItemBinding createBinding(ViewGroup parent) {
        return FragmentATzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
        FragmentATzItemBinding binding = (FragmentATzItemBinding) holder.binding;
        TzDataBean bean = (TzDataBean) fragment.dataList.get(position);
        binding.tvName.setText(bean.subjectName);
        // Buy count and price are shown only on tab 2.
        binding.llBuyInfo.setVisibility(fragment.tabType == 2 ? View.VISIBLE : View.GONE);
        // listMode 1 shows the add button and listMode 0 shows the more icon; each hides the
        // other.
        binding.tvClassAdd.setVisibility(fragment.listMode == 1 ? View.VISIBLE : View.GONE);
        binding.imgMore.setVisibility(fragment.listMode == 0 ? View.VISIBLE : View.GONE);
        if (fragment.listMode == 1) {
            //是否添加
            boolean add = ClassHelper.getInstance().containsSubject(bean.subjectId);
            binding.tvClassAdd.setText(add ? "已添加" : "添加");
            binding.tvClassAdd.setTextColor(add ? Color.parseColor("#C5C5C5") : Color.WHITE);
            binding.tvClassAdd.setBackgroundResource(add ? R.drawable.class_c5c5c5_12radius_bg : R.drawable.blue_14_radius_bg);
        }
        if (fragment.tabType == 0) {
            // Tab 0 uses a fixed icon for source 0 and the bean's head image otherwise; every tab
            // other than 0 and 1 gets the buy-info icon and texts.
            if (bean.source == 0) {
                binding.imgType.setImageResource(R.mipmap.icon_tz_collectimg);
            } else {
                ImageLoader.loadRounded(bean.headImg, binding.imgType);
            }
        } else if (fragment.tabType == 1) {
            binding.imgType.setImageResource(R.mipmap.icon_hb_tzic);
        } else {
            binding.imgType.setImageResource(R.mipmap.icon_wotz_zjtb);
            binding.tvBuyNum.setText("购买数量：" + bean.buyCount);
            binding.tvTzPrice.setText("售出价格：" + bean.userReward);
        }
        // Dashes in the formatted time become slashes.
        binding.tvTime.setText(AppUtils.formatDateTime(bean.updateTime).replaceAll("-", "/"));
        binding.imgShare.setVisibility(fragment.tabType == 1 ? View.GONE : View.VISIBLE);
        // This second call decides, so the share icon stays hidden on every tab.
        binding.imgShare.setVisibility(View.GONE);

        // New listeners are set on each bind because view holders are reused; each one keeps the
        // position and bean of this bind.
        binding.imgMore.setOnClickListener(new ItemMoreClickListener(this, position));
        binding.imgShare.setOnClickListener(new ItemAddClickListener(this));
        binding.getRoot().setOnClickListener(new ItemOpenClickListener(this, bean));

        binding.tvClassAdd.setOnClickListener(view -> onCollectClick(bean, position, view));
    }

    private void onCollectClick(TzDataBean bean, int position, View view) {
        // The fragment's sourceType is passed along with the subject id, and the result goes to
        // CollectResultCallback.
        ClassHelper.getInstance().addSubjectToClass(bean.subjectId, fragment.sourceType, new CollectResultCallback(this, bean, position));
    }
}
