/*
 * Shows a QR code for a string passed in the "code" intent extra, and can decode the displayed
 * image back to text. Encoding and decoding each run in a one-off AsyncTask. The bitmap work runs
 * in the background and the result is applied on the UI thread in onPostExecute. qrImageView,
 * found in onCreate, is the shared link: generateQrCode writes into it, and decodeChinese reads
 * its drawing cache.
 */
package com.brimevex.carrental.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;

import icepick.State;

public class QrCodeActivity extends ToolbarActivity {

    @State
    String code;

    private ImageView qrImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        qrImageView = findViewById(R.id.iv_chinese);

        // The code is read from the intent on every create. With no "code" extra it becomes null.
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
        }

        generateQrCode(code);

        setToolbarTitle("分享二维码");

    }

    private void generateQrCode(final String content) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                return encodeInBackground(params);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                showQrCode(bitmap);
            }

            protected Bitmap encodeInBackground(Void... params) {
                // The launcher icon is drawn as a logo in the code's center. The image is 200 dp
                // converted to pixels for this screen, in black on white.
                Bitmap qrLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(QrCodeActivity.this, 200), Color.BLACK, Color.WHITE, qrLogo);
            }

            protected void showQrCode(Bitmap bitmap) {
                // A null bitmap means encoding failed and a toast is shown instead.
                if (bitmap != null) {
                    qrImageView.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(QrCodeActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }

        }.execute();
    }

    /**
     * 解析中文二维码
     */
    public void decodeChinese(View v) {
        // The drawing cache is turned on so getDrawingCache returns the pixels now shown, which is
        // the image the encoder produced.
        qrImageView.setDrawingCacheEnabled(true);
        decodeQrCode(qrImageView.getDrawingCache(), "解析中文二维码失败");
    }

    private void decodeQrCode(final Bitmap bitmap, final String errorMessage) {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                return decodeInBackground(params);
            }

            @Override
            protected void onPostExecute(String result) {
                showDecodeResult(result);
            }

            protected String decodeInBackground(Void... params) {
                return QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            protected void showDecodeResult(String result) {
                // An empty or null result means no code was found, so the caller's error message
                // is shown. Otherwise the decoded text itself is shown.
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(QrCodeActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QrCodeActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            }

        }.execute();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

}
