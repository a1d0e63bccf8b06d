// Stand-in for the app updater library: the update settings.
package lib.update.core.config;

import lib.update.core.listener.DownloadListener;
import lib.update.core.listener.UpdateCallback;

public class UpdateConfig {
    /**
     * These five flags are only stored and have no getters; nothing in this stub acts on them, so
     * the download shows no notification or progress view.
     */
    private boolean showNotification;
    private boolean showProgress;
    private int theme;
    private boolean forceUpdate;
    private boolean dismissOnFinish;
    private boolean needForce;
    private DownloadListener downloadListener;
    private UpdateCallback updateCallback;

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setDismissOnFinish(boolean dismissOnFinish) {
        this.dismissOnFinish = dismissOnFinish;
    }

    /** When set, the dialog has no cancel button and cannot be dismissed. */
    public void setNeedForce(boolean needForce) {
        this.needForce = needForce;
    }

    public boolean isNeedForce() {
        return needForce;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    public UpdateCallback getUpdateCallback() {
        return updateCallback;
    }
}
