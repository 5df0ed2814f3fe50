/*
 * Searches question subjects as the user types. Each non-empty edit in edSearch sends
 * searchTopics, and clearing the box empties the list. A successful reply is shown only if its
 * query still equals the box text, and each title marks every occurrence of that text in colour.
 * Tapping a result opens TopicInfoAct unless the guest-login check stops it.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.TzSearchBean;
import com.landavo.account.databinding.ItemSearchTzBinding;
import com.landavo.account.databinding.TzSearchPageBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.AdTaskInfo;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

public class TzSearchActivity extends BaseActivity<TzSearchPageBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Rows shown by the adapter through getItems; the list is cleared and refilled in place, never
     * replaced.
     */
    public List<TzSearchBean.ResultBean> resultList = new ArrayList<>();

    @Override
    public TzSearchPageBinding createBinding() {
        return TzSearchPageBinding.inflate(getLayoutInflater());
    }

    private void init() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return resultList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, final int position) {
                ItemSearchTzBinding ibinding = (ItemSearchTzBinding) holder.binding;
                final TzSearchBean.ResultBean data = resultList.get(position);
                String temp = "";
                if (!TextUtils.isEmpty(data.userName)) {
                    temp = data.userName;
                }
                // Example: an empty userName, qNum 12 and collectionTimes 3 give " 共12道题 3人收藏"
                // with the leading space kept, followed by the date when updateTime is set.
                temp = temp + " " + "共" + data.qNum + "道题";
                temp += " " + data.collectionTimes + "人收藏";
                if (!TextUtils.isEmpty(data.updateTime)) {
                    String date = AppUtils.formatDate(data.updateTime);
                    temp += " " + date;
                }
                ibinding.content.setText(temp);
                // This check means highlightKeyword never gets an empty text here, so it never
                // hands null to setText.
                if (!TextUtils.isEmpty(data.subjectName)) {
                    // The keyword is read from the box at bind time, so rows that are rebound
                    // later highlight the current text.
                    String keyword = binding.edSearch.getText().toString();
                    ibinding.tvTitle.setText(highlightKeyword(data.subjectName, keyword));
                } else {
                    ibinding.tvTitle.setText("");
                }
                ibinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When MainActivity.checkGuestLogin returns true, the tap stops there.
                        if (MainActivity.checkGuestLogin(activity)) return;
                        TopicInfoAct.launcher.start(activity, data.id);
                    }
                });
            }

            @Override
            public ItemSearchTzBinding createBinding(ViewGroup parent) {
                return ItemSearchTzBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One request per keystroke. A response replaces resultList as a whole, but only
                // when its query still matches the text in the box.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchTopics(s.toString());
                } else {
                    // A reply still in flight for older text is dropped afterwards by the check in
                    // searchTopics, since its query no longer matches the empty box.
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    // 高亮显示搜索关键词
    public SpannableStringBuilder highlightKeyword(String text, String keyword) {//需要搜索的主字符串，里面包含了keyword,也可能不包含
        if (TextUtils.isEmpty(text)) {
            // An empty text gives null; a non-empty text with an empty keyword gives an uncoloured
            // copy.
            return null;
        }
        if (TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder(text);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Starting at -1 works because indexOf treats a negative start as 0. Matches are found
        // left to right, case-sensitively and without overlap. Example: "abab" with "ab" colours
        // 0-2 and 2-4, then the loop ends when startIndex reaches 4; "aaa" with "aa" colours only
        // 0-2.
        int startIndex = -1;
        while (startIndex < text.length()) {
            startIndex = text.indexOf(keyword, startIndex);//关键词在文本中的位置
            if (startIndex > -1) {
                int endIndex = startIndex + keyword.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color._ff5959)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//将这个标签中的文字设置颜色
                startIndex = endIndex;
            } else {
                break;
            }
        }
        return spannableStringBuilder;
    }

    //搜索题单接口
    public void searchTopics(String searchKey) {
        final int examType = Global.ins().getGoodsPid(1);
        ApiClient.getInstance().searchQuestionSubjects(examType, searchKey, 1, -1, new ResponseCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                // The event is posted for every successful reply, before parsing and before the
                // stale check.
                EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                final TzSearchBean bean = JsonUtil.fromJson(jsonStr, TzSearchBean.class);
                if (bean == null)
                    return;
                // A 200 reply is applied below; any other code shows resMsg, or "请重试" when resMsg
                // is empty.
                if (bean.code == 200) {
                    // Example: typing "ab" then "abc" sends two requests; if the "ab" reply
                    // arrives last, it is dropped here.
                    if (!searchKey.equals(binding.edSearch.getText().toString()))
                        return;
                    resultList.clear();
                    if (bean.result != null)
                        resultList.addAll(bean.result);
                    adapter.notifyDataSetChanged();
                } else ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures reported through onFail show the given message and leave the current
                // results in place.
                ToastUtil.postShort(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
    }


}
