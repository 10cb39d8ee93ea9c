// Stand-in for Compose's stringResource and modifier materializer as ComposeLambda.kt names them.
package app.platform

object StringResources { fun getString(id: Int, composer: E.B_2): String = Y0.p_2.X(id, composer) }
object LayoutMaterializer { fun materialize(modifier: P.l_2): L.b_2 = Y0.j_2.D(modifier) }
