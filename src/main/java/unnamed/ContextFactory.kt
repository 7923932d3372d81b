/*
 * Small composables of the app's screens under the code's name ContextFactory (fields, toggles,
 * rows and icons), each a @JvmStatic @Composable function, so that Java calls it as
 * ContextFactory.name(arguments..., composer, changed).
 */
package unnamed

object ContextFactory
