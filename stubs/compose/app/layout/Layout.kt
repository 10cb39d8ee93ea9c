// Stand-in for Compose layout names as ComposeLambda.kt uses them (see s.*, layout.*).
package app.layout

object Arrangements { @JvmField val top = layout.Arrangements.top }
object ColumnMeasure { fun measure(composer: E.B_2) = s.o_2.a(composer) }
object RowMeasure { fun measure(arrangement: s.c, composer: E.B_2) = s.D_2.a(arrangement, composer) }
object CardTextStyle { fun style(): P.l_2 = s.E_2.a() }
open class CardScope : s.p_2()

fun contentModifier(): P.l_2 = s.F_2.d()
fun height(modifier: P.l_2, height: Int): P.l_2 = layout.SizeModifiers.height(modifier, height.toFloat())
