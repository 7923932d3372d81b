/*
 * The search screen's input debounce settings: the wait in milliseconds before a search runs and
 * the text length it needs.
 */
package unnamed

class Debouncer(val delayMillis: Int, val minLength: Int)
