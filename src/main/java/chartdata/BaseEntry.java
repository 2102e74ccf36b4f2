/*
 * A base point that holds an x position, 0 by default, and an optional untyped payload.
 */
package chartdata;

public abstract class BaseEntry {
    public float x = 0.0f;
    public Object data = null;

    public BaseEntry() {
    }

    public BaseEntry(float x) {
        this.x = x;
    }
}
