// Stand-in for Compose's Modifier companion and a composed modifier scope, as ComposeLambda.kt names them.
package app.ui

object Modifier : ui.EmptyModifier()
open class ComposedScope : ui.ModifierChain()
