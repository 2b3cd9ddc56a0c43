/*
 * Renders a QR code for the text passed in the "code" extra, then has the screen decode its own
 * image and checks that the toast shows the same text. Real graphics are on so the drawn bitmap
 * can be read back.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.clickText;
import static com.brimevex.carrental.ui.activity.Screens.waitForToast;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;

import android.content.Intent;
import android.widget.ImageView;

import com.brimevex.carrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The QR code screen draws its code, so it runs with real graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest {

    @Test
    public void theShownCodeDecodesBackToItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)
                .putExtra("code", "车生活用户10001");
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.iv_chinese);
        // The image is drawn asynchronously, so the test waits until it has a drawable before
        // asking for decoding.
        waitUntil(() -> image.getDrawable() != null);

        // Tapping the view that shows this label decodes the shown image; the result appears as a
        // toast.
        clickText(activity.findViewById(android.R.id.content), "解析二维码");

        waitForToast("车生活用户10001");
    }
}
