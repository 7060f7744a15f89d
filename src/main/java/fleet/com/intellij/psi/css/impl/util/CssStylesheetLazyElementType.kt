/*
 * Reparses a node's text from scratch with a new PsiBuilder and CssParser, passing this type as
 * root, so the declaration-block subtype gets bare declarations and others a stylesheet.
 */
package fleet.com.intellij.psi.css.impl.util

import fleet.com.intellij.lang.ASTNode
import fleet.com.intellij.lang.Language
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.psi.css.CssParser
import fleet.com.intellij.psi.tree.ILazyParseableElementType

open class CssStylesheetLazyElementType(debugName: String, language: Language) : ILazyParseableElementType(debugName, language) {
  override fun parseContents(chameleon: ASTNode) = CssParser().parse(this, PsiBuilder(CSSParserDefinition(), chameleon.text))
}
