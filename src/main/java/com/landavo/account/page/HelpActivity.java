/*
 * Shows a help screen with shortcut buttons and a vertical list of FAQ entries fetched from the
 * server. Most shortcut buttons check guest login before opening a dialog or the search page; the
 * contact button opens customer service directly. onCreate sets up the views and the adapter
 * first, then starts the FAQ request. That request's UI-thread callback flattens the reply into
 * the shared items list and refreshes the adapter. Items holds two kinds of rows, told apart by
 * their type field: 0 for a group header and 1 for a tappable question that opens its url in a web
 * page.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Res_faqlist;
import com.landavo.account.databinding.ActivityHelpBinding;
import com.landavo.account.databinding.ActivityHelpItemBinding;
import com.landavo.account.databinding.ActivityHelpTopItemBinding;

import app.dialog.VipOpenDialog;
import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.BannerActions;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.UriPathUtils;
import app.util.WxPayHelper;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

	public RecycleMultiItemAdapter adapter;

	/**
	 * Rows for the FAQ list in display order, read by the adapter provider and filled only by
	 * loadFaqList, which appends to it without clearing it first.
	 */
	public List items = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustTopViewMargin();


		// Must run before loadFaqList so that adapter exists when the request's callback calls
		// notifyDataSetChanged on it.
		initViews();

		initData();

		loadFaqList();
	}

	public void initViews() {
		if (AppUtils.isSpecialModel()) {
			binding.tvAiImport.setText("系统导题");
		} else {
			binding.tvAiImport.setText("AI导题");
		}
		binding.pageTopView.pageTitle.setText("帮助中心");
		binding.pageTopView.btnBack.setOnClickListener(this::onBackClick);
		binding.llVip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A true result from checkGuestLogin ends the click with no VIP dialog; the photo,
				// album and search buttons use the same early return.
				if (MainActivity.checkGuestLogin(activity)) {
					return;
				}
				VipOpenDialog.launchAtTab(activity, 1);
			}
		});
		binding.llAutoDt.setOnClickListener(this::onPhotoClick);
		binding.llRgDt.setOnClickListener(this::onAlbumClick);
		binding.llSearchTz.setOnClickListener(this::onSearchClick);
		binding.imgContact.setOnClickListener(HelpActivity::onContactClick);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		adapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider(){

			@Override
			public List getItems() {
				return items;
			}

			@Override
			public ViewBinding createBinding(ViewGroup parent, int viewType) {
				//创建对应的View
				if (viewType == 0) {
					return ActivityHelpTopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				} else {
					return ActivityHelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				}
			}

			@Override
			public void bindItem(RecycleMultiItemAdapter.MutilVH vh,  int position) {
				// The row's view type comes from the bean's type, so a header (0) is bound into
				// the top-item layout with bigLabel and a question (1) into the item layout with
				// smallLabel; each cast matches the binding createBinding made for that type.
				Res_faqlist.OrderedFaqMapBean bean = (Res_faqlist.OrderedFaqMapBean) items.get(position);
				//根据类型绑定不同的布局
				int itemViewType = getItemViewType(position);
				if (itemViewType == 0) {
					ActivityHelpTopItemBinding binding1 = (ActivityHelpTopItemBinding) vh.binding;
					binding1.tvContent.setText(bean.bigLabel);
					binding1.vLine.setVisibility(bean.showLine ? View.VISIBLE : View.GONE);
				} else {
					ActivityHelpItemBinding binding2 = (ActivityHelpItemBinding) vh.binding;
					binding2.tvContent.setText(bean.smallLabel);
					binding2.vLine.setVisibility(bean.showLine ? View.VISIBLE : View.GONE);

					// The listener captures this row's bean and is set again on every bind, so a
					// recycled holder opens the url of the row it now shows.
					binding2.getRoot().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(activity, PageWebviewActivity.class);
							Bundle bd = new Bundle();
							bd.putString("title", bean.smallLabel);
							bd.putString("url", bean.url);
							bd.putBoolean("showShare", true);

							// Title, url and the share flag travel inside one Bundle stored under
							// the data extra, not as separate top-level extras.
							intent.putExtra("data", bd);
							activity.startActivity(intent);
						}
					});
				}
			}

			@Override
			public int getItemViewType(int position) {
				// 根据您的条件返回不同的 View 类型
				Res_faqlist.OrderedFaqMapBean bean = (Res_faqlist.OrderedFaqMapBean) items.get(position);
				return bean.type;
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}

	public void initData() {
	}

	@Override
	public ActivityHelpBinding createBinding() {
		return ActivityHelpBinding.inflate(getLayoutInflater());
	}

	private void onBackClick(View view) {
		finish();
	}

	private void onPhotoClick(View view) {

		if (MainActivity.checkGuestLogin(activity)) return;

		BannerActions.getInstance().showBottomDialog(activity, 3);
	}

	private void onAlbumClick(View view) {
		if (MainActivity.checkGuestLogin(activity)) return;

		BannerActions.getInstance().showBottomDialog(activity, 2);
	}
	private void onSearchClick(View view) {

		if (MainActivity.checkGuestLogin(activity)) return;

		ActivityNav.start(context, HomeTzSearchActivity.class);
	}

	private static void onContactClick(View view) {
		// open cs
		WxPayHelper.getInstance().openCustomerService();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.logWarning(logTag, "onActivityResult >>" + resultCode + "/" + requestCode);
		// Only request code 7713 with a returned Intent is handled: the chosen Uri is turned into
		// a file path and passed to the BannerActions dialog as its text.
		if (requestCode == 7713 && data != null) {
			// 获取选择的图片路径
			Uri selectedImageUri = data.getData();

			// 在这里处理选择的图片
			String imagePath = UriPathUtils.getFilePath(context, selectedImageUri);

			Logger.logWarning(logTag, "onActivityResult filePath >>" + imagePath);

			BannerActions.getInstance().setDialogText(imagePath);
		}
	}


	//-----------------------------------------------------------
	public final void loadFaqList() {
		ApiClient.getInstance()
				 .getFaqList(new  ResponseCallback() {

					@Override
					public boolean isUiThreadCallback() {
						return true;
					}

					@Override
					public void onSuccess(String response) {
						// A null parse result, or any code other than 200, leaves the list and the
						// adapter untouched.
						Res_faqlist itemBean = JsonUtil.fromJson(response, Res_faqlist.class);
						if (itemBean == null) return;

						if (itemBean.code == 200) {
							if (itemBean.orderedFaqMap != null) {
								// Groups are runs of consecutive faqs with equal bigLabel, and a
								// header row cloned from the first faq of each run, with type 0,
								// is inserted before it. The first header gets showLine false and
								// every later header gets true.
								String mLastBigLable = "";
								boolean firstshow = false;

								for (int i = 0; i < itemBean.orderedFaqMap.size(); i++) {
									Res_faqlist.OrderedFaqMapBean faq = itemBean.orderedFaqMap.get(i);
									faq.showLine = true;
									if (!TextUtils.equals(mLastBigLable, faq.bigLabel)) {
										mLastBigLable = faq.bigLabel;

										// first
										Res_faqlist.OrderedFaqMapBean bigBean = faq.clone();
										bigBean.type = 0;
										bigBean.showLine = firstshow;
										firstshow = true;

										items.add(bigBean);
									}

									// not last
									if (i + 1 < itemBean.orderedFaqMap.size() && !TextUtils.equals(mLastBigLable, itemBean.orderedFaqMap.get(i + 1).bigLabel)) {
										faq.showLine = false;
									}

									// last
									if (i == itemBean.orderedFaqMap.size() - 1) {
										faq.showLine = false;
									}

									faq.type = 1;
									items.add(faq);
								}
							}

							Logger.logWarning(logTag, ">>>>>" + items);

							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFail(int code, String message) {
					}
				});
	}
}
