// Stand-in for the host's fleet.com.intellij.lexer.html API.
package fleet.com.intellij.lexer.html

import fleet.com.intellij.psi.tree.IElementType

class BaseHtmlLexer

interface EmbeddedTokenTypesProvider {
  val name: String
  val elementType: IElementType
}
