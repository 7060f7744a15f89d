/*
 * Holds the lazily parsed CSS element types used where CSS is embedded: one whole stylesheet and
 * two declaration blocks.
 */
package fleet.com.intellij.psi.css.impl;

import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.psi.css.impl.util.CssStylesheetLazyElementType;
import fleet.com.intellij.psi.tree.ILazyParseableElementType;

public final class CssAdvancedElementTypes {
  private CssAdvancedElementTypes() {}

  public static final CssStylesheetLazyElementType CSS_LAZY_STYLESHEET = new CssStylesheetLazyElementType("CSS_LAZY_STYLESHEET", CSSLanguage.INSTANCE);
  /**
   * The declaration block and page block types share one class and differ only by debug name, so
   * code tells them apart by identity.
   */
  public static final ILazyParseableElementType CSS_DECLARATION_BLOCK = new CssElementTypes.CssDeclarationBlockElementType("CSS_DECLARATION_BLOCK");
  public static final ILazyParseableElementType CSS_PAGE_BLOCK = new CssElementTypes.CssDeclarationBlockElementType("CSS_PAGE_BLOCK");
}
