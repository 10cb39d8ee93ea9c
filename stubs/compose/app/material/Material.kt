// Stand-in for Compose Material names as ComposeLambda.kt uses them (see C.*).
package app.material


object ToggleSwitch {
    fun Switch(checked: Boolean, onCheckedChange: (Any?) -> Any?, modifier: Any?, thumb: Any?, enabled: Boolean, colors: Any?, interaction: Any?, composer: E.B_2, changed: Int, defaults: Int) =
        C.j0.a(checked, onCheckedChange, modifier, thumb, enabled, colors, interaction, composer, changed, defaults)
}

object Updaters {
    fun setResolved(composer: E.B_2, configuration: androidx.compose.ui.platform.B0, setter: i0.i_2, updater: E.B_2): Any = C.B_2.h(composer, configuration, setter, updater)
    fun invokeAndStartGroup(changed: Int, materializer: L.b_2, updater: Any?, composer: E.B_2, key: Int) = C.B_2.o(changed, materializer, updater, composer, key)
    fun end(composer: E.B_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = C.B_2.q(composer, a, b, c, d)
}

fun BasicText(text: String, modifier: P.l_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?, composer: E.B_2, changed: Int, changed1: Int, defaults: Int) =
    C.P0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults)
