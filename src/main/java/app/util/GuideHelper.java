/*
 * Builds the onboarding-guide flow: it prepares screenshot bitmaps, asks the server which guides
 * are still due, shows the guide dialogs and reports back when one has been shown. Callers usually
 * crop a screenshot with cropBitmap and may frame it with roundCornerWithBorder before passing it
 * to showGuide or showGuideStep. loadGuideFlag and reportGuideShown talk to ApiClient and ask for
 * their callbacks on the UI thread, so callers can touch views from the result. Both bitmap
 * helpers recycle a bitmap they create or receive, so callers must not reuse the bitmap they
 * passed in.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.landavo.account.AccApplication;
import com.landavo.account.data.GuideFlagBean;
import com.landavo.account.topicinfo.TopicInfoAct;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import app.dialog.GuideDialog;
import app.dialog.PracticeGuideDialog;
import org.greenrobot.eventbus.EventBus;

public abstract class GuideHelper {

    /**
     * 为Bitmap增加圆角和边框
     * 需要增加内边距, 为了添加边框后完整显示原图
     * @param sourceBitmap 原始Bitmap
     * @param radius 圆角半径
     * @return 处理后的Bitmap
     */
    public static Bitmap roundCornerWithBorder(Bitmap sourceBitmap, float radius ) {
        // Null or recycled input returns null, so callers must handle a missing result.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) return null;

        // The padding is 10dp turned into pixels, so its pixel size depends on screen density; for
        // example, 30px at 3x density.
        int borderWidth = DensityUtils.dp2px( AccApplication.getAppContext(), 10 );

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The canvas is grown by the padding on every side, so the source can be drawn whole
        // inside a white rounded frame.
        Bitmap newBitmap = Bitmap.createBitmap(
                sourceBitmap.getWidth() + borderWidth * 2,
                sourceBitmap.getHeight() + borderWidth * 2,
                config
        );
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias( true );
        paint.setDither( true );

        paint.setColor( Color.WHITE );
        RectF rect = new RectF(0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        // The white rounded rectangle fills the whole enlarged bitmap and becomes the visible
        // border around the image.
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Drawing at (borderWidth, borderWidth) centres the source inside the frame.
        canvas.drawBitmap( sourceBitmap, borderWidth, borderWidth, paint );

        Matrix matrix = new Matrix();
        // The scale shrinks the framed bitmap back to the source width. For a 100px-wide source
        // with 30px padding, the framed width is 160, so scale = 100 / 160 = 0.625 and the result
        // is 100px wide.
        float scale = sourceBitmap.getWidth() * 1f / newBitmap.getWidth();
        matrix.postScale(
                scale,
                scale
        );
        // The result is a new scaled copy with filtering on, so the intermediate framed bitmap can
        // be released once it has been made.
        Bitmap result = Bitmap.createBitmap(
                newBitmap,
                0,
                0,
                newBitmap.getWidth(),
                newBitmap.getHeight(),
                matrix,
                true
        );

        if (!sourceBitmap.isRecycled())
            sourceBitmap.isRecycled();
        // The framed intermediate is recycled here because only the scaled copy is returned.
        if (!newBitmap.isRecycled())
            newBitmap.recycle();

        return result;
    }

    /**
     * 截取Bitmap, 并回收原Bitmap
     * @param bitmap 原始Bitmap
     * @param cropHeight 需要裁剪的高度
     * @param cropTop 裁剪的起始位置
     * @return 裁剪后的Bitmap
     */
    public static Bitmap cropBitmap( Bitmap bitmap, int cropHeight, int cropTop ) {
        // Null, recycled or zero-height requests return the input unchanged, and in that case
        // nothing is recycled.
        if (null == bitmap || bitmap.isRecycled() || cropHeight == 0)
            return bitmap;

        // The crop keeps the full width and takes rows from cropTop; Math.min caps the height at
        // the bitmap height.
        Bitmap result = Bitmap.createBitmap(
                bitmap,
                0,
                cropTop,
                bitmap.getWidth(),
                Math.min( cropHeight, bitmap.getHeight() ),
                null,
                true
        );
        // The input is recycled after the copy is made, so only the returned bitmap may be used
        // from here on.
        bitmap.recycle();

        return result;
    }

    /**
     * 加载引导标记
     * @param guideType 0: 刷题, 1: AI, 2: 升级
     * @param callback
     */
    public static void loadGuideFlag(int guideType, ValueCallback callback ) {
        // guideType is passed to the server as is, and the response picks which flag reaches the
        // callback.
        ApiClient.getInstance().requestGuideFlag(guideType, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess( String jsonBody ) {
                GuideFlagBean bean = JsonUtil.fromJson( jsonBody, GuideFlagBean.class );
                // An empty or unparseable body returns without calling the callback, so the caller
                // gets no answer at all.
                if ( null == bean ) return;

                if ( bean.code == 200 ) {
                    // Only types 0, 1 and 2 map to a flag; any other type with code 200 leaves the
                    // callback uncalled.
                    switch ( guideType ) {
                    case 2:
                        if ( null != callback )
                            callback.onResult( bean.upGuide );
                        break;

                    case 0:
                        if ( null != callback )
                            callback.onResult( bean.shuatiGuide );
                        break;

                    case 1:
                        if ( null != callback )
                            callback.onResult( bean.aiGuide );
                        break;
                    }
                } else if ( null != callback ) {
                    // A non-200 code is reported as false, which callers treat as "do not show the
                    // guide".
                    callback.onResult( false );
                }
            }

            @Override
            public void onFail(int errCode, String errMsg ) {
                // Network failures also give false, so a failed request never shows a guide.
                if ( null != callback )
                    callback.onResult( false );
            }
        } );
    }

    /**
     * 显示向导
     * @param guideType
     * @param activity
     * @param cropBitmap
     * @param nextListener 为空时使用默认处理
     */
    public static void showGuide( Activity activity, int guideType, Bitmap cropBitmap, ValueCallback nextListener ) {
        // Showing guide type 4 reports flag 0 as shown to the server before the dialog opens.
        if ( guideType == 4 )
            reportGuideShown( 0 );

        if ( nextListener == null ) {
            // The default listener expects an Integer result; any other value type would fail the
            // cast in onResult.
            nextListener = new ValueCallback() {
                @Override
                public void onResult(Object result) {
                    handleResult( (Integer) result );
                }

                public void handleResult( Integer result ) {
                    // Result 1 broadcasts an EventBus action, result 3 opens TopicInfoAct with the
                    // "guidepra" label, and other results do nothing.
                    if ( result == 1 )
                        EventBus.getDefault().post( new AdTaskInfo( "action_to_hometable_guide" ) );
                    else if ( result == 3 )
                        TopicInfoAct.launcher.startWithLabel( activity, 10851, -1, "guidepra" );
                }
            };
        }

        // A new dialog is made on each call, so repeated calls stack separate dialogs.
        PracticeGuideDialog dialog = new PracticeGuideDialog();
        dialog.show( guideType, activity, cropBitmap, nextListener );
    }

    /**
     * 显示向导
     * @param guideType
     * @param activity
     * @param cropBitmap
     * @param nextListener
     */
    public static void showGuideStep( Activity activity, int guideType, Bitmap cropBitmap, ValueCallback nextListener ) {
        // Guide type 3 reports flag 2 as shown; here nextListener is passed on as is, with no
        // default.
        if ( guideType == 3 )
            reportGuideShown( 2 );

        GuideDialog dialog = new GuideDialog();
        dialog.show( guideType, activity, cropBitmap, nextListener );
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed report is silently dropped and is not
     * retried.
     */
    public static void reportGuideShown( int guideType ) {
        ApiClient.getInstance().updateGuideFlag( guideType, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonBody) {}

            @Override
            public void onFail(int errCode, String errMsg) {}
        } );
    }
}
