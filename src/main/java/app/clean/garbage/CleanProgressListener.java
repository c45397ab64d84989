/*
 * Lets a garbage scan report each path it looks at and each size it finds.
 */
package app.clean.garbage;

/** Progress of a garbage scan for the screen: the path being looked at and each size found. */
public interface CleanProgressListener {
    void onPath(String path);

    void onSize(long size);
}
