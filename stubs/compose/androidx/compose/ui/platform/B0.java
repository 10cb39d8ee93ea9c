// Stand-in for Compose's ViewConfiguration (compiled name B0).
package androidx.compose.ui.platform;

public class B0 {
}
