package com.d.a.b;

import android.content.Context;

import com.d.a.a.a.a.b_2;
import com.d.a.b.a.g;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Stand-in: the image loader's configuration under its obfuscated name, handing on to Universal
 * Image Loader's.
 */
public class e_2 {

    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The configuration's builder. */
    public static class a_2 {

        private final ImageLoaderConfiguration.Builder builder;

        public a_2(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        /** Thread priority. */
        public a_2 a(int threadPriority) {
            builder.threadPriority(threadPriority);
            return this;
        }

        /** Keeps one size of each image in memory. */
        public a_2 a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public a_2 a(b_2 diskCache) {
            builder.diskCache(diskCache);
            return this;
        }

        /** Disk cache size in bytes. */
        public a_2 b(int diskCacheSize) {
            builder.diskCacheSize(diskCacheSize);
            return this;
        }

        public a_2 a(com.d.a.a.a.b.b_2 fileNameGenerator) {
            builder.diskCacheFileNameGenerator(fileNameGenerator);
            return this;
        }

        /** Order in which queued load tasks run. */
        public a_2 a(g order) {
            builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
            return this;
        }

        /** Writes debug logs. */
        public a_2 b() {
            builder.writeDebugLogs();
            return this;
        }

        /** Builds the configuration. */
        public e_2 c() {
            return new e_2(builder.build());
        }
    }
}
