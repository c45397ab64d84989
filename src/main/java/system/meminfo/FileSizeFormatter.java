package system.meminfo;

import java.util.Locale;

/** Sizes in B, KB, MB or GB (steps of 1024), with one decimal or rounded to whole units. */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /** {number, unit}, e.g. {"1.5", "MB"}. */
    public static String[] formatSizeParts(long size, boolean withDecimal) {
        double value = Math.max(size, 0L);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = withDecimal && unit > 0 ? String.format(Locale.US, "%.1f", value) : String.valueOf(Math.round(value));
        return new String[]{number, UNITS[unit]};
    }

    public static String formatSize(long size, boolean withDecimal) {
        String[] parts = formatSizeParts(size, withDecimal);
        return parts[0] + parts[1];
    }

    public static String format(long size, boolean withDecimal) {
        return formatSize(size, withDecimal);
    }
}
