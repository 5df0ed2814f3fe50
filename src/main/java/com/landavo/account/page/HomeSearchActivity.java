/*
 * Builds a search landing screen: a search box, a four-column grid of at most eight hot search
 * terms, and a horizontal strip of three ranking lists with a tab row above it. onCreate wires all
 * views and adapters, then fires one hot-search request and three ranking requests, each answered
 * on the UI thread. Tabs and rank pages are matched by index: tab i, rankList entry i and
 * loadHotRank's index i all refer to the same page. selectedTab is the shared state, written by
 * tab clicks and by scrolling the rank strip, and read when the tab row rebinds to color the
 * chosen title.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.PageStartSnaHelper;
import com.landavo.account.data.HSHotBean;
import com.landavo.account.data.HSHotRankBean;
import com.landavo.account.databinding.HomeSearchBinding;
import com.landavo.account.databinding.ItemHomeSearchtabBinding;
import com.landavo.account.databinding.ItemHomesearchBinding;
import com.landavo.account.databinding.ItemHomesearchHottxtBinding;
import com.landavo.account.databinding.ItemHomesearchXrvBinding;
import com.google.gson.Gson;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResponseCallback;

public class HomeSearchActivity extends BaseActivity<HomeSearchBinding> {

	public RecycleOneItemAdapter tabAdapter;
	public RecycleOneItemAdapter hotAdapter;
	public RecycleOneItemAdapter rankAdapter;

	/**
	 * Index of the highlighted tab, which is also the rank page to scroll to. It stays within the
	 * three tabs because it is set only from a bound tab position or from a first visible position
	 * checked against rankList's size.
	 */
	public int selectedTab = 0;
	public List<String> tabTitles = new ArrayList<>();

	public List<HSHotBean.CommonHotSearchListDTO> hotSearchList = new ArrayList<>();
	/**
	 * One RankGroup per tab, created in initViews in the same order as tabTitles.
	 */
	public List<RankGroup> rankList = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustTopViewMargin();

		initViews();
		initExtra();

		loadHotSearch();

		// The rank type and the target page index are passed separately but are equal here, so
		// page i shows rank type i.
		loadHotRank(0, 0);
		loadHotRank(1, 1);
		loadHotRank(2, 2);
	}

	private void initViews() {
		binding.btnBack.setOnClickListener(this::onBackClick);

		tabTitles.add("热门题组");
		tabTitles.add("热门题目");
		tabTitles.add("热门作者");

		// The three groups must exist before the rank requests answer, since loadHotRank fills
		// only an index already present in rankList.
		rankList.add(createRankGroup());
		rankList.add(createRankGroup());
		rankList.add(createRankGroup());

		binding.recyclerViewTab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
		tabAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider(){

			@Override
			public List getItems() {
				return tabTitles;
			}

			@Override
			public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
				ItemHomeSearchtabBinding rootbinding = (ItemHomeSearchtabBinding) vh.binding;
				String item = tabTitles.get(position);

				rootbinding.tabSelect.setText(item);

				// Rebinding the whole tab row after each change is what moves the red color from
				// the old tab to the new one.
				if (selectedTab == position) {
					rootbinding.tabSelect.setTextColor(getColor(R.color._ea3e33));
				} else {
					rootbinding.tabSelect.setTextColor(getColor(R.color._212121));
				}

				rootbinding.getRoot().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						selectedTab = position;
						// Scrolling the strip to the tapped index also fires onScrolled, which may
						// set selectedTab again from the first completely visible page.
						binding.recyclerViewRank.smoothScrollToPosition(selectedTab);
						tabAdapter.notifyDataSetChanged();
					}
				});
			}

			@Override
			public ItemHomeSearchtabBinding createBinding(ViewGroup parent) {
				return ItemHomeSearchtabBinding.inflate(LayoutInflater.from(parent.getContext()));
			}

		});
		binding.recyclerViewTab.setAdapter(tabAdapter);

		// 热门题目
		binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
		hotAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider(){

			@Override
			public List getItems() {
				return hotSearchList;
			}

			@Override
			public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
				ItemHomesearchHottxtBinding rootbinding = (ItemHomesearchHottxtBinding) vh.binding;
				HSHotBean.CommonHotSearchListDTO item = hotSearchList.get(position);

				rootbinding.hotText.setText(item.content);
				rootbinding.getRoot().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tapping a term opens the results page with the term under searchContent,
						// the same extra the search box sends.
						Intent intent = new Intent(activity, HomeTzSearchActivity.class);
						intent.putExtra("searchContent", item.content);
						startActivity(intent);
					}
				});
			}

			@Override
			public ItemHomesearchHottxtBinding createBinding(ViewGroup parent) {
				return ItemHomesearchHottxtBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			}

		});
		binding.recyclerView.setAdapter(hotAdapter);

		// Rank
		binding.recyclerViewRank.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
		binding.recyclerViewRank.setItemAnimator(new DefaultItemAnimator());
		rankAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider(){

			@Override
			public List getItems() {
				return rankList;
			}

			@Override
			public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
				Logger.logWarning(logTag, "mAdapterRank initView " + position);
				ItemHomesearchXrvBinding rootbinding = (ItemHomesearchXrvBinding) vh.binding;
				RankGroup item = rankList.get(position);

				// Each page attaches its own group's adapter to the nested vertical list, so a
				// recycled page holder shows whichever group it is now bound to. The empty-state
				// view appears while that group has no items.
				rootbinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
				rootbinding.recyclerView.setAdapter(item.adapter);

				item.adapter.notifyDataSetChanged();
				rootbinding.llNo.setVisibility(item.items.size() == 0 ? View.VISIBLE : View.GONE);
			}

			@Override
			public ItemHomesearchXrvBinding createBinding(ViewGroup parent) {
				return ItemHomesearchXrvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			}
		});
		binding.recyclerViewRank.setAdapter(rankAdapter);

		PageStartSnaHelper snapHelper = new PageStartSnaHelper();
		snapHelper.attachToRecyclerView(binding.recyclerViewRank);
		// keep the selected tab in step with the rank page scrolled into view
		binding.recyclerViewRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public int lastDx = 0;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				lastDx = dx;
				// Only horizontal movement updates the tab. A -1 result, returned while no page is
				// completely visible, is ignored so the selection holds mid-swipe.
				if (dx != 0) {
					int firstpos = findFirstVisiblePosition(binding.recyclerViewRank);
					if (firstpos > -1 && firstpos < rankList.size()) {
						selectedTab = firstpos;
						if (tabAdapter != null) {
							tabAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		});

		// edit
		binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is consumed; other actions return false and
				// keep their default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 处理回车键的动作
					Intent intent = new Intent(activity, HomeTzSearchActivity.class);
					intent.putExtra("searchContent", binding.edSearch.getText().toString());
					startActivity(intent);

					return true;
				}
				return false;
			}
		});
	}

	public RankGroup createRankGroup() {

		RankGroup rankGroup = new RankGroup();

		// The provider reads rankGroup.items on each call, so loadHotRank can refill that list in
		// place and then rebind the page.
		rankGroup.adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider(){

			@Override
			public List getItems() {
				return rankGroup.items;
			}

			@Override
			public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
				Logger.logWarning(logTag, "mAdapterRank initItemAdapter initView " + position);
				ItemHomesearchBinding rootbinding = (ItemHomesearchBinding) vh.binding;
				HSHotRankBean.CommonHotRankList item = rankGroup.items.get(position);

				// The first three rows show a medal image and hide the number text. From the
				// fourth row on, the number is 1-based, e.g. position 4 shows 5.
				if (position < 3) {
					if (position == 0) {
						rootbinding.ivPosition.setImageResource(R.mipmap.homes_top1);
					} else if (position == 1) {
						rootbinding.ivPosition.setImageResource(R.mipmap.homes_top2);
					} else {
						rootbinding.ivPosition.setImageResource(R.mipmap.homes_top3);
					}
				}
				rootbinding.ivPosition.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
				rootbinding.tvPosition.setVisibility(position < 3 ? View.GONE : View.VISIBLE);
				rootbinding.tvPosition.setText("" + (position + 1));
				rootbinding.content.setText(item.subjectName);
			}

			@Override
			public ItemHomesearchBinding createBinding(ViewGroup parent) {
				return ItemHomesearchBinding.inflate(LayoutInflater.from(parent.getContext()));
			}
		});

		return rankGroup;
	}

	/**
	 * Returns the first completely visible adapter position, or -1 when none is found or the
	 * layout manager is neither linear nor staggered. For a staggered grid it takes the smallest
	 * position over all spans.
	 */
	public int findFirstVisiblePosition(RecyclerView recyclerView) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
			int[] positions = new int[gridLayoutManager.getSpanCount()];
			gridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
			return Arrays.stream(positions).min().orElse(-1);
		}
		return -1;
	}

	@Override
	public HomeSearchBinding createBinding() {
		return HomeSearchBinding.inflate(getLayoutInflater());
	}

	public void initExtra() {
	}

	public final void onBackClick(View view) {
		finish();
	}

	/**
	 * Fetches the rank list of type rankType and stores it in rankList entry index. A null list
	 * from the server keeps the old items, but the page is still rebound whenever the code is 200.
	 */
	public void loadHotRank(int rankType, int index) {
		ApiClient.getInstance()
				 .getHotRank(rankType, new  ResponseCallback() {

					@Override
					public boolean isUiThreadCallback() {
						return true;
					}

					@Override
					public void onSuccess(String response) {
						HSHotRankBean itemBean = new Gson().fromJson(response, HSHotRankBean.class);

						if (itemBean.code == 200) {
							if (itemBean.commonHotRankList != null && rankList.size() > index) {
								rankList.get(index).rankType = rankType;
								rankList.get(index).items.clear();
								rankList.get(index).items.addAll(itemBean.commonHotRankList);

								Logger.logWarning(logTag, "hotrank >>" + index + rankList.get(index).items.size());
							}

							rankAdapter.notifyItemChanged(index);
						}
					}

					@Override
					public void onFail(int code, String message) {
					}
				});
	}


	public void loadHotSearch() {
		ApiClient.getInstance()
				 .getHotSearchList(1,  new  ResponseCallback() {

					@Override
					public boolean isUiThreadCallback() {
						return true;
					}

					@Override
					public void onSuccess(String response) {
						HSHotBean itemBean = new Gson().fromJson(response, HSHotBean.class);

						if (itemBean.code == 200) {
							hotSearchList.clear();
							if (itemBean.commonHotSearchList != null) {
								// The server list is cut to its first eight entries, e.g. 12 terms
								// give positions 0 to 7; shorter lists are taken whole. The old
								// terms are cleared first, so a repeated call replaces them rather
								// than appending.
								if (itemBean.commonHotSearchList.size() > 8) {
									hotSearchList.addAll(itemBean.commonHotSearchList.subList(0, 8));
								} else {
									hotSearchList.addAll(itemBean.commonHotSearchList);
								}
							}

							hotAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFail(int code, String message) {
					}
				});
	}

	/**
	 * Data for one rank page: the fetched rows, their rank type, and the nested adapter made by
	 * createRankGroup that displays them.
	 */
	public class RankGroup {
		public int rankType;
		public List<HSHotRankBean.CommonHotRankList> items = new ArrayList<>();
		public RecycleOneItemAdapter adapter;

		public RankGroup() {}
	}
}
