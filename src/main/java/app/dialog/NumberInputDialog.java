/*
 * Collects a number through a KeyboardController bound to the input field. When the keyboard
 * reports a result, the field's text is sent as a String through the inherited callback and the
 * dialog closes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.account.databinding.DialogNumberInputBinding;

import app.base.BaseDialog;

import app.callback.ValueCallback;

public class NumberInputDialog extends BaseDialog {


    /**
     * maxCount only feeds the default hint and does not limit the input in this class.
     */
    public int maxCount = 500;
    public String hint = "";
    public Context context ;

    public NumberInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context ;
    }

    @Override
    public DialogNumberInputBinding createBinding() {
        return DialogNumberInputBinding.inflate(getLayoutInflater());
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyboardController keyboard = new KeyboardController();
        keyboard.bind(((DialogNumberInputBinding) binding).keyboard, ((DialogNumberInputBinding) binding).edtInput, new ValueCallback() {
            @Override
            public void onResult(Object o) {
                // The keyboard's value arrives as Object and is cast to Integer. onSubmit then
                // ignores it and sends the field's current text instead.
                onSubmit((Integer) o);
            }

            public void onSubmit(Integer score) {
                if(callback!=null){
                    callback.onResult(((DialogNumberInputBinding) binding).edtInput.getText().toString());
                }
                NumberInputDialog.this.dismiss();
            }
        });


        // A non-empty custom hint wins. Otherwise the default hint embeds maxCount: 500 gives a
        // hint saying up to 500 questions can be drawn at random.
        if(!TextUtils.isEmpty(hint)){
            ((DialogNumberInputBinding) binding).edtInput.setHint(hint);
        }else{
            ((DialogNumberInputBinding) binding).edtInput.setHint("最高可随机抽取"+maxCount+"道题目");
        }



    }


}
