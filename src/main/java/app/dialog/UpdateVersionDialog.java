/*
 * Drives an APK update prompt that follows a download through its states. startDownload stores the
 * update info and registers downloadListener with ApkDownloader for that URL. The download button
 * starts the download. Each listener event writes downloadState, and progress, then has
 * refreshStateViews redraw on the UI thread. The dialog reports itself as not cancelable and
 * closes through imgClose. startDownload must run before any button tap, since the tap reads
 * updateInfo.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_updateversion;
import com.landavo.account.databinding.DialogUpdateVersionBinding;

import app.callback.DownloadCallback;
import app.util.ApkDownloader;
import app.util.ThreadUtils;

import app.base.BaseDialog;

public class UpdateVersionDialog extends BaseDialog {

    public Context context;
    public String tag = "DialogUpdateVersion";
    public Res_updateversion.Bag updateInfo;
    /**
     * UNKOWN is the starting state. refreshStateViews treats progress as a fraction where 1 means
     * 100%.
     */
    public Consant.DOWNLOAD_STATE downloadState = Consant.DOWNLOAD_STATE.UNKOWN;
    public Float progress = 0.0f;

    @Override
    public boolean isCancelable() {
        return false;
    }
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
    public UpdateVersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    @Override
    public DialogUpdateVersionBinding createBinding() {
        return DialogUpdateVersionBinding.inflate(getLayoutInflater());
    }

    /**
     * updateView with the progress shows only during START and DOWNING, and btnDown shows in every
     * other state. The same button starts, installs and retries; its label changes only for
     * COMPLETE and FAILED, and UNKOWN leaves the layout's label.
     */
    public final void refreshStateViews(){
        switch (downloadState){
            case UNKOWN:
                ((DialogUpdateVersionBinding) binding).updateView.setVisibility(View.INVISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setVisibility(View.VISIBLE);
                ((DialogUpdateVersionBinding) binding).progressBar.setProgress(0);
                break;
            case START:
                ((DialogUpdateVersionBinding) binding).updateView.setVisibility(View.VISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setVisibility(View.INVISIBLE);
                ((DialogUpdateVersionBinding) binding).tvDownProgress.setText("0%");
                ((DialogUpdateVersionBinding) binding).progressBar.setProgress(0);
                break;
            case DOWNING:
                ((DialogUpdateVersionBinding) binding).updateView.setVisibility(View.VISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setVisibility(View.INVISIBLE);
                ((DialogUpdateVersionBinding) binding).tvDownProgress.setText(Math.floor(progress*1000)/10+"%");
                ((DialogUpdateVersionBinding) binding).progressBar.setProgress((int)(progress*100));
                break;
            case COMPLETE:
                ((DialogUpdateVersionBinding) binding).updateView.setVisibility(View.INVISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setVisibility(View.VISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setText("点击安装");
                ((DialogUpdateVersionBinding) binding).progressBar.setProgress(100);
                break;
            // FAILED keeps the progress bar at its last value.
            case FAILED:
                ((DialogUpdateVersionBinding) binding).updateView.setVisibility(View.INVISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setVisibility(View.VISIBLE);
                ((DialogUpdateVersionBinding) binding).btnDown.setText("点击重试");
                break;
        }
    }

    /**
     * Each event only updates the fields and passes view work to refreshOnUiThread, so these
     * callbacks can arrive on any thread.
     */
    public DownloadCallback downloadListener = new DownloadCallback() {
        @Override
        public void onStart(String url) {
            downloadState = Consant.DOWNLOAD_STATE.START;
            refreshOnUiThread();
        }
        @Override
        public void onFailed(String url) {
            downloadState = Consant.DOWNLOAD_STATE.FAILED;
            refreshOnUiThread();
        }

        @Override
        public void onProgress(String url, String progressStr) {
            downloadState = Consant.DOWNLOAD_STATE.DOWNING;
            // progressStr must parse as a float, or Float.valueOf throws NumberFormatException
            // after downloadState is already set to DOWNING.
            progress = Float.valueOf(progressStr);
            refreshOnUiThread();

        }

        @Override
        public void onComplete(String url) {
            downloadState = Consant.DOWNLOAD_STATE.COMPLETE;
            refreshOnUiThread();
        }

    };
    public void refreshOnUiThread(){
        ThreadUtils.runOnUiThread(() -> refreshStateViews());
    }

    /**
     * updateInfo must be non-null, because its bagUrl is read at once to register downloadListener
     * for that URL.
     */
    public void startDownload(Res_updateversion.Bag updateInfo){
        this.updateInfo = updateInfo;
        ApkDownloader.getInstance().setProgressListener(this.updateInfo.bagUrl,downloadListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((DialogUpdateVersionBinding) binding).btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApkDownloader.getInstance().downloadApk(updateInfo.bagUrl, updateInfo.apkMd5,false);
            }
        });
        ((DialogUpdateVersionBinding) binding).imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 //拒绝更新
                dismiss();
            }
        });

        // If startDownload has not run by onCreate, the version text stays as the layout defines
        // it.
        if(updateInfo!=null){
            ((DialogUpdateVersionBinding) binding).tvVersion.setText("版本号："+updateInfo.version);
        }
    }


}
