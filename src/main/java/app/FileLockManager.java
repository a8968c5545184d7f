package app;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

/**
 * Locks files across processes while they are written: the lock is held on "<file>.lock" beside
 * the file. Unlocking a file that is not locked does nothing.
 */
public class FileLockManager {

    private static final FileLockManager sInstance = new FileLockManager();

    private final Map<String, RandomAccessFile> mLocks = new HashMap<String, RandomAccessFile>();

    public static FileLockManager getInstance() {
        return sInstance;
    }

    /**
     * Waits for the lock; false when the lock file cannot be made or locked.
     */
    public boolean lock(File file) {
        RandomAccessFile lockFile = null;
        try {
            file.getParentFile().mkdirs();
            lockFile = new RandomAccessFile(file.getPath() + ".lock", "rw");
            FileLock lock = lockFile.getChannel().lock();
            synchronized (mLocks) {
                mLocks.put(file.getPath(), lockFile);
            }
            return lock.isValid();
        } catch (IOException e) {
            close(lockFile);
            return false;
        }
    }

    public void unlock(File file) {
        RandomAccessFile lockFile;
        synchronized (mLocks) {
            lockFile = mLocks.remove(file.getPath());
        }
        close(lockFile);
    }

    private static void close(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // closing releases the lock either way
            }
        }
    }
}
