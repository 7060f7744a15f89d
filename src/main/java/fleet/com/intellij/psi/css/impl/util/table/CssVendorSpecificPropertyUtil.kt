/*
 * Finds, tests and strips CSS vendor prefixes by matching names against the shared prefix list.
 * Names shorter than four characters never count as prefixed.
 */
package fleet.com.intellij.psi.css.impl.util.table

import fleet.com.intellij.util.ArrayUtilRt

object CssVendorSpecificPropertyUtil {
  @JvmStatic
  fun getVendorPrefix(propertyName: String): String {
    if (propertyName.length >= 4) {
      // The first matching prefix in array order wins.
      for (s in CssElementDescriptorConstants.VENDOR_SPECIFIC_ELEMENT_PREFIXES) {
        if (propertyName.startsWith(s)) {
          return s
        }
      }
    }
    // An empty result means that no listed prefix matched.
    return ""
  }

  @JvmStatic
  fun isVendorSpecificElement(propertyName: String): Boolean {
    if (propertyName.length < 4) return false
    for (s in CssElementDescriptorConstants.VENDOR_SPECIFIC_ELEMENT_PREFIXES) {
      if (propertyName.startsWith(s)) return true
    }
    // A name can also count when it is listed in IE_PROPERTIES, even without a prefix.
    return ArrayUtilRt.find(CssElementDescriptorConstants.IE_PROPERTIES, propertyName) >= 0
  }

  @JvmStatic
  fun getElementNameWithoutVendorPrefix(elementName: String): String {
    if (elementName.length < 4) return elementName
    for (s in CssElementDescriptorConstants.VENDOR_SPECIFIC_ELEMENT_PREFIXES) {
      if (elementName.startsWith(s)) {
        // The whole matched prefix is dropped, so a five-character prefix removes the first five
        // characters.
        return elementName.substring(s.length)
      }
    }
    return elementName
  }
}
