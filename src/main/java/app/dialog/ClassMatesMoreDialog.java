/*
 * Shows a menu of up to three actions on a classmate and reports the tapped one through the
 * inherited callback before closing. Which rows appear depends on myClassInfo and targetInfo.
 * refreshButtons reads them only from onCreate, so the setters must run before the dialog is
 * created, or refreshButtons must be called again afterwards.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassMatesMoreBinding;

import app.base.BaseDialog;

public class ClassMatesMoreDialog extends BaseDialog {
    public ClassInfoBean myClassInfo ;
    public ClassInfoBean targetInfo ;

    public ClassMatesMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ClassMatesMoreBinding createBinding() {
        return ClassMatesMoreBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ClassMatesMoreBinding) binding).llRecord.setOnClickListener(this::onActionOne);

        ((ClassMatesMoreBinding) binding).llSetLine.setOnClickListener(this::onActionTwo);

        ((ClassMatesMoreBinding) binding).llRemove.setOnClickListener(this::onActionThree);

        refreshButtons();
    }

    /**
     * The three handlers differ only in the code they report: 1 for llRecord, 2 for llSetLine and
     * 3 for llRemove. With no callback set, the dialog still closes.
     */
    private void onActionOne(View v){
        if(callback!=null){
            callback.onResult(1);
        }
        dismiss();
    }
    private void onActionTwo(View v){
        if(callback!=null){
            callback.onResult(2);
        }
        dismiss();
    }
    private void onActionThree(View v){
        if(callback!=null){
            callback.onResult(3);
        }
        dismiss();
    }

    /**
     * Hides all rows first so a repeated call leaves none stale. Example: my isMember 1 and a
     * target with isMember 2, status 0 and another onlyId shows llRecord and llRemove. A missing
     * bean or a nonzero status shows nothing.
     */
    public void refreshButtons(){
        ((ClassMatesMoreBinding) binding).llRecord.setVisibility(View.GONE);
        ((ClassMatesMoreBinding) binding).llSetLine.setVisibility(View.GONE);
        ((ClassMatesMoreBinding) binding).llRemove.setVisibility(View.GONE);
        if(myClassInfo ==null){
            return;
        }
        if(targetInfo ==null){
            return;
        }
        if(targetInfo.status!=0){
            return;
        }
        ((ClassMatesMoreBinding) binding).llRecord.setVisibility(View.VISIBLE);
        if(myClassInfo.isMember==0){
            // TextUtils.equals counts two nulls as equal, so the user's own entry never gets
            // remove or set-line.
            if(!TextUtils.equals(UserInfo.ins().onlyId, targetInfo.onlyId)){
                ((ClassMatesMoreBinding) binding).llRemove.setVisibility(View.VISIBLE);
                ((ClassMatesMoreBinding) binding).llSetLine.setVisibility(View.VISIBLE);
            }

            // The label follows the target's role and is set even when llSetLine stays hidden for
            // the user's own entry.
            if(targetInfo.isMember ==1){
                //取消组长
                ((ClassMatesMoreBinding) binding).tvLine.setText("取消组长");
            }else{
                //设为组长
                ((ClassMatesMoreBinding) binding).tvLine.setText("设为组长");
            }

        }else if(myClassInfo.isMember==1){//组长
            // In the branch the code marks as leader, only targets with isMember 2 can be removed,
            // and llSetLine is never shown.
            if(targetInfo.isMember ==2){
                if(!TextUtils.equals(UserInfo.ins().onlyId, targetInfo.onlyId)){
                    ((ClassMatesMoreBinding) binding).llRemove.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setTargetInfo(ClassInfoBean targetInfo) {
        this.targetInfo = targetInfo;
    }

    public void setMyClassInfo(ClassInfoBean myClassInfo) {
        this.myClassInfo = myClassInfo;
    }
}
