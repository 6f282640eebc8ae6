package unnamed

// Accepts every ui.
class AcceptAllFilter : ThemeHelper {
  /**
   * Returns true for every input; no ui is rejected.
   */
  override fun accept(ui: String) = true
}
