/*
 * Shows a bottom-sheet purchase dialog with two tabs of goods, each fetched from the server by tab
 * number, and buys the selected item either with the user's point balance or through a WeChat or
 * Alipay order. onCreate wires the views first, then starts independent requests for the rule
 * link, the goods list and the balance; each fills a field that later clicks read. payTab, payType
 * and the per-tab entry of selectedIndexes drive both refreshView and the list adapter, so every
 * click that changes them also redraws. Money purchases go confirm button, pay-method panel, order
 * creation, then the chosen payment SDK.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.PayResult;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.ToolPayOrderBean;
import com.landavo.account.data.ToolPayPageBean;
import com.landavo.account.databinding.DialogVipOpenBinding;
import com.landavo.account.databinding.ItemVipOpenBinding;
import com.landavo.account.page.PageVipProtocol;
import com.landavo.account.page.PageWebviewActivity;
import com.tang.pai.R;

import app.base.BaseDialog;
import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.AdTaskInfo;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OneKeyLoginUtil;
import app.util.ThreadPoolUtils;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds its view binding from createBinding, so binding is usable from onCreate onward; every
 * method that touches binding or adapter assumes onCreate has already run.
 */
public class VipOpenDialog extends BaseDialog<DialogVipOpenBinding> {
    /**
     * Must stay 0 or 1 because it indexes the two-element selectedIndexes array; any other value
     * makes refreshView and the click handlers throw.
     */
    public int payTab = 0; // 当前TAB 0 或 1
    public String protocolUrl = "";
    /**
     * Starts at 0 and is only filled in when loadPersonInfo's response arrives, so a points
     * purchase made before that reads as insufficient balance.
     */
    public int balance = 0; // 当前拍点余额
    /**
     * Read by payByOrder to pick the payment SDK and passed to createOrder, so the server order
     * and the client SDK use the same method.
     */
    public int payType = 0; // 支付类型 0 微信  1 支付宝
    /**
     * The same list instance is handed to the adapter through getItems, so it is cleared and
     * refilled in place, never replaced, and each refill is followed by notifyDataSetChanged.
     */
    public List<ToolPayPageBean.PaymentGoodsListBean> goodsList = new ArrayList<>();
    /**
     * Keeps one selected position per tab, so switching tabs restores the earlier choice; both
     * start at 0, which selects the first item of a freshly loaded list.
     */
    public int[] selectedIndexes = new int[2];
    /**
     * Created in bindListeners; loadGoodsList's callback calls it, which is why bindListeners runs
     * before loadGoodsList in onCreate.
     */
    public RecycleOneItemAdapter adapter;

    public VipOpenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void launch(Activity activity){
        launchAtTab(activity, 0);
    }

    /**
     * Checks run in order and each may stop the launch: a null or finishing activity, a guest
     * login, then a missing bound phone, where the callback opens BindPhoneDialog instead.
     */
    public static void launchAtTab(Activity activity, int payTab){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (MainActivity.checkGuestLogin(activity)) {
            return;
        }
        if (OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
            @Override
            public void onDone() {
                BindPhoneDialog.show(activity);
            }
        })){
            return;
        }
        // The owner activity is set because getOwnerActivity is needed later for the Alipay
        // PayTask, the result dialog and the protocol page.
        VipOpenDialog vipOpenDialog = new VipOpenDialog(activity, R.style.BottomDialogStyle);
        vipOpenDialog.setOwnerActivity(activity);
        vipOpenDialog.setPayTab(payTab);
        vipOpenDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {

            }
        });
        vipOpenDialog.show();
    }

    /**
     * Fills balance on the UI thread; a failed request or a non-200 code leaves the previous
     * balance in place.
     */
    private void loadPersonInfo() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String object) {
                PersonInfoBean personInfoBean = JsonUtil.fromJson(object, PersonInfoBean.class);
                if (personInfoBean == null) {
                    return;
                }
                if (personInfoBean.getCode() == 200) {
                    // The balance is taken from getAllCoupon only when nleeBonus is present, so a
                    // response without it keeps balance unchanged.
                    if (personInfoBean.nleeBonus != null) {
                        balance = (personInfoBean.getAllCoupon());
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private void onPayClick(View v) {
        submitPurchase();
    }

    /**
     * Runs on the UI thread, posted by payWithAlipay, because it shows a toast and dismisses the
     * dialog.
     */
    public final void handleAlipayResult(Map<String, String> result) {
        Logger.logWarning("msp", result.toString());
        PayResult payResult = new PayResult(result);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        Logger.logWarning(tag, resultInfo + "/" + resultStatus);
        // Any status string other than "9000", including a null one, counts as failure and shows
        // the failure toast.
        if (!TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.postShort("支付失败");
        }
        // The change event is posted and the dialog is closed for every result status that reaches
        // here: the pages reload the membership and balance from the server, which knows the order.
        EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
        dismiss();
    }

    /**
     * Runs on a pool thread and blocks inside payV2 until the Alipay flow returns its result map.
     */
    public final void payWithAlipay(String orderString) {
        // 创建 PayTask 对象，发起支付请求
        PayTask alipay = new PayTask(getOwnerActivity());
        Map<String, String> result = alipay.payV2(orderString, true);
        // The result is handed back to the UI thread, since handleAlipayResult touches views and
        // the dialog.
        ThreadUtils.runOnUiThread(() -> handleAlipayResult(result));
    }

    // 拍点购买
    public void purchaseByPoints(ToolPayPageBean.PaymentGoodsListBean info) {
        // Compares the point balance with the item price parsed from its amount string; a
        // non-numeric amount makes parseInt throw. Example: balance 50 and amount "80" gives 50 <
        // 80, so the toast shows and the dialog switches to tab 0 with a reload.
        if (info == null) return;
        
        // 检查余额
        if (balance < Integer.parseInt(info.amount)) {
            // On too low a balance the dialog moves the user to tab 0 and reloads that tab's
            // goods, since tab 0 holds only money items.
            ToastUtil.postShort("拍点余额不足");
            payTab = 0;
            refreshView();
            loadGoodsList();
            return;
        }
        
        // 调用拍点购买API
        int goodId = info.id;
        // The purchase request is sent only after the local balance check passes; the server's
        // code then decides success.
        ApiClient.getInstance().purchaseGoods(goodId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String object) {
                ResponseResult responseResult = JsonUtil.fromJson(object, ResponseResult.class);
                if (responseResult == null) return;
                
                // On success a message dialog owned by the activity is shown and the dialog itself
                // is dismissed. Other code values show the server message, or a retry hint when
                // that message is empty.
                if (responseResult.code == 200) {
                    // 购买成功
                    CommonMsgDialog commonMsgDialog = new CommonMsgDialog(getOwnerActivity(), R.style.mydialog);
                    commonMsgDialog.setOwnerActivity(getOwnerActivity());
                    commonMsgDialog.setContent("购买成功");
                    commonMsgDialog.setShowConfirm(false);
                    commonMsgDialog.show();

                    // Posts the same change event as the Alipay path, so the other pages refresh
                    // the point balance.
                    EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                    dismiss();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.postShort(TextUtils.isEmpty(message) ? "请重试" : message);
            }
        });
    }

    /**
     * Moves the blocking payWithAlipay call off the calling thread; payByOrder leaves the dialog
     * open on this path until handleAlipayResult dismisses it.
     */
    public void startAlipayPay(String orderString) {
        // 必须异步调用
        ThreadPoolUtils.execute(() -> payWithAlipay(orderString));

    }

    public void loadGoodsList() {
        // Captures the tab that made the request so a slower response for an older tab can be
        // spotted.
        final int tab = payTab;
        ApiClient.getInstance().getPayPage(payTab, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String object) {
                // Drops a response that arrives after the user has switched tabs; without this,
                // tab 0 goods could fill the tab 1 list.
                if (tab != payTab) return;
                ToolPayPageBean toolPayPageBean = JsonUtil.fromJson(object, ToolPayPageBean.class);
                if (toolPayPageBean == null)
                    return;

                if (toolPayPageBean.code == 200) {
                    // The list is cleared only on a 200 code; on any other code the old items stay
                    // and are simply redrawn.
                    goodsList.clear();

                    if (payTab == 0) {
                        if (toolPayPageBean.paymentGoodsList != null) {
                            goodsList.addAll(toolPayPageBean.paymentGoodsList);
                        }
                    } else {
                        // Tab 1 joins two lists: money goods first, then point goods marked with
                        // _type 1. Example: 2 money items and 3 point items give money at indexes
                        // 0–1 and point goods at indexes 2–4.
                        if (toolPayPageBean.paymentGoodsList != null) {
                            goodsList.addAll(toolPayPageBean.paymentGoodsList);
                        }
                        if (toolPayPageBean.paymentGoodsList2 != null) {
                            for (ToolPayPageBean.PaymentGoodsListBean item : toolPayPageBean.paymentGoodsList2) {
                                item._type = 1;
                            }
                            goodsList.addAll(toolPayPageBean.paymentGoodsList2);
                        }
                    }
                }

                // Runs even when the code is not 200, so the confirm text always follows the
                // current list and selection.
                refreshView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Redraws every view that depends on payTab, payType and the selection; it is called after
     * each change to them.
     */
    public void refreshView() {
        binding.vLine1.setVisibility(payTab == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.vLine2.setVisibility(payTab == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgVipProto.setVisibility(payTab == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.tvTab1.setTextColor(payTab == 0 ? Color.parseColor("#3478F6") : getContext().getColor(R.color._9e9e9e));
        binding.tvTab2.setTextColor(payTab == 1 ? Color.parseColor("#BF8B21") : getContext().getColor(R.color._9e9e9e));
        binding.tvTab1.setTextSize(payTab == 0 ? 20 : 18);
        binding.tvTab2.setTextSize(payTab == 1 ? 20 : 18);

        binding.imgWxGou.setVisibility(payType == 0 ? View.VISIBLE : View.GONE);
        binding.imgZfbGou.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);

        binding.llWx.setBackgroundResource(payType == 0 ? R.drawable.tool_pay_wx_8 : R.drawable.tool_pay_gray_8);
        binding.llZfb.setBackgroundResource(payType == 1 ? R.drawable.tool_pay_zfb_8 : R.drawable.tool_pay_gray_8);

        binding.imgWx.setImageResource(payType == 0 ? R.mipmap.tool_pay_wx : R.mipmap.tool_pay_wxgray);
        binding.imgZfb.setImageResource(payType == 1 ? R.mipmap.tool_pay_zfb : R.mipmap.tool_pay_zfbgray);

        // The selected index can be past the end of a new shorter list. In that case selectedItem
        // is null, the confirm texts keep their last values and the buttons do nothing.
        int selectedIndex = selectedIndexes[payTab];
        ToolPayPageBean.PaymentGoodsListBean selectedItem = goodsList.size() > selectedIndex
                ? goodsList.get(selectedIndex) : null;
        
        if (selectedItem != null) {
            // _type 1 marks point goods, priced in points; other items are priced in yuan.
            if (selectedItem._type == 1) {
                // 拍点购买的文案
                binding.tvConfirm.setText("同意购买协议并支付" + selectedItem.amount + "拍拍点");

            } else {
                binding.tvConfirm.setText("同意购买协议并支付" + selectedItem.amount + "元");
            }
            if(payType == 0){
                binding.tvPayTypeConfirm.setText("同意购买协议并支付"+selectedItem.amount+"元");
            }else{
                binding.tvPayTypeConfirm.setText("同意购买协议并支付"+selectedItem.amount+"元");
            }
        }
        
        // Tab 0 always uses the first button style. On tab 1 the style depends on whether the
        // selected item is a point good.
        if (payTab == 0) {
            binding.tvConfirm.setTextColor(Color.WHITE);
            binding.tvConfirm.setBackgroundResource(R.drawable.vip_btn2);
        } else {
            // 判断是否是拍点商品
            if (selectedItem != null && selectedItem._type == 1) {
                // 拍点商品
                binding.tvConfirm.setTextColor(Color.WHITE);
                binding.tvConfirm.setBackgroundResource(R.drawable.vip_btn2);
            } else {
                // 通用支付商品
                binding.tvConfirm.setTextColor(Color.parseColor("#9B4C1B"));
                binding.tvConfirm.setBackgroundResource(R.drawable.vip_btn1);
            }
        }
    }

    public void setPayTab(int payTab) {
        this.payTab = payTab;
    }

    /**
     * Wiring listeners first matters: loadGoodsList's response calls adapter.notifyDataSetChanged,
     * and adapter is created only in bindListeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListeners();
        
        // 加载规则数据
        loadRules();

        // 加载商品列表数据
        loadGoodsList();

        // The three requests are independent and may finish in any order; each writes its own
        // field.
        loadPersonInfo();

        // Draws the initial state from payTab and payType at once, before any response arrives.
        refreshView();
    }

    /**
     * An empty or null order id does nothing. WeChat payment dismisses right away; Alipay keeps
     * the dialog until its result comes back.
     */
    public void payByOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) return;

        if (payType == 0) {
            WxPayHelper.getInstance().pay(orderId);
            dismiss();
        } else {
            startAlipayPay(orderId);
        }
    }

    /**
     * Reached from the pay-method panel's confirm button. It re-reads the selection, so a change
     * of item while the panel is open is used.
     */
    public void submitPurchase() {
        int selectedIndex = selectedIndexes[payTab];
        ToolPayPageBean.PaymentGoodsListBean selectedItem = goodsList.size() > selectedIndex
                ? goodsList.get(selectedIndex) : null;

        // A selection past the end of the list, for example right after a shorter list loads,
        // makes this a no-op.
        if (selectedItem == null) return;

        // Point goods skip order creation and go through the balance check. Money goods create a
        // server order for the chosen pay type first.
        if (selectedItem._type == 1) {
            // 拍点购买
            purchaseByPoints(selectedItem);
        } else {
            // 通用支付
            ApiClient.getInstance().createOrder(payType, selectedItem.id, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String object) {
                    ToolPayOrderBean toolPayOrderBean = JsonUtil.fromJson(object, ToolPayOrderBean.class);
                    if (toolPayOrderBean == null) return;

                    // Only a 200 code leads to payment; any other code ends silently. Network
                    // failures show a toast instead.
                    if (toolPayOrderBean.code == 200) {
                        payByOrder(toolPayOrderBean.orderId);
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.postShort(TextUtils.isEmpty(message) ? "请重试" : message);
                }
            });
        }
    }

    @Override
    public DialogVipOpenBinding createBinding() {
        return DialogVipOpenBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the confirm button, the horizontal goods list, pay-method choice, protocol links and
     * tab switching. Every handler reads the shared fields at click time.
     */
    public void bindListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = selectedIndexes[payTab];
                ToolPayPageBean.PaymentGoodsListBean info = goodsList.size() > index ? goodsList.get(index) : null;

                if (info == null) return;

                // Point goods are bought at once from the first confirm button. Money goods first
                // swap the price panel for the pay-method panel, whose own button goes on to
                // submitPurchase.
                if(info._type == 1){
                    purchaseByPoints(info);
                }else{
                    //确认购买
                    binding.llPay.setVisibility(View.INVISIBLE);
                    binding.llPayType.setVisibility(View.VISIBLE);
                }
            }
        });

        // The list scrolls horizontally; the adapter reads goodsList on each bind, so it reflects
        // in-place refills after notifyDataSetChanged.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {

            @Override
            public List getItems() {
                return goodsList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                // Position comes from the adapter over the same goodsList, so it is in range at
                // bind time.
                ToolPayPageBean.PaymentGoodsListBean itemInfo = goodsList.get(position);
                ItemVipOpenBinding binding2 = (ItemVipOpenBinding) holder.binding;
                
                // Each row compares its position with the current tab's selection to set the check
                // mark and the selected background.
                int selectedIndex = selectedIndexes[payTab];
                binding2.ivCheck.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
                
                // 判断是否是拍点商品（_type=1）
                boolean isPointsGoods = (itemInfo._type == 1);
                if (isPointsGoods) {
                    // 拍点商品的显示样式
                    String amountStr = "" + itemInfo.amount;
                    // The span covers only the unit suffix, so the number keeps the layout's size.
                    // Example: amount "30" gives amountLen 2 and content "30拍点" of length 4, so
                    // 12sp applies to indexes 2–4. EXCLUSIVE_INCLUSIVE would also extend it over
                    // text appended at the end.
                    int amountLen = amountStr.length();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(amountStr);
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.sp2px(context, 12));
                    
                    String otherStr = "拍点";
                    String content = amountStr + otherStr;

                    spannableStringBuilder.append(otherStr);
                    spannableStringBuilder.setSpan(span, amountLen, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    
                    binding2.tvMoney.setText(spannableStringBuilder);
                    binding2.tvMoney.setTextColor(getContext().getColor(R.color._212121));
                    binding2.tvType.setText(itemInfo.content + "");
                    binding2.tvType.setTextColor(getContext().getColor(R.color._5A8FF7));
                    binding2.tvGift.setText("");
                    binding2.tvGift.setBackground(null);

                    if (selectedIndex == position) {
                        binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_1_select);
                    } else {
                        binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_1_normal);
                    }
                    
                    // Every branch sets tvType's top margin, because recycled rows would otherwise
                    // keep the margin of the row type last bound.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding2.tvType.getLayoutParams();
                    params.topMargin = (int) DensityUtils.dpToPx(context, 18);
                    binding2.tvType.setLayoutParams(params);
                } else {
                    // 通用支付商品的显示样式
                    binding2.tvMoney.setText("￥" + itemInfo.amount);
                    // Money goods are drawn differently per tab. Tab 0 shows the point count in
                    // goodsNum; tab 1 shows the content text plus a gift line with couponGift
                    // points.
                    if (payTab == 0) {
                        binding2.tvMoney.setTextColor(getContext().getColor(R.color._212121));
                        if (selectedIndex == position) {
                            binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_1_select);
                        } else {
                            binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_1_normal);
                        }
                        binding2.tvType.setTextColor(getContext().getColor(R.color._5A8FF7));
                        binding2.tvType.setText(itemInfo.goodsNum + "拍拍点");
                        binding2.tvGift.setText("");
                        binding2.tvGift.setBackground(null);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding2.tvType.getLayoutParams();
                        params.topMargin = (int) DensityUtils.dpToPx(context, 18);
                        binding2.tvType.setLayoutParams(params);
                    } else {
                        // Visibility is set only here; the other branches rely on the layout's
                        // default visibility for tvType.
                        binding2.tvType.setVisibility(View.VISIBLE);
                        binding2.tvMoney.setTextColor(getContext().getColor(R.color._f73232));
                        binding2.tvType.setTextColor(getContext().getColor(R.color._b2721c));
                        if (selectedIndex == position) {
                            binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_2_select);
                            binding2.tvGift.setBackgroundResource(R.drawable.vip_open_tips2_select);
                        } else {
                            binding2.containerLayout.setBackgroundResource(R.drawable.vip_open_2_normal);
                            binding2.tvGift.setBackgroundResource(R.drawable.vip_open_tips1_normal);
                        }
                        binding2.tvType.setText(itemInfo.content + "");
                        binding2.tvGift.setText("赠" + itemInfo.couponGift + "拍拍点");
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding2.tvType.getLayoutParams();
                        params.topMargin = (int) DensityUtils.dpToPx(context, 10);
                        binding2.tvType.setLayoutParams(params);
                    }

                }

                // The listener captures this bind's position, so a click stores that index for the
                // current tab and rebinds all rows to move the check mark.
                binding2.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndexes[payTab] = position;
                        adapter.notifyDataSetChanged();
                        refreshView();
                    }
                });
            }

            @Override
            public ItemVipOpenBinding createBinding(ViewGroup parent) {
                return ItemVipOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Reached only after the pay-method panel is shown by the confirm button for a money item.
        binding.tvPayTypeConfirm.setOnClickListener(this::onPayClick);

        // Choosing a pay method only redraws; the value is read later by submitPurchase and
        // payByOrder.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;
                refreshView();
            }
        });

        binding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                refreshView();
            }
        });
        
        // 协议链接事件监听器
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // protocolUrl is empty until loadRules succeeds, so an early click opens the page
                // with an empty url.
                Intent intent = new Intent(getOwnerActivity(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "购买协议");
                bundle.putString("url", protocolUrl);
                intent.putExtra("data", bundle);
                getOwnerActivity().startActivity(intent);
            }
        });

        binding.tvProtocol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getOwnerActivity(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "购买协议");
                bundle.putString("url", protocolUrl);
                intent.putExtra("data", bundle);
                getOwnerActivity().startActivity(intent);
            }
        });

        // This icon is visible only on tab 1, as set in refreshView.
        binding.imgVipProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), PageVipProtocol.class);
            }
        });

        // TAB切换事件监听器
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already active does nothing; otherwise the tab is
                // switched, redrawn at once and its goods reloaded.
                if (payTab == 0) return;
                payTab = 0;
                refreshView();
                loadGoodsList();
            }
        });

        binding.rlTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second click on tab 2 while it is active opens the protocol page instead of
                // reloading.
                if (payTab == 1) {
                    ActivityNav.start(getContext(), PageVipProtocol.class);
                    return;
                }
                payTab = 1;
                refreshView();
                loadGoodsList();
            }
        });
    }

    /**
     * Sets protocolUrl from the rule response on a 200 code; otherwise the field keeps its value.
     */
    public void loadRules() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String object) {
                RuleInfoBean ruleInfoBean = JsonUtil.fromJson(object, RuleInfoBean.class);
                if (ruleInfoBean == null) {
                    return;
                }
                if (ruleInfoBean.code == 200) {
                    protocolUrl = ruleInfoBean.buyRule;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
