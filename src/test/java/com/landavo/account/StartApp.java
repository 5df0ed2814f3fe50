package com.landavo.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landavo.account.data.UserInfo;
import com.tang.pai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity (or the declared activity named by
 * -Dstart.activity) under Robolectric with the stand-in server running, follows the activities
 * the app starts, prints the texts of the visible views of the screen it ends on and writes its
 * picture to target/start.png (-Dstart.png names another file). On a first launch it agrees to
 * the privacy consent, it closes the login page that the app opens for a guest and the promo pop-ups
 * over the home tab, as a user would. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHarness app = AppHarness.start();
        try {
            String name = System.getProperty("start.activity", "");
            Activity screen;
            if (name.isEmpty()) {
                app.launch();
                screen = app.agreePrivacy();
                if (UserInfo.ins().isTemporarily && app.stack.size() > 1
                        && screen.findViewById(R.id.edt_phone) != null) {
                    screen = app.back();
                }
                // the promo pop-ups over the home tab, closed at their close control
                Dialog promo;
                while ((promo = ShadowDialog.getLatestDialog()) != null && promo.isShowing()
                        && promo.findViewById(R.id.img_close) != null) {
                    screen = app.click(R.id.img_close);
                }
            } else {
                screen = app.launch(new Intent().setComponent(new ComponentName(app.app, name)));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing()
                    ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
            System.out.println("[start] screen: " + screen.getClass().getName()
                    + (root != screen.getWindow().getDecorView() ? " (dialog showing)" : ""));
            printTexts(screen.getWindow().getDecorView());
            if (root != screen.getWindow().getDecorView()) {
                printTexts(root);
            }
            File png = new File(System.getProperty("start.png", "target/start.png"));
            png.getAbsoluteFile().getParentFile().mkdirs();
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (root != decor) {
                root.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot: " + png.getAbsolutePath());
        } finally {
            app.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("[start]   " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
