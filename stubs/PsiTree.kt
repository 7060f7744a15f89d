// Stand-in for the host's fleet.com.intellij.psi.tree API.
package fleet.com.intellij.psi.tree

import fleet.com.intellij.lang.ASTNode
import fleet.com.intellij.lang.Language

/**
 * Unlike IntelliJ's, this constructor registers no type and assigns no index.
 */
open class IElementType(private val debugName: String, val language: Language?) {
  override fun toString() = debugName
}

open class IFileElementType(debugName: String, language: Language) : IElementType(debugName, language) {
  constructor(language: Language) : this(language.id, language)
}

abstract class ILazyParseableElementType(debugName: String, language: Language) : IElementType(debugName, language) {
  abstract fun parseContents(chameleon: ASTNode): ASTNode
}

class TokenSet(private vararg val types: IElementType) {
  operator fun contains(type: IElementType?) = type in types

  companion object {
    @JvmField val EMPTY = TokenSet()
  }
}
