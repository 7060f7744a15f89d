/*
 * A recursive-descent CSS parser driving a PsiBuilder. parseLight opens the root marker, then
 * reads bare declarations or a stylesheet of rulesets and at-rules. The rule methods open a
 * marker, consume tokens through at, eat and expect, and close it with a node type. Property
 * values and unknown at-rules are skipped as flat tokens, and problems are recorded with error
 * while parsing goes on.
 */
package fleet.com.intellij.psi.css

import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.PsiParser
import fleet.com.intellij.psi.css.impl.CssAdvancedElementTypes.CSS_DECLARATION_BLOCK
import fleet.com.intellij.psi.css.impl.CssAdvancedElementTypes.CSS_PAGE_BLOCK
import fleet.com.intellij.psi.css.impl.CssElementTypes.*
import fleet.com.intellij.psi.css.impl.CssStubElementTypes.*
import fleet.com.intellij.psi.tree.IElementType

/**
 * Parses bare declarations under a declaration block root, as in a style attribute, else a stylesheet.
 */
class CssParser : PsiParser {
  /**
   * Set by parseLight and read by every other method.
   */
  private lateinit var b: PsiBuilder

  override fun parse(root: IElementType, builder: PsiBuilder) = parseLight(root, builder).let { builder.treeBuilt }

  fun parseLight(root: IElementType, builder: PsiBuilder) {
    b = builder
    val file = b.mark()
    // With inBraces false only end of input stops the loop, so a stray } is reported as a missing
    // property name and skipped.
    if (root is CssDeclarationBlockElementType) declarations(false)
    else {
      val stylesheet = b.mark()
      rulesetList(false)
      stylesheet.done(CSS_STYLESHEET)
    }
    file.done(root)
  }

  private fun rulesetList(inBraces: Boolean) {
    val list = b.mark()
    while (more(inBraces)) if (at(CSS_ATKEYWORD)) atRule() else ruleset()
    list.done(CSS_RULESET_LIST)
  }

  private fun ruleset() {
    val ruleset = b.mark()
    val list = b.mark()
    do selector() while (eat(","))
    list.done(CSS_SELECTOR_LIST)
    block(CSS_DECLARATION_BLOCK)
    ruleset.done(CSS_RULESET)
  }

  private fun selector() {
    val selector = b.mark()
    var required = true
    while (simpleSelector(required)) {
      // After >, + or ~ another simple selector is required; otherwise only whitespace before the
      // next token continues the selector, so "a, b" and "a{" end after a.
      required = eat(">") || eat("+") || eat("~")
      if (!required && !spaced()) break
    }
    selector.done(CSS_SELECTOR)
  }

  private fun simpleSelector(required: Boolean): Boolean {
    val simple = b.mark()
    var found = eat(CSS_IDENT) || eat("*")
    // Whitespace ends a simple selector.
    while ((!found || !spaced()) && selectorPart()) found = true
    if (found) simple.done(CSS_SIMPLE_SELECTOR) else simple.drop()
    if (!found && required) {
      error("parser.selector.expected")
      if (!at("{")) b.advanceLexer()
    }
    return found
  }

  private fun selectorPart(): Boolean {
    val part = b.mark()
    // The when is done's argument, so what its branches eat falls inside the marker; the else
    // branch drops it and returns before done runs.
    part.done(when {
      eat(".") -> CSS_CLASS.also { eat(CSS_IDENT) }
      eat(CSS_HASH) -> CSS_ID_SELECTOR
      eat("[") -> CSS_ATTRIBUTE.also { skipTo("]") }
      eat(":") -> (if (eat(":")) CSS_PSEUDO_ELEMENT else CSS_PSEUDO_CLASS).also {
        eat(CSS_IDENT)
        if (eat("(")) skipTo(")")
      }
      else -> return false.also { part.drop() }
    })
    return true
  }

  private fun block(type: IElementType) {
    val block = b.mark()
    braces { declarations(true) }
    block.done(type)
  }

  private fun declarations(inBraces: Boolean) {
    while (more(inBraces)) if (!eat(";")) declaration()
  }

  private fun declaration() {
    val declaration = b.mark()
    if (!eat(CSS_IDENT)) {
      error("parser.property.name.expected")
      if (!at(":")) b.advanceLexer()
    }
    expect(":")
    // A value starting with { is a nested block, as in --m: { y: 2 }; other values are skipped up
    // to ; or }, which are left for the caller.
    val mixin = at("{")
    if (mixin) block(CSS_DECLARATION_BLOCK) else skipUntil(";", "}")
    declaration.done(if (mixin) CSS_CUSTOM_MIXIN else CSS_DECLARATION)
  }

  private fun atRule() {
    // at matches token text too, so this eats the whole @page at-keyword; no rule node is made, so
    // PSEUDO_PAGE and PAGE_BLOCK land in the ruleset list.
    if (eat("@page")) {
      val pseudo = b.mark()
      if (eat(":") && eat(CSS_IDENT)) pseudo.done(CSS_PSEUDO_PAGE) else pseudo.drop()
      return block(CSS_PAGE_BLOCK)
    }
    val rule = b.mark()
    val keyword = b.tokenText
    skipUntil("{", ";", "}")
    // Branches consume their block or ; before done, keeping it inside the rule node; other
    // at-rules, such as @font-face, drop the marker, then skip a balanced block or eat a ;.
    rule.done(when (keyword) {
      "@media" -> CSS_MEDIA.also { braces { rulesetList(true) } }
      "@property" -> CSS_CUSTOM_PROPERTY_AT_RULE.also { block(CSS_DECLARATION_BLOCK) }
      "@import" -> CSS_IMPORT.also { eat(";") }
      else -> return rule.drop().also { if (at("{")) skipBlock() else eat(";") }
    })
  }

  private fun skipBlock(): Unit = braces { while (more(true)) if (at("{")) skipBlock() else b.advanceLexer() }

  private fun braces(content: () -> Unit) {
    if (expect("{")) content().also { expect("}") }
  }

  private fun skipTo(close: String) {
    skipUntil(close, "{", "}")
    expect(close)
  }

  private fun skipUntil(vararg stops: String) {
    while (!b.eof() && stops.none { at(it) }) b.advanceLexer()
  }

  private fun more(inBraces: Boolean) = !b.eof() && !(inBraces && at("}"))

  /**
   * rawLookup also sees hidden tokens, so a comment right before the current token makes this
   * false.
   */
  private fun spaced() = b.rawLookup(-1) == CSS_WHITE_SPACE

  // A token type, or the text of a single character token.
  private fun at(token: Any) = b.tokenType == token || b.tokenText == token

  private fun eat(token: Any) = at(token).also { if (it) b.advanceLexer() }

  private fun expect(text: String) = eat(text).also { if (!it) error("parser.expected", text) }

  private fun error(key: String, vararg params: Any) = b.error(CssBundle.message(key, *params))
}
