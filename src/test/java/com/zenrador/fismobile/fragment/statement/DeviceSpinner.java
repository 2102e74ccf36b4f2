package com.zenrador.fismobile.fragment.statement;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A spinner's setSelection as on a device: the selection is told to the listener when the spinner
 * is laid out with the selected row (Robolectric's shadow tells it at once, with no row yet).
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAbsSpinner {

    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(Real.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface Real {
        @Direct
        void setSelection(int position);
    }
}
