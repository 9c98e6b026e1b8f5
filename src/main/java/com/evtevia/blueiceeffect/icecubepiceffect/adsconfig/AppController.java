/*
 * Application object that enables MultiDex and, at startup, initializes AdMob, the editor and
 * Universal Image Loader. It keeps gallery state that other code reaches through the static
 * getInstance. loadImagesFromMediaStore scans MediaStore images into a map from bucket id to image
 * list and sets the current bucket. getImagesForBucket reads that map, so a load must run first.
 * resetGallery drops the map, clears the selections and rescans, while addSelectedImage appends to
 * the shared selection list.
 */
package com.evtevia.blueiceeffect.icecubepiceffect.adsconfig;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.R;
import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery.EditorInitializer;
import com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery.GalleryImage;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AppController extends MultiDexApplication {

    /**
     * Null until loadImagesFromMediaStore runs, and briefly again inside resetGallery. Its keys
     * are MediaStore bucket ids.
     */
    private HashMap<String, ArrayList<GalleryImage>> bucketImages;
    private String currentBucketId = "";
    private ArrayList<GalleryImage> selectedImages = new ArrayList<>();
    /**
     * Filled in onCreate as app_name, an underscore, then dev_code.
     */
    public static String appLabel = "";


    private static AppController instance;


    /**
     * Returns null until onCreate has assigned instance.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    private static void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCache(new UnlimitedDiskCache(cacheDir));
        // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB limit for the disk cache.
        config.diskCacheSize(52428800);
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // LIFO runs the most recently queued image task first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so getInstance is non-null for anything called later in onCreate.
        instance = this;
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // With app_name "Editor" and dev_code "42", appLabel becomes "Editor_42".
        appLabel = getResources().getString(R.string.app_name) + "_" + getString(R.string.dev_code);
        EditorInitializer.initialize();
        initImageLoader(getApplicationContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate runs.
        MultiDex.install(this);
    }

    public HashMap<String, ArrayList<GalleryImage>> getBucketImages() {
        return bucketImages;
    }

    public ArrayList<GalleryImage> getSelectedImages() {
        return selectedImages;
    }

    /**
     * Throws NullPointerException if called before loadImagesFromMediaStore, because
     * getBucketImages returns null then. An unknown bucket id yields a new empty list that is not
     * stored in the map.
     */
    public ArrayList<GalleryImage> getImagesForBucket(String bucketId) {
        ArrayList<GalleryImage> list = getBucketImages().get(bucketId);
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Duplicates are allowed: adding the same image twice lists it twice and leaves its
     * selectionCount at 2.
     */
    public void addSelectedImage(GalleryImage image) {
        selectedImages.add(image);
        image.selectionCount++;
    }



    public void loadImagesFromMediaStore() {
        Cursor cursor = null;
        try {
            // We take a temp list to store bucket IDs
            ArrayList<String> buckets = new ArrayList<>();
            // The map is replaced before the query runs, so a failed query leaves an empty map
            // rather than null.
            bucketImages = new HashMap<>();

            ArrayList<GalleryImage> imageList;

            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DATE_TAKEN
            };

            // Rows are ordered by bucket display name, descending.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                    null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC");

            assert cursor != null;
            if (cursor.moveToFirst()) {
                int imageLocationIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int bucketNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int bucketIdIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);

                // The current bucket is taken from the first row before the GIF check, so it can
                // be a bucket that holds only GIFs.
                setCurrentBucketId(cursor.getString(bucketIdIndex));

                // Inside this do-while, continue jumps to the moveToNext test, so a GIF row is
                // skipped without ending the loop. The .gif match is case-sensitive, so .GIF paths
                // are kept.
                do {
                    // Create a new galleryImage object
                    GalleryImage galleryImage = new GalleryImage();
                    // ... and set its imageLocation

                    galleryImage.setImagePath(cursor.getString(imageLocationIndex));
                    // GIFs are left out of the gallery
                    if (galleryImage.getImagePath().endsWith(".gif"))
                        continue;

                    String bucketName = cursor.getString(bucketNameIndex);
                    String bucketId = cursor.getString(bucketIdIndex);

                    if (!buckets.contains(bucketId)) {
                        buckets.add(bucketId);
                    }
                    // Groups images by bucket id. Rows from buckets A, A, B give A a two-image
                    // list and B a one-image list. For an existing bucket, put stores the same
                    // list again.
                    imageList = bucketImages.get(bucketId);
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    }
                    // Set the bucket name
                    galleryImage.setBucketName(bucketName);
                    imageList.add(galleryImage);
                    bucketImages.put(bucketId, imageList);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            // Closes the cursor both on success and when an exception ends the scan early.
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Sets the map to null and empties the selection list before rescanning. System.gc only
     * requests a collection.
     */
    public void resetGallery() {
        bucketImages = null;
        getSelectedImages().clear();
        System.gc();

        loadImagesFromMediaStore();
    }

    public String getCurrentBucketId() {
        return currentBucketId;
    }

    public void setCurrentBucketId(String currentBucketId) {
        this.currentBucketId = currentBucketId;
    }
}
