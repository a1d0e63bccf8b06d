// Stand-in for the app updater library: a small working updater.
package lib.update.core.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lib.update.core.config.UpdateConfig;
import lib.update.core.listener.DownloadListener;
import lib.update.core.listener.UpdateCallback;

/**
 * Asks the user in a dialog, then downloads the apk from url into downloadDir/apkName on a
 * worker thread, reporting to the config's listener on the main thread, and optionally opens
 * the installer.
 */
public class UpdateManager {
    private static UpdateManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String url;
    /**
     * The icon, versionCode and packageName are stored by their setters but never read in this
     * stub, so they change neither the dialog nor the install.
     */
    private int icon;
    private boolean autoInstall;
    private UpdateConfig config = new UpdateConfig();
    private String downloadDir;
    private int versionCode;
    private String versionName;
    private String packageName;
    private String updateContent;

    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager();
        }
        instance.context = context;
        return instance;
    }

    public UpdateManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UpdateManager setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateManager setConfig(UpdateConfig config) {
        this.config = config;
        return this;
    }

    public UpdateManager setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }

    public UpdateManager setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public UpdateManager setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateManager setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public UpdateManager setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    /** Where the apk is (or will be) saved. */
    public File getDownloadFile() {
        return new File(downloadDir, apkName);
    }

    /** Shows the update dialog. */
    public void start() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("新版本 " + versionName)
                .setMessage(updateContent)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UpdateCallback callback = config.getUpdateCallback();
                        if (callback != null) {
                            callback.start();
                        }
                        download();
                    }
                });
        if (config.isNeedForce()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelled();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelled();
                }
            });
        }
        builder.show();
    }

    private void cancelled() {
        UpdateCallback callback = config.getUpdateCallback();
        if (callback != null) {
            callback.cancel();
        }
    }

    private void download() {
        final File file = getDownloadFile();
        final DownloadListener listener = config.getDownloadListener();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    save(file, listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.downloadComplete(file);
                            }
                            if (autoInstall) {
                                install(file, listener);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.downloadException(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void save(File file, DownloadListener listener) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100L / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            report(listener, percent, done, total);
                        }
                    }
                }
                if (total <= 0) {
                    report(listener, 100, done, done);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void report(final DownloadListener listener, final int percent, final int done,
                        final int total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.downloadProgress(percent);
                    listener.downloadProgress(done, total);
                }
            }
        });
    }

    private void install(File file, DownloadListener listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or the system refuses a file uri.
            if (listener != null) {
                listener.downloadException(e);
            }
        }
    }
}
