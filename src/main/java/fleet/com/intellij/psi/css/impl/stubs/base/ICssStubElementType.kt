/*
 * Marker interface that carries no members for CSS stub element types.
 */
package fleet.com.intellij.psi.css.impl.stubs.base

interface ICssStubElementType
