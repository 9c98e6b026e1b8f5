package com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery;

/**
 * One image of the gallery index: where it is stored, the bucket it is in, and how many times it
 * has been added to the selection.
 */
public class GalleryImage {

    public int selectionCount;
    private String imagePath;
    private String bucketName;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
