/*
 * Shows an answer sheet as a five-column grid of numbered cells, one per TmBean in items, each
 * colored by whether that question is unanswered, answered right or answered wrong, with totals
 * shown above the grid. Call setItems before the dialog is created, because onCreate builds the
 * adapter over the items field and runs updateCounts once; otherwise the grid and totals start
 * from the empty list. The clear-all control and a cell tap both report through the inherited
 * callback and then dismiss. Clear-all sends 0 and a cell sends its 1-based question number.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PopDatikaBinding;
import com.landavo.account.databinding.PopDatikaItemBinding;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialog;

public class AnswerCardDialog extends BaseDialog<PopDatikaBinding> {
    public RecycleOneItemAdapter adapter;

    /**
     * Raw list; updateCounts and bindItem cast every element to TmBean, so an element of any other
     * type throws ClassCastException.
     */
    public List items = new ArrayList();

    public AnswerCardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopDatikaBinding createBinding() {
        return PopDatikaBinding.inflate(getLayoutInflater());
    }

    /**
     * Only swaps the list reference and refreshes nothing; the adapter's getItems reads this
     * field, but the totals change only when updateCounts runs again.
     */
    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Only answered items are counted, split by mIsRight; unanswered items count only toward the
     * overall size. Example: 10 items with 3 right, 1 wrong and 6 unanswered show 3, 1, 4 and /10.
     */
    public void updateCounts() {
        int right = 0, error = 0;
        for (int i = 0; i < items.size(); i++) {
            TmBean item = (TmBean) items.get(i);
            if (item.mIsAnswer) {
                if (item.mIsRight) {
                    right++;
                } else {
                    error++;
                }
            }
        }
        binding.tvRightNum.setText(right + "");
        binding.tvErrNum.setText(error + "");
        binding.tvStartP.setText((right + error) + "");
        binding.tvAllP.setText("/" + items.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // 0 is kept for clear-all because a cell tap sends position + 1, which is
                    // never below 1.
                    callback.onResult(0);
                }
                dismiss();
            }
        });
        // 设置 RecyclerView 为网格布局，5列
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 创建适配器并设置
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider<PopDatikaItemBinding>() {
            @Override
            public PopDatikaItemBinding createBinding(ViewGroup parent) {
                return PopDatikaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public List getItems() {
                // Returns the dialog's field as it is at call time, not a list captured here, so
                // it follows any later setItems.
                return items;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<PopDatikaItemBinding> holder, int position) {
                PopDatikaItemBinding itemBinding = holder.binding;
                TmBean item = (TmBean) items.get(position);
                itemBinding.tv.setText((position + 1) + "");
                if (item.mIsAnswer) {
                    if (item.mIsRight) {
                        itemBinding.tv.setBackgroundResource(R.drawable.datika_blue_28_radius_bg);
                    } else {
                        itemBinding.tv.setBackgroundResource(R.drawable.datika_red_28_radius_bg);
                    }
                } else {
                    itemBinding.tv.setBackgroundResource(R.drawable.datika_gray_28_radius_bg);
                }
                // The listener is set again on every bind with the position being bound, so a
                // recycled cell reports the question it now shows. Tapping the third cell sends 3.
                itemBinding.getRoot().setOnClickListener(v -> onItemClicked(position, v));
            }

            private void onItemClicked(int position, View view) {
                if (callback != null) {
                    callback.onResult(position + 1);
                }
                dismiss();
            }

        });
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached so the first totals match the list the grid shows.
        updateCounts();
    }

}
