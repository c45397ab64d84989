/*
 * Empties and removes a directory tree depth-first: each child file is deleted, each subdirectory
 * goes through the same recursion, and the directory itself is removed last. A static initializer
 * looks up the hidden android.os.FileUtils.setPermissions method by reflection and stores it in a
 * public field, which stays null if the lookup fails.
 */
package app.clean.garbage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import system.meminfo.storage.SdCardFileHelper;

public class FileCleaner {

    public static Method setPermissionsMethod;
    
    static {

        try {
            setPermissionsMethod = Class.forName("android.os.FileUtils").getMethod("setPermissions", String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            setPermissionsMethod.setAccessible(true);
        } catch (Exception ignored) {
            // ignored
        }

        Pattern.compile("[\\w%+,./=_-]+");
        
    }

    public static void deleteRecursively(Context context, File fileOrDirectory) {

        // A path that does not exist, or that is a plain file rather than a directory, is left
        // untouched.
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory()) {
                for (File child : fileOrDirectory.listFiles()) {
                    if (child.isDirectory()) {
                        deleteRecursively(context, child);
                    } else {
                        if (child.exists()) {
                            child.delete();
                        }
                        if (child.exists()) {
                            String path = child.getPath();
                            if (path.contains("sdcard1")) {
                                if (!TextUtils.isEmpty("")) {
                                    SdCardFileHelper.deleteFile(child, Uri.parse(""), context);
                                }
                            }
                        }
                    }
                }
                // File.delete returns false for a directory that still has entries, so if any
                // child survived, the directory stays and no error is raised.
                fileOrDirectory.delete();
            }
        }
        
    }

}
