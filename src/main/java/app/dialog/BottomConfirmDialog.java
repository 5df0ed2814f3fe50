/*
 * Shows the car types from the server and lets the user pick one. onCreate wires an adapter whose
 * items are the shared carTypes list, then loadCarTypes refills that list and marks the type
 * already in Global. Tapping a row only moves the local selected index. Confirm copies
 * carTypes[selected] into Global and reports true. Cancel reports false. Both dismiss the sheet.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.CarSelectBean;
import com.landavo.account.data.Global;
import com.landavo.account.databinding.DialogCarselectBinding;
import com.landavo.account.databinding.DialogCarselectItemBinding;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;

/**
 * The driving-test home's car type sheet (dialog_carselect): the car types of getCarTypeList with
 * the selected one (Global.mSelectCarType) marked. Confirming makes the marked type the selection
 * and reports true; cancelling reports false.
 */
public class BottomConfirmDialog extends BaseDialog<DialogCarselectBinding> {
    public List<CarSelectBean.CarTypeListBean> carTypes = new ArrayList<>();
    /**
     * Index into carTypes of the marked row. It stays -1 until loadCarTypes finds the current type
     * or the user taps a row, and confirm does nothing while it is -1.
     */
    public int selected = -1;
    public RecycleOneItemAdapter adapter;

    public BottomConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogCarselectBinding createBinding() {
        return DialogCarselectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reads carTypes through getItems each time, so clearing and refilling that
        // list and then notifying is all a reload needs.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return carTypes;
            }

            @Override
            public DialogCarselectItemBinding createBinding(ViewGroup parent) {
                return DialogCarselectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int pos) {
                DialogCarselectItemBinding item = (DialogCarselectItemBinding) holder.binding;
                CarSelectBean.CarTypeListBean type = carTypes.get(pos);
                // Row text is the name followed by the type in parentheses: name A and type B show
                // "A(B)".
                item.tvName.setText(type.name + "(" + type.type + ")");
                item.tvName.setTextColor(context.getColor(pos == selected ? R.color._3478f6 : R.color._212121));
                // Looks up a drawable named car_type_ plus the id, so id 3 gives car_type_3. Both
                // 0 and -1 mean not found, and then no image is set on the row.
                int resId = AppUtils.getDrawableId(context, "car_type_" + type.id);
                if (resId != -1 && resId != 0) {
                    item.ivIcon.setImageResource(resId);
                }
                // A tap only moves the mark. notifyDataSetChanged rebinds every row, so the
                // previously marked row goes back to the plain color.
                item.getRoot().setOnClickListener(v -> {
                    selected = pos;
                    adapter.notifyDataSetChanged();
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Dismisses before reporting, so the callback runs while the dialog is already closing.
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onResult(false);
            }
        });
        binding.confirmText.setOnClickListener(v -> {
            // With no choice yet, the tap is ignored and the sheet stays open.
            if (selected < 0) {
                return;
            }
            // This is the only place the shared selection changes; tapping rows and cancelling
            // leave Global untouched.
            Global.ins().mSelectCarType = carTypes.get(selected);
            dismiss();
            if (callback != null) {
                callback.onResult(true);
            }
        });
        // Runs after the adapter is set, so the adapter exists when the answer arrives and calls
        // notifyDataSetChanged.
        loadCarTypes();
    }

    public void loadCarTypes() {
        ApiClient.getInstance().getCarTypeList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                CarSelectBean bean = JsonUtil.fromJson(json, CarSelectBean.class);
                // A body that fails to parse, a code other than 200 or a missing list keeps the
                // old rows and selection.
                if (bean == null || bean.code != 200 || bean.carTypeList == null) {
                    return;
                }
                carTypes.clear();
                carTypes.addAll(bean.carTypeList);
                CarSelectBean.CarTypeListBean current = Global.ins().mSelectCarType;
                // Matches by id, not by object; with no current type nothing is marked. If two
                // rows share an id, the later one wins, because the loop does not stop at the
                // first match.
                for (int i = 0; i < carTypes.size(); i++) {
                    if (current != null && carTypes.get(i).id == current.id) {
                        selected = i;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // A failed request changes nothing, so the sheet stays empty and confirm stays inert.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
