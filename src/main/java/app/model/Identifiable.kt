package app.model

/**
 * A list item with a stable id of type [K]; DiffCallback matches items by it.
 */
interface Identifiable<K> {
    val id: K
}
