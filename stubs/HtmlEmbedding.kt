// Stand-in for the host's fleet.com.intellij.html.embedding API.
package fleet.com.intellij.html.embedding

import fleet.com.intellij.lang.Language
import fleet.com.intellij.lexer.html.BaseHtmlLexer
import fleet.com.intellij.psi.tree.IElementType

interface HtmlEmbedmentInfo {
  val elementType: IElementType
}

class HtmlLanguageEmbedmentInfo(override val elementType: IElementType, val language: Language) : HtmlEmbedmentInfo

interface HtmlEmbeddedContentProvider {
  fun getEmbedment(tagName: CharSequence, attributeName: CharSequence): HtmlEmbedmentInfo?
}

interface HtmlEmbeddedContentSupport {
  fun createEmbeddedContentProviders(lexer: BaseHtmlLexer): List<HtmlEmbeddedContentProvider>
}

/**
 * The lexer argument is dropped in this stub, while the IntelliJ class keeps it as a protected
 * lexer property for subclasses.
 */
abstract class HtmlAttributeEmbeddedContentProvider(lexer: BaseHtmlLexer) : HtmlEmbeddedContentProvider {
  override fun getEmbedment(tagName: CharSequence, attributeName: CharSequence) =
    if (isInterestedInTag(tagName) && isInterestedInAttribute(attributeName)) createEmbedmentInfo() else null

  protected abstract fun createEmbedmentInfo(): HtmlEmbedmentInfo?
  protected abstract fun isInterestedInTag(tagName: CharSequence): Boolean
  protected abstract fun isInterestedInAttribute(attributeName: CharSequence): Boolean

  protected fun namesEqual(name: CharSequence, expected: String) = name.toString().equals(expected, true)
}
