// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.animation

class AnimatableHolder(val offset: Any?, val spec: Any?, val threshold: Any?)
class ScrollModifier(val transform: Any?, val kind: Int) : ui.ModifierChain()

fun padding(modifier: P.l_2, all: Int): P.l_2 = o.W_2.L(modifier, all.toFloat())
fun spacer(composer: E.B_2, modifier: P.l_2) = o.W_2.h(composer, modifier)
