package app.common;

import he.Function3;

import ie.Intrinsics;

import od.a_2;

import wd.Unit;

public final class FormattedValueListener implements a_2.b_2 {
    public final Function3<Boolean, String, String, Unit> callback;

    public FormattedValueListener(ValidationCombiner validationCombiner) {
        this.callback = validationCombiner;
    }

    @Override
    public final void a(String str, String str2, boolean isValid) {
        Intrinsics.f(str, "extractedValue");
        Intrinsics.f(str2, "formattedValue");

        if (this.callback != null) {
            callback.invoke(isValid, str, str2);
        }
    }
}
