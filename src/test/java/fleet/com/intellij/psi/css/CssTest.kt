/*
 * Checks the CSS parser through CssPsiParser and the lazy element types, comparing trees by shape,
 * which keeps composite nodes and errors and drops plain tokens. Further tests cover the style tag
 * and style attribute embeddings, vendor prefix lookups and parser-definition answers.
 */
package fleet.com.intellij.psi.css

import fleet.com.intellij.html.embedding.HtmlLanguageEmbedmentInfo
import fleet.com.intellij.lang.*
import fleet.com.intellij.lang.css.*
import fleet.com.intellij.lexer.html.*
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.css.impl.util.table.CssVendorSpecificPropertyUtil
import fleet.com.intellij.psi.tree.*
import org.junit.Assert.*
import org.junit.Test

// The tree without its tokens, as TYPE(CHILD,CHILD), errors kept.
fun shape(node: ASTNode): String = "${node.elementType}".removePrefix("PsiElement(").removeSuffix(")").removePrefix("CSS_") +
  node.children.filter { it.children.any() || it.text == "" }.joinToString(",", "(", ")") { shape(it) }.removeSuffix("()")

/**
 * A ruleset with one simple selector, left open; RULE closes the selector list and names the
 * declaration block, leaving its children or closing bracket to the caller.
 */
const val SIMPLE = "RULESET(SELECTOR_LIST(SELECTOR(SIMPLE_SELECTOR"
const val RULE = "$SIMPLE)),DECLARATION_BLOCK"

class CssTest {
  private fun parse(text: String) = shape(CssPsiParser().parse(text))

  private fun parse(type: IElementType, text: String) =
    shape((type as ILazyParseableElementType).parseContents(ASTNode(type, text, listOf())))

  @Test
  fun parsesStylesheet() {
    val text = "@import 'a';\n/* c */ a.b > #c + [d] ~ e, :f(g)::h { x: 1 !important; --m: { y: 2 } }\n" +
      "@media print { i {} } @page :first { } @property --x { } @font-face { src: url(a) } "
    // Whitespace and comments stay in the tree, so the root text equals the input.
    assertEquals(text, CssPsiParser().parse(text).text)
    // @font-face has no node because unknown at-rules drop their marker, and @page makes no rule
    // node, so PSEUDO_PAGE and PAGE_BLOCK sit in the ruleset list.
    assertEquals("FILE(STYLESHEET(RULESET_LIST(IMPORT,$SIMPLE(CLASS),SIMPLE_SELECTOR(ID_SELECTOR),SIMPLE_SELECTOR(" +
      "ATTRIBUTE),SIMPLE_SELECTOR),SELECTOR(SIMPLE_SELECTOR(PSEUDO_CLASS,PSEUDO_ELEMENT))),DECLARATION_BLOCK(DECLARATION," +
      "CUSTOM_MIXIN(DECLARATION_BLOCK(DECLARATION)))),MEDIA(RULESET_LIST($RULE))),PSEUDO_PAGE,PAGE_BLOCK," +
      "CUSTOM_PROPERTY_AT_RULE(DECLARATION_BLOCK))))", parse(text))
  }

  @Test
  fun parsesThroughFileElementTypes() {
    val builders = List(2) { PsiBuilder(CSSParserDefinition(), "a{}") }
    CssFileType.INSTANCE.parse(builders[0])
    CssElementTypes.CSS_FILE.parse(builders[1])
    // drop(4) removes the leading FILE, so both expectations are the a{} tree, rooted at CSS and
    // at FILE.
    assertEquals(listOf("CSS", "FILE").map { it + parse("a{}").drop(4) }, builders.map { shape(it.treeBuilt) })
  }

  @Test
  fun reportsErrorsAndGoesOn() {
    // color red gives a ':' error inside its declaration, and the end of input after margin: 0
    // gives a '}' error in the block.
    assertEquals("FILE(STYLESHEET(RULESET_LIST($RULE(DECLARATION(ERROR: ':' expected))),$RULE(DECLARATION,ERROR: '}' " +
      "expected)))))", parse("a { color red; } b { margin: 0"))
    // Errors come from the selector after the comma, the missing name before : 1, the brace
    // reached while skipping [x and :not(y, and the end after p.
    val errors = Regex("ERROR: (.+?) expected").findAll(parse("a, { : 1 } [x {} :not(y {} p")).map { it.groupValues[1] }
    assertEquals("selector, property name, ']', ')', '{'", errors.joinToString())
  }

  @Test
  fun parsesStyleTagContent() {
    val provider: EmbeddedTokenTypesProvider = CssEmbeddedTokenTypesProvider()
    assertEquals("css", provider.name)
    val text = "a{color:red} b > i { margin: 0 }"
    // Only the root name differs from a whole-file parse.
    assertEquals(parse(text).replace("FILE", "LAZY_STYLESHEET"), parse(provider.elementType, text))
  }

  @Test
  fun parsesStyleAttribute() {
    val provider = CssHtmlEmbeddedContentSupport().createEmbeddedContentProviders(BaseHtmlLexer())[0]
    val info = provider.getEmbedment("P", "STYLE") as HtmlLanguageEmbedmentInfo
    assertSame(CSSLanguage, info.language)
    assertNull(provider.getEmbedment("div", "class"))
    assertEquals("DECLARATION_BLOCK(DECLARATION,DECLARATION)", parse(info.elementType, "color: red; margin: 0 auto"))
  }

  @Test
  fun findsVendorPrefixes() = with(CssVendorSpecificPropertyUtil) {
    assertEquals("-webkit-border-radius", getVendorPrefix("-webkit-box-shadow") + getElementNameWithoutVendorPrefix("-moz-border-radius"))
    // behavior counts though unprefixed, while a bare -o- does not.
    assertEquals("[true, true, false, false]", "${listOf("-ms-filter", "behavior", "color", "-o-").map { isVendorSpecificElement(it) }}")
  }

  @Test
  fun answersAsParserDefinition() = with(CSSParserDefinition()) {
    assertThrows(IllegalStateException::class.java) { createElement(null) }
    assertThrows(IllegalStateException::class.java) { createFile(null) }
    assertEquals("MAY", spaceExistenceTypeBetweenTokens(null, null).name)
    assertSame(TokenSet.EMPTY, stringLiteralElements)
  }
}
