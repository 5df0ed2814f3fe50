/*
 * Bottom dialog for uploading a question file in a mode chosen by questionType: 1 template, 2
 * manual, 3 AI, and 4 a combined title. onCreate starts fetches for storage config, price,
 * balance, AI limits, rule page and sample template; each fills its fields on a code 200 reply.
 * Local import checks balance and storage permission, then opens the system picker.
 * setFilePathAndUpload uploads a path through OssUploader and reports the returned URL and size to
 * the endpoint for the current mode.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.data.AiUpConfigBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.UploadInfoBean;
import com.landavo.account.databinding.TzUploadBinding;
import com.landavo.account.page.PageWebviewActivity;
import com.tang.pai.R;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import org.greenrobot.eventbus.EventBus;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.WxPayHelper;
import app.util.OssUploader;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UploadDialog extends BaseDialog {

    public String filePath;
    /**
     * Read in onCreate, in each fetch callback and in uploadFile; set it through setQuestionType
     * before show, since a later change keeps the title, price and rule URL chosen for the old
     * value.
     */
    public int questionType = 1; // 默认为模板导题
    public String sampleUrl = ""; // 示例模板地址

    public OssUploader uploader;
    /**
     * Created in onCreate and shown around each upload.
     */
    public MiniLoadingDialog loadingDialog;

    public String ruleUrl = "";
    /**
     * requiredMoney and balance start at 0 and are filled by loadRequiredMoney and loadBalance;
     * until both arrive, the balance check in local import compares 0 with 0 and passes.
     */
    public int requiredMoney = 0;
    public int balance = 0;

    /**
     * AI limits from loadAiConfig, filled only when questionType is 3; maxFileSize is in bytes,
     * since startUpload compares it with File.length.
     */
    public int maxFileSize = 0;
    public int maxTime = 0;
    public int maxCount = 0;

    public UploadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public TzUploadBinding createBinding() {
        return TzUploadBinding.inflate(getLayoutInflater());
    }

    /**
     * Uses uploader and loadingDialog, which onCreate creates, so it must be called after the
     * dialog has been shown.
     */
    public void setFilePathAndUpload(String path) {
        filePath = path;
        startUpload(path);
    }

    public void setQuestionType(int type) {
        questionType = type;
    }


    public View getRootView() {
        return ((TzUploadBinding) binding).llContent;
    }


    // Opens the template dialog with the sample template address
    public void openRuleDialog() {
        // sampleUrl keeps its initial value until loadSampleUrl succeeds, so a tap before then
        // passes that value on.
        TemplateUploadDialog dialog = new TemplateUploadDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setFilePath(sampleUrl);
        dialog.show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of the loads in onCreate waits for another; each only fills its own fields when its
        // reply arrives.
        uploader = new OssUploader();
        uploader.fetchOssConfig();
        loadingDialog = new MiniLoadingDialog(getContext());
        loadRequiredMoney();
        loadBalance();

        loadAiConfig();

        ((TzUploadBinding) binding).llDownMoban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRuleDialog();
            }
        });

        ((TzUploadBinding) binding).localImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 检查余额
                if (questionType == 3 && maxCount <maxTime) {

                } else if (balance < requiredMoney) {
                    // 显示余额不足提示
                    ToastUtil.postShort("余额不足");
                    // With too little balance the user is sent to the VIP dialog and this dialog
                    // closes, so no picker opens.
                    VipOpenDialog.launch(getOwnerActivity());
                    dismiss();
                    return;
                }

                // On false an explanation dialog is already showing; the picker is not opened now,
                // and the user taps again after granting.
                if (checkStoragePermission()) {
                    openFilePicker();
                }
            }
        });

        ((TzUploadBinding) binding).wxImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 根据 questionType 确定来源类型
                WxPayHelper.getInstance().launchUploadPage(questionType);
            }
        });

        // Opens the upload rules page
        ((TzUploadBinding) binding).tvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getOwnerActivity(), PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                // Mode 4 matches no case, so the page opens without a title extra.
                switch (questionType) {
                    case 1:
                        bundle.putString("title", "模板导题");
                        break;
                    case 2:
                        bundle.putString("title", "人工导题");
                        break;
                    case 3:
                        if (AppUtils.isSpecialModel()){
                            bundle.putString("title", "系统导题");
                        } else {
                            bundle.putString("title", "AI导题");
                        }
                        break;
                }
                // ruleUrl stays at its initial value until loadRules succeeds.
                bundle.putString("url", ruleUrl);
                intent.putExtra("data", bundle);
                getOwnerActivity().startActivity(intent);
            }
        });

        loadRules();


        loadSampleUrl();

        // Any value other than 1 to 4 leaves the layout's default title.
        switch (questionType) {
            case 1:
                ((TzUploadBinding) binding).tvTitle.setText("模板导入");
                break;
            case 2:
                ((TzUploadBinding) binding).tvTitle.setText("人工编辑题目");
                break;
            case 3:
                if (AppUtils.isSpecialModel()){
                    ((TzUploadBinding) binding).tvTitle.setText("系统编辑题目");
                } else {
                    ((TzUploadBinding) binding).tvTitle.setText("AI编辑题目");
                }
                break;
            case 4:
                if (AppUtils.isSpecialModel()){
                    ((TzUploadBinding) binding).tvTitle.setText("系统/人工编辑题目");
                } else {
                    ((TzUploadBinding) binding).tvTitle.setText("AI/人工编辑题目");
                }
                break;
        }
        // 根据 questionType 控制 llDownMoban 的显示和隐藏
        ((TzUploadBinding) binding).llDownMoban.setVisibility(questionType == 1 ? View.VISIBLE : View.GONE);

    }


    /**
     * Returns true on Android 10 and later, where the picker needs no storage permission, or when
     * both read and write storage are granted. Otherwise it shows an explanation dialog, and
     * confirming it sends the permission request.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(getOwnerActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getOwnerActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        DescDialog dialog = new DescDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(getOwnerActivity());
        dialog.setMessage(getContext().getString(R.string.permission_down_write_file));
        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object value) {
                // The value passed by DescDialog is cast but not used; any confirm sends the
                // request. The grant result is delivered to the owner activity with request code
                // 2, not to this dialog.
                requestStoragePermission((Integer) value);

            }

            public void requestStoragePermission(Integer value) {
                String[] permissions = new String[2];
                permissions[0] = "android.permission.READ_EXTERNAL_STORAGE";
                permissions[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
                ActivityCompat.requestPermissions(getOwnerActivity(), permissions, 2);
            }
        });

        dialog.show();
        return false;
    }


    public void startUpload(String filePath) {
        // An empty or null path returns before any check or loading dialog.
        if (TextUtils.isEmpty(filePath)){
            return;
        }

        // Only mode 3 enforces the size limit, and only when the path exists; a missing file skips
        // the check and still goes to the uploader.
        if (questionType == 3){
            File file = new File(filePath);
            if (file.exists()) {
                if (file.length() > maxFileSize) {

                    // Formats bytes as megabytes, truncating to three decimals and dropping
                    // trailing zeros: a limit of 1500000 bytes gives 1500000 / 1048576 = 1.4305…
                    // and shows as 1.43M, while 5242880 shows as 5M.
                    DecimalFormat decimalFormat;
                    decimalFormat = new DecimalFormat("#.###");
                    decimalFormat.setRoundingMode(RoundingMode.DOWN);

                    ToastUtil.postShort("文件大小超出限制" +  decimalFormat.format(maxFileSize / 1024.0f / 1024.0f) +"M");
                    return;
                }
            }
        }


        Logger.logWarning(tag, "doSearchTm >>" + System.currentTimeMillis());


        // Shown before the upload begins and dismissed in both onSuccess and onFailure, so each
        // outcome the uploader reports closes it.
        loadingDialog.updateMessage("上传中...");
        loadingDialog.show();

        List<String> imagePathList = new ArrayList<>();
        imagePathList.add(filePath);
        // A single path is sent, so at most one URL is expected back. Results are passed through
        // ThreadUtils.postToMain before the views and loading dialog are touched.
        uploader.uploadFiles(getOwnerActivity(), imagePathList, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(final List<String> uploadedUrls) {
                ThreadUtils.postToMain(() -> {
                    ((TzUploadBinding) binding).tvProgress.setText("");

                    loadingDialog.dismiss();

                    Logger.logWarning(tag, "upload >>" + uploadedUrls.toString());
                    Logger.logWarning(tag, "doSearchTm 2>>" + System.currentTimeMillis());

                    // Only the first URL is used; an empty list shows a retry toast and goes no
                    // further.
                    if (uploadedUrls.size() > 0) {
                        String url = uploadedUrls.get(0);
                        File file = new File(filePath);
                        // The size is read again from the local file and sent as a decimal string;
                        // if the file no longer exists, the server step is skipped with no
                        // message.
                        if (file.exists()) {
                            uploadFile(url, file.length() + "");
                        }

                    } else {
                        ToastUtil.postShort("请重试");
                    }

                });
            }

            @Override
            public void onFailure() {
                // Failure only clears the progress text and the loading dialog; no toast is shown
                // here.
                ThreadUtils.postToMain(() -> {
                    ((TzUploadBinding) binding).tvProgress.setText("");
                    loadingDialog.dismiss();
                });

            }


            // The percentage is truncated: 512 of 2048 bytes gives 0.25 * 100, shown as 25%.
            @Override
            public void onProgress(long uploadedBytes, long totalBytes) {

                ((TzUploadBinding) binding).tvProgress.setText("上传进度:" + (int) (uploadedBytes * 1.0 / totalBytes * 100) + "%");

            }


        });
    }

    /**
     * Sends the uploaded file's URL and byte count to the endpoint for the current mode. Each
     * branch parses the reply the same way and, on code 200, shows a success toast and posts an
     * AdTaskInfo on the default EventBus. Only modes 1, 2 and 3 send a request.
     */
    public void uploadFile(String url, String contentLength) {
        if (questionType == 1) {
            ApiClient.getInstance().uploadTemplate(url, contentLength, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    UploadInfoBean bean = JsonUtil.fromJson(response, UploadInfoBean.class);
                    if (bean == null) {
                        return;
                    }

                    if (bean.code == 200) {
                        ToastUtil.postShort("上传成功");

                        EventBus.getDefault().post(new AdTaskInfo("action_UP_TZ"));
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                    }
                }

                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                // An empty message falls back to a generic retry toast here, unlike onFail in the
                // fetch methods below, which do nothing.
                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
                }
            });
        } else if (questionType == 2) {
            ApiClient.getInstance().uploadArtificial(url, contentLength, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    UploadInfoBean bean = JsonUtil.fromJson(response, UploadInfoBean.class);
                    if (bean == null) {
                        return;
                    }

                    if (bean.code == 200) {
                        ToastUtil.postShort("上传成功");

                        EventBus.getDefault().post(new AdTaskInfo("action_UP_TZ"));
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                    }
                }


                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
                }
            });
        } else if (questionType == 3) {
            ApiClient.getInstance().uploadAi(url, contentLength, new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    UploadInfoBean bean = JsonUtil.fromJson(response, UploadInfoBean.class);
                    if (bean == null) {
                        return;
                    }

                    if (bean.code == 200) {
                        ToastUtil.postShort("上传成功");
                        EventBus.getDefault().post(new AdTaskInfo("action_UP_TZ"));

                        // Reloads the AI limits after a successful AI upload, so the next size
                        // check and the count-versus-time test use the server's current values.
                        loadAiConfig();
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                    }
                }

                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.postShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
                }
            });
        }
    }

    // Opens the system file picker with the MIME types allowed for the current question type
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 根据 questionType 设置支持的 MIME 类型
        if (questionType == 1) {
            // Excel 格式
            String[] mimeTypes = {"application/vnd.ms-excel", // .xls
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                    "application/excel" // 兼容老版本的 .xls
            };
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else if (questionType == 2) {
            // Word/PDF/ZIP/TXT 格式
            String[] mimeTypes = {   "application/msword",                                                     // .doc
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",    // .docx
                    "application/pdf",                                                            // .pdf
                    "application/vnd.ms-excel",                                                   // .xls
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",          // .xlsx
                    "application/excel",                                                           // .xls 老版本
                    "text/plain",                                                                 // .txt
                    "image/*",                                                                     // 图片格式

                    // 增加压缩文件的 MIME 类型
                    "application/zip",                // .zip
                    "application/x-zip-compressed",   // 另一种 .zip
                    "application/x-7z-compressed",    // .7z
                    "application/x-rar-compressed",   // .rar
                    "application/x-tar",              // .tar
                    "application/gzip",               // .gz
                    "application/x-bzip2",            // .bz2
                    "application/x-compress",         // 通用 .Z 文件
                    "application/x-lzma",             // .lzma
                    "application/x-xz"                 // .xz
            };
            // Mode 2 additionally accepts images and archive formats.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            // Word/PDF/TXT 格式
            String[] mimeTypes = {"application/msword",                                                     // .doc
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",    // .docx
                    "application/pdf",                                                            // .pdf
                    "application/vnd.ms-excel",                                                   // .xls
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",          // .xlsx
                    "application/excel",                                                             // .xls 老版本
                    "text/plain"                                                                    // .txt
            };
            // Modes 3, 4 and any other value share this document list.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        // 启动文件选择器
        getOwnerActivity().startActivityForResult(intent, 7713);
    }

    /**
     * Picks the price matching the mode: aiMoney for 3, templateMoney for 1, and money for 2, 4 or
     * anything else. A failure or non-200 reply leaves requiredMoney unchanged, 0 on first load.
     */
    public void loadRequiredMoney() {
        ApiClient.getInstance().getUploadInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                UploadInfoBean bean = (UploadInfoBean) JsonUtil.fromJson(response, UploadInfoBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.code == 200) {
                    if (questionType == 3) {
                        requiredMoney = bean.aiMoney;
                    } else if (questionType == 1) {
                        requiredMoney = bean.templateMoney;
                    } else {
                        requiredMoney = bean.money;
                    }
                }
            }


            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Runs only in mode 3, from onCreate and after each successful AI upload; a failure keeps the
     * previous limits, which start at 0.
     */
    public void loadAiConfig() {
        if (questionType != 3) {
            return;
        }
        ApiClient.getInstance().fetchAiConfig(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                AiUpConfigBean bean = (AiUpConfigBean) JsonUtil.fromJson(response, AiUpConfigBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.code == 200) {
                    maxTime = bean.time;
                    maxFileSize = bean.size;
                    maxCount = bean.count;
                }
            }


            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void loadBalance() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                PersonInfoBean bean = (PersonInfoBean) JsonUtil.fromJson(response, PersonInfoBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    if (bean.nleeBonus != null) {
                        // The balance comes from getAllCoupon, but only when nleeBonus is present;
                        // otherwise it keeps its previous value, 0 on first load.
                        balance =bean.getAllCoupon();
                    }
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void loadRules() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                RuleInfoBean bean = JsonUtil.fromJson(response, RuleInfoBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.code == 200) {
                    // Mode 1 takes uploadRule, mode 3 aiUploadRule, and modes 2, 4 and others
                    // artificialUploadRule.
                    if (questionType == 1) {
                        ruleUrl = bean.uploadRule;
                    } else if (questionType == 3) {
                        ruleUrl = bean.aiUploadRule;
                    } else {
                        ruleUrl = bean.artificialUploadRule;
                    }
                }

            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Calls the same getUploadInfo endpoint as loadRequiredMoney but keeps only the url field,
     * which openRuleDialog passes to the template dialog.
     */
    public void loadSampleUrl() {
        ApiClient.getInstance().getUploadInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // 处理响应数据
                UploadInfoBean bean = JsonUtil.fromJson(response, UploadInfoBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    sampleUrl = bean.url;
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
