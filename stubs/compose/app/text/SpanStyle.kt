// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.text

class IntValue(val value: Int)
class SpanStyle(val fontWeight: app.font.FontWeight?, val fontStyle: IntValue?, val fontSynthesis: IntValue?, val fontFamily: Any?)
