/*
 * Renders server text into a TextView, turning each <img> tag into an inline image and adding
 * keyword highlighting and clickable ranges. setHtmlText picks a path: empty text clears the view,
 * and text without images goes straight to setPlainText. Otherwise parseImgTags collects the tags,
 * loadImages fetches each one through Glide, and once every load has finished buildImageSpans
 * swaps each tag for its drawable. Both paths end in highlightSearch and then applyClickSpans over
 * the same text, and the instance fields set at the start of setHtmlText are the shared state for
 * every later step. A fresh instance is used for each call, because loadCount and the fields
 * belong to one render.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tang.pai.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.SimpleCallback;
import app.dialog.ImagePreviewDialog;
import app.widget.DrawableSpan;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * The static show helpers each create a new instance, so separate renders never share fields or
 * load counters.
 */
public class HtmlTextView {
    public static String TAG = "HtmlTxtShowUtil";

    public Context context;
    public String text = "";
    public int indent = 0;
    public int minHeight = 0;
    public String keyword = "";
    /**
     * Char index in text where keyword highlighting starts; earlier characters are never
     * highlighted.
     */
    public int searchStart = 0;

    /**
     * Ranges given by the caller, taken as char offsets into the raw text including any tag
     * characters.
     */
    public List<ClickData> clickData = new ArrayList<>();
    public ClickListener clickListener = null;

    public static void showHtml( Activity activity, Context context, TextView txtView, String text, int indent,int minHeight ) {
        HtmlTextView txtShowUtil = new HtmlTextView();
        txtShowUtil.setHtmlText( activity, context, txtView, text, indent, minHeight, "", 0, null, null );
    }

    public static void showHtmlWithClicks( Activity activity, Context context, TextView txtView, String text, int indent,int minHeight, List<ClickData> clickData, ClickListener listener ) {
        HtmlTextView txtShowUtil = new HtmlTextView();
        txtShowUtil.setHtmlText( activity, context, txtView, text, indent, minHeight, "", 0, clickData, listener );
    }

    public static void showHtmlWithPrefix( Activity activity, Context context, TextView txtView, String text, int indent,int minHeight, String prefix, int start ) {
        HtmlTextView txtShowUtil = new HtmlTextView();
        txtShowUtil.setHtmlText( activity, context, txtView, text, indent, minHeight, prefix, start, null, null );
    }

    /**
     * Counts finished image loads, failed ones included, for the current loadImages call only.
     */
    public int loadCount = 0;

    /**
     * start and end set the clickable range, color and showUnderLine set how it is drawn, and the
     * span passes the whole object back to the listener.
     */
    public static class ClickData implements Serializable {
        public int index;
        public int color = Color.BLUE;
        public String text;
        public boolean showUnderLine = true;
        public int start, end;
        public int bgColor = Color.WHITE;

        @Override
        public String toString() {
            return "ClickData{" +
                    "index=" + index +
                    ", color=" + color +
                    ", text='" + text + '\'' +
                    ", showUnderLine=" + showUnderLine +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    public interface ClickListener {

        void onSpanClick( ClickableSpan span, ClickData clickData );
    }

    /**
     * One parsed <img> tag: tag is the exact matched markup to find in text, and drawable stays
     * null until a load succeeds.
     */
    public class ImageSpanData {
        public int index;
        public String tag;
        public Drawable drawable;
        public String url;
    }

    /**
     * Fields are assigned before any branch, because setPlainText and the span helpers read them
     * rather than parameters.
     */
    public final void setHtmlText( Activity activity, Context context, TextView txtView, String text, int indent, int minHeight,
                              String prefix, int searchStartPos, List<ClickData> clickData, ClickListener listener ) {
        this.text = text;
        this.indent = indent;
        this.minHeight = minHeight;
        this.keyword = prefix;
        this.searchStart = searchStartPos;
        this.context = context;
        this.clickData = clickData;
        this.clickListener = listener;

        // LinkMovementMethod is needed for clickable spans to receive taps; without it clicks do
        // nothing.
        if (clickData != null && !clickData.isEmpty()) {
            txtView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if ( TextUtils.isEmpty( text ) ) {
            txtView.setText("" );
            return;
        }

        // This check is case-sensitive, while the tag regex ignores case, so text with only "<IMG"
        // takes the plain path.
        if ( !text.contains( ( "<img" ) ) ) {
            setPlainText( txtView );
            return;
        }

        List<ImageSpanData> imgUrlList = parseImgTags();
        // Text with "<img" but no tag holding a quoted value also falls back to plain rendering.
        if ( imgUrlList == null || imgUrlList.size() == 0 ) {
            if ( !TextUtils.isEmpty( this.text ) )
                setPlainText( txtView );

            return;
        }

        // The text is set only after all loads finish; until then the view keeps its previous
        // content.
        loadImages( imgUrlList, new SimpleCallback() {
            @Override
            public void onDone() {
                SpannableStringBuilder ssb = buildImageSpans( activity, imgUrlList );
                // The leading margin indents only the paragraph that holds the first character, by
                // indent pixels.
                ssb.setSpan( new LeadingMarginSpan.Standard( HtmlTextView.this.indent, 0 ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

                if ( txtView != null ) {
                    if (activity!=null) {
                        txtView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    txtView.setText( ssb );
                }
            }
        } );
    }

    /**
     * Rebuilds from the raw text and hides each tag's characters behind its drawable, so the
     * markup does not show.
     */
    public SpannableStringBuilder buildImageSpans( Activity activity, List<ImageSpanData> imgUrlList) {
        if (imgUrlList == null || imgUrlList.size() == 0)
            return null;

        SpannableStringBuilder spanText = new SpannableStringBuilder(text);

        int startCharPos = 0;

        for (int i = 0;i<imgUrlList.size();i++)  {
            ImageSpanData imageSpanData = imgUrlList.get(i);

            // 只处理加载成功的图片
            if (imageSpanData.drawable != null) {
                // Searching from the end of the last match maps repeated identical tags to their
                // occurrences in order.
                int idx = text.indexOf(imageSpanData.tag, startCharPos);
                startCharPos = idx + imageSpanData.tag.length();

                int width = imageSpanData.drawable.getIntrinsicWidth();
                int height = imageSpanData.drawable.getIntrinsicHeight();

                // Short images are scaled up to minHeight keeping aspect ratio: for 40x20 with
                // minHeight 60, width = 40 * 60 / 20 = 120 and height becomes 60.
                if ( height < minHeight )
                    width = width * minHeight / height;

                height = Math.max( height, minHeight );
                // An image right after a colon in indented text is limited to the window width
                // minus the indent and 60dp. For example, with window 1080, indent 40 and 60dp =
                // 180px, maxWidth is 860, so a 1000x500 image becomes 860x430.
                if ( indent > 0 && idx > 0 ) {
                    String prevText = text.substring(idx - 1, idx);
                    if (TextUtils.equals(prevText, ":")) {
                        int maxWidth = AppUtils.getWindowWidth(activity) - indent - DensityUtils.dp2px(context, 60);
                        if (width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                    }
                }
                imageSpanData.drawable.setBounds(0, 0, width, height);

                DrawableSpan imageSpan = new DrawableSpan(imageSpanData.drawable);
                spanText.setSpan(imageSpan, idx, startCharPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 添加点击弹窗功能
                if (activity != null) {
                    // The click span covers the same range as the image, so tapping the image
                    // opens the preview of its url.
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // 使用外部的 Activity 弹出图片预览
                            ThreadUtils.runOnUiThread( () -> { openLink(activity, imageSpanData.url ); } );
                        }
                    };
                    spanText.setSpan(clickSpan, idx, startCharPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Highlighting runs before click spans on the same builder; offsets still match because
        // the builder keeps the raw text length.
        return applyClickSpans( highlightSearch( spanText ) );
    }

    public final void openLink( Activity activity, String url ) {
        if ( null == activity || TextUtils.isEmpty( url ) ) return;

        ImagePreviewDialog.showPreview(activity,url);
    }

    /**
     * Returns null for empty text but an empty list when no tag qualifies; callers check both.
     */
    public final List<ImageSpanData> parseImgTags() {
        List<ImageSpanData> imgUrlList = new ArrayList<>();

        if ( TextUtils.isEmpty( text ) )
            return null;

        // Matches each "<img" tag up to its first '>', ignoring case; a '>' inside an attribute
        // value would end the match early.
        Pattern imgPattern = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher imgMatcher = imgPattern.matcher(text);
        int idx = 0;
        // 遍历所有<img>标签
        while (imgMatcher.find()) {
            Logger.logWarning(TAG, "匹配到img标签: " + imgMatcher.group());
            // The url is the first double-quoted value in the tag, whatever attribute holds it;
            // tags without one are skipped and do not take an index.
            Pattern imageSinglePattern = Pattern.compile("\"(.*?)\"", Pattern.CASE_INSENSITIVE);
            String tag = imgMatcher.group();
            Matcher imageSingleMatcher = imageSinglePattern.matcher(tag);

            if ( imageSingleMatcher.find() ) {
                String url = imageSingleMatcher.group(1);
                Logger.logWarning(TAG, "imgurl >> " + url );

                ImageSpanData data = new ImageSpanData();
                data.index = idx;
                data.tag = tag;
                data.url = url;
                imgUrlList.add( data );

                idx++;
            }
        }

        Logger.logWarning(TAG, "getTextImgArr return" );
        return imgUrlList;
    }

    public final void loadImages( List<ImageSpanData> imgUrlList, SimpleCallback callback ) {
        // With no context nothing loads and the callback never fires, so the view is never
        // updated.
        if ( context == null )
            return;

        // The counter is reset here because the callback fires only when it equals the list size
        // exactly.
        loadCount = 0;

        for ( ImageSpanData data : imgUrlList ) {
            Logger.logWarning( TAG, "loadImgs >>" + data.url );

            // Each load is started with the shared context; Glide delivers results on the main
            // thread, so the counter is updated from one thread.
            Glide.with(context)
                .asDrawable()
                .load(data.url)
                .into(new CustomTarget() {

                    public void onDrawableLoaded(Drawable drawable, Transition transition) {
                        Logger.logWarning( TAG, "loadImgs suc" );

                        loadCount++;
                        // Stores the drawable on the shared entry that buildImageSpans later
                        // reads.
                        data.drawable = drawable;

                        if ( loadCount == imgUrlList.size() )
                            callback.onDone();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        Logger.logWarning(TAG, "loadImgs fail");

                        // Failures count toward completion so one bad url does not block
                        // rendering; its tag text stays visible.
                        loadCount++;
                        if ( loadCount == imgUrlList.size() )
                            callback.onDone();
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        onDrawableLoaded((Drawable) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Used both for text without images and as the fallback; the indent span marks only the first
     * character.
     */
    public void setPlainText( TextView txtView ) {
        if ( TextUtils.isEmpty( text ) ) return;

        SpannableStringBuilder sb = SpannableStringBuilder.valueOf( text );
        sb.setSpan( new LeadingMarginSpan.Standard( indent, 0), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        SpannableStringBuilder finalBuilder = applyClickSpans( highlightSearch( sb ) );

        if (null != finalBuilder && txtView != null)
            txtView.setText( finalBuilder );
    }

    /**
     * Highlights runs of characters that each appear anywhere in keyword, not whole matches of
     * keyword. With keyword "ab" and text "xabyb" from 0, the run 1-3 ends at 'y' and gets a span,
     * then the run 4-5 is closed at the end of the text.
     */
    public final SpannableStringBuilder highlightSearch( SpannableStringBuilder sb ) {
        if ( null == context || TextUtils.isEmpty( text ) || TextUtils.isEmpty( keyword ) )
            return sb;

        int searchStartIdx = searchStart;

        // The highlight colour comes from resources, which is why a null context skips
        // highlighting.
        int color = context.getColor( R.color._ff5959 );

        int runStart = -1;
        int i = searchStartIdx;

        Logger.logWarning( TAG, "checkAndSetRedSearchText  len>>" + sb.length() + "/" + text.length() );

        while ( i < text.length() ) {
            // A run starts at the first character found in keyword; the start test reads text and
            // the end test reads sb, which hold the same characters.
            if ( runStart == -1 && keyword.contains( text.substring(i, i + 1) ) ) {
                // txt found, mark as start pos
                runStart = i;
            }

            if ( !keyword.contains( String.valueOf( sb.charAt( i ) ) ) && runStart >= 0 ) {
                // txt not in keyword, set span
                ForegroundColorSpan colorSpan = new ForegroundColorSpan( color );
                sb.setSpan( colorSpan, runStart, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

                runStart = -1;
            }

            i++;
        }

        // found end of text
        if ( runStart >= 0 && runStart < text.length() ) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan( color );
            sb.setSpan( colorSpan, runStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }

        return sb;
    }

    /**
     * Adds one click span per ClickData; ranges outside the builder would make setSpan throw.
     */
    public final SpannableStringBuilder applyClickSpans( SpannableStringBuilder sb ) {
        if ( null == context || TextUtils.isEmpty( text ) )
            return sb;

        if ( null == clickData || clickData.isEmpty() )
            return sb;

        Logger.logWarning( TAG, "checkAndSetClickTexte  len>>" + sb.length() + "/" + text.length() );

        for ( int i = 0;i< clickData.size(); i++ ) {
            ClickData data = clickData.get( i );

            ClickableSpan clickSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // The listener field is read at click time, and the span itself is passed so
                    // callers can tell which span was hit.
                    if (clickListener != null)
                        clickListener.onSpanClick(this, data);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    // The span's own drawing settings replace the default link style with the
                    // ClickData colour and underline choice.
                    ds.setUnderlineText(data.showUnderLine); // 设置下划线
                    ds.setColor(data.color); // 设置文字颜色
                }
            };

            sb.setSpan(clickSpan, data.start, data.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return sb;
    }
}
