/*
 * Shared CSS file root element type bound to CSSLanguage. It parses just as CssFileElementType
 * does, with a new CssParser for each parse.
 */
package fleet.com.intellij.psi.css;

import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.lang.css.CSSLanguage;
import fleet.com.intellij.psi.tree.IFileElementType;

import org.jetbrains.annotations.NotNull;

public class CssFileType extends IFileElementType {

  /**
   * Other element types read their default language from this instance.
   */
  public static final CssFileType INSTANCE = new CssFileType();

  public CssFileType() {
    super(CSSLanguage.INSTANCE);
  }

  public void parse(@NotNull PsiBuilder builder) {
    new CssParser().parseLight(this, builder);
  }

}
