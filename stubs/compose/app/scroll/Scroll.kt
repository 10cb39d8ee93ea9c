// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.scroll

object AnimationSpecs { val default: Any? = null; const val threshold = 0L }
class ScrollEffect(val state: app.compose.StateRef, val holder: app.animation.AnimatableHolder, val completion: Any?)
