/*
 * Checks AppController's start-up, its gallery index and its selection under Robolectric. Images
 * go into the media store through GalleryExample.insertImage, whose bucket id is a hash of the
 * lowercased folder. The tests look buckets up with bucketId, computed the same way. One test
 * swaps in a content provider of fixed rows instead.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import static com.evtevia.blueiceeffect.icecubepiceffect.adsconfig.GalleryExample.insertImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatDelegate;

import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery.GalleryImage;
import com.google.android.gms.ads.MobileAds;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    /**
     * Robolectric builds the manifest's application, here AppController, afresh for each test and
     * runs its onCreate before the test starts.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static String bucketId(String folder) {
        // Must match insertImage's BUCKET_ID: the folder with its trailing slash, lowercased,
        // hashed and turned into text, so DCIM/ and dcim/ map to one bucket.
        return String.valueOf(folder.toLowerCase().hashCode());
    }

    @Test
    public void startSetsUpAdsLabelGalleryAndImageLoader() {
        assertSame(app, AppController.getInstance());
        assertEquals("YOUR_ADMOB_APP_ID", MobileAds.applicationId);
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
        assertEquals("SampleStudio_1", AppController.appLabel);
        // The media store is empty at start, so the index built during start-up has no buckets.
        assertTrue(app.getBucketImages().isEmpty());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("cache", ImageLoader.getInstance().getDiskCache().getDirectory().getName());
    }

    @Test
    public void galleryIndexGroupsImagesByBucket() {
        insertImage("DCIM/a.jpg");
        insertImage("DCIM/b.png");
        insertImage("Pictures/c.jpg");
        app.loadImagesFromMediaStore();

        assertEquals(2, app.getBucketImages().size());
        // Index keys are bucket ids as strings, not folder names.
        ArrayList<GalleryImage> camera = app.getImagesForBucket(bucketId("DCIM/"));
        assertEquals(2, camera.size());
        // The bucket name has no trailing slash, unlike the folder passed in.
        assertEquals("DCIM", camera.get(0).getBucketName());
        assertTrue(camera.get(1).getImagePath().contains("/DCIM/"));
        assertTrue(app.getImagesForBucket(bucketId("Pictures/")).get(0).getImagePath().contains("Pictures/c"));
    }

    @Test
    public void galleryLeavesOutGifsAndTakesFirstBucketByNameDescending() {
        insertImage("DCIM/a.jpg");
        insertImage("Pictures/b.gif");
        insertImage("Pictures/c.GIF");
        app.loadImagesFromMediaStore();

        // Pictures sorts before DCIM, so its bucket is current.
        assertEquals(bucketId("Pictures/"), app.getCurrentBucketId());
        ArrayList<GalleryImage> pictures = app.getImagesForBucket(bucketId("Pictures/"));
        assertEquals(1, pictures.size());
        // Only b.gif is left out; c.GIF, with its upper-case extension, stays in the index.
        assertTrue(pictures.get(0).getImagePath().endsWith(".GIF"));

        ArrayList<GalleryImage> unknown = app.getImagesForBucket("unknown");
        // An unknown bucket gives an empty list, and a fresh one each time: adding to it does not
        // change what later calls return.
        assertTrue(unknown.isEmpty());
        unknown.add(new GalleryImage());
        assertTrue(app.getImagesForBucket("unknown").isEmpty());
    }

    @Test
    public void galleryScanClosesItsCursor() {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID});
        rows.addRow(new Object[]{"/sdcard/DCIM/a.jpg", "DCIM", "1"});
        // Replaces the media store provider, so every query, whatever its arguments, returns these
        // rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return rows; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });

        app.loadImagesFromMediaStore();

        assertEquals(1, app.getImagesForBucket("1").size());
        // The scan must close the cursor it was given once the rows are read.
        assertTrue(rows.isClosed());
    }

    @Test
    public void selectionListsAndCountsEachAdd() {
        GalleryImage image = new GalleryImage();
        app.addSelectedImage(image);
        app.addSelectedImage(image);

        assertEquals(2, app.getSelectedImages().size());
        assertSame(image, app.getSelectedImages().get(1));
        // Adding is not deduplicated: the same image is listed twice and its count goes up with
        // each add.
        assertEquals(2, image.selectionCount);
    }

    @Test
    public void resetEmptiesSelectionAndRebuildsIndex() {
        ArrayList<GalleryImage> selection = app.getSelectedImages();
        app.addSelectedImage(new GalleryImage());
        insertImage("DCIM/new.jpg");

        app.resetGallery();

        // Reset keeps the same list object and empties it, so references held elsewhere see the
        // cleared selection; the index is rebuilt from the store, picking up new.jpg.
        assertSame(selection, app.getSelectedImages());
        assertTrue(selection.isEmpty());
        assertEquals(1, app.getImagesForBucket(bucketId("DCIM/")).size());
    }
}
