package helper;

import android.app.Activity;

import com.landavo.account.AccApplication;

/**
 * Set up for each activity as BaseActivity creates it: the activity becomes the application's
 * current one from the start of its onCreate, before its content is set.
 */
public class ActivityHelper {

    public static void init(Activity activity) {
        AccApplication.setCurrentActivity(activity);
    }
}
