/*
 * Stand-in for the support library's local broadcast manager under its shrunk name: the type that
 * InterstitialHelperBase holds; nothing calls it.
 */
package android.support.v4.content;

public final class c {
}
