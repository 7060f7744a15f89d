/*
 * Root element type for CSS files, named "CSS_FILE" for a given language. Each parse of the whole
 * file goes to a new CssParser's light parse.
 */
package fleet.com.intellij.psi.css;

import fleet.com.intellij.lang.Language;
import fleet.com.intellij.lang.PsiBuilder;
import fleet.com.intellij.psi.tree.IFileElementType;

import org.jetbrains.annotations.NotNull;

public class CssFileElementType extends IFileElementType {

  public CssFileElementType(Language language) {
    super("CSS_FILE", language);
  }

  public void parse(@NotNull PsiBuilder builder) {
    new CssParser().parseLight(this, builder);
  }

}
