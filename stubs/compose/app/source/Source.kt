// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.source

interface Source
class SourceEffect(val scope: Any?, val state: Any?, val key: Any?, val current: Any?, val completion: Any?)
