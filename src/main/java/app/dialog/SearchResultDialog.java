/*
 * Shows question-search results in a dialog that the caller seeds through setSearchResult,
 * setKeyword and setFilterId before it is created; onCreate then fills the type list, wires the
 * views and writes the header. A vertical list shows each question with its numbered stem, answer,
 * type label, optional picture and non-empty options, and a tap opens TiDetailActivity. A
 * six-column grid of question types drives new searches: picking a type, or tapping the searchText
 * view, sends searchText, filterId and the selected type to the API, and a 200 reply replaces the
 * rows. searchText is shared by the header, the edit-box watcher and the search call, so editing
 * the box changes what the next search sends.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.Res_tiResultBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.DialogSoutiResultBinding;
import com.landavo.account.databinding.DialogSoutiResultItemBinding;
import com.landavo.account.databinding.DialogSoutiResultTiitemBinding;
import com.landavo.account.databinding.ItemTiresultQtypeBinding;
import com.landavo.account.page.TiDetailActivity;
import com.tang.pai.R;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import app.base.BaseDialog;
import app.util.AppUtils;
import app.util.ApiClient;
import app.util.ClipboardUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.AdTaskInfo;

import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜题结果
 */
public class SearchResultDialog extends BaseDialog {
    /**
     * Holds the current result rows as TmBean objects; questionAdapter reads this same list, so it
     * is cleared and refilled in place rather than replaced.
     */
    public List questions = new ArrayList();
    public RecycleOneItemAdapter questionAdapter;
    public RecycleOneItemAdapter typeAdapter;
    /**
     * Used only by submitReport when llFk is tapped; searches send searchText instead.
     */
    public String keyword = "";
    /**
     * Pixel sizes handed to HtmlTextView; onCreate overwrites the 10s with 50, 18 and 20 dp
     * converted to pixels, so only rows bound before onCreate would use 10.
     */
    public int titleSize = 10, optionSize = 10, answerSize = 10;
    public MiniLoadingDialog loadingDialog;

    /**
     * A position in typeList, not a type value: position 0 holds -1, which the grid labels 全部, so
     * a fresh dialog searches with type -1.
     */
    public int selectedTypeIndex = 0;
    /**
     * onCreate fills this with -1, 0, 2, 1, 4, 3, in grid order; non-negative entries index
     * Consant.QUESTTYPE for their labels.
     */
    public List typeList = new ArrayList();
    /**
     * The text searchQuestions sends; it is seeded from the result bean's question field, replaced
     * by edits in edtSearch, and shown by updateHeader.
     */
    public String searchText = "";
    /**
     * With -1, updateHeader hides tvTips and llPaynum; any other value shows them and is passed
     * unchanged to the search request.
     */
    public int filterId = -1;


    public SearchResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogSoutiResultBinding createBinding() {
        return DialogSoutiResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Adds to questions without notifying questionAdapter or refreshing llNo and the header, so
     * results passed after onCreate stay off screen until something else refreshes the list.
     */
    public void setSearchResult(Res_tiResultBean res_tiResultBean){
        if(res_tiResultBean!=null){
            AppUtils.preprocessQuestions(res_tiResultBean.result);
            searchText = res_tiResultBean.question;
            this.questions.addAll(res_tiResultBean.result);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }



    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    /**
     * Pixel sizes and typeList are set before initViews, which binds rows and builds the grid from
     * them; updateHeader then copies searchText into tvSearchTxt and edtSearch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new MiniLoadingDialog(getContext());
        titleSize = DensityUtils.dp2px(context, 50.0F);
        optionSize = DensityUtils.dp2px(context, 18.0F);
        answerSize = DensityUtils.dp2px(context, 20.0F);

        // The order added here is the grid order; selectedTypeIndex refers to positions in this
        // list.
        typeList.add(-1);
        typeList.add(0);
        typeList.add(2);
        typeList.add(1);
        typeList.add(4);
        typeList.add(3);

        initViews();
        updateHeader();
    }

    /**
     * Returns before showing the spinner or sending anything when searchText is empty, for example
     * after the edit box is cleared.
     */
    public void searchQuestions() {
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        int predefinePid = Global.ins().getGoodsPid(1);
        Logger.logWarning(tag, "drivercommmonsearch str>>" + this.searchText);
        loadingDialog.show();
        // The type argument is the value at the selected position: grid position 2 sends 2, and
        // position 3 sends 1.
        ApiClient.getInstance().searchQuestion(predefinePid, 2, this.searchText, this.filterId, (Integer) typeList.get(selectedTypeIndex), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                // Dismissed before parsing, so the spinner also closes when the body fails to
                // parse or the code is not 200.
                loadingDialog.dismiss();

                // Posted for every successful response, before the body is parsed or its code
                // checked.
                EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                Res_tiResultBean res_tiResultBean = JsonUtil.fromJson(content, Res_tiResultBean.class);
                if (res_tiResultBean == null) {
                    return;
                }
                // Only code 200 replaces the rows, clearing and refilling the shared list so that
                // questionAdapter sees the new contents.
                if (res_tiResultBean.code == 200) {
                    AppUtils.preprocessQuestions(res_tiResultBean.result);
                    questions.clear();
                    questions.addAll(res_tiResultBean.result);
                    questionAdapter.notifyDataSetChanged();
                    ((DialogSoutiResultBinding) binding).llNo.setVisibility(questions.size() == 0 ? View.VISIBLE : View.GONE);
                    // Refreshes the header so tvSearchTxt shows the text that was just searched.
                    updateHeader();
                } else {
                    // Other codes keep the previous rows and toast resMsg, or a fixed fallback
                    // message when resMsg is empty.
                    ToastUtil.postShort((TextUtils.isEmpty(res_tiResultBean.resMsg) ? "请重试" : res_tiResultBean.resMsg));
                }
            }

            @Override
            public void onFail(int code, String content) {
                // On failure the rows stay as they were and the failure content is toasted.
                loadingDialog.dismiss();

                ToastUtil.postShort(content);
            }
        });
    }

    /**
     * Wires every control and both adapters; it depends on onCreate having already set the pixel
     * sizes and filled typeList.
     */
    public void initViews() {
        ((DialogSoutiResultBinding) binding).llFk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport(keyword);
            }
        });
        ((DialogSoutiResultBinding) binding).tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onResult(1);
                }
                dismiss();
            }
        });
        ((DialogSoutiResultBinding) binding).searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the search with the current edit-box text and the selected type.
                searchQuestions();
            }
        });
        ((DialogSoutiResultBinding) binding).llPaynum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only while llPaynum is visible, which updateHeader allows only when
                // filterId is not -1.
                VipOpenDialog.launch(getOwnerActivity());
            }
        });
        ((DialogSoutiResultBinding) binding).tvSearchTxt.setOnClickListener(this::showResultPanel);
        ((DialogSoutiResultBinding) binding).tvRePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same outcome as tvAgain: both report 1 and dismiss, so the caller receives the
                // same value from either.
                if (callback != null) {
                    callback.onResult(1);
                }
                dismiss();
            }
        });

        ((DialogSoutiResultBinding) binding).tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogSoutiResultBinding) binding).edtSearch.setText("");
            }
        });
        ((DialogSoutiResultBinding) binding).tvCopy.setOnClickListener(this::restoreSearchText);
        ((DialogSoutiResultBinding) binding).edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Assigns only on a real change; updateHeader's setText with searchText fires this
                // watcher and leaves searchText as it was.
                if (!TextUtils.equals(searchText, s.toString())) {
                    searchText = s.toString();
                }
            }
        });
        ((DialogSoutiResultBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));//设置管（线性的）
        ((DialogSoutiResultBinding) binding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        questionAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return questions;
            }

            @Override
            public DialogSoutiResultItemBinding createBinding(ViewGroup parent) {
                return DialogSoutiResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                DialogSoutiResultItemBinding itemBinding = (DialogSoutiResultItemBinding) vh.binding;

                TmBean questionItem = (TmBean) questions.get(position);
                // Numbering starts at 1, and the prefix length, 2 for "1:" or 3 for "12:", is
                // passed with searchText to showHtmlWithPrefix.
                String question = (position + 1) + ":" + questionItem.question;
                HtmlTextView.showHtmlWithPrefix(null, getContext(), itemBinding.tvTm1, question, titleSize, optionSize, searchText, (position + 1 + ":").length());
                HtmlTextView.showHtml(null, context, itemBinding.tvDaan, questionItem.answer, 0, answerSize);
                // A qType at or beyond the length of QUESTTYPE shows an empty label instead of
                // indexing past the array.
                if (Consant.QUESTTYPE.length > questionItem.qType) {
                    itemBinding.tvType.setText(Consant.QUESTTYPE[questionItem.qType]);
                } else {
                    itemBinding.tvType.setText("");
                }

                // Rows are recycled, so the picture is hidden explicitly when pic is empty;
                // otherwise an earlier row's image could stay visible.
                if (!TextUtils.isEmpty(questionItem.pic)) {
                    ImageLoader.loadWithPlaceholder(questionItem.pic, itemBinding.imgPic);
                    itemBinding.imgPic.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.imgPic.setVisibility(View.GONE);
                }
                fillOptions(itemBinding.llContent, questionItem);

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getOwnerActivity(), TiDetailActivity.class);
                        // The tapped TmBean goes in as the "data" extra, which requires TmBean to
                        // be storable in an Intent.
                        intent.putExtra("data", questionItem);
                        getOwnerActivity().startActivity(intent);
                    }
                });
            }
        });
        ((DialogSoutiResultBinding) binding).recyclerView.setAdapter(questionAdapter);
        ((DialogSoutiResultBinding) binding).llNo.setVisibility(questions.size() == 0 ? View.VISIBLE : View.GONE);


        ((DialogSoutiResultBinding) binding).recyclerViewTm.setLayoutManager(new GridLayoutManager(context, 6));
        typeAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return typeList;
            }

            @Override
            public ItemTiresultQtypeBinding createBinding(ViewGroup parent) {
                return ItemTiresultQtypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemTiresultQtypeBinding itemBinding = (ItemTiresultQtypeBinding) vh.binding;

                // -1 shows 全部; other values index Consant.QUESTTYPE, with 题 removed from the
                // label.
                int typeIndex = (int)typeList.get(position);
                if(typeIndex>-1){
                    itemBinding.tvRoot.setText(Consant.QUESTTYPE[(int)typeList.get(position)].replace("题", ""));
                }else{
                    itemBinding.tvRoot.setText("全部");
                }

                // The highlight follows selectedTypeIndex, so changing it needs a full
                // notifyDataSetChanged to repaint both the old and the new cell.
                if (selectedTypeIndex == position) {
                    itemBinding.tvRoot.setBackgroundResource(R.drawable.cor4_solid5a8ff7);
                    itemBinding.tvRoot.setTextColor(getContext().getColor(com.tang.pai.R.color.white));
                } else {
                    itemBinding.tvRoot.setBackgroundResource(R.drawable.gray_out4radius_bg);
                    itemBinding.tvRoot.setTextColor(getContext().getColor(R.color._212121));
                }

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the selected type again does nothing; a new type is highlighted
                        // at once, but the rows change only if its search returns 200.
                        if (position == selectedTypeIndex) {
                            return;
                        }
                        selectedTypeIndex = position;
                        typeAdapter.notifyDataSetChanged();
                        searchQuestions();
                    }
                });
            }
        });
        ((DialogSoutiResultBinding) binding).recyclerViewTm.setAdapter(typeAdapter);
    }

    /**
     * Collects the non-empty options among option1 to option8 in order, so an empty option2 moves
     * option3 up to the second child. Children of layout are reused by index and new ones are
     * inflated only when options outnumber children. Each child stores its binding as its tag, so
     * layout must hold only children added here. Extra children are hidden: a row that had shown 4
     * options and now binds 2 keeps children 3 and 4 but sets them GONE.
     */
    public void fillOptions(LinearLayout layout, TmBean questionItem) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(questionItem.option1)) {
            list.add(questionItem.option1);
        }
        if (!TextUtils.isEmpty(questionItem.option2)) {
            list.add(questionItem.option2);
        }
        if (!TextUtils.isEmpty(questionItem.option3)) {
            list.add(questionItem.option3);
        }
        if (!TextUtils.isEmpty(questionItem.option4)) {
            list.add(questionItem.option4);
        }
        if (!TextUtils.isEmpty(questionItem.option5)) {
            list.add(questionItem.option5);
        }
        if (!TextUtils.isEmpty(questionItem.option6)) {
            list.add(questionItem.option6);
        }
        if (!TextUtils.isEmpty(questionItem.option7)) {
            list.add(questionItem.option7);
        }
        if (!TextUtils.isEmpty(questionItem.option8)) {
            list.add(questionItem.option8);
        }
        for (int i = 0; i < list.size(); i++) {
            View view = layout.getChildAt(i);
            DialogSoutiResultTiitemBinding itemBinding;
            if (view == null) {
                itemBinding = DialogSoutiResultTiitemBinding.inflate(getLayoutInflater());
                view = itemBinding.getRoot();
                view.setTag(itemBinding);
                layout.addView(view);
            } else {
                itemBinding = (DialogSoutiResultTiitemBinding) view.getTag();
            }
            // Made visible again because an earlier, shorter row may have hidden this child.
            view.setVisibility(View.VISIBLE);
            HtmlTextView.showHtml(null, getContext(), itemBinding.tvSelect, list.get(i), 0, optionSize);
        }

        for (int i = list.size(); i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the header text for the edit panel; no method in this class switches them back.
     */
    private void showResultPanel(View view) {
        ((DialogSoutiResultBinding) this.binding).llEdit.setVisibility(View.VISIBLE);
        ((DialogSoutiResultBinding) this.binding).tvSearchTxt.setVisibility(View.GONE);
    }

    /**
     * Replaces the edit box with the clipboard text, or clears it when the clipboard is empty; the
     * watcher copies the result into searchText, so an empty clipboard makes the next search do
     * nothing.
     */
    private void restoreSearchText(View view) {
        String clipText = ClipboardUtils.getClipboardText(getContext());
        if (!TextUtils.isEmpty(clipText)) {
            ((DialogSoutiResultBinding) this.binding).edtSearch.setText(clipText);
        } else {
            ((DialogSoutiResultBinding) this.binding).edtSearch.setText("");
        }
    }

    /**
     * An empty searchText leaves tvSearchTxt and edtSearch as they were instead of blanking them.
     */
    public void updateHeader() {
        if (!TextUtils.isEmpty(searchText)) {
            ((DialogSoutiResultBinding) binding).tvSearchTxt.setText(searchText);
            ((DialogSoutiResultBinding) binding).edtSearch.setText(searchText);
        }
        ((DialogSoutiResultBinding) binding).tvTips.setVisibility(filterId == -1 ? View.GONE : View.VISIBLE);
        ((DialogSoutiResultBinding) binding).llPaynum.setVisibility(filterId == -1 ? View.GONE : View.VISIBLE);
    }


    /**
     * Sends keyword as a report and only toasts the outcome: a success message on code 200, the
     * server message or a fallback for other codes, and a fallback on failure.
     */
    public void submitReport(String keyword) {
        ApiClient.getInstance().reportQuestion(keyword, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String content) {
                ResponseResult res_result = JsonUtil.fromJson(content, ResponseResult.class);
                if (res_result == null) {
                    return;
                }
                if (res_result.code == 200) {
                    ToastUtil.postShort("上报成功");
                } else {
                    ToastUtil.postShort((TextUtils.isEmpty(res_result.resMsg) ? "请重试" : res_result.resMsg));
                }
            }

            @Override
            public void onFail(int code, String content) {
                ToastUtil.postShort("请重试");
            }
        });
    }
}
