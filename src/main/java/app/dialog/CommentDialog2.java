/*
 * Collects a comment or reply as text plus up to maxCount picked images, and hands them to the
 * dialog callback as one CommentRequest. Picked paths live in selectedImages, which is the shared
 * state: addImages and the delete button change it, the grid adapter reads it, and
 * updateSendButton restyles the send button from it and the input text. The image button checks
 * storage permission before opening the picker. onCreate wires every listener and builds the
 * adapter, so addImages called before it only changes the list. Sending by button or by the
 * keyboard's send action builds the same request, hides the keyboard and dismisses.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.databinding.ClassDialogCommmentBinding;
import com.landavo.account.databinding.DialogCommmentItemBinding;
import com.tang.pai.R;

import app.base.BaseDialog;
import helper.KeyboardWatcher;
import engine.GlideEngine;
import app.util.DialogUtil;
import app.util.ImageLoader;
import app.util.SoftKeyboardUtil;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;

public class CommentDialog2 extends BaseDialog<ClassDialogCommmentBinding> {

    public Context context;
    /**
     * 回复的评论id，-1表示不是回复
     */
    public int replyId = -1;
    /**
     * Name shown in the input hint while the keyboard is up, but only when replyId is not -1.
     */
    public String replyTarget;
    /**
     * Upper limit on how many images the list may hold; openImagePicker subtracts the current
     * count from it.
     */
    public int maxCount=1;
    /**
     * Image path strings. The adapter reads this list directly through getItems, so every change
     * must be followed by a notify call. CommentRequest.imagePaths receives this same list object.
     */
    public List selectedImages=new ArrayList();
    public RecycleOneItemAdapter adapter;
    /**
     * Read once in onCreate to build the length filter, so changing it later does not affect the
     * input.
     */
    public int maxLength=500;

    public CommentDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    public ClassDialogCommmentBinding createBinding() {
        return ClassDialogCommmentBinding.inflate(getLayoutInflater());
    }

    /**
     * 向弹窗添加图片（跳过已有的）
     */
    public void addImages(List list) {
        if (list != null) {
            for (String s : (List<String>) list) {
                if (!containsImage(s)) {
                    selectedImages.add(s);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSendButton();
    }

    /**
     * 是否已经有该图片
     */
    public boolean containsImage(String path) {
        if (TextUtils.isEmpty(path)){
            return false;
        }
        for (String s : (List<String>) selectedImages) {
            if (TextUtils.equals(s, path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing once the list is full. For example, with maxCount 3 and one image held, the
     * picker lets the user choose up to 2; with maxCount 1 and one image held, it returns at once.
     * The picked paths are not read here; results come back under request code 188, and addImages
     * is the method that merges a path list into the dialog.
     */
    public final void openImagePicker() {
        int maxSelectable = maxCount - selectedImages.size();
        if (maxSelectable <= 0) {
            return;
        }
        PictureSelector.create(getOwnerActivity())
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(maxSelectable)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(10 * 1024)
                .forResult(188);
    }

    public void reopenImagePicker() {
        openImagePicker();
    }

    public static class CommentRequest {
        public int replyId = -1;
        public String replyTarget;
        public List imagePaths;
        public String content;
    }

    public final void focusInput() {
        binding.edtInput.requestFocus();
        SoftKeyboardUtil.showKeyboard(getOwnerActivity(), binding.edtInput);
    }

    /**
     * Blue filled style when there is at least one image or any input text, grey outline
     * otherwise. Text of only spaces counts as non-empty here.
     */
    public void updateSendButton() {
        if (selectedImages.size() > 0 || !TextUtils.isEmpty(binding.edtInput.getText().toString())) {
            binding.tvSend.setBackgroundResource(R.drawable.blue_20_radius_bg);
            binding.tvSend.setTextColor(getContext().getColor(com.tang.pai.R.color.white));
        } else {
            binding.tvSend.setBackgroundResource(R.drawable.gray_outline_20_radius_bg);
            binding.tvSend.setTextColor(getContext().getColor(R.color._9e9e9e));
        }
    }

    /**
     * 设置回复哪条评论
     */
    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setReplyTarget(String replyTarget) {
        this.replyTarget = replyTarget;
    }

    /**
     * Opens the picker at once only when both read and write storage are granted. Otherwise it
     * first shows an explanation dialog; its confirm button asks for read access under request
     * code 2 if that is still missing, or opens the picker if read access is already there.
     */
    public final void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            View view = LayoutInflater.from(getOwnerActivity()).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtil.createDialog(getOwnerActivity(), view);
            TextView textView=view.findViewById(R.id.tv_confirm);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getOwnerActivity(),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                2);
                    } else {
                        openImagePicker();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test uses the untrimmed text, so input of only spaces passes it
                // and reaches the callback as an empty content string.
                if (selectedImages.isEmpty() && TextUtils.isEmpty(binding.edtInput.getText().toString())) {
                    return;
                }
                if (callback!=null){
                    CommentRequest request=new CommentRequest();
                    request.content=binding.edtInput.getText().toString().trim();
                    request.replyTarget=replyTarget;
                    request.replyId=replyId;
                    // The request holds the live list, not a copy, so anything that changes
                    // selectedImages later is seen through the request too.
                    request.imagePaths=selectedImages;
                    callback.onResult(request);
                }
                // The keyboard is hidden even when no callback is set, so the dialog always closes
                // the same way.
                SoftKeyboardUtil.hideKeyboard(getContext(), binding.edtInput);
                dismiss();
            }
        });
        KeyboardWatcher.register(getOwnerActivity(), new KeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Reply mode is decided by replyId alone; replyTarget is appended as it is, so a
                // null target shows the text null.
                if (replyId!=-1){
                    binding.edtInput.setHint("回复"+replyTarget);
                }else {
                    binding.edtInput.setHint("说点什么");
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Hiding the keyboard always restores the default hint, even in reply mode.
                binding.edtInput.setHint("说点什么");
            }
        });
        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit so the send button tracks the text as it is typed or
                // cleared.
                updateSendButton();
            }
        });
        binding.edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true here consumes the send action, including the empty case, so the
                // editor does not run its default handling; other actions return false and keep
                // the default.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (selectedImages.isEmpty() && TextUtils.isEmpty(binding.edtInput.getText().toString())) {
                        return true;
                    }
                    if (callback!=null){
                        CommentRequest request=new CommentRequest();
                        request.content=binding.edtInput.getText().toString().trim();
                        request.replyTarget=replyTarget;
                        request.replyId=replyId;
                        request.imagePaths=selectedImages;
                        callback.onResult(request);
                    }
                    SoftKeyboardUtil.hideKeyboard(getContext(), binding.edtInput);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        binding.edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Images are laid out five to a row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getOwnerActivity(), 5));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return selectedImages;
            }

            @Override
            public DialogCommmentItemBinding createBinding(ViewGroup parent) {
                return DialogCommmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, final int position) {
                DialogCommmentItemBinding binding = (DialogCommmentItemBinding) holder.binding;
                ImageLoader.loadWithPlaceholder((String) getItems().get(position), binding.homeImage);
                binding.imageDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the bound position goes stale once an earlier item is removed
                        int current = holder.getAdapterPosition();
                        if (current == RecyclerView.NO_POSITION) {
                            return;
                        }
                        selectedImages.remove(current);
                        // A single removal notice lets the item animator animate the gap, and the
                        // RecyclerView renumbers the other holders so their next
                        // getAdapterPosition is current.
                        adapter.notifyItemRemoved(current);
                        updateSendButton();
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The 100 ms delay lets the dialog window be shown before focus and the keyboard are
        // requested.
        binding.edtInput.postDelayed(this::focusInput, 100);
    }
}
