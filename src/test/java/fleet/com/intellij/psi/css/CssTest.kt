package fleet.com.intellij.psi.css

import fleet.com.intellij.lang.ASTNode
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.css.CSSParserDefinition
import fleet.com.intellij.lang.css.CssPsiParser
import fleet.com.intellij.psi.css.impl.CssElementTypes
import fleet.com.intellij.psi.css.impl.util.table.CssVendorSpecificPropertyUtil
import org.junit.Assert.*
import org.junit.Test

// The tree without its tokens, as TYPE(CHILD,CHILD), errors kept.
fun shape(node: ASTNode): String = "${node.elementType}".removePrefix("PsiElement(").removeSuffix(")").removePrefix("CSS_") +
  node.children.filter { it.children.any() || it.text == "" }.joinToString(",", "(", ")") { shape(it) }.removeSuffix("()")

const val SIMPLE = "RULESET(SELECTOR_LIST(SELECTOR(SIMPLE_SELECTOR"
const val RULE = "$SIMPLE)),DECLARATION_BLOCK"

class CssTest {
  private fun parse(text: String) = shape(CssPsiParser().parse(text))

  @Test
  fun parsesStylesheet() {
    val text = "@import 'a';\n/* c */ a.b > #c + [d] ~ e, :f(g)::h { x: -1.5em !important; --m: { y: 2 } }\n" +
      "@media print { i {} } @page :first { } @property --x { } @font-face { src: url(a) } "
    assertEquals(text, CssPsiParser().parse(text).text)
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
    assertEquals(listOf("CSS", "FILE").map { "$it(STYLESHEET(RULESET_LIST($RULE))))" }, builders.map { shape(it.treeBuilt) })
  }

  @Test
  fun reportsErrorsAndGoesOn() {
    assertEquals("FILE(STYLESHEET(RULESET_LIST($RULE(DECLARATION(ERROR: ':' expected))),$RULE(DECLARATION,ERROR: '}' " +
      "expected)))))", parse("a { color red; } b { margin: 0"))
    val errors = Regex("ERROR: ([^,]+)").findAll(parse("a, { : 1 } [x {} :not(y {} p")).map { it.groupValues[1] }
    assertEquals("selector, property name, ']', ')', '{'", errors.joinToString { it.substringBefore(" expected") })
  }

  @Test
  fun findsVendorPrefixes() = with(CssVendorSpecificPropertyUtil) {
    assertEquals("-webkit-", getVendorPrefix("-webkit-box-shadow"))
    assertEquals("border-radius", getElementNameWithoutVendorPrefix("-moz-border-radius"))
    assertTrue(isVendorSpecificElement("-ms-filter") && isVendorSpecificElement("behavior"))
    assertFalse(isVendorSpecificElement("color") || isVendorSpecificElement("-o-"))
  }

  @Test
  fun answersAsParserDefinition() = with(CSSParserDefinition()) {
    assertThrows(IllegalStateException::class.java) { createElement(null) }
    assertThrows(IllegalStateException::class.java) { createFile(null) }
    assertEquals("MAY", spaceExistenceTypeBetweenTokens(null, null).name)
    assertTrue(CssElementTypes.CSS_STRING !in stringLiteralElements)
  }
}
