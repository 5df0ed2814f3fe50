/*
 * Comment input dialog that collects text plus up to maxPhotos image paths and passes them to
 * callback when the keyboard's send action fires. selectedPaths is the shared state: addPaths
 * fills it, the grid adapter reads it directly, each delete button removes from it, and the
 * payload receives that same list object. Picking goes through showPermissionHint, which shows an
 * explanation dialog and a storage permission request only while the stored isFirstPhoto value is
 * "false", then through openPhotoPicker. The permission request (code 2) and the picker (code 188)
 * report to the owner activity rather than here; addPaths and markFirstPhotoAndPick are the public
 * entry points for continuing that flow.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseDialog;
import app.util.DialogUtil;
import app.util.ImageLoader;
import app.util.SoftKeyboardUtil;
import app.util.PrefsUtils;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.databinding.DialogCommmentBinding;
import com.landavo.account.databinding.DialogCommmentItemBinding;
import com.tang.pai.R;

import engine.GlideEngine;
import helper.KeyboardWatcher;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends BaseDialog<DialogCommmentBinding> {
    public Context hostContext;
    /**
     * Upper bound on images: openPhotoPicker allows maxPhotos minus the count already selected, so
     * with the default of 1 a second pick opens nothing.
     */
    public int maxPhotos = 1;
    /**
     * Raw list of String paths in display order; the adapter, addPaths, containsPath, the delete
     * handler and the payload all use this one instance.
     */
    public List selectedPaths = new ArrayList<>();
    public String replyUserId;
    public String replyUserName;
    /**
     * Copy of the stored isFirstPhoto preference, taken in onCreate; only the exact string "false"
     * triggers the explanation dialog.
     */
    public String firstPhotoFlag;

    public CommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.hostContext = context;
    }

    @Override
    public DialogCommmentBinding createBinding() {
        return DialogCommmentBinding.inflate(getLayoutInflater());
    }

    public void setReplyCommentId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    /**
     * Sets the image limit that openPhotoPicker reads each time it runs, so the limit can change
     * between picks.
     */
    public void setMode(int maxPhotos) {
        this.maxPhotos = maxPhotos;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    /**
     * With the flag at "false", the confirm button closes the explanation and then either requests
     * storage permission with code 2 or, if it is already granted, opens the picker. Any other
     * flag value goes straight to the picker.
     */
    private void showPermissionHint() {
        //使用对话框提示用户需要权限
        if ("false".equals(firstPhotoFlag)) {
            View view = LayoutInflater.from(getOwnerActivity()).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtil.createDialog(getOwnerActivity(), view);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // When permission still has to be requested, the picker is not opened here;
                    // the grant result goes to the owner activity.
                    if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getOwnerActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        openPhotoPicker();
                    }
                }
            });
        } else {
            openPhotoPicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing preference defaults to "false", so a device with no stored value gets the
        // explanation on the first tap.
        firstPhotoFlag = PrefsUtils.getString(getContext(), "isFirstPhoto", "false");

        binding.picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPermissionHint();
            }
        });

        // The hint names the reply target only while the keyboard is up and replyUserId is
        // non-empty; hiding the keyboard always restores the plain prompt.
        KeyboardWatcher.register(getOwnerActivity(), new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                if (!TextUtils.isEmpty(replyUserId)) {
                    binding.inputEdit.setHint("回复" + replyUserName);
                } else {
                    binding.inputEdit.setHint("说点什么");
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                binding.inputEdit.setHint("说点什么");
            }
        });

        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits; returning false for other actions leaves them to
                // the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (callback != null) {
                        // The payload carries the live selectedPaths list, not a copy, along with
                        // the input text trimmed of surrounding whitespace.
                        CommentPayload data = new CommentPayload();
                        data.paths = selectedPaths;
                        data.content = binding.inputEdit.getText().toString().trim();
                        data.replyUserId = replyUserId;
                        data.replyUserName = replyUserName;
                        callback.onResult(data);
                    }
                    // The keyboard is hidden and the dialog dismissed even when callback is null,
                    // so the input is discarded in that case.
                    SoftKeyboardUtil.hideKeyboard(getContext(), binding.inputEdit);
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // maxLength is read once here, so changing it after onCreate does not update the filter.
        binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // 多图在 RecyclerView 中显示
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getOwnerActivity(), 5));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The provider reads selectedPaths on every call, so changes from addPaths or a delete
        // appear after the matching notify call.
        adapter = new RecycleOneItemAdapter(
                getContext(),
                new RecycleOneItemAdapter.OneItemProvider<DialogCommmentItemBinding>() {
                    @Override
                    public List<String> getItems() {
                        return selectedPaths;
                    }

                    @Override
                    public DialogCommmentItemBinding createBinding(ViewGroup parent) {
                        return DialogCommmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    }

                    @Override
                    public void bindItem(RecycleOneItemAdapter.OneVH<DialogCommmentItemBinding> holder, final int position) {
                        DialogCommmentItemBinding itemBinding = holder.binding;
                        ImageLoader.loadRounded(getItems().get(position), itemBinding.homeImage);
                        itemBinding.imageDel.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read at click time because earlier
                                        // deletions shift items, leaving the position captured in
                                        // bindItem stale. NO_POSITION (-1) and any index past the
                                        // list end are ignored.
                                        int pos = holder.getAdapterPosition();
                                        if (pos < 0 || pos >= selectedPaths.size()) return;
                                        // 从数据源移除
                                        selectedPaths.remove(pos);
                                        // 通知 RecyclerView 局部更新（含删除动画）
                                        adapter.notifyItemRemoved(pos);
                                    }
                                }
                        );
                    }
                }
        );

        binding.recyclerView.setAdapter(adapter);
    }

    private void focusAndShowKeyboard() {
        binding.inputEdit.requestFocus();
        SoftKeyboardUtil.showKeyboard(getOwnerActivity(), binding.inputEdit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Defers focusing by 100 ms through the edit view's queue, so it runs after onStart has
        // returned.
        binding.inputEdit.postDelayed(() -> focusAndShowKeyboard(), 100);
    }

    public RecycleOneItemAdapter<DialogCommmentItemBinding> adapter;
    /**
     * Character limit applied by the length filter in onCreate; defaults to 500.
     */
    public int maxLength = 500;

    /**
     * Appends each path not already present and checks against the list as it grows, so duplicates
     * within one batch are also dropped: selected [a] plus [a, b, b] gives [a, b]. Elements must
     * be Strings, and a null list only triggers a refresh.
     */
    public void addPaths(List newPaths) {
        if (newPaths != null) {
            for (Object p : newPaths) {
                if (!containsPath((String) p)) {
                    selectedPaths.add((String) p);
                }
            }
        }
        // The adapter is null before onCreate; in that case the grid reads the updated list when
        // it is first bound.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public boolean containsPath(String path) {
        // Null or empty paths are never reported as present.
        if (TextUtils.isEmpty(path)) return false;
        for (Object p : selectedPaths) {
            String selectedPath = (String) p;
            if (TextUtils.equals(selectedPath, path)) return true;
        }
        return false;
    }

    private void openPhotoPicker() {
        // For example, maxPhotos 3 with one path selected lets the gallery pick at most 2; at or
        // above the limit the call does nothing.
        int remaining = maxPhotos - selectedPaths.size();
        if (remaining <= 0) return;
        // Camera and crop are off, compression is on with minimumCompressSize 10240, and the
        // result goes to the owner activity under code 188.
        PictureSelector.create(getOwnerActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(remaining)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isPreviewImage(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(1024 * 10)
                .forResult(188);
    }

    /**
     * Stores "true" under isFirstPhoto so the next onCreate reads it and skips the explanation
     * dialog, then opens the picker directly.
     */
    public void markFirstPhotoAndPick() {
        // 记录已提示，后续不再弹框
        PrefsUtils.putString(getOwnerActivity(), "isFirstPhoto", "true");
        openPhotoPicker();
    }


    /**
     * Result handed to callback on send; paths is the dialog's selectedPaths list itself.
     */
    public static class CommentPayload {
        public String content;
        public String replyUserId;
        public String replyUserName;
        public List paths;
    }
}
