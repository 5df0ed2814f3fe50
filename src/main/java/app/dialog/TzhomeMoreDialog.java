/*
 * Shows a bottom action menu for one question group or record, whose visible rows depend on mode
 * and on flags set before the dialog is shown. onCreate registers for EventBus events, wires every
 * row in bindListeners and sets row visibility once in refreshButtons. In mode 2 it also fetches
 * membership and the edit price into paid and modifyUploadCount. Some rows only forward a numeric
 * code to callback and dismiss. Others call ApiClient and, on a code-200 reply, toast, forward a
 * code (2, 3, 5, 6 or 9) and dismiss. Delete, rename and hide actions first open a confirm, edit
 * or hide dialog owned by the same activity, and server replies are delivered on the UI thread.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.base.BaseDialog;
import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.HideItemHelper;
import app.util.JsonUtil;
import app.util.WxPayHelper;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;

import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzHbBean;
import com.landavo.account.databinding.TzhomeMoreBinding;
import com.tang.pai.R;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom "more" menu for a question group. The caller sets mode, data and the flags before the
 * dialog is shown. Each action reports its outcome through callback.onResult(code) and then dismisses the
 * dialog.
 */
public class TzhomeMoreDialog extends BaseDialog<TzhomeMoreBinding> {
    /**
     * Item the menu acts on. subjectId is used for group actions, and id is used for record
     * deletion and for title edits in mode 1. Actions that read it return early when it is null,
     * except deleteQuestion, which relies on the check in the llDelRecord handler.
     */
    public TzDataBean data;
    /**
     * Selects the row set in refreshButtons and routes edits. 0 shows the cancel-favourite row, 1
     * the merge rows and rename, 2 the full group menu, 4 delete-record, and 5 a delete that
     * forwards code 11 instead of calling the server. showEditDialog and saveTitle also branch on
     * it.
     */
    public int mode = 0;
    /**
     * Membership state, filled asynchronously from VipUtils in onCreate (mode 2 only) and in
     * onEvent. While it is false and modifyUploadCount is non-zero, renaming in mode 2 first goes
     * through VipAdDialog.
     */
    public boolean paid = false;
    /**
     * 修改所需拍拍点
     */
    public int modifyUploadCount = 0;

    /**
     * When true, refreshButtons hides the llTmSs row, which otherwise shows in every mode.
     */
    public boolean hidden = false;

    /**
     * When true, the change-price row stays hidden even in mode 2, the only mode that can show it.
     */
    public boolean locked = false;
    /**
     * Drives only the customer-service row; no action reads it.
     */
    public boolean showExtra = false;
    /**
     * Adds the rename row in modes other than 1 and 2; the click then goes straight to the edit
     * dialog because the paywall check is mode-2 only.
     */
    public boolean editVisible = false;
    /**
     * Adds the delete-group row in modes other than 2 and 5; its confirm then calls deleteSubject,
     * since only mode 5 skips the server.
     */
    public boolean removeVisible = false;

    public TzhomeMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public TzhomeMoreBinding createBinding() {
        return TzhomeMoreBinding.inflate(getLayoutInflater());
    }

    /**
     * Attaches a handler to every row. It runs once from onCreate before refreshButtons, so each
     * handler exists whether or not its row ends up visible. llTop is always hidden here.
     */
    public void bindListeners() {
        binding.llTop.setVisibility(View.GONE);
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFavorite();
            }
        });
        binding.llReName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only mode 2 can charge for renaming; every other mode opens the edit dialog
                // directly.
                if (mode == 2) {
                    // modifyUploadCount stays at its initial value until queryFeeConfig answers,
                    // so with the default 0 a click before then skips the purchase prompt.
                    if (paid || modifyUploadCount == 0) {
                        showEditDialog();
                    } else {
                        // Builds the prompt with the price in red. The prefix has length 5, so a
                        // count of 20 gives value "20", pos 7 and a span over characters 5 to 7,
                        // which covers just the digits.
                        SpannableStringBuilder buffer = new SpannableStringBuilder("开通会员或");
                        String value = "" + modifyUploadCount;
                        int pos = buffer.length() + value.length();
                        buffer.append(value);
                        buffer.setSpan(new ForegroundColorSpan(getContext().getColor(R.color._ff2c2c)), pos - value.length(), pos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        buffer.append("拍拍点修改");
                        VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
                        params.scene = 3;
                        params.title = "";
                        params.extra = buffer;
                        params.closeable = true;
                        params.skipable = true;
                        params.hint = modifyUploadCount + "拍拍点购买";
                        VipAdDialog.show(TzhomeMoreDialog.this.getOwnerActivity(), params, new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer value) {
                                // Only result 2 continues to the edit dialog; 1 and any other
                                // value leave the menu open with nothing changed.
                                switch (value) {
                                    case 1:
                                        break;
                                    case 2:
                                        showEditDialog();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    showEditDialog();
                }
            }
        });
        binding.llShowHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubjectNames();
            }
        });
        binding.llCancelHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSubject();
            }
        });
        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteGroup();
            }
        });
        binding.llShareTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // Decodes the share thumbnail on each click and passes it with subjectId to the
                // share helper. The menu is not dismissed afterwards.
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wx_share);
                WxPayHelper.getInstance().shareSubject(data.subjectId, bitmap);
            }
        });
        binding.llTmSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports code 8 and dismisses; the action itself is carried out by whoever
                // receives the code.
                if (callback != null) {
                    callback.onResult(8);
                }
                dismiss();
            }
        });
        binding.llDelRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This null check also protects deleteQuestion, which reads data.id without a
                // check of its own.
                if (data == null) {
                    return;
                }
                confirmDelete();
            }
        });
        // onHelpClick can be a static method reference because it needs no dialog state.
        binding.llChangeTzPrice.setOnClickListener(this::onChangePriceClick);
        binding.llSuggest.setOnClickListener(TzhomeMoreDialog::onHelpClick);
        binding.llHideTz.setOnClickListener(this::toggleVisibility);
    }

    /**
     * Flips the group between status "3" and "0" through HideItemHelper after the user confirms in
     * its dialog. The dialog variant (4 to unhide, 1 to hide) matches the direction. Both paths
     * report code 12 and dismiss once hideItem completes; cancelling leaves the menu open.
     */
    public final void toggleVisibility(View v) {
        if (data == null) {
            return;
        }
        // Status "3" is the hidden state, the same test refreshButtons uses to label the row.
        if (TextUtils.equals(data.status, "3")) {
            HideItemHelper.showHideDialog(getOwnerActivity(), 4, new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    HideItemHelper.hideItem(data.subjectId, "0", new SimpleCallback() {
                        @Override
                        public void onDone() {
                            if (callback != null) {
                                callback.onResult(12);
                            }
                            dismiss();
                        }
                    });
                }
            });
        } else {
            HideItemHelper.showHideDialog(getOwnerActivity(), 1, new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    HideItemHelper.hideItem(data.subjectId, "3", new SimpleCallback() {
                        @Override
                        public void onDone() {
                            if (callback != null) {
                                callback.onResult(12);
                            }
                            dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reports code 10 so the receiver can run the price change, then dismisses.
     */
    private void onChangePriceClick(View v) {
        if (callback != null) {
            callback.onResult(10);
        }
        dismiss();
    }

    /**
     * Fetches the groups merged under subjectIdStr and shows their names in a tip dialog above the
     * menu, which stays open. A null or non-200 reply and any transport failure are ignored
     * silently.
     */
    public void showSubjectNames() {
        if (data == null) {
            return;
        }
        ApiClient.getInstance().getMergedSubjects(data.subjectIdStr, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                TzHbBean bean = JsonUtil.fromJson(response, TzHbBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    if (bean.questionSubjects != null) {
                        ArrayList<String> names = new ArrayList<>();
                        for (int i = 0; i < bean.questionSubjects.size(); i++) {
                            names.add(bean.questionSubjects.get(i).subjectName);
                        }
                        // Joins with commas and no spaces; for example, names A and B give "A,B",
                        // and an empty list gives an empty tip.
                        String text = names.stream().collect(Collectors.joining(","));
                        showTip(text);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Undoes a merge for subjectId. On code 200 it reports 5 and dismisses; on another code it
     * toasts the server message or the retry text. Transport failures are silent and leave the
     * menu open.
     */
    public void updateSubject() {
        if (data == null) {
            return;
        }
        ApiClient.getInstance().cancelMerge(data.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult bean = JsonUtil.fromJson(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("修改成功");
                    if (callback != null) {
                        callback.onResult(5);
                    }
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Deletes the group on the server after confirmDeleteGroup and, on code 200, reports 6 and
     * dismisses. Unlike most sibling calls, a non-200 code shows nothing.
     */
    public void deleteSubject() {
        if (data == null) {
            return;
        }
        ApiClient.getInstance().deleteSubject(data.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                TzHbBean bean = JsonUtil.fromJson(response, TzHbBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("删除成功");
                    if (callback != null) {
                        callback.onResult(6);
                    }
                    dismiss();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public static void onHelpClick(View v) {
        WxPayHelper.getInstance().openCustomerService();
    }

    /**
     * Deletes the record by data.id. It reports 9 on success and toasts the server message on a
     * non-200 code. Unlike the sibling calls, it also toasts the retry text on transport failure.
     */
    public void deleteQuestion() {
        ApiClient.getInstance().deleteRecord(data.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult bean = JsonUtil.fromJson(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("删除成功");
                    if (callback != null) {
                        callback.onResult(9);
                    }
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Runs only from onCreate, so setters called after creation change no rows unless this is
     * called again. Visibility follows from mode and the flags alone. For example, mode 2 with
     * locked false shows rename, delete, change price and hide, while mode 4 shows delete-record,
     * llTmSs unless hidden, and rows switched on by the flags.
     */
    public void refreshButtons() {
        binding.llCollect.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.llReName.setVisibility(mode == 1 || mode == 2 || editVisible ? View.VISIBLE : View.GONE);
        binding.llShowHb.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.llCancelHb.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.llDel.setVisibility(mode == 2 || mode == 5 || removeVisible ? View.VISIBLE : View.GONE);
        binding.llDelRecord.setVisibility(mode == 4 ? View.VISIBLE : View.GONE);
        binding.llTmSs.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.llChangeTzPrice.setVisibility((locked || mode != 2) ? View.GONE : View.VISIBLE);
        binding.llSuggest.setVisibility(showExtra ? View.VISIBLE : View.GONE);
        //隐藏按钮
        binding.llHideTz.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // The hide row's icon selection, text and colour mirror data.status, so the label names
        // what a click will do. With data null the layout defaults remain.
        if (mode == 2 && data != null) {
            if (TextUtils.equals(data.status, "3")) {
                binding.imgHideTz.setSelected(true);
                binding.tvHideTz.setText("取消隐藏");
                binding.tvHideTz.setTextColor(getContext().getColor(R.color._ea3e33));
            } else {
                binding.imgHideTz.setSelected(false);
                binding.tvHideTz.setText("隐藏题组");
                binding.tvHideTz.setTextColor(getContext().getColor(R.color._212121));
            }
        }
    }

    /**
     * Renames a mode-2 group, dropping empty names and null data without feedback. Success reports
     * code 3, the same code saveTitle uses, so the receiver can treat both edits alike.
     */
    public void renameSubject(String name) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        ApiClient.getInstance().renameSubject(data.subjectId, name, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult bean = JsonUtil.fromJson(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("修改成功");
                    if (callback != null) {
                        callback.onResult(3);
                    }
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * These setters only store values. Rows reflect them when refreshButtons runs, so they must be
     * called before onCreate.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setData(TzDataBean data) {
        this.data = data;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setEditVisible(boolean editVisible) {
        this.editVisible = editVisible;
    }

    public void setRemoveVisible(boolean removeVisible) {
        this.removeVisible = removeVisible;
    }

    /**
     * Asks before deleting a record. The delete runs from onCancel, the listener tied to the
     * button whose text is set by setCancelText; onConfirm does nothing.
     */
    public void confirmDelete() {
        CommonMsgDialog dialog = new CommonMsgDialog(getOwnerActivity(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setContent("\n删除此条记录？\n");
        dialog.setCancelText("确认");
        dialog.setConfirmText("取消");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
                deleteQuestion();
            }

            @Override
            public void onConfirm() {
            }
        });
        dialog.show();
    }

    /**
     * Shows a message with the confirm button hidden. Both listener methods are empty, so the tip
     * only informs and does not affect the menu.
     */
    public void showTip(String message) {
        CommonMsgDialog dialog = new CommonMsgDialog(getOwnerActivity(), R.style.mydialog);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setContent(message);
        dialog.setShowConfirm(false);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
            }
        });
        dialog.show();
    }

    /**
     * Opens the rename dialog. Its text goes to renameSubject in mode 2 and to saveTitle
     * otherwise, and both ignore empty text.
     */
    public void showEditDialog() {
        RenameDialog dialog = new RenameDialog(getContext(), R.style.mydialog);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                if (mode == 2) {
                    renameSubject(value);
                } else {
                    saveTitle(value);
                }
            }
        });
        dialog.show();
    }

    /**
     * Confirms group deletion. Mode 5 leaves deletion to the receiver via code 11; every other
     * mode calls deleteSubject.
     */
    public void confirmDeleteGroup() {
        CommonMsgDialog dialog = new CommonMsgDialog(getContext(), R.style.mydialog);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setContent("\n是否删除此题组？删除后则不再显示。\n");
        dialog.setCancelText("取消");
        dialog.setConfirmText("删除");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                if (mode == 5) {
                    if (callback != null) {
                        callback.onResult(11);
                    }
                    dismiss();
                } else {
                    deleteSubject();
                }
            }
        });
        dialog.show();
    }

    /**
     * Removes the favourite for subjectId. Success reports 2 and dismisses; a non-200 code toasts
     * the server message or the retry text.
     */
    public void cancelFavorite() {
        if (data == null) {
            return;
        }
        ApiClient.getInstance().cancelFavorite(data.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult bean = JsonUtil.fromJson(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("取消收藏成功");
                    if (callback != null) {
                        callback.onResult(2);
                    }
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Sends the new title along with the mode, using data.id in mode 1 and subjectId otherwise.
     * Success reports 3 and dismisses.
     */
    public void saveTitle(String value) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ApiClient.getInstance().modifyTitle(mode == 1 ? data.id : data.subjectId, value, mode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult bean = JsonUtil.fromJson(response, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("修改成功");
                    if (callback != null) {
                        callback.onResult(3);
                    }
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Handlers are bound before the visibility pass, and both need the mode and flags already
        // set by the caller.
        bindListeners();
        refreshButtons();
        // Both queries answer later, so the first clicks may still see the initial paid and
        // modifyUploadCount values.
        if (mode == 2) {
            VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer state) {
                    paid = VipUtils.getInstance().isMember;
                }
            });
            VipUtils.getInstance().queryFeeConfig(new SimpleCallback() {
                @Override
                public void onDone() {
                    // A null config keeps whatever count the caller set.
                    if (VipUtils.getInstance().vipFeeConfig != null) {
                        modifyUploadCount = VipUtils.getInstance().vipFeeConfig.modifyUpload;
                    }
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops events from reaching a menu whose window is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes paid after a points change or a payment, so a user who pays from VipAdDialog sees
     * the new state on the next rename click. Other event sources are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo event) {
        Logger.logWarning(tag, "onEvent >>" + event.getSource());
        switch (event.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer state) {
                        paid = VipUtils.getInstance().isMember;
                    }
                });
                break;
        }
    }

}
