/*
 * Registers CSS for embedding under the name "css" and maps it to the lazily parsed stylesheet
 * element type, so embedded style content is parsed as a stylesheet.
 */
package fleet.com.intellij.psi.css;

import fleet.com.intellij.lexer.html.EmbeddedTokenTypesProvider;
import fleet.com.intellij.psi.css.impl.CssAdvancedElementTypes;
import fleet.com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public final class CssEmbeddedTokenTypesProvider implements EmbeddedTokenTypesProvider {

  @Override
  @NotNull
  public String getName() {
    return "css";
  }

  @NotNull
  public IElementType getElementType() {
    return CssAdvancedElementTypes.CSS_LAZY_STYLESHEET;
  }
}
