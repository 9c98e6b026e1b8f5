package com.evtevia.blueiceeffect.icecubepiceffect.icecoolphotoeditor.core.gallery;

import com.evtevia.blueiceeffect.icecubepiceffect.adsconfig.AppController;

/**
 * Start-up work of the editor, run from AppController.onCreate once its instance is set.
 */
public class EditorInitializer {

    /**
     * Builds the gallery index from the media store.
     */
    public static void initialize() {
        AppController.getInstance().loadImagesFromMediaStore();
    }
}
