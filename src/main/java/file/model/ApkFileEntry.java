/*
 * Holds what a list shows for one APK file: its archive details plus two flags. Only checked and
 * selected can change, so a list can toggle them in place while the other values stay fixed after
 * construction.
 */
package file.model;

import android.graphics.drawable.Drawable;

/** An APK file on the device, read from its archive. */
public final class ApkFileEntry {
    public final Drawable icon;
    public final String path;
    public final String label;
    public final int versionCode;
    public final String versionName;
    public final long size;
    public final long lastModified;
    public final String packageName;
    public boolean checked;
    public boolean selected;
    /**
     * Fixed at construction, so it does not follow installs or uninstalls made after the entry was
     * built.
     */
    public final boolean installed;

    public ApkFileEntry(Drawable icon, String path, String label, int versionCode, String versionName, long size,
                        long lastModified, String packageName, boolean checked, boolean selected, boolean installed) {
        this.icon = icon;
        this.path = path;
        this.label = label;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.size = size;
        this.lastModified = lastModified;
        this.packageName = packageName;
        this.checked = checked;
        this.selected = selected;
        this.installed = installed;
    }
}
