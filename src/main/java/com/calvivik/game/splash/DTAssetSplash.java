/*
 * Splash step that decodes an image from the app's assets off the main thread. Back on the main
 * thread it either puts the bitmap on the shared ImageView and reports success, or reports
 * failure.
 */
package com.calvivik.game.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class DTAssetSplash extends DTBaseImageSplash {

	private String assetImagePath;

	public DTAssetSplash(View layout, ImageView imageView, String assetImagePath) {
		super(layout, imageView);
		this.assetImagePath = assetImagePath;
	}

	@Override
	public void loadImage(final Activity activity, final ImageView imageView, final LoadSplashCallback loadSplashCallback) {
		new AsyncTask<String, Integer, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... params) {
				Bitmap bitmap = null;
				// Try-with-resources closes the stream. An IOException from open or read leaves
				// bitmap null, and so does data that BitmapFactory cannot decode.
				try (InputStream stream = activity.getAssets().open(assetImagePath)) {
					bitmap = BitmapFactory.decodeStream(stream);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return bitmap;
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A null bitmap ends this step through onLoadFailed, so the base class skips the
				// fade animation for it.
				if (bitmap == null) {
					loadSplashCallback.onLoadFailed();
				} else {
					imageView.setImageBitmap(bitmap);
					loadSplashCallback.onLoadSuccess();
				}
			}
		}.execute();
	}
}
