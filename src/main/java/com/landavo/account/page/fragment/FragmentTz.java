/*
 * Loads a tag list from the server and shows it two ways: a four-column grid of tags, and a
 * vertical list that places a header row before each tag's questions. The grid shows the first
 * four tags, or all of them when expanded. Tapping a tag scrolls the list to its header, and
 * scrolling the list moves the grid selection to the header at the top. Tapping a question fetches
 * its labels and opens either a sub-label screen or a topic screen. A repeating handler task
 * alternates the welfare image every two seconds.
 */
package com.landavo.account.page.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.Consant;
import com.landavo.account.data.TzBqBean;
import com.landavo.account.data.TzSelectLabelBean;
import com.landavo.account.databinding.FragmentTzBinding;
import com.landavo.account.databinding.FragmentTzItemBinding;
import com.landavo.account.databinding.FragmentTzOneItemBinding;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.TzErJiActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import app.dialog.DescDialog;

public class FragmentTz extends BaseFragment<FragmentTzBinding> {
    public RecycleOneItemAdapter categoryAdapter;
    public RecycleOneItemAdapter questionAdapter;

    /**
     * Set when requestRefresh arrives before the view exists. onViewCreated then performs the
     * deferred load and restarts the timer.
     */
    public boolean needsRefresh = false;

    /**
     * True when the grid shows every tag. The arrow image is rotated 180 degrees while it is true.
     */
    public boolean expanded = false;
    public List<TzBqBean.ResultBean> allTags = new ArrayList<>();
    /**
     * Either all of allTags or its first four entries, in the same order. Grid positions therefore
     * equal allTags indices.
     */
    public List<TzBqBean.ResultBean> visibleTags = new ArrayList<>();

    /**
     * Grid position of the highlighted tag. It is compared directly with header targetIdx values,
     * which index allTags. When the grid is collapsed, a value of 4 or more highlights no tile.
     */
    public int selectedIndex = 0;
    /**
     * Flattened list. Tags A (2 questions) and B (1 question) give [A header, a1, a2, B header,
     * b1], with targetIdx 0 and 1 and nextNum 2 and 1 on the headers.
     */
    public List<TzBqBean.QuestionListBean> questions = new ArrayList<>();

    @Override
    public FragmentTzBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTzBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The top bar is hidden each time a view is created.
        binding.llTop.setVisibility(View.GONE);

        initListeners();
        hideForReview();
        if (needsRefresh) {
            loadTags();
            restartTimer();
        }
    }

    public int toggleState = 0;

    /**
     * Reposts itself before switching images, so it keeps running every 2000 ms until removed from
     * the handler. toggleState 0 means the next run shows icon_home_paidian.
     */
    public Runnable imageSwitcher = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 2000);
            if (toggleState == 0) {
                toggleState = 1;

                binding.tvWelfare.setImageResource(R.mipmap.icon_home_paidian);
            } else {
                toggleState = 0;
                binding.tvWelfare.setImageResource(R.mipmap.icon_tz_fuli);
            }
        }
    };

    public void restartTimer() {
        // Removing first keeps repeated calls from starting several parallel loops that would
        // switch the image more often.
        handler.removeCallbacks(imageSwitcher);
        handler.postDelayed(imageSwitcher, 2000);
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);

        // Throws NullPointerException when the event carries no source.
        Objects.requireNonNull(info.getSource());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the tags each time the fragment becomes visible again.
        if (!hidden) {
            loadTags();
        }
    }

    public void requestRefresh() {
        // Before onViewCreated there is no binding to update, so the load is only flagged.
        if (binding == null) {
            needsRefresh = true;
        } else {
            loadTags();

            restartTimer();
        }
    }

    public void loadTags() {
        // The callback runs on the UI thread, so the lists and adapters can be changed directly. A
        // failure only shows a toast with the message.
        ApiClient.getInstance().getTzLabelList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                TzBqBean model = JsonUtil.fromJson(body, TzBqBean.class);
                // Unparseable bodies are ignored silently, and a code other than 200 changes
                // nothing.
                if (model == null) {
                    return;
                }

                if (model.code == 200) {
                    if (model.result != null) {
                        allTags.clear();
                        allTags.addAll(model.result);

                        visibleTags.clear();
                        // Rebuilds the visible tags with the same rule as the expand toggle. Nine
                        // tags collapsed gives tags 0 to 3, and three tags gives all three.
                        if (expanded) {
                            visibleTags.addAll(model.result);
                        } else {
                            if (model.result.size() >= 4) {
                                visibleTags.addAll(model.result.subList(0, 4));
                            } else {
                                visibleTags.addAll(model.result);
                            }
                        }

                        questions.clear();

                        // Each tag adds a header holding its label, its index i and its question
                        // count, followed by its questions. A tag with a null question list adds
                        // only the header, with nextNum left at its default.
                        for (int i = 0; i < model.result.size(); i++) {
                            TzBqBean.ResultBean mBean = model.result.get(i);

                            TzBqBean.QuestionListBean mMainBean = new TzBqBean.QuestionListBean();
                            mMainBean.isMain = true;
                            mMainBean.label = mBean.label;
                            mMainBean.targetIdx = i;
                            if (mBean.questionLabelList != null) {
                                mMainBean.nextNum = mBean.questionLabelList.size();
                            }
                            questions.add(mMainBean);

                            if (mBean.questionLabelList != null) {
                                questions.addAll(mBean.questionLabelList);
                            }
                        }
                        questionAdapter.notifyDataSetChanged();
                    }

                    // Runs even when result is null, in which case the lists keep their previous
                    // contents.
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    public int getGuideTopHeight() {
        // Height of the top block plus 32dp, plus each of list rows 0 to 2 that is laid out, with
        // 12dp added per row. At density 3, a 200px top block and three 150px rows give 200 + 96 +
        // 3 × (150 + 36) = 854. Rows not currently laid out add nothing.
        int height = (int) (binding.rlTopItems.getHeight() + DensityUtils.dp2px(getContext(), 32f));

        Logger.logWarning(tag, "getGuideTopWidth 1 >>" + height);

        RecyclerView recyclerView = binding.recyclerView2;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // 循环遍历前三条数据
            for (int i = 0; i < 3; i++) {
                View firstItemView = layoutManager.findViewByPosition(i);
                if (firstItemView != null) {
                    height += firstItemView.getHeight() + DensityUtils.dp2px(getContext(), 12f);
                }
            }
        }
        return height;
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    public void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        initAdapters();

        binding.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkGuestLogin returns true, the click stops here.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }

                takePhoto();
            }
        });

        binding.tvWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(getContext(), WelfareActivity.class);
            }
        });

        binding.imgOneSJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow rotation and visibleTags both follow the new value. The grid is then
                // rebound so highlights are redrawn.
                expanded = !expanded;
                if (expanded) {
                    binding.imgOneSJ.setRotation(180);

                    visibleTags.clear();
                    visibleTags.addAll(allTags);
                } else {
                    binding.imgOneSJ.setRotation(0);

                    visibleTags.clear();
                    if (allTags.size() >= 4) {
                        visibleTags.addAll(allTags.subList(0, 4));
                    } else {
                        visibleTags.addAll(allTags);
                    }
                }

                categoryAdapter.notifyDataSetChanged();
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }

                ActivityNav.start(getContext(), HomeTzSearchActivity.class);
            }
        });

        binding.recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A dy of 0 means no vertical movement, so the selection is not touched.
                if (dy != 0) {
                    int index = findFirstVisiblePosition(binding.recyclerView2);
                    // Only a header row at the top changes the selection, and the grid is rebound
                    // only when the value actually changes.
                    if (index >= 0 && index < questions.size() && questions.get(index).isMain) {
                        if (selectedIndex != questions.get(index).targetIdx) {
                            selectedIndex = questions.get(index).targetIdx;

                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    public void initAdapters() {
        // Four columns, so the collapsed set of four tags fills exactly one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return visibleTags;
            }

            @Override
            public FragmentTzOneItemBinding createBinding(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return FragmentTzOneItemBinding.inflate(inflater, parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, final int position) {
                FragmentTzOneItemBinding itemBinding = (FragmentTzOneItemBinding) vh.binding;

                final TzBqBean.ResultBean mData = visibleTags.get(position);
                itemBinding.tv.setText(mData.label);
                {
                    String color = "#5A8FF7";
                    // The selected tile gets white text and a selected container. All others get
                    // #5A8FF7.
                    if (selectedIndex == position) {
                        color = "#FFFFFF";
                    }
                    itemBinding.tv.setTextColor(Color.parseColor(color));
                }

                itemBinding.container.setSelected(selectedIndex == position);

                itemBinding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the grid position, redraws this tile at once, and then rebinds
                        // the whole grid so the previously selected tile loses its highlight.
                        selectedIndex = position;

                        itemBinding.container.setSelected(true);
                        String color = "#5A8FF7";
                        if (selectedIndex == position) {
                            color = "#FFFFFF";
                        }
                        itemBinding.tv.setTextColor(Color.parseColor(color));

                        categoryAdapter.notifyDataSetChanged();

                        // Finds the first header whose label equals the tag's label and scrolls it
                        // into view. With duplicate labels, the earliest header wins.
                        for (int i = 0; i < questions.size(); i++) {
                            TzBqBean.QuestionListBean mQData = questions.get(i);
                            if (mQData.isMain && TextUtils.equals(mQData.label, mData.label)) {
                                binding.recyclerView2.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(categoryAdapter);


        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView2.setItemAnimator(new DefaultItemAnimator());
        questionAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<?> getItems() {
                return questions;
            }

            @Override
            public FragmentTzItemBinding createBinding(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return FragmentTzItemBinding.inflate(inflater, parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentTzItemBinding itemBinding = (FragmentTzItemBinding) vh.binding;

                final TzBqBean.QuestionListBean question = questions.get(position);
                // Header rows show only tvMain and question rows show only llContent. Both get the
                // same text.
                itemBinding.llContent.setVisibility(question.isMain ? View.GONE : View.VISIBLE);
                itemBinding.tvMain.setVisibility(question.isMain ? View.VISIBLE : View.GONE);

                // An empty or null label falls back to the classifiction field.
                if (!TextUtils.isEmpty(question.label)) {
                    itemBinding.tvName.setText(question.label);
                    itemBinding.tvMain.setText(question.label);
                }
                else {
                    itemBinding.tvName.setText(question.classifiction);
                    itemBinding.tvMain.setText(question.classifiction);
                }

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Header rows ignore taps.
                        if (question.isMain) {
                            return;
                        }

                        openQuestion(question);
                    }
                });
            }
        });
        binding.recyclerView2.setAdapter(questionAdapter);
    }

    public void hideForReview() {
        // When Consant.App_v_code equals "1", the camera entry is removed. The divider is made
        // INVISIBLE, so it keeps its space.
        if ("1".equals(Consant.App_v_code)) {
            binding.imgCamera.setVisibility(View.GONE);
            binding.vCameraLine.setVisibility(View.INVISIBLE);
        }
    }

    public void openQuestion(TzBqBean.QuestionListBean question) {
        // Fetches the labels for the tapped question by its id. If the result has sub-labels, the
        // sub-label screen is opened. If it has none but has a subject, the topic screen is
        // opened. If it has neither, nothing happens.
        ApiClient.getInstance().getQuestionLabels(question.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                TzSelectLabelBean model = JsonUtil.fromJson(body, TzSelectLabelBean.class);
                if (model == null) {
                    return;
                }

                if (model.code == 200) {
                    if (model.questionLabelList != null && model.questionLabelList.size() > 0) {
                        // Walks backwards from the tapped row to the nearest header, which is the
                        // question's tag. Tapping a2 in [A, a1, a2, B, b1] checks 2, then 1, then
                        // 0 and finds A. If the row is no longer in the list, indexOf gives -1 and
                        // the label list stays empty.
                        int idx = questions.indexOf(question);
                        TzBqBean.QuestionListBean mMainQuestion = null;
                        while (idx >= 0) {
                            if (questions.get(idx).isMain) {
                                mMainQuestion = questions.get(idx);
                                break;
                            } else {
                                idx --;
                            }
                        }

                        Bundle bundle = new Bundle();
                        // The screen receives the tapped label as classifiction and the parent
                        // tag's label as a one-element list.
                        model.classifiction = question.label;
                        List<String> labels = new ArrayList<>();
                        if (mMainQuestion != null) {
                            labels.add(mMainQuestion.label);
                        }
                        model.label = labels;

                        bundle.putSerializable("data", model);
                        ActivityNav.start(getContext(), TzErJiActivity.class, bundle);
                    } else {
                        if (model.questionSubject != null) {
                            onSubjectResolved(model.questionSubject.id, question.label, new SimpleCallback() {
                                @Override
                                public void onDone() {
                                    // Started through onSubjectResolved, with the subject id, the
                                    // question id and the question label.
                                    TopicInfoAct.launcher.startWithLabel(getActivity(), model.questionSubject.id, question.id, question.label);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    // 定义获取RecyclerView最小可见position的方法
    public int findFirstVisiblePosition(RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so grids also take the first branch. The
        // result is -1 when no item is completely visible or the manager is of another kind.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // 获取完全可见的第一项
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firstVisiblePositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(firstVisiblePositions);
            // Takes the smallest position across spans. orElse(-1) only applies to an empty span
            // array.
            return Arrays.stream(firstVisiblePositions).min().orElse(-1);
        }
        return -1;
    }

    public void onSubjectResolved(int subjectId, String subjectName, SimpleCallback callback) {
        // Calls the callback straight away, so the launch in openQuestion happens within the same
        // call.
        if (callback != null) {
            callback.onDone();
        }
    }

    public void takePhoto() {
        Context context = getContext();
        // Without the camera permission, an explanation dialog is shown. Confirming it requests
        // the permission with request code 1003, and this call returns without opening the camera.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DescDialog mDescDialog = new DescDialog(getContext(), R.style.BottomDialogStyle);
            mDescDialog.setOwnerActivity(getActivity());
            mDescDialog.setMessage(getString(R.string.permission_camera_desc));
            mDescDialog.setCallback(new ValueCallback() {
                @Override
                public void onResult(Object value) {
                    requestCamera((Integer) value);
                }

                public void requestCamera(Integer result) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1003);
                }
            });
            mDescDialog.show();
            return;
        }


        // Reached only when the permission is already granted.
        ActivityNav.start(context, ActivityTakePhoto.class);
    }
}
