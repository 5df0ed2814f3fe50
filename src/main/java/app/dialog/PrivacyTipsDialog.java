/*
 * Consent dialog that cannot be cancelled. It builds one styled string: black intro text, then two
 * clickable titles built from the app label, each opening PageWebviewActivity with a title and URL
 * in a "data" bundle. Span offsets come from a running textEnd counter that must match every
 * append. Refusing notifies onCancel, clears the activity stack and exits the process. Agreeing
 * dismisses the dialog and notifies onConfirm.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.account.databinding.PersoninfoTipsDialogBinding;
import com.landavo.account.page.PageWebviewActivity;
import com.tang.pai.R;

import app.base.ActivityStack;
import app.base.BaseDialog;
import app.util.AppUtils;
import app.util.ToastUtil;

public class PrivacyTipsDialog extends BaseDialog<PersoninfoTipsDialogBinding> {
    public PrivacyTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * This override and isCancelable both return false, so back presses and outside taps do
     * nothing and the user must press one of the two buttons.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public PersoninfoTipsDialogBinding createBinding() {
        return PersoninfoTipsDialogBinding.inflate(getLayoutInflater());
    }


    public String tag="PersonInfoTipsDialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        String intro="为帮助你浏览、注册账号、发布内容、沟通交流，我们可能会收集你的设备MAC地址、OAID、AndroidID、联络方式、网络位置、IP地址、位置、音视频等敏感信息，可能存在监听用户手机安装、卸载应用情况，你有权拒绝或撤回授权。未经你同意，我们不会从第三方获取、对外共享你的信息。你可以访问、更正、删除你的个人信息，我们也提供账号注销投诉等服务，来保障你的隐私安全。\n详情请查看";

        // textEnd tracks the end offset of the text appended so far. Every span range is derived
        // from it, so it must grow by exactly the length of each append.
        int textEnd = 0;

        stringBuilder.append(intro);
        // Arguments are evaluated left to right: the start is 0, then textEnd is set to
        // intro.length() and used as the end.
        stringBuilder.setSpan(
                new ForegroundColorSpan(Color.BLACK),
                textEnd,
                textEnd = intro.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The title embeds the app label, so its length varies; the offsets below use
        // jump.length() rather than fixed numbers.
        String jump = "《"+ AppUtils.getAppLabel(getContext())+"用户协议"+"》";


        // Opens PageWebviewActivity with the title and URL packed into a Bundle under the "data"
        // extra.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
       //去web的activity
                Intent intent=new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("url","https://terms.example/yonghu2.html");
                intent.putExtra("data",bundle);
                getContext().startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link blue with no underline, replacing the default link style.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                ds.setColor(Color.BLUE);
            }
        };


        // Example: with a label of "App", jump is "《App用户协议》", 9 characters long. Its span then
        // runs from intro.length() to intro.length() + 9.
        stringBuilder.append(jump);
        // The span covers exactly the text just appended, from textEnd - jump.length() to textEnd.
        textEnd += jump.length();
        stringBuilder.setSpan(clickableSpan, textEnd - jump.length(), textEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        stringBuilder.append("及");
        // "及" is one character, so ++textEnd advances by one. Changing this text requires changing
        // the increment to match.
        stringBuilder.setSpan(
                new ForegroundColorSpan(Color.BLACK),
                textEnd,
                ++textEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // jump is reused for the second title. Its range is again computed from its new length,
        // starting after the one "及" character.
        jump = "《"+ AppUtils.getAppLabel(getContext())+"隐私政策"+"》";

      // Same behaviour as the first link, but with the privacy-policy title and URL.
      ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {


                //去web的activity
                Intent intent=new Intent(getContext(), PageWebviewActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","https://terms.example/yinsi2.html");
                intent.putExtra("data",bundle);
                getContext().startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                ds.setColor(Color.BLUE);
            }
        };

        stringBuilder.append(jump);
        textEnd += jump.length();
        stringBuilder.setSpan(clickableSpan2, textEnd - jump.length(), textEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Appending an empty string adds nothing, so this span starts and ends at textEnd and
        // covers no characters.
        stringBuilder.append("");
        stringBuilder.setSpan(
                new ForegroundColorSpan(Color.BLACK),
                textEnd,
                textEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);



        // The span offsets are fixed by this point, so changing any appended text above means
        // rechecking the textEnd arithmetic.
        binding.tvContent.setText(stringBuilder);

        // LinkMovementMethod is what lets the ClickableSpans receive taps. The highlight color
        // taken from R.color.transpant controls how a tapped link is highlighted.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(ContextCompat.getColor(context,R.color.transpant));


        binding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.postShort("同意用户协议和隐私政策才可以使用App");
                // Refusal reports through onCancel, then finishes every activity and ends the
                // process, so the listener runs before shutdown.
                if(confirmListener!=null){
                    confirmListener.onCancel();
                }
                ActivityStack.getInstance().clearAll();
                System.exit(0);
            }
        });

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement dismisses first and then reports through onConfirm.
                dismiss();
                if(confirmListener!=null){
                    confirmListener.onConfirm();
                }
            }
        });



    }


}
