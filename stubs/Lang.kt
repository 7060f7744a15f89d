// Stand-in for the host's fleet.com.intellij.lang API.
package fleet.com.intellij.lang

import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.openapi.project.Project
import fleet.com.intellij.psi.tree.IElementType
import fleet.com.intellij.psi.tree.IFileElementType
import fleet.com.intellij.psi.tree.TokenSet

/**
 * Registers nothing, unlike IntelliJ's Language constructor, which registers each language by its
 * ID.
 */
open class Language(val id: String)

class ASTNode(val elementType: IElementType, val text: String, val children: List<ASTNode>)

interface PsiParser {
  fun parse(root: IElementType, builder: PsiBuilder): ASTNode
}

interface ParserDefinition {
  fun createLexer(project: Project?): Lexer
  fun createParser(project: Project?): PsiParser
  fun getFileNodeType(): IFileElementType
  fun getWhitespaceTokens(): TokenSet
  fun getCommentTokens(): TokenSet

  /**
   * Holds only MAY, while IntelliJ's SpaceRequirements also has MUST, MUST_NOT and
   * MUST_LINE_BREAK.
   */
  enum class SpaceRequirements { MAY }
}

// Hides whitespace and comments from the parser; the tree keeps them outside every node but the root.
class PsiBuilder(definition: ParserDefinition, text: CharSequence) {
  private class Frame(val start: Int) : ArrayList<ASTNode>()

  private val tokens = ArrayList<ASTNode>()
  private val hidden = listOf(definition.getWhitespaceTokens(), definition.getCommentTokens())
  private val frames = arrayListOf(Frame(0))
  private var index = 0
  private var placed = 0

  init {
    val lexer = definition.createLexer(null)
    lexer.start(text)
    while (true) {
      val type = lexer.tokenType ?: break
      tokens.add(ASTNode(type, text.substring(lexer.tokenStart, lexer.tokenEnd), emptyList()))
      lexer.advance()
    }
    skipHidden()
  }

  val tokenType get() = tokens.getOrNull(index)?.elementType
  val tokenText get() = tokens.getOrNull(index)?.text
  val treeBuilt get() = frames[0].last()

  fun rawLookup(steps: Int) = tokens.getOrNull(index + steps)?.elementType

  fun eof() = index >= tokens.size

  fun advanceLexer() {
    if (eof()) return
    index++
    place()
    skipHidden()
  }

  fun error(message: String) {
    frames.last().add(ASTNode(IElementType("ERROR: $message", null), "", emptyList()))
  }

  fun mark() = Marker().also { frames.add(Frame(if (frames.size == 1) 0 else index)) }

  private fun skipHidden() {
    while (!eof() && hidden.any { tokenType in it }) index++
  }

  // A token goes to the innermost open node that began before it.
  private fun place() {
    while (placed < index) frames.last { it.start <= placed }.add(tokens[placed++])
  }

  inner class Marker {
    fun done(type: IElementType) {
      if (frames.size == 2) place()
      val children = frames.removeAt(frames.lastIndex)
      frames.last().add(ASTNode(type, children.joinToString("") { it.text }, children))
    }

    fun drop() {
      frames.removeAt(frames.lastIndex).let { frames.last().addAll(it) }
    }
  }
}
