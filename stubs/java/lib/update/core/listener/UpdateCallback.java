// Stand-in for the app updater library: told what the user chose in the update dialog.
package lib.update.core.listener;

public interface UpdateCallback {
    /** The user chose to update; the download begins. */
    void start();

    /** The user declined the update. */
    void cancel();
}
