/*
 * Splits a buffer into CSS tokens one at a time: start rewinds to offset 0 and reads the first
 * token, and each advance reads on from the previous tokenEnd. Characters that no rule claims
 * become one-character CSS_CHAR tokens, and a null tokenType marks the end.
 */
package fleet.com.intellij.psi.css.impl.lexing

import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.psi.css.impl.CssElementTypes.*
import fleet.com.intellij.psi.tree.IElementType

class CssLexer : Lexer {
  private var buffer: CharSequence = ""
  override var tokenType: IElementType? = null
    private set
  override var tokenStart = 0
    private set
  override var tokenEnd = 0
    private set

  override fun start(buffer: CharSequence) {
    this.buffer = buffer
    tokenEnd = 0
    advance()
  }

  override fun advance() {
    val start = tokenEnd
    val c = buffer.getOrNull(start)
    var end = start + 1
    tokenType = when {
      c == null -> null
      c.isWhitespace() -> CSS_WHITE_SPACE.also { end = skip(end) { it.isWhitespace() } }
      c == '/' && at(end, '*') -> CSS_COMMENT.also {
        end = buffer.indexOf("*/", end + 1).let { if (it < 0) buffer.length else it + 2 }
      }
      identStart(start) -> CSS_IDENT.also { end = name(start) }
      c == '@' && identStart(end) -> CSS_ATKEYWORD.also { end = name(end) }
      c == '#' && name(end) > end -> CSS_HASH.also { end = name(end) }
      c == '"' || c == '\'' -> CSS_STRING.also {
        while (end < buffer.length && buffer[end] != c) end += if (buffer[end] == '\\') 2 else 1
        // A backslash steps two characters and can overshoot: for the two characters ' and \ the
        // loop stops at 3 and the clamp gives 2.
        end = minOf(end + 1, buffer.length)
      }
      c.isDigit() -> CSS_NUMBER.also {
        end = skip(end) { it.isDigit() || it == '.' }
        // A unit or % joins the number, so "1.5em" and "10%" are each one token.
        end = if (identStart(end)) name(end) else if (at(end, '%')) end + 1 else end
      }
      else -> CSS_CHAR
    }
    tokenStart = start
    tokenEnd = end
  }

  private fun at(i: Int, c: Char) = buffer.getOrNull(i) == c

  private fun letter(i: Int) = buffer.getOrNull(i)?.let { it.isLetter() || it == '_' } == true

  private fun identStart(i: Int) = letter(i) || at(i, '-') && (letter(i + 1) || at(i + 1, '-'))

  private fun name(i: Int) = skip(i) { it.isLetterOrDigit() || it == '-' || it == '_' }

  private inline fun skip(from: Int, test: (Char) -> Boolean): Int {
    var i = from
    while (i < buffer.length && test(buffer[i])) i++
    return i
  }
}
