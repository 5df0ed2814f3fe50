/*
 * Shows one image loaded from a URL and closes when the image is tapped. It is usually opened
 * through showImageDialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.databinding.DialogOnepicBinding;
import com.tang.pai.R;

import app.util.ImageLoader;

import app.base.BaseDialog;

/**
 * 仅展示图片的dialog
 */
public class OnePicDialog extends BaseDialog {
    public OnePicDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public String imageUrl = "";

    @Override
    public DialogOnepicBinding createBinding() {
        return DialogOnepicBinding.inflate(getLayoutInflater());
    }

    /**
     * The dialog is built only if the owner exists, is not finishing and the URL is non-empty. Any
     * failed check returns silently with nothing shown.
     */
    public static void showImageDialog(Activity owner, String imageUrl){
        if(owner==null){
            return;
        }
        if(owner.isFinishing()){
            return;
        }
        if(TextUtils.isEmpty(imageUrl)){
            return;
        }
        OnePicDialog dialog = new OnePicDialog(owner, R.style.mydialog);
        dialog.setOwnerActivity(owner);
        dialog.setImageUrl(imageUrl);
        dialog.show();
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imageUrl is read only here, so setImageUrl must be called before show for the image to
        // load.
        ImageLoader.loadWithPlaceholder(imageUrl, ((DialogOnepicBinding) binding).image);
        ((DialogOnepicBinding) binding).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnePicDialog.this.dismiss();
            }
        });
    }


}
