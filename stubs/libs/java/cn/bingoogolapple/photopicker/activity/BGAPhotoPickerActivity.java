// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity: pick one image or take one with the camera (written for this app; not the library's code).
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final int REQUEST_PICK = 1, REQUEST_CAMERA = 2;
    private BGAPhotoHelper photoHelper;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) { intent = new Intent(context, BGAPhotoPickerActivity.class); }

        /** Folder for camera shots; without it the camera is not offered. */
        public IntentBuilder cameraFileDir(File dir) { intent.putExtra(EXTRA_CAMERA_FILE_DIR, dir); return this; }

        public IntentBuilder maxChooseCount(int count) { intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, count); return this; }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) { intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photos); return this; }

        /** This stand-in shows no scrolling list of photos, so there is nothing to pause. */
        public IntentBuilder pauseOnScroll(boolean pause) { return this; }

        public Intent build() { return intent; }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) { return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(this);
        pick.setText("选择图片");
        // Each visit picks a single image through the system's content picker, whereas the
        // library's activity shows its own grid of the device's photos for ticking several at
        // once.
        pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK));
        layout.addView(pick);
        File dir = (File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        if (dir != null) {
            photoHelper = new BGAPhotoHelper(dir);
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> {
                try {
                    startActivityForResult(photoHelper.getTakePhotoIntent(), REQUEST_CAMERA);
                } catch (IOException e) {
                    Toast.makeText(this, "当前设备不支持拍照", Toast.LENGTH_LONG).show();
                }
            });
            layout.addView(camera);
        }
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) photoHelper.deleteCameraFile();
            return;
        }
        try {
            String path = requestCode == REQUEST_CAMERA ? photoHelper.getCameraFilePath() : copyToFile(data.getData());
            ArrayList<String> photos = new ArrayList<>();
            if (getSelectedPhotos(getIntent()) != null) photos.addAll(getSelectedPhotos(getIntent()));
            photos.add(path);
            while (photos.size() > getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1)) photos.remove(0);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photos));
            finish();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /** A picked image may be a content Uri; the app needs a file path, so it is copied into the cache folder. */
    private String copyToFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = File.createTempFile("PICK_", ".jpg", getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
