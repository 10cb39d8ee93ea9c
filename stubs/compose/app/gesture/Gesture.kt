// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.gesture

class ViewHolder(val configuration: Any?, val density: Any?)
class ActionEffect(val holder: ViewHolder, val block: Function2<Any?, Any?, Any?>, val completion: Any?)
class ActionEffect2(val holder: ViewHolder, val handler: app.handler.InputHandler, val completion: Any?)
object ModifierFactory { fun create(modifier: P.l_2, key: Any?, effect: Any?): Any = modifier }
