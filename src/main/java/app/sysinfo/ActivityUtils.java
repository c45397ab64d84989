/*
 * Switches the status bar icons between dark and light, and can make the status bar transparent.
 * setStatusBarDarkIcons picks a path code and hands it to applyStatusBarDarkIcons. The code is 3
 * on API 23 and up, 0 when isRom("MIUI") holds, and 1 when isRom("FLYME") holds.
 * applyStatusBarDarkIcons then makes a MIUI reflection call, edits a Flyme reflection field, or
 * changes the decor view's system UI visibility bits. Each change is made on the activity's own
 * window.
 */
package app.sysinfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import file.sort.CoroutineExtKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityUtils {
    public static boolean setStatusBarDarkIcons(Activity activity, boolean darkIcons) {
        // The API level is checked first, so a MIUI or Flyme device on API 23 or later takes the
        // standard visibility path (code 3), not the vendor one.
        if (Build.VERSION.SDK_INT >= 23) {
            applyStatusBarDarkIcons(activity, 3, darkIcons);
            return true;
        } else if (CoroutineExtKt.isRom("MIUI")) {
            applyStatusBarDarkIcons(activity, 0, darkIcons);
            return true;
        } else if (!CoroutineExtKt.isRom("FLYME")) {
            // Below API 23 with neither vendor matched, nothing is changed, and false tells the
            // caller the icons were left as they are.
            return false;
        } else {
            applyStatusBarDarkIcons(activity, 1, darkIcons);
            return true;
        }
    }

    /** romType: 0 = MIUI, 1 = Flyme, anything else = system light status bar flag. */
    public static boolean applyStatusBarDarkIcons(Activity activity, int romType, boolean darkIcons) {
        boolean applied = false;
        if (romType == 0) {
            try {
                Window window = activity.getWindow();
                Class<?> windowClass = activity.getWindow().getClass();
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The flag value is read by reflection from a static field. A missing class, field
                // or method lands in the catch, which prints the error and falls through to the
                // final return false.
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                Method declaredMethod = windowClass.getDeclaredMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                declaredMethod.setAccessible(true);
                // Both calls pass the flag as the second argument. The first argument is the flag
                // for dark icons and 0 for light ones.
                if (darkIcons) {
                    declaredMethod.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
                } else {
                    declaredMethod.invoke(window, new Object[]{0, Integer.valueOf(darkModeFlag)});
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (romType != 1) {
            // Below API 23 with a code other than 0 or 1, nothing happens and the method returns
            // false.
            if (Build.VERSION.SDK_INT >= 23) {
                View decorView = activity.getWindow().getDecorView();
                if (decorView != null) {
                    int systemUiVisibility = decorView.getSystemUiVisibility();
                    // Only bit 8192 is set or cleared (-8193 masks out just that bit), and every
                    // other visibility bit is kept. For example, 1280 becomes 9472 for dark icons
                    // and stays 1280 for light ones.
                    int visibility = darkIcons ? systemUiVisibility | 8192 : systemUiVisibility & -8193;
                    // The value is written only when it changed, but applied becomes true even
                    // when nothing needed writing.
                    if (decorView.getSystemUiVisibility() != visibility) {
                        decorView.setSystemUiVisibility(visibility);
                    }
                    applied = true;
                }
                return applied;
            }
        } else {
            try {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                Field darkIconField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkIconField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                int darkIconFlag = darkIconField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(attributes);
                // The bit is ORed in for dark icons and cleared with its complement for light
                // ones, leaving the other Flyme flag bits as they were.
                meizuFlagsField.setInt(attributes, darkIcons ? meizuFlags | darkIconFlag : (~darkIconFlag) & meizuFlags);
                // The edited attributes object takes effect only once it is passed back to the
                // window.
                window.setAttributes(attributes);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Replaces the decor view's whole system UI visibility with 1280 rather than merging into it.
     * It then adds a window flag and sets the status bar color to 0, which as ARGB is fully
     * transparent.
     */
    @TargetApi(19)
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(1280);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }
}
