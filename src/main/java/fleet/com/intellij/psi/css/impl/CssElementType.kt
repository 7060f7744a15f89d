/*
 * Empty interface: implementing it adds no members or behaviour.
 */
package fleet.com.intellij.psi.css.impl

interface CssElementType
