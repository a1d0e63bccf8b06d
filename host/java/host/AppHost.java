/*
 * Boots the app's launcher activity inside a Robolectric test and reports what ends up on screen.
 * run starts BackendServer and calls useAsProxy before the activity exists. It then resolves the
 * launcher class from the manifest, builds and shows the activity, and runs the main looper in
 * small slices so that queued work can complete. Finally it walks every window root through
 * printTexts and draws all roots, bottom first, onto one bitmap saved as a PNG. rootViews reaches
 * the window list by reflection, so it depends on a framework-internal field name.
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the backend stand-in, then the manifest's launcher activity
 * under Robolectric, its main looper run for a few seconds; prints the texts on screen and saves
 * target/screen.png. Run with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        // Port 0 is passed to start, and the server is stopped only at the end of run. Any
        // exception thrown before that point leaves it running.
        BackendServer backend = BackendServer.start(0);
        backend.useAsProxy();
        Context context = RuntimeEnvironment.getApplication();
        // The manifest must declare a launcher activity for this package. Otherwise launch is null
        // and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives create, start and resume. visible attaches the window so the views are
        // measured and get real sizes before the texts are printed and the screen is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Fifty rounds of 100 ms give 5 s of simulated main-looper time. The 20 ms real sleep in
        // each round, about 1 s in total, gives other threads time to post results back before the
        // next idle.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getClass().getName() + " shows:");
        List<View> roots = rootViews();
        for (View root : roots) {
            printTexts(root);
        }
        // The list is ordered bottom first, so the last root is the top-most window, such as a
        // popup over the activity. Its size is what gets printed.
        View top = roots.get(roots.size() - 1);
        // The bitmap takes the activity decor view's size. Every root is then drawn at the canvas
        // origin without translation, so a popup appears at the top-left corner rather than at its
        // on-screen position.
        Bitmap bitmap = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            root.draw(canvas);
        }
        FileOutputStream out = new FileOutputStream("target/screen.png");
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("== screenshot: target/screen.png (" + top.getWidth() + "x" + top.getHeight() + ")");
        backend.stop();
    }

    /** Every window's root view (the activity and any popups), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> rootViews() throws Exception {
        // Fetches the WindowManagerGlobal singleton and reads its private mViews field. The list
        // returned is that field's own object, and it holds one root per added window in the order
        // they were added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return (List<View>) views.get(instance);
    }

    public static void printTexts(View view) {
        // isShown is false when this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // Any TextView subclass counts here, such as a Button. Views with empty text are skipped
        // so that blank lines are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
