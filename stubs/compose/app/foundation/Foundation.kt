// Stand-in for Compose internals that ComposeLambda.kt names in cases the app never runs: types only, with the members it reads.
package app.foundation

fun interface ServiceProvider { fun provide(key: app.interaction.Key, composer: app.compose.Composer): Any? }
object ServiceLocatorDefaults { val defaultProvider = ServiceProvider { key, _ -> key.value } }
class ResolvedHolder(val value: Any?)
class SourceRequest(val state: app.compose.MutableState<*>, val key: app.interaction.Key, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = key
}
