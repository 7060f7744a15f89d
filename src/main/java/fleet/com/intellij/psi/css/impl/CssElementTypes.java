/*
 * Token types that CssLexer emits and CssParser tests with at and eat, along with whitespace and
 * comment sets, the file node type and the declaration-block lazy type.
 */
package fleet.com.intellij.psi.css.impl;

import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.psi.css.CssFileElementType;
import fleet.com.intellij.psi.css.impl.util.CssStylesheetLazyElementType;
import fleet.com.intellij.psi.tree.IElementType;
import fleet.com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;

public interface CssElementTypes {
  IElementType CSS_WHITE_SPACE = new CssElementTypeImpl("CSS_WHITE_SPACE");
  IElementType CSS_COMMENT = new CssElementTypeImpl("CSS_COMMENT");
  IElementType CSS_IDENT = new CssElementTypeImpl("CSS_IDENT");
  IElementType CSS_HASH = new CssElementTypeImpl("CSS_HASH");
  IElementType CSS_STRING = new CssElementTypeImpl("CSS_STRING");
  IElementType CSS_NUMBER = new CssElementTypeImpl("CSS_NUMBER");
  IElementType CSS_ATKEYWORD = new CssElementTypeImpl("CSS_ATKEYWORD");
  /** Any other single character. */
  IElementType CSS_CHAR = new CssElementTypeImpl("CSS_CHAR");

  /**
   * Single-type sets; PsiBuilder hides tokens in a parser definition's whitespace and comment sets
   * from the parser.
   */
  TokenSet WHITESPACES = new TokenSet(CSS_WHITE_SPACE);
  TokenSet COMMENTS = new TokenSet(CSS_COMMENT);

  CssFileElementType CSS_FILE = new CssFileElementType(CSSLanguage.INSTANCE);

  /**
   * CssParser.parseLight checks for this type at the root and then parses bare declarations
   * instead of a stylesheet.
   */
  class CssDeclarationBlockElementType extends CssStylesheetLazyElementType {
    public CssDeclarationBlockElementType(@NotNull String debugName) {
      super(debugName, CSSLanguage.INSTANCE);
    }
  }
}
