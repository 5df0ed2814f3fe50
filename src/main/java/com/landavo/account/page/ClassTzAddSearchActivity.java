/*
 * Runs a topic-search screen that lets the user add found topics to one class, whose id arrives as
 * the intent extra "id". onCreate reads that id and wires the views and adapter in init, then asks
 * ClassHelper to load the class's subjects and runs a search once that callback fires. Each edit
 * of the search box updates keyword and sends a request. A reply is applied only if keyword still
 * matches. The results list is shared with SearchItemHelper, which the adapter uses to bind rows,
 * highlight the keyword and handle the add button.
 */
package com.landavo.account.page;

import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.JsonUtil;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassTzAddSearchBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.ClassTzaddSearchItemBinding;
import com.landavo.account.databinding.ClassTzaddSearchPageBinding;
import com.tang.pai.R;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassTzAddSearchActivity extends BaseActivity<ClassTzaddSearchPageBinding> {

    /**
     * Only cleared and refilled in place, so the adapter keeps reading the same list through
     * SearchItemHelper.getItems; each change is followed by notifyDataSetChanged.
     */
    public List<TzDataBean> results = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    /**
     * Stays -1 when the intent has no "id" extra, and is passed on unchanged to loadClassSubjects
     * and addSubjectToClass.
     */
    public int classId = -1;
    /**
     * Null until the first edit; searchTopics treats null like empty, and rows read it at bind
     * time for highlighting.
     */
    public String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if(getIntent()!=null){
            classId = getIntent().getIntExtra("id",-1);
        }
        // init must run before the callback below can reach searchTopics, which uses the adapter
        // and the views it sets up.
        init();
        setupData();

        // Until the user types, keyword is empty, so this first search only clears the list and
        // shows the empty view.
        ClassHelper.getInstance().loadClassSubjects(classId, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                searchTopics();
            }
        });
    }

    @Override
    public ClassTzaddSearchPageBinding createBinding() {
        return ClassTzaddSearchPageBinding.inflate(getLayoutInflater());
    }

    public void setupData(){

    }

    public void init(){
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box sets keyword to "" rather than keeping the old term, so the
                // results are emptied too.
                if(!TextUtils.isEmpty(editable.toString())) {
                    keyword = editable.toString();
                }else{
                    keyword = "";
                }
                // Each edit sends its own request; replies for text that has since changed are
                // dropped in onSuccess.
                searchTopics();
            }

        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        this.adapter = new RecycleOneItemAdapter(context, new SearchItemHelper(this));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);

        // Throws NullPointerException when the event has no source; the returned value is not
        // used.
        Objects.requireNonNull(event.getSource());
    }


    /**
     * Colours every non-overlapping, case-sensitive match of key. For text "abab" and key "ab",
     * the spans are [0,2) and [2,4), and the loop stops at start 4. For "aaa" and "aa", only [0,2)
     * is marked. The empty-key return also keeps the loop from spinning, since a zero-length key
     * would never move start forward.
     */
    public SpannableStringBuilder highlightKeyword(String text, String key) {
        if(TextUtils.isEmpty(text)){
            return new SpannableStringBuilder();
        }
        if (TextUtils.isEmpty(key)) {
            return new SpannableStringBuilder(text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = 0;
        // 循环查找所有匹配的关键字并设置颜色
        while (start < text.length() && text.indexOf(key, start) >= start) {
            start = text.indexOf(key, start); // 获取关键字在文本中的位置
            builder.setSpan(new ForegroundColorSpan(getColor(R.color._ff5959)), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = start + key.length(); // 更新起始位置，继续查找下一个关键字
        }
        return builder;
    }

    public void searchTopics() {

        // An empty keyword sends no request; the list is emptied locally, so the empty view always
        // shows.
        if (TextUtils.isEmpty(keyword)) {
            results.clear();
            binding.llNo.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }

        int goodsPid = Global.ins().getGoodsPid(1);
        // Holds the keyword this request was sent for, so onSuccess can tell whether the user has
        // typed since.
        final String requestKeyword = keyword;

        ApiClient.getInstance().searchSubjects(goodsPid, keyword, 1, -1, 0, 0, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // A reply for a keyword that is no longer current is ignored.
                if (!requestKeyword.equals(keyword)) {
                    return;
                }
                ClassTzAddSearchBean bean = JsonUtil.fromJson(data, ClassTzAddSearchBean.class);
                if (bean == null) {
                    return;
                }
                // A code other than 200 leaves the shown results as they were. A 200 with a null
                // result keeps the old list but still refreshes the empty view and the adapter.
                if (bean.code == 200) {
                    if (bean.result != null) {
                        results.clear();
                        results.addAll(bean.result);
                    }
                    binding.llNo.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Holds the activity so it can read its results and keyword when rows are bound, and reach its
     * classId when add is clicked.
     */
    class SearchItemHelper implements RecycleOneItemAdapter.OneItemProvider {
        private final ClassTzAddSearchActivity activity;

        SearchItemHelper(ClassTzAddSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public List<?> getItems() {
            return activity.results;
        }

        @Override
        public ClassTzaddSearchItemBinding createBinding(ViewGroup parent) {
            return ClassTzaddSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
            ClassTzaddSearchItemBinding cell = (ClassTzaddSearchItemBinding) holder.binding;
            TzDataBean data = activity.results.get(position);

            // For example, qNum 12 and collectionTimes 3 give "共12道题 3人收藏", with a formatted date
            // added only when updateTime is not empty.
            StringBuilder timeBuilder = new StringBuilder();
            timeBuilder.append("共" + data.qNum + "道题");
            timeBuilder.append(" " + data.collectionTimes + "人收藏");

            if (!TextUtils.isEmpty(data.updateTime)) {
                timeBuilder.append(" " + AppUtils.formatDate(data.updateTime));
            }
            cell.tvTime.setText(timeBuilder.toString());

            if (!TextUtils.isEmpty(data.subjectName)) {
                // The current keyword is read at bind time, so a rebound row takes on the latest
                // highlight.
                cell.tvName.setText(activity.highlightKeyword(data.subjectName, activity.keyword));
            } else {
                cell.tvName.setText("");
            }

            // The label, colour and background all follow ClassHelper's subject list, which is why
            // a successful add appends to it before the row is rebound.
            boolean exists = ClassHelper.getInstance().containsSubject(data.id);
            cell.tvClassAdd.setText(exists ?  "已添加" : "添加");
            cell.tvClassAdd.setTextColor(exists ? Color.parseColor("#C5C5C5"):Color.WHITE);
            cell.tvClassAdd.setBackgroundResource(exists ? R.drawable.class_c5c5c5_12radius_bg:R.drawable.blue_14_radius_bg);
            // The listener keeps the position from bind time, but onAddClick looks the row up
            // again because a later search may have replaced results.
            cell.tvClassAdd.setOnClickListener(v -> onAddClick(data, position, v));
        }

        private void onAddClick(TzDataBean data, int position, View v) {

            // Only a result of 1 counts as added. The bean is then appended to
            // ClassHelper.subjectList, and its row is rebound at its current index if still
            // listed. Any other result leaves the row as it was.
            ClassHelper.getInstance().addSubjectToClass(data.id, activity.classId, new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer value) {
                    if(value == 1){
                        ClassHelper.getInstance().subjectList.add(data);
                        int idx = activity.results.indexOf(data);
                        if(idx >= 0){
                            adapter.notifyItemChanged(idx);
                        }
                    }
                }
            });

        }
    }
}
