/*
 * Provides a CSS parser by passing a CSSParserDefinition to DefaultPsiParser.
 */
package fleet.com.intellij.lang.css

import fleet.com.intellij.psi.DefaultPsiParser

/**
 * Each CssPsiParser gets its own new CSSParserDefinition instance.
 */
class CssPsiParser : DefaultPsiParser(CSSParserDefinition())
