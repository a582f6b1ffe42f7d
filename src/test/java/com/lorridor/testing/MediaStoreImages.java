package com.lorridor.testing;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The phone's picture store for the share tests (a test's @Config shadow): Robolectric has no media
 * provider, and on SDK 35 its ImageDecoder reads no file, so MediaStore's insertImage of a saved
 * picture fails there as it does not on a phone. Here a picture file that decodes is given the next
 * content URI of the store, as the phone's store answers.
 */
@Implements(MediaStore.Images.Media.class)
public class MediaStoreImages {

    private static final AtomicInteger LAST_ID = new AtomicInteger();

    @Implementation
    protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description)
            throws FileNotFoundException {
        if (BitmapFactory.decodeFile(imagePath) == null) {
            throw new FileNotFoundException(imagePath);
        }
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + LAST_ID.incrementAndGet();
    }
}
