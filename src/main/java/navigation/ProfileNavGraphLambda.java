package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the back-stack entry of the profile graph, so view models can be shared across the
 * screens of that graph. The graph must be on the back stack when this is invoked.
 */
public final class ProfileNavGraphLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileNavGraphLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.profile_graph);
    }
}
