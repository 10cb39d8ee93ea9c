// Stand-in: Compose's ViewConfiguration under its own name (see B0).
package androidx.compose.ui.platform;

/**
 * This carries no timeouts or touch slop, unlike Compose's ViewConfiguration.
 */
public class ViewConfiguration extends B0 {
}
