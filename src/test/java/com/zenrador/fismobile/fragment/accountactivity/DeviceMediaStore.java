// Stand-in for the device's MediaStore (test shadow): pictures are read from their uri as on a device.
package com.zenrador.fismobile.fragment.accountactivity;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * MediaStore's getBitmap as on a device: the picture read from the uri (Robolectric's shadow gives
 * a blank 100 x 100 picture whatever the uri).
 */
@Implements(MediaStore.Images.Media.class)
public class DeviceMediaStore {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
        return reflector(Real.class).getBitmap(resolver, uri);
    }

    @ForType(MediaStore.Images.Media.class)
    interface Real {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri);
    }
}
