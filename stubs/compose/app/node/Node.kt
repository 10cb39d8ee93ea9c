// Stand-in for Compose's layout node constructor and setters as ComposeLambda.kt names them (see i0.j_2).
package app.node

object NodeUpdaters {
    @JvmField val Constructor = node.UiNodeSetters.constructor
    @JvmField val Measure = node.UiNodeSetters.setMeasurePolicy
    @JvmField val Density = node.UiNodeSetters.setDensity
    @JvmField val Direction = node.UiNodeSetters.setLayoutDirection
    @JvmField val ViewConfiguration = node.UiNodeSetters.setViewConfiguration
}
