/*
 * Shows the user's scratch-paper space and lets them buy more. onCreate wires the close button,
 * the goods list and the pay button, then loadSpace fills the usage bar, the expiry line and the
 * goods, and selects the first goods. select keeps the index, the price under the pay button and
 * the row highlight in step. buy sends the selected goods' id and branches on the answer code.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.PadGzPlusSpace;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.DialogPadspacePayBinding;
import com.landavo.account.databinding.DialogPadspacePayItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.VipUtils;

/**
 * The scratch-paper space dialog (dialog_padspace_pay): the space used of the space owned, and the
 * space goods to buy with points. A bought goods reports 1 to the callback.
 */
public class CenterScaleDialog extends BaseDialog<DialogPadspacePayBinding> {
    public List<PadGzPlusSpace.MemoryGoodsListBean> goods = new ArrayList<>();
    /**
     * Index of the highlighted goods. It starts at 0 and each successful load sets it to 0 again,
     * so the first goods is preselected.
     */
    public int selected = 0;
    public RecycleOneItemAdapter adapter;

    public CenterScaleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogPadspacePayBinding createBinding() {
        return DialogPadspacePayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvSpaceTitle.setText("稿纸空间");
        binding.imgX.setOnClickListener(v -> dismiss());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return goods;
            }

            @Override
            public DialogPadspacePayItemBinding createBinding(ViewGroup parent) {
                return DialogPadspacePayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int pos) {
                DialogPadspacePayItemBinding item = (DialogPadspacePayItemBinding) holder.binding;
                PadGzPlusSpace.MemoryGoodsListBean bean = goods.get(pos);
                // The label is the formatted memory size, a slash and the day count followed by 天;
                // day 30 ends in "/30天".
                item.tvTitle.setText(AppUtils.formatFileSize(bean.memory) + "/" + bean.day + "天");
                item.tvPpt.setText(bean.coupon + "拍拍点");
                // setSelected drives the row's selected-state background, and only the row at
                // selected gets it.
                item.llBg.setSelected(pos == selected);
                // Goes through select so the price under the pay button follows the tapped row.
                item.getRoot().setOnClickListener(v -> select(pos));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.tvPay.setOnClickListener(v -> buy());
        loadSpace();
    }

    /**
     * pos must be a valid index into goods. The price label and the highlight change together,
     * then every row is rebound.
     */
    public void select(int pos) {
        selected = pos;
        binding.tvPayNum.setText(goods.get(pos).coupon + "拍拍点");
        adapter.notifyDataSetChanged();
    }

    /** Buys the selected goods: 1 to the callback when bought; 907 sends the user to earn 拍拍点. */
    public void buy() {
        // An empty list, or a selected index past the end, sends no request.
        if (goods.size() <= selected) {
            return;
        }
        ApiClient.getInstance().buySpace(goods.get(selected).id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }
                // Code 200 reports 1 and closes. 907 opens the lack dialog and leaves this one
                // open. Any other code shows the server's message, or 请重试 when that message is
                // empty.
                if (res.code == 200) {
                    ToastUtil.postShort("购买成功");
                    if (callback != null) {
                        // The callback runs before dismiss, so the caller hears of the purchase
                        // before the dialog goes away.
                        callback.onResult(1);
                    }
                    dismiss();
                } else if (res.code == 907) {
                    // getOwnerActivity is the activity set as this dialog's owner; Dialog sets it
                    // on its own when built with an Activity context. The lack dialog opens over
                    // it with type 1.
                    VipUtils.getInstance().showLackDialog(getOwnerActivity(), 1);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On a transport failure the toast shows msg as received, with no fallback text.
                ToastUtil.postShort(msg);
            }
        });
    }

    public void loadSpace() {
        ApiClient.getInstance().getSpaceInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                // A failed parse or a code other than 200 leaves the previous labels and goods in
                // place.
                PadGzPlusSpace res = JsonUtil.fromJson(json, PadGzPlusSpace.class);
                if (res == null || res.code != 200) {
                    return;
                }
                binding.tvSpacePersent.setText(AppUtils.formatFileSize(res.usedMemory) + "/" + AppUtils.formatFileSize(res.allMemory));
                // The bar is a percentage: 300 used of 1000 gives 300 * 100 / 1000 = 30.
                // Multiplying by 100L does the math in long so a large size times 100 does not
                // wrap int. An allMemory of 0 shows 0 instead of dividing by zero.
                binding.progressBar.setProgress(res.allMemory > 0 ? (int) (res.usedMemory * 100L / res.allMemory) : 0);
                // With no expiry time the line is cleared; otherwise the formatted date is
                // followed by 到期.
                binding.tvLeft.setText(res.expirationTime == null ? "" : AppUtils.formatDate(res.expirationTime) + " 到期");
                // The goods list is rebuilt on each load, and select(0) then resets the price
                // label and the highlight and rebinds the rows.
                goods.clear();
                if (res.memoryGoodsList != null) {
                    goods.addAll(res.memoryGoodsList);
                }
                // With no goods, select is skipped, since it would read goods[0].
                if (!goods.isEmpty()) {
                    select(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
