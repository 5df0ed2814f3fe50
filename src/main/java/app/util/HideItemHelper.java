/*
 * Hides items through the server and asks the user to confirm first. showHideDialog builds a
 * two-button confirm dialog whose text depends on the hide type, and hideItem sends the request
 * and reports the outcome. On success an EventBus action is posted so other screens can refresh;
 * on failure a toast is shown.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.landavo.account.data.ResponseResult;
import com.tang.pai.R;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.dialog.CommonMsgDialog;
import org.greenrobot.eventbus.EventBus;

public abstract class HideItemHelper {

    /**
     * cmd and targetData go to requestHide unchanged; callback runs only on a 200 code, and on the
     * UI thread.
     */
    public static void hideItem( int cmd, String targetData, SimpleCallback callback ) {
        ApiClient.getInstance().requestHide( cmd, targetData, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess( String jsonBody ) {
                ResponseResult result = JsonUtil.fromJson( jsonBody, ResponseResult.class );
                // An unparseable body is dropped silently: no toast and no callback.
                if ( null == result ) return;

                if ( result.code == 200 ) {
                    // The event is posted before the callback, so subscribers see the change
                    // before the caller's onDone runs.
                    EventBus.getDefault().post( new AdTaskInfo( "action_hide_yn_TZ" ) );

                    if ( callback != null )
                        callback.onDone();
                } else {
                    String msg = result.resMsg;
                    // Falls back to a generic retry prompt when the server sends no message.
                    if ( TextUtils.isEmpty( msg ) )
                        msg = "请重试";

                    ToastUtil.postShort(msg);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.postShort( errMsg );
            }
        } );
    }

    public static void showHideDialog( Activity activity, int hideType, ConfirmListener listener ) {
        // The dialog uses the centred scale style and starts with cancel and confirm labels that
        // the type-2 case then overrides.
        CommonMsgDialog dialog = new CommonMsgDialog( activity, R.style.CenterScaleDialogStyle );

        dialog.setOwnerActivity( activity );
        dialog.setCancelText( "取消" );
        dialog.setConfirmText( "確定" );

        // A hideType other than 1 to 4 still shows the dialog, just with no content text set.
        switch ( hideType ) {
        case 1:
            dialog.setContent( activity.getString( R.string.tz_hide_dohide_tips ) );
            break;

        case 4:
            dialog.setContent( activity.getString( R.string.tz_hide_cancelhide_tips ) );
            break;

        case 2:
            // Type 2 hides the cancel button, leaving the single confirm button labelled 確定.
            dialog.setShowConfirm( false );
            dialog.setConfirmText( "確定" );

            dialog.setContent( activity.getString( R.string.tz_hide_dosale_tips ) );
            break;

        case 3:
            dialog.setContent( activity.getString( R.string.tz_hide_setprice_tips ) );
            break;
        }

        // The listener gets the user's choice; this class takes no action on confirm.
        dialog.setListener( listener );

        dialog.show();
    }
}
