/*
 * Downloads the file at the URL in filePath into the app's download directory, then either shares
 * its bytes through WxPayHelper or shows where it was saved. Both buttons first need storage read
 * and write permission; when it is missing they show an explanation dialog that requests it, and
 * the tap goes no further. shareAfterDownload, set by the button pressed, tells the progress
 * listener registered in onCreate which action to take on completion. The local path is rebuilt
 * each time from getDownloadDir and the file name FileDownloader derives from the URL.
 */
package app.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.databinding.TzUploadTemplateBinding;
import com.tang.pai.R;

import app.base.BaseDialog;
import app.util.FileDownloader;
import app.util.ThreadUtils;
import app.util.WxPayHelper;
import app.callback.DownloadCallback;
import app.callback.ValueCallback;

import java.io.File;

public class TemplateUploadDialog extends BaseDialog {
    /**
     * Must be set before the dialog is created, because onCreate registers the progress listener
     * under its value at that time.
     */
    public String filePath = "";
    /**
     * Read by the listener's onComplete to choose between sharing the file and showing the saved
     * path.
     */
    public boolean shareAfterDownload= false;
    public TemplateUploadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public TzUploadTemplateBinding createBinding() {
        return TzUploadTemplateBinding.inflate(getLayoutInflater());
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    /**
     * Returns true only when both permissions are granted; otherwise it shows DescDialog, returns
     * false, and requests the permissions only once that dialog's callback fires. Nothing here
     * retries the download afterwards, so the user must tap again.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        DescDialog descDialog = new DescDialog(context, R.style.BottomDialogStyle);
        descDialog.setOwnerActivity(getOwnerActivity());
        descDialog.setMessage(getContext().getString(R.string.permission_down_write_file));
        descDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                ActivityCompat.requestPermissions(getOwnerActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        });
        descDialog.show();
        return false;
    }
    /**
     * Above API 29 this uses the app-specific external files directory, otherwise the external
     * storage root; the download and every path rebuild call this, so they agree.
     */
    public String getDownloadDir() {
        if (Build.VERSION.SDK_INT > 29) {
            return getContext().getExternalFilesDir(null).toString();
        } else {
            return Environment.getExternalStorageDirectory().toString();
        }
    }
    public void showMessage(String message){
        // Runs on the UI thread so the message dialog can be shown from download callbacks
        // whatever thread they arrive on.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonMsgDialog commonDialog = new CommonMsgDialog(getOwnerActivity(), R.style.mydialog);
                commonDialog.setOwnerActivity(getOwnerActivity());
                commonDialog.setContent(message);
                commonDialog.setShowConfirm(false);
                commonDialog.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The downloader is a shared instance; its activity and the listener keyed by filePath are
        // set here, before any button can start a download.
        FileDownloader.getInstance().setActivity(getOwnerActivity());
        FileDownloader.getInstance().setProgressListener(filePath, new DownloadCallback() {
            @Override
            public void onStart(String path) {

            }
            @Override
            public void onProgress(String path, String progress) {

            }

            @Override
            public void onComplete(String path) {
                // Rebuilt as directory, separator and URL file name, the same formula the button
                // callbacks use.
                String filePathTmp = getDownloadDir() + File.separator + FileDownloader.getInstance().getUrlFileName(filePath);
                if(shareAfterDownload){
                    File file = new File(filePathTmp);
                    byte[] bytes = FileDownloader.getInstance().readFileBytes(file);
                    if (bytes != null) {
                        WxPayHelper.getInstance().shareFile(bytes, file.getName());
                    }
                }else{
                    showMessage("文件已经下载到"+filePathTmp);
                }
            }

            @Override
            public void onFailed(String path) {

            }
        });
        ((TzUploadTemplateBinding) binding).llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the permission check, so the listener acts on the last button pressed
                // even when this tap stops at the check.
                shareAfterDownload = true;
                if(!checkStoragePermission()){
                    return ;
                }
                FileDownloader fileDownloader = FileDownloader.getInstance();
                fileDownloader.downloadFile(filePath, "", getDownloadDir(), new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer data) {
                        // Only a result of 1 leads to sharing; if readFileBytes returns null,
                        // nothing is shared and no message appears.
                        if(data==1){
                            String filePathTmp = getDownloadDir() + File.separator + FileDownloader.getInstance().getUrlFileName(filePath);
                            File file = new File(filePathTmp);
                            byte[] bytes = FileDownloader.getInstance().readFileBytes(file);
                            if (bytes != null) {
                                WxPayHelper.getInstance().shareFile(bytes, file.getName());
                            }
                        }
                    }
                });
            }
        });
        ((TzUploadTemplateBinding) binding).llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before the permission check so that a completed download shows the saved
                // path instead of sharing.
                shareAfterDownload = false;
                if(!checkStoragePermission()){
                    return ;
                }
                FileDownloader fileDownloader = FileDownloader.getInstance();
                fileDownloader.downloadFile(filePath, "", getDownloadDir(), new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer data) {
                        // As with sharing, only a result of 1 shows the saved-path message.
                        if(data==1){
                            String filePathTmp = getDownloadDir() + File.separator + FileDownloader.getInstance().getUrlFileName(filePath);
                            showMessage("文件已经下载到"+filePathTmp);
                        }
                    }
                });
            }
        });
    }
}
