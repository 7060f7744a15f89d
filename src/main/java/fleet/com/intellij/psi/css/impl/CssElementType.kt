package fleet.com.intellij.psi.css.impl

/**
 * Marks the element types of CSS.
 */
interface CssElementType
