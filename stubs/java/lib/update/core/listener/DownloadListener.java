// Stand-in for the app updater library: follows the apk download.
package lib.update.core.listener;

import java.io.File;

public interface DownloadListener {
    /** Percent done, 0 to 100. */
    void downloadProgress(int progress);

    /** Bytes received so far and the total size in bytes. */
    void downloadProgress(int progress, int total);

    void downloadComplete(File apk);

    void downloadException(Exception e);
}
