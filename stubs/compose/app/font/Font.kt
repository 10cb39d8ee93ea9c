// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.font

class FontWeight(val weight: Int) { companion object { @JvmField val Normal = FontWeight(400) } }
sealed class TypefaceResult(val value: Any?) { class Immutable(value: Any?) : TypefaceResult(value) }
fun interface FontResolver { fun resolve(family: Any?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult }
