/*
 * Navigation event carrying a result code and a Bundle of extras for the receiver of the result.
 */
package app.common;

import android.os.Bundle;

public final class ResultEvent extends NavigationEvent {
    public final int code;
    public final Bundle extras;

    public ResultEvent(int code, Bundle bundle) {
        this.code = code;
        this.extras = bundle;
    }
}
