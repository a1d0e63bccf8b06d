/*
 * Downloads and decodes an image on the HttpUtils thread pool. Only when decoding succeeds does it
 * post the bitmap to the given handler as obj of a message with what 0; failures are logged and
 * the handler hears nothing.
 */
package lib.app.support.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在工作线程下载图片，解码后交给handler（msg.obj）
 */
public class BitmapUtils {

    public static void loadBitmap(final String url, final Handler handler) {
        HttpUtils.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    // decodeStream returns null for data that is not an image, which skips the
                    // message.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    connection.disconnect();
                    if (bitmap != null) {
                        handler.sendMessage(Message.obtain(handler, 0, bitmap));
                    }
                } catch (Exception e) {
                    LogHelper.error("图片加载失败：" + url + " " + e);
                }
            }
        });
    }
}
