package registry

import components.Component
import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest [Component] a callback delivered, for the owner to read later. */
interface ComponentHolder {
    val reference: AtomicReference<Component?>
}
