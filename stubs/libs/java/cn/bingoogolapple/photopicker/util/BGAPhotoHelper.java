// Stand-in for BGAPhotoPicker's BGAPhotoHelper (written for this app; not the library's code).
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class BGAPhotoHelper {
    private final File cameraFileDir;
    private File cameraFile;

    public BGAPhotoHelper(File cameraFileDir) { this.cameraFileDir = cameraFileDir; }

    /** A camera Intent that writes the photo to a new file in the folder given to the constructor. */
    public Intent getTakePhotoIntent() throws IOException {
        if (!cameraFileDir.isDirectory() && !cameraFileDir.mkdirs()) throw new IOException("cannot create " + cameraFileDir);
        cameraFile = File.createTempFile("IMG_", ".jpg", cameraFileDir);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
    }

    public String getCameraFilePath() { return cameraFile == null ? null : cameraFile.getAbsolutePath(); }

    public void deleteCameraFile() {
        if (cameraFile != null) cameraFile.delete();
        cameraFile = null;
    }

    /** This stand-in never crops, so there is no crop file to delete. */
    public void deleteCropFile() {
    }
}
