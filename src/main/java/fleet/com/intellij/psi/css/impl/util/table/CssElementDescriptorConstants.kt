package fleet.com.intellij.psi.css.impl.util.table

object CssElementDescriptorConstants {
  /** The vendor prefixes that CSS 2.1 lists. */
  val VENDOR_SPECIFIC_ELEMENT_PREFIXES = arrayOf(
    "-ms-", "mso-", "-moz-", "-o-", "-xv-", "-atsc-", "-wap-", "-khtml-", "-webkit-", "prince-", "-ah-", "-hp-", "-ro-",
    "-rim-", "-tc-")

  /** Properties without a vendor prefix that only one old browser knows. */
  val IE_PROPERTIES = arrayOf("behavior", "ime-mode", "accelerator", "layout-flow", "layout-grid", "scrollbar-face-color")
}
