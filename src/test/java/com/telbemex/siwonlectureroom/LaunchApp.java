/*
 * Boots the app's launcher activity under Robolectric with native graphics and acts as a
 * first-time user, writing a PNG of the screen after each step. launchAndScreenshot sets up device
 * state, builds the activity and confirms the dialog on top. It then grants whatever permissions
 * the activity last asked for, passes that result back to the activity and reports any new dialog
 * left showing. save() draws the activity's decor view and, if one is showing, the latest dialog
 * centred over a dimmed layer. layout() gives a size to any view that has not yet had a layout
 * pass.
 */
package com.telbemex.siwonlectureroom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.telbemex.siwonlectureroom.b2b.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a new user would: the launcher activity from the merged manifest, the first-run
 * permission explanation (confirmed), the permission request (granted), then the start-up checks,
 * saving a PNG of each screen under target/screenshots/. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    @Test
    public void launchAndScreenshot() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity has the launcher category, and
        // the assertion reports that case.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no launcher activity in the merged manifest", launch);
        // A device has an ANDROID_ID (Robolectric leaves it unset).
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // An installed app is signed: give the package a (debug) signing certificate, as a device has.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures =
                new Signature[] {new Signature("30820100".getBytes(StandardCharsets.US_ASCII))};
        // asSubclass throws if the launcher entry names a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs the tasks posted during start-up so the first-run dialog is showing before the
        // screenshot.
        ShadowLooper.idleMainLooper();
        save(activity, "1-splash-permission-explanation");

        // The newest dialog is taken as the explanation; later it is compared by identity to tell
        // a newer dialog apart from it.
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertNotNull("no permission explanation dialog", explanation);
        explanation.findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();

        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        System.out.println("LaunchApp: permissions requested " + Arrays.toString(requested));
        // Grants are recorded on the application's shadow so later permission checks pass; the
        // activity's callback is then called by hand, since no system dialog exists to deliver the
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        // Each requested permission is reported granted, in the same order as requested.
        int[] granted = new int[requested.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, requested, granted);
        // Twenty rounds of looper idling with 50 ms sleeps give the start-up checks about a second
        // to post their results back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        save(activity, "2-start-checks");

        Dialog last = ShadowDialog.getLatestDialog();
        // Only a dialog other than the explanation that is still showing counts as the point where
        // the start stopped.
        if (last != explanation && last != null && last.isShowing()) {
            // When the dialog has no standard message view, its class name is printed instead.
            TextView message = last.findViewById(android.R.id.message);
            System.out.println("LaunchApp: the start ends at the dialog: "
                    + (message != null ? message.getText() : last.getClass().getName()));
        }
    }

    /** Draws the activity and, over it, the dialog on top, and writes the PNG. */
    private static void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap covers the whole display: at xxhdpi (3x), 411dp becomes 1233 pixels wide and
        // 891dp becomes 2673 high.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        layout(decor, w, h);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View d = dialog.getWindow().getDecorView();
            // The dialog keeps its own size when it has one, clamped to the screen, and otherwise
            // falls back to the full screen.
            int dw = d.getWidth() > 0 ? Math.min(d.getWidth(), w) : w;
            int dh = d.getHeight() > 0 ? Math.min(d.getHeight(), h) : h;
            layout(d, dw, dh);
            // An alpha of 0x80 (128 of 255) dims the activity behind the dialog to about half.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            // Shifting by half the leftover space centres the dialog; for example, a
            // 1000-pixel-wide dialog on 1233 pixels moves right by 116.5.
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots/" + name + ".png");
        // mkdirs creates target/screenshots under the working directory when it does not exist
        // yet.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false if encoding fails, which fails the test; PNG is lossless, so
            // the quality value of 100 has no effect.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("LaunchApp: " + activity.getClass().getName() + " -> " + out.getAbsolutePath());
    }

    private static void layout(View view, int w, int h) {
        // Views that already have a size are left alone; the others get an exact width but at most
        // the given height, so a dialog can be shorter than the screen.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}
