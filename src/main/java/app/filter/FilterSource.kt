package app.filter

/**
 * Test behind one filter entry: whether a listed item of type [T] passes the entry's value [V]
 * (a null value lets every item pass, as an unset entry).
 */
interface FilterSource<T, V> {
    fun matches(item: T, value: V?): Boolean
}
