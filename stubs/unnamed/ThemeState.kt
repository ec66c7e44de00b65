/*
 * Stand-in for the host banking library's ThemeState: what the login screen's theme shows above
 * the form (a banner text; none by default).
 */
package unnamed

data class ThemeState(val bannerText: String? = null)
