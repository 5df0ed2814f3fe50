/*
 * Shows app download ads in a banner and keeps each item's download state in step with the shared
 * ApkDownloader. The constructor registers a listener whose reports, keyed by download url, are
 * copied into the matching list items before the whole adapter is redrawn on the UI thread.
 * onBindView turns those item fields into the label and progress bar, and tapping the image opens
 * the installed app by its scheme or starts a download whose progress comes back through the same
 * listener.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ApkDownloader;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.ThreadUtils;

import com.landavo.account.data.ApkAdBanner;
import com.landavo.account.data.Consant;
import com.tang.pai.R;
import com.youth.banner.adapter.BannerAdapter;

import app.callback.StateListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkAdImageAdapter extends BannerAdapter<ApkAdBanner.DataBean, ApkAdImageAdapter.ImageHolder> {

    public Context context;

    public ApkAdImageAdapter(Context context, List<ApkAdBanner.DataBean> list) {
        super(list);
        this.context = context;

        ApkDownloader.getInstance().setStateCallback(createStateListener(new WeakReference<>(this), new WeakReference<>(list)));
    }

    // The listener holds the adapter and its list only weakly, so the shared downloader does not keep them alive.
    private static StateListener createStateListener(WeakReference<ApkAdImageAdapter> adapterRef, WeakReference<List<ApkAdBanner.DataBean>> listRef) {
        return new StateListener() {
            @Override
            public void onStatesChanged(HashMap stateMap) {
                // Once the list has been garbage collected, every report is dropped.
                List<ApkAdBanner.DataBean> list = listRef.get();
                if (list == null) {
                    return;
                }
                boolean needRefresh = false;
                for (ApkAdBanner.DataBean data : list) {
                    // Items are matched by download url, so every item sharing a url takes the
                    // same state and progress.
                    if (stateMap.containsKey(data.url)) {
                        JSONObject stateEntry = (JSONObject) stateMap.get(data.url);
                        try {
                            // The "state" value must be the enum object itself and "p" a String;
                            // any other type throws ClassCastException out of the callback, while
                            // a missing key throws JSONException, which is rethrown unchecked.
                            Consant.DOWNLOAD_STATE state = (Consant.DOWNLOAD_STATE) stateEntry.get("state");
                            // The value is a fraction of the download: "0.42" is stored as 0.42,
                            // which onBindView turns into progress 42.
                            float progress = Float.parseFloat((String) stateEntry.get("p"));
                            data.downloadState = state;
                            data.progress = progress;
                            needRefresh = true;
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                }
                // Only reports that touched an item cause a redraw, and notifyDataSetChanged is
                // posted to the UI thread because RecyclerView changes must happen there.
                if (needRefresh) {
                    ThreadUtils.runOnUiThread(() -> refreshList());
                }

            }

            public final void refreshList() {
                ApkAdImageAdapter adapter = adapterRef.get();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }


    @Override
    public void onBindView(ImageHolder holder, ApkAdBanner.DataBean data, int position, int size) {
        ImageLoader.loadRounded(data.image_url, holder.image);

        if (ApkDownloader.getInstance().isPackageInstalled(data.bag_name)) {
            holder.downloadText.setText("点击打开");
        } else {
            holder.downloadText.setText("点击下载");
        }
        // START and DOWNING both show the bar; progress 0.42 sets it to 42, and the int cast
        // truncates, so 0.999 gives 99.
        if (data.downloadState == Consant.DOWNLOAD_STATE.DOWNING || data.downloadState == Consant.DOWNLOAD_STATE.START) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress((int) (data.progress * 100));
            Logger.logWarning("progress", "progress >>" + data.progress);
        } else if (data.downloadState == Consant.DOWNLOAD_STATE.COMPLETE) {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressBar.setProgress(100);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // Install status is checked again at tap time, because the label chosen during binding is
        // only refreshed when the item is bound again.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ApkDownloader.getInstance().isPackageInstalled(data.bag_name)) {
                    ApkDownloader.getInstance().openGameUrl(data.scheme, "", "");
                } else {
                    ApkDownloader.getInstance().downloadApk(data.url, data.apk_md5, true);
                }
            }
        });

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The item view is inflated against the parent to get layout params but not attached, as
        // RecyclerView attaches holders itself.
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false));
    }

    /**
     * The inner holder looks up the three views once per inflated item, so binding does no view
     * lookups.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progressBar;
        public TextView downloadText;

        public ImageHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.img);
            this.progressBar = view.findViewById(R.id.pb);
            this.downloadText = view.findViewById(R.id.tvdown);
        }
    }

}
