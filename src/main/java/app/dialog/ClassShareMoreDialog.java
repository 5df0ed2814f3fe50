/*
 * Offers four share targets for a class. The llWx row shares directly through WxPayHelper, using
 * classInfo.id and a bundled thumbnail. The other three rows only report codes 2, 3 and 4 to the
 * inherited callback and leave the work to the caller. Every row closes the dialog after acting,
 * and onExtraSetup runs last in onCreate.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.databinding.ClassShareMoreBinding;
import com.tang.pai.R;

import app.util.WxPayHelper;

import app.base.BaseDialog;

public class ClassShareMoreDialog extends BaseDialog {
    public ClassInfoBean classInfo ;
    public ClassShareMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClassShareMoreBinding) binding).llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without classInfo there is no id to share, so the tap does nothing and the
                // dialog stays open.
                if(classInfo==null){
                    return;
                }
                // The thumbnail is decoded again on every tap, on the main thread, and handed to
                // the share call.
                Bitmap thumbBmp = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wx_share);
                WxPayHelper.getInstance().shareClass(classInfo.id, thumbBmp);
                dismiss();
            }
        });
        ((ClassShareMoreBinding) binding).llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(2);
                }
                dismiss();
            }
        });
        ((ClassShareMoreBinding) binding).llLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(3);
                }
                dismiss();
            }
        });
        ((ClassShareMoreBinding) binding).llCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.onResult(4);
                }
                dismiss();
            }
        });

        onExtraSetup();
    }

    /**
     * Empty hook that runs after all four listeners are attached, so a subclass override can
     * replace or add to them.
     */
    public void onExtraSetup(){

    }

    @Override
    public ClassShareMoreBinding createBinding() {
        return ClassShareMoreBinding.inflate(getLayoutInflater());
    }

    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }

}
