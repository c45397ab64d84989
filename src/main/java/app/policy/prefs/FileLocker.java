/*
 * Opens the given file for reading and writing and hands out FileLockHolder objects, each holding
 * a lock on the file's channel. The file is marked for deletion when the JVM exits normally, and a
 * holder releases its lock when it is finalized.
 */
package app.policy.prefs;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLocker {
    public File file;
    public FileChannel channel;
    public RandomAccessFile raf;

    public class FileLockHolder {
        public FileLock lock;

        @Override // java.lang.Object
        public void finalize() {
            try {
                this.lock.release();
            } catch (Throwable ignored) {
            }
        }

        public FileLockHolder(boolean shared) {
            try {
                // Locks bytes 0 to Integer.MAX_VALUE and blocks until the lock is granted; shared
                // chooses a shared or an exclusive lock.
                this.lock = FileLocker.this.channel.lock(0, Integer.MAX_VALUE, shared);
            } catch (Throwable ignored) {
            }
        }
    }

    public FileLocker(File file) {
        this.file = file;
        file.deleteOnExit();
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(this.file, "rw");
            this.raf = randomAccessFile;
            this.channel = randomAccessFile.getChannel();
        } catch (Throwable ignored) {
        }
    }
}
