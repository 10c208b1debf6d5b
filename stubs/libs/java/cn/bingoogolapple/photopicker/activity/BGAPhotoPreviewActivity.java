// Stand-in for BGAPhotoPicker's BGAPhotoPreviewActivity: shows one photo from a file or a URL (written for this app; not the library's code).
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) { intent = new Intent(context, BGAPhotoPreviewActivity.class); }

        public IntentBuilder previewPhotos(ArrayList<String> photos) { intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, photos); return this; }

        public IntentBuilder previewPhoto(String photo) {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photo);
            intent.putExtra(EXTRA_CURRENT_POSITION, 0);
            return previewPhotos(photos);
        }

        /** Folder to save a previewed photo into; the app passes null (no saving), and this stand-in offers none. */
        public IntentBuilder saveImgDir(File dir) { return this; }

        public IntentBuilder currentPosition(int position) { intent.putExtra(EXTRA_CURRENT_POSITION, position); return this; }

        public Intent build() { return intent; }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the photo at the current position is shown, with its path above it. The library's
        // preview lets the user swipe through the whole list.
        String photo = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS).get(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(photo);
        layout.addView(text);
        ImageView image = new ImageView(this);
        layout.addView(image, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
        if (!photo.startsWith("http")) {
            image.setImageBitmap(BitmapFactory.decodeFile(photo));
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(photo).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                runOnUiThread(() -> image.setImageBitmap(bitmap));
            } catch (Exception e) {
                runOnUiThread(() -> text.setText(photo + "\n" + e));
            }
        }).start();
    }
}
