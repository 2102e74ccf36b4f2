/*
 * One-argument function object that forwards any numeric input to the challenge fragment's
 * navigateToLogin and returns Unit; the number is cast but its value is unused.
 */
package app.auth.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnIndexChange extends Lambda implements Function1 {

    public ReloadOnIndexChange(ChallengeFragment challengeFragment) {
        super(1);
        this.owner = challengeFragment;
    }

    public final ChallengeFragment owner;

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        this.owner.navigateToLogin();
        return Unit.INSTANCE;
    }

}
