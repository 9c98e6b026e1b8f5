package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery.GalleryImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Starts the app as a phone would, puts the images named in -Dimages (such as
 * DCIM/a.jpg,Pictures/b.png) into the media store, resets the gallery and prints the app label
 * and each bucket with its images. Run with: mvn test -Dtest=GalleryExample -Dimages=...
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryExample {

    /** Puts an image at a relative path such as DCIM/a.jpg into the device's media store. */
    public static void insertImage(String path) {
        int slash = path.lastIndexOf('/');
        String folder = path.substring(0, slash + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, path.substring(slash + 1));
        values.put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1).toLowerCase()));
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        values.put(MediaStore.Images.Media.BUCKET_ID, folder.toLowerCase().hashCode());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Test
    public void start() {
        AppController app = AppController.getInstance();
        for (String path : System.getProperty("images", "").split(","))
            if (!path.isEmpty())
                insertImage(path);
        app.resetGallery();

        System.out.println("app label: " + AppController.appLabel);
        for (Map.Entry<String, ArrayList<GalleryImage>> bucket : app.getBucketImages().entrySet()) {
            System.out.println("bucket " + bucket.getKey() + " (" + bucket.getValue().get(0).getBucketName() + "):");
            for (GalleryImage image : bucket.getValue())
                System.out.println("  " + image.getImagePath());
        }
    }
}
