// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.state

interface SourceBox
class StateBox { var scope: Any? = null }
class StateCollector(val box: StateBox, val source: SourceBox)
